/*
 * Dagger factory that returns a new AppCompatDelegateWrapper from every get call; create hands out
 * one shared factory held by a nested class initialized on first use.
 */
package com.tortarix.theme;

import dagger.internal.Factory;

public final class AppCompatDelegateWrapper_Factory implements Factory<AppCompatDelegateWrapper> {
  @Override
  public AppCompatDelegateWrapper get() {
    return newInstance();
  }

  public static AppCompatDelegateWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCompatDelegateWrapper newInstance() {
    return new AppCompatDelegateWrapper();
  }

  private static final class InstanceHolder {
    private static final AppCompatDelegateWrapper_Factory INSTANCE = new AppCompatDelegateWrapper_Factory();
  }
}
