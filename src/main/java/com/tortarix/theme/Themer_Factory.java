/*
 * Dagger factory returning a new Themer from each get; create returns the one shared factory kept
 * in InstanceHolder.
 */
package com.tortarix.theme;

import dagger.internal.Factory;

public final class Themer_Factory implements Factory<Themer> {
  @Override
  public Themer get() {
    return newInstance();
  }

  public static Themer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Themer newInstance() {
    return new Themer();
  }

  private static final class InstanceHolder {
    private static final Themer_Factory INSTANCE = new Themer_Factory();
  }
}
