/*
 * Dagger MembersInjector that gives a MerchandisingView its ErrorReporter and Blend. injectMembers
 * fetches each value from its provider per call and assigns both through the two static methods,
 * error reporter first.
 */
package com.tortarix.ui.merchandisingframework;

import com.tortarix.blend.Blend;
import com.tortarix.error.ErrorReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MerchandisingView_MembersInjector} for {@link MerchandisingView}.
 */
public final class MerchandisingView_MembersInjector implements MembersInjector<MerchandisingView> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Blend> blendProvider;

  public MerchandisingView_MembersInjector(Provider<ErrorReporter> errorReporterProvider,
      Provider<Blend> blendProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<MerchandisingView> create(Provider<ErrorReporter> errorReporterProvider,
      Provider<Blend> blendProvider) {
    return new MerchandisingView_MembersInjector(errorReporterProvider, blendProvider);
  }

  @Override
  public void injectMembers(MerchandisingView instance) {
    MerchandisingView_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    MerchandisingView_MembersInjector.injectBlend(instance, blendProvider.get());
  }

  /**
   * Plain field assignment with no null check; it can also be called directly to set the reporter
   * without a provider.
   */
  public static void injectErrorReporter(MerchandisingView instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectBlend(MerchandisingView instance, Blend blend) {
    instance.blend = blend;
  }
}
