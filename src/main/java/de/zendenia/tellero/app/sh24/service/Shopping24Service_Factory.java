/*
 * Dagger factory kept as one shared instance. create returns that instance, and each get() call
 * constructs a new Shopping24Service.
 */
package de.zendenia.tellero.app.sh24.service;

import dagger.internal.Factory;

public final class Shopping24Service_Factory implements Factory<Shopping24Service> {
  private static final Shopping24Service_Factory INSTANCE = new Shopping24Service_Factory();

  @Override
  public Shopping24Service get() {
    return new Shopping24Service();
  }

  public static Factory<Shopping24Service> create() {
    return INSTANCE;
  }
}
