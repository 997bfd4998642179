/*
 * Sets the single money formatter field of a CollegeLoanDetailsView. It resolves the Provider on
 * each injectMembers call and writes the field directly through a static setter.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeLoanDetailsView_MembersInjector implements MembersInjector<CollegeLoanDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CollegeLoanDetailsView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CollegeLoanDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CollegeLoanDetailsView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CollegeLoanDetailsView instance) {
    // Resolves a formatter on each call, so injecting several views shares an instance only if the
    // Provider is scoped.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(CollegeLoanDetailsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
