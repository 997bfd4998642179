/*
 * Builds RepositoryErrorAction objects that combine three injected services with a listener id
 * supplied at call time. It does not implement Dagger's Factory interface because its get method
 * needs that runtime argument. RepositoryErrorActionFactory_Impl exposes it behind a one-argument
 * create method.
 */
package com.tortarix.error;

import com.tortarix.error.classify.ClassifiedExceptionTransformer;

import javax.inject.Provider;

public final class RepositoryErrorAction_Factory {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  public RepositoryErrorAction_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
  }

  /**
   * Each call resolves the error reporter, classifier and network toaster providers afresh and
   * appends listenerId as the final constructor argument. The id is passed through unchecked, so a
   * null id reaches RepositoryErrorAction as given, and two calls with the same id build two
   * separate actions.
   */
  public RepositoryErrorAction get(String listenerId) {
    return newInstance(errorReporterProvider.get(), classifiedExceptionTransformerProvider.get(), networkErrorToasterProvider.get(), listenerId);
  }

  public static RepositoryErrorAction_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    return new RepositoryErrorAction_Factory(errorReporterProvider, classifiedExceptionTransformerProvider, networkErrorToasterProvider);
  }

  public static RepositoryErrorAction newInstance(ErrorReporter errorReporter,
      ClassifiedExceptionTransformer classifiedExceptionTransformer,
      NetworkErrorToaster networkErrorToaster, String listenerId) {
    return new RepositoryErrorAction(errorReporter, classifiedExceptionTransformer, networkErrorToaster, listenerId);
  }
}
