/*
 * Factory for ProcessorJob: it stores providers for a CoroutineScope and a Set of Processor. Each
 * get() resolves the scope, then the set, and passes both to newInstance, which calls the
 * constructor.
 */
package com.tortarix;

import com.tortarix.coroutines.Processor;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new ProcessorJob.
 */
public final class ProcessorJob_Factory implements Factory<ProcessorJob> {
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The whole set comes from one provider and is handed over as a unit; an empty set is passed on
   * like any other.
   */
  private final Provider<Set<Processor>> processorsProvider;

  public ProcessorJob_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Set<Processor>> processorsProvider) {
    this.scopeProvider = scopeProvider;
    this.processorsProvider = processorsProvider;
  }

  @Override
  public ProcessorJob get() {
    return newInstance(scopeProvider.get(), processorsProvider.get());
  }

  public static ProcessorJob_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Set<Processor>> processorsProvider) {
    return new ProcessorJob_Factory(scopeProvider, processorsProvider);
  }

  public static ProcessorJob newInstance(CoroutineScope scope, Set<Processor> processors) {
    return new ProcessorJob(scope, processors);
  }
}
