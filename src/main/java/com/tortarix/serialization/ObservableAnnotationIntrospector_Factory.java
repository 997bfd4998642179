/*
 * Creates ObservableAnnotationIntrospector through its no-argument constructor; get and the static
 * newInstance share that call, and each call yields a fresh object unless a scope caches it.
 */
package com.tortarix.serialization;

import dagger.internal.Factory;

public final class ObservableAnnotationIntrospector_Factory implements Factory<ObservableAnnotationIntrospector> {
  @Override
  public ObservableAnnotationIntrospector get() {
    return newInstance();
  }

  public static ObservableAnnotationIntrospector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableAnnotationIntrospector newInstance() {
    return new ObservableAnnotationIntrospector();
  }

  /**
   * One shared factory suffices because it keeps no state.
   */
  private static final class InstanceHolder {
    private static final ObservableAnnotationIntrospector_Factory INSTANCE = new ObservableAnnotationIntrospector_Factory();
  }
}
