/*
 * Dagger Factory that produces a NetworkErrorToaster from a ClassifiedExceptionTransformer, a
 * Toaster, an ErrorFormatter and a GlobalBanner. get() resolves the four providers eagerly on
 * every call and passes the instances to ApiModule.INSTANCE.provideNetworkErrorToaster. The
 * factory keeps no state apart from the providers, so repeated get() calls return whatever the
 * module method yields each time. create() only wraps the providers, and the static
 * provideNetworkErrorToaster method performs construction directly from values. A null return from
 * the module raises NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package com.tortarix.api;

import com.tortarix.banner.GlobalBanner;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNetworkErrorToasterFactory implements Factory<NetworkErrorToaster> {
  /**
   * When this provider is backed by ApiModule_ProvideClassifiedExceptionTransformerFactory, each
   * resolution calls the module's provideClassifiedExceptionTransformer again.
   */
  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<GlobalBanner> globalBannerProvider;

  public ApiModule_ProvideNetworkErrorToasterFactory(
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GlobalBanner> globalBannerProvider) {
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.toasterProvider = toasterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.globalBannerProvider = globalBannerProvider;
  }

  @Override
  public NetworkErrorToaster get() {
    // The providers are called in argument order, so the transformer is resolved before the
    // toaster, formatter and banner.
    return provideNetworkErrorToaster(classifiedExceptionTransformerProvider.get(), toasterProvider.get(), errorFormatterProvider.get(), globalBannerProvider.get());
  }

  public static ApiModule_ProvideNetworkErrorToasterFactory create(
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GlobalBanner> globalBannerProvider) {
    return new ApiModule_ProvideNetworkErrorToasterFactory(classifiedExceptionTransformerProvider, toasterProvider, errorFormatterProvider, globalBannerProvider);
  }

  public static NetworkErrorToaster provideNetworkErrorToaster(
      ClassifiedExceptionTransformer classifiedExceptionTransformer, Toaster toaster,
      ErrorFormatter errorFormatter, GlobalBanner globalBanner) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNetworkErrorToaster(classifiedExceptionTransformer, toaster, errorFormatter, globalBanner));
  }
}
