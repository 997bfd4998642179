/*
 * Holds a MoneyFormatter provider; injectMembers takes one formatter per call and hands it to the
 * static injectMoneyFormatter, which assigns the view's package-visible field.
 */
package com.tortarix.linking.ui.external;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets moneyFormatter on ExternalTortarixAccountView. The view injects itself in its
 * constructor after inflation, and setExternalAccount needs the field to be set.
 */
public final class ExternalTortarixAccountView_MembersInjector implements
    MembersInjector<ExternalTortarixAccountView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ExternalTortarixAccountView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ExternalTortarixAccountView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ExternalTortarixAccountView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(ExternalTortarixAccountView instance) {
    // Runs once for each view constructed while an injector exists; when none exists this never
    // runs and moneyFormatter stays unset.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(ExternalTortarixAccountView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
