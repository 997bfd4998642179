/*
 * Builds DebitSuccessScreenViewModelFactory objects from an Android Context and a MoneyFormatter,
 * each taken from its own provider.
 */
package com.tortarix.cash.debit;

import android.content.Context;

import com.tortarix.text.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebitSuccessScreenViewModelFactory_Factory implements Factory<DebitSuccessScreenViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DebitSuccessScreenViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public DebitSuccessScreenViewModelFactory get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static DebitSuccessScreenViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DebitSuccessScreenViewModelFactory_Factory(contextProvider, moneyFormatterProvider);
  }

  /**
   * Lets a caller that already holds both values build the object without any providers.
   */
  public static DebitSuccessScreenViewModelFactory newInstance(Context context,
      MoneyFormatter moneyFormatter) {
    return new DebitSuccessScreenViewModelFactory(context, moneyFormatter);
  }
}
