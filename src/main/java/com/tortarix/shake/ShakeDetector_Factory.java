/*
 * Lets Dagger create a ShakeDetector with its no-argument constructor, returning one shared
 * factory whose get makes a new detector on each call.
 */
package com.tortarix.shake;

import dagger.internal.Factory;

public final class ShakeDetector_Factory implements Factory<ShakeDetector> {
  @Override
  public ShakeDetector get() {
    return newInstance();
  }

  public static ShakeDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShakeDetector newInstance() {
    return new ShakeDetector();
  }

  private static final class InstanceHolder {
    private static final ShakeDetector_Factory INSTANCE = new ShakeDetector_Factory();
  }
}
