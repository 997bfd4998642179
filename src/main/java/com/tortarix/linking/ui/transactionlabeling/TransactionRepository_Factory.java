/*
 * Builds TransactionRepository instances from four dependencies: the API client, the classified
 * exception transformer, the network error toaster and the error reporter. get resolves all four
 * providers and forwards them to newInstance, which calls the repository constructor. create and
 * the constructor only store the providers, so no dependency is resolved until get is called.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Only stores the four providers; none is called yet.
   */
  public TransactionRepository_Factory(Provider<DefaultApi> apiProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.apiProvider = apiProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public TransactionRepository get() {
    // No caching happens here, so every get builds a new repository and asks all four providers
    // again. Providers are read left to right, and if one throws, no repository is built.
    return newInstance(apiProvider.get(), classifiedExceptionTransformerProvider.get(), networkErrorToasterProvider.get(), errorReporterProvider.get());
  }

  public static TransactionRepository_Factory create(Provider<DefaultApi> apiProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // Static counterpart of the constructor, taking the four providers in the same order.
    return new TransactionRepository_Factory(apiProvider, classifiedExceptionTransformerProvider, networkErrorToasterProvider, errorReporterProvider);
  }

  /**
   * Lets callers build a repository from ready values without any providers.
   */
  public static TransactionRepository newInstance(DefaultApi api,
      ClassifiedExceptionTransformer classifiedExceptionTransformer,
      NetworkErrorToaster networkErrorToaster, ErrorReporter errorReporter) {
    // Arguments are passed positionally in the constructor's order: api, transformer, toaster,
    // reporter.
    return new TransactionRepository(api, classifiedExceptionTransformer, networkErrorToaster, errorReporter);
  }
}
