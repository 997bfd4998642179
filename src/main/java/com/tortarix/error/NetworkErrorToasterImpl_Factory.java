/*
 * Supplies NetworkErrorToasterImpl instances for Dagger. It holds providers for the exception
 * classifier, toaster, ErrorFormatter and global banner, resolves all four each time get runs, and
 * passes them to the constructor in that order.
 */
package com.tortarix.error;

import com.tortarix.banner.GlobalBanner;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorToasterImpl_Factory implements Factory<NetworkErrorToasterImpl> {
  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  /**
   * Unlike ErrorReporter_Factory, this factory resolves the toaster before construction and passes
   * it as an object, not as a provider.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<GlobalBanner> globalBannerProvider;

  public NetworkErrorToasterImpl_Factory(
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GlobalBanner> globalBannerProvider) {
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.toasterProvider = toasterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.globalBannerProvider = globalBannerProvider;
  }

  /**
   * Each call builds a new NetworkErrorToasterImpl and requests exactly one object from each of
   * the four providers.
   */
  @Override
  public NetworkErrorToasterImpl get() {
    return newInstance(classifiedExceptionTransformerProvider.get(), toasterProvider.get(), errorFormatterProvider.get(), globalBannerProvider.get());
  }

  public static NetworkErrorToasterImpl_Factory create(
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<Toaster> toasterProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GlobalBanner> globalBannerProvider) {
    return new NetworkErrorToasterImpl_Factory(classifiedExceptionTransformerProvider, toasterProvider, errorFormatterProvider, globalBannerProvider);
  }

  /**
   * Builds from already resolved objects; the arguments go to the constructor unchanged and in the
   * same order.
   */
  public static NetworkErrorToasterImpl newInstance(
      ClassifiedExceptionTransformer classifiedExceptionTransformer, Toaster toaster,
      ErrorFormatter errorFormatter, GlobalBanner globalBanner) {
    return new NetworkErrorToasterImpl(classifiedExceptionTransformer, toaster, errorFormatter, globalBanner);
  }
}
