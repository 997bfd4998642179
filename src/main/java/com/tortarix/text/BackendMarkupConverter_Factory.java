/*
 * Dagger factory that builds a new BackendMarkupConverter on every get call; with no dependencies,
 * create hands out one shared factory held in a nested class initialized on first use.
 */
package com.tortarix.text;

import dagger.internal.Factory;

public final class BackendMarkupConverter_Factory implements Factory<BackendMarkupConverter> {
  @Override
  public BackendMarkupConverter get() {
    return newInstance();
  }

  public static BackendMarkupConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackendMarkupConverter newInstance() {
    return new BackendMarkupConverter();
  }

  private static final class InstanceHolder {
    private static final BackendMarkupConverter_Factory INSTANCE = new BackendMarkupConverter_Factory();
  }
}
