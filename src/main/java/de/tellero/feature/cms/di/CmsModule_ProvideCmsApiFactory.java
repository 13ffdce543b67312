/*
 * Creates the CMS API by passing a Ktor HttpClient to the given CmsModule, throwing an exception
 * when the module returns null.
 */
package de.tellero.feature.cms.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.cms.api.ICmsApi;

import io.ktor.client.HttpClient;

public abstract class CmsModule_ProvideCmsApiFactory implements Provider {
  public static ICmsApi provideCmsApi(CmsModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsApi(httpClient));
  }
}
