/*
 * Constructs CoroutinePollingConfiguration from a CoroutineDispatcher and a TestOrchestration.
 * get() resolves both providers and calls the constructor through newInstance, so no configuration
 * object is shared between calls.
 */
package com.tortarix.api;

import com.tortarix.e2etest.TestOrchestration;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds CoroutinePollingConfiguration from its @Inject constructor; each get() constructs a new instance.
 */
public final class CoroutinePollingConfiguration_Factory implements Factory<CoroutinePollingConfiguration> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<TestOrchestration> testOrchestrationProvider;

  public CoroutinePollingConfiguration_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TestOrchestration> testOrchestrationProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.testOrchestrationProvider = testOrchestrationProvider;
  }

  @Override
  public CoroutinePollingConfiguration get() {
    // The dispatcher is passed first and the test orchestration second, matching the constructor.
    return newInstance(ioDispatcherProvider.get(), testOrchestrationProvider.get());
  }

  public static CoroutinePollingConfiguration_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TestOrchestration> testOrchestrationProvider) {
    return new CoroutinePollingConfiguration_Factory(ioDispatcherProvider, testOrchestrationProvider);
  }

  public static CoroutinePollingConfiguration newInstance(CoroutineDispatcher ioDispatcher, TestOrchestration testOrchestration) {
    return new CoroutinePollingConfiguration(ioDispatcher, testOrchestration);
  }
}
