/*
 * Asks the given CmsModule for a markdown parser, which needs no other input, and throws if the
 * module returns null.
 */
package de.tellero.feature.cms.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.cms.markdown.ICkMarkdownParser;

public abstract class CmsModule_ProvideMarkdownParserFactory implements Provider {
  public static ICkMarkdownParser provideMarkdownParser(CmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkdownParser());
  }
}
