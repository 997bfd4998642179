/*
 * Sets the money formatter and themer fields on an existing IraConversionReviewView. injectMembers
 * reads one value from each stored provider and passes it to the static setter for that field,
 * which assigns it directly.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionReviewView_MembersInjector implements MembersInjector<IraConversionReviewView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public IraConversionReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<IraConversionReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new IraConversionReviewView_MembersInjector(moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(IraConversionReviewView instance) {
    // The formatter is written before the themer. Both providers are read on every call, so a view
    // injected twice ends up holding whatever the providers returned the second time.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(IraConversionReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(IraConversionReviewView instance, Themer themer) {
    instance.themer = themer;
  }
}
