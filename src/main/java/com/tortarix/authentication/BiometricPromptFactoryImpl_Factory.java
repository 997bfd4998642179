/*
 * BiometricPromptFactoryImpl needs no dependencies, so its factory has no state and is shared:
 * create always returns one instance, while get still builds a new product on each call.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;

public final class BiometricPromptFactoryImpl_Factory implements Factory<BiometricPromptFactoryImpl> {
  @Override
  public BiometricPromptFactoryImpl get() {
    return newInstance();
  }

  public static BiometricPromptFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BiometricPromptFactoryImpl newInstance() {
    return new BiometricPromptFactoryImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first initialised on first use, and JVM
   * class initialisation makes that lazy and thread safe.
   */
  private static final class InstanceHolder {
    private static final BiometricPromptFactoryImpl_Factory INSTANCE = new BiometricPromptFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
