/*
 * Supplies OrientationModifierImpl objects to Dagger. The constructor takes no arguments, so each
 * get() or newInstance() call simply builds a new, separate instance.
 */
package com.tortarix.orientation;

import dagger.internal.Factory;

public final class OrientationModifierImpl_Factory implements Factory<OrientationModifierImpl> {
  @Override
  public OrientationModifierImpl get() {
    return newInstance();
  }

  public static OrientationModifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrientationModifierImpl newInstance() {
    return new OrientationModifierImpl();
  }

  /**
   * This holder class is initialized on the first create() call, so the one shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final OrientationModifierImpl_Factory INSTANCE = new OrientationModifierImpl_Factory();
  }
}
