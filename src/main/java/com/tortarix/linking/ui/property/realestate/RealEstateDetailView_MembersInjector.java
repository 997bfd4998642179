/*
 * Dagger MembersInjector that fills RealEstateDetailView's three @Inject fields. injectMembers
 * takes one instance from each provider and assigns it through a static helper, which writes the
 * field directly. That is why those fields must stay non-private.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateDetailView_MembersInjector implements MembersInjector<RealEstateDetailView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RxDisposer> autoDisposerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RealEstateDetailView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Toaster> toasterProvider, Provider<RxDisposer> autoDisposerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.toasterProvider = toasterProvider;
    this.autoDisposerProvider = autoDisposerProvider;
  }

  public static MembersInjector<RealEstateDetailView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Toaster> toasterProvider,
      Provider<RxDisposer> autoDisposerProvider) {
    return new RealEstateDetailView_MembersInjector(moneyFormatterProvider, toasterProvider, autoDisposerProvider);
  }

  @Override
  public void injectMembers(RealEstateDetailView instance) {
    // The providers are asked again on every call, so whether instances are shared is up to them.
    // The three assignments touch separate fields, so their order does not matter.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAutoDisposer(instance, autoDisposerProvider.get());
  }

  public static void injectMoneyFormatter(RealEstateDetailView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectToaster(RealEstateDetailView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAutoDisposer(RealEstateDetailView instance, RxDisposer autoDisposer) {
    instance.autoDisposer = autoDisposer;
  }
}
