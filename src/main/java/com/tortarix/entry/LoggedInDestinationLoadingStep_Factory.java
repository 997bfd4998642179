/*
 * Creates LoggedInDestinationLoadingStep objects by combining a parent coroutine scope and a
 * repository manager, both resolved from providers on every get, with a caller-supplied callback
 * for the step's Result.
 */
package com.tortarix.entry;

import com.tortarix.repository.RepositoryManager;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LoggedInDestinationLoadingStep_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public LoggedInDestinationLoadingStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Both providers are queried on every call, so the scoping of the CoroutineScope and
   * RepositoryManager bindings decides whether separate steps share those objects.
   */
  public LoggedInDestinationLoadingStep get(
      Function1<? super LoggedInDestinationLoadingStep.Result, Unit> onFinished) {
    return newInstance(parentScopeProvider.get(), repositoryManagerProvider.get(), onFinished);
  }

  public static LoggedInDestinationLoadingStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new LoggedInDestinationLoadingStep_Factory(parentScopeProvider, repositoryManagerProvider);
  }

  public static LoggedInDestinationLoadingStep newInstance(CoroutineScope parentScope,
      RepositoryManager repositoryManager,
      Function1<? super LoggedInDestinationLoadingStep.Result, Unit> onFinished) {
    // The argument order mirrors the step's constructor: scope first, then repository manager,
    // then callback.
    return new LoggedInDestinationLoadingStep(parentScope, repositoryManager, onFinished);
  }
}
