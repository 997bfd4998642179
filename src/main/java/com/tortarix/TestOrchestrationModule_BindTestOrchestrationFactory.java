/*
 * Supplies TestOrchestration to Dagger by calling bindTestOrchestration on a
 * TestOrchestrationModule instance held by the factory, not on a static singleton, and null-checks
 * the result.
 */
package com.tortarix;

import com.tortarix.e2etest.TestOrchestration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestOrchestrationModule_BindTestOrchestrationFactory implements Factory<TestOrchestration> {
  /**
   * The module object is passed in at construction, so each factory is tied to one module
   * instance.
   */
  private final TestOrchestrationModule module;

  public TestOrchestrationModule_BindTestOrchestrationFactory(TestOrchestrationModule module) {
    this.module = module;
  }

  @Override
  public TestOrchestration get() {
    return bindTestOrchestration(module);
  }

  public static TestOrchestrationModule_BindTestOrchestrationFactory create(
      TestOrchestrationModule module) {
    return new TestOrchestrationModule_BindTestOrchestrationFactory(module);
  }

  public static TestOrchestration bindTestOrchestration(TestOrchestrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindTestOrchestration());
  }
}
