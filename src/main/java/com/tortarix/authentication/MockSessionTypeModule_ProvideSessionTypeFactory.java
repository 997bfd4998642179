/*
 * Supplies a SessionType by delegating to the provideSessionType method of the
 * MockSessionTypeModule instance held by the factory. The result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module makes get() throw a
 * NullPointerException instead of returning null.
 */
package com.tortarix.authentication;

import com.tortarix.model.SessionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockSessionTypeModule_ProvideSessionTypeFactory implements Factory<SessionType> {
  private final MockSessionTypeModule module;

  public MockSessionTypeModule_ProvideSessionTypeFactory(MockSessionTypeModule module) {
    this.module = module;
  }

  @Override
  public SessionType get() {
    return provideSessionType(module);
  }

  public static MockSessionTypeModule_ProvideSessionTypeFactory create(MockSessionTypeModule module) {
    return new MockSessionTypeModule_ProvideSessionTypeFactory(module);
  }

  public static SessionType provideSessionType(MockSessionTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionType());
  }
}
