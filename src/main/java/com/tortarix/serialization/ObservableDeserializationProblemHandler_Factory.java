/*
 * Lets Dagger construct ObservableDeserializationProblemHandler with its no-argument constructor,
 * giving a new handler on each get unless a scoped binding caches the result.
 */
package com.tortarix.serialization;

import dagger.internal.Factory;

public final class ObservableDeserializationProblemHandler_Factory implements Factory<ObservableDeserializationProblemHandler> {
  @Override
  public ObservableDeserializationProblemHandler get() {
    return newInstance();
  }

  public static ObservableDeserializationProblemHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableDeserializationProblemHandler newInstance() {
    return new ObservableDeserializationProblemHandler();
  }

  /**
   * The holder creates the only factory lazily, when create is first called.
   */
  private static final class InstanceHolder {
    private static final ObservableDeserializationProblemHandler_Factory INSTANCE = new ObservableDeserializationProblemHandler_Factory();
  }
}
