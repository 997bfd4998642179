/*
 * Sets the single money formatter field of an existing IraConversionReviewDetailsView. This
 * happens either through injectMembers, which reads the Dagger provider on each call, or through
 * the static injectMoneyFormatter with a ready formatter. The field is assigned directly, so it
 * must be visible to this package.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionReviewDetailsView_MembersInjector implements MembersInjector<IraConversionReviewDetailsView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public IraConversionReviewDetailsView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<IraConversionReviewDetailsView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new IraConversionReviewDetailsView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(IraConversionReviewDetailsView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(IraConversionReviewDetailsView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
