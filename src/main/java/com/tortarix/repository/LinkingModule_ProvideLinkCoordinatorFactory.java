/*
 * Supplies a LinkCoordinator from the module's provide method rather than from a constructor. The
 * four providers are stored at creation. get() resolves them in declaration order and passes the
 * values to the static provideLinkCoordinator, which calls LinkingModule.INSTANCE and checks the
 * result.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.link.LinkCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the four dependencies anew and passes them to
 * LinkingModule.INSTANCE.provideLinkCoordinator.
 */
public final class LinkingModule_ProvideLinkCoordinatorFactory implements Factory<LinkCoordinator> {
  /**
   * Providers are kept rather than values, so each get() can yield a different coordinator built
   * from newly resolved dependencies.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  public LinkingModule_ProvideLinkCoordinatorFactory(Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
  }

  @Override
  public LinkCoordinator get() {
    // If any provider throws, the module method is never reached.
    return provideLinkCoordinator(apiProvider.get(), errorReporterProvider.get(), classifiedExceptionTransformerProvider.get(), networkErrorToasterProvider.get());
  }

  public static LinkingModule_ProvideLinkCoordinatorFactory create(Provider<DefaultApi> apiProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    return new LinkingModule_ProvideLinkCoordinatorFactory(apiProvider, errorReporterProvider, classifiedExceptionTransformerProvider, networkErrorToasterProvider);
  }

  /**
   * Static, so it can be called with plain values and no factory instance.
   */
  public static LinkCoordinator provideLinkCoordinator(DefaultApi api, ErrorReporter errorReporter,
      ClassifiedExceptionTransformer classifiedExceptionTransformer,
      NetworkErrorToaster networkErrorToaster) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null coordinator.
    return Preconditions.checkNotNullFromProvides(LinkingModule.INSTANCE.provideLinkCoordinator(api, errorReporter, classifiedExceptionTransformer, networkErrorToaster));
  }
}
