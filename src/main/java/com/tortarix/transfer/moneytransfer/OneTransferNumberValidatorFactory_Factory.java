/*
 * Supplies OneTransferNumberValidatorFactory instances built from an Android Context and a
 * MoneyFormatter, both drawn from providers. Each get resolves both providers and constructs a new
 * object, with no caching here; any scoping comes from whatever wraps this factory.
 */
package com.tortarix.transfer.moneytransfer;

import android.content.Context;

import com.tortarix.text.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTransferNumberValidatorFactory_Factory implements Factory<OneTransferNumberValidatorFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OneTransferNumberValidatorFactory_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * The Context provider is called before the formatter provider, so it runs first.
   */
  @Override
  public OneTransferNumberValidatorFactory get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static OneTransferNumberValidatorFactory_Factory create(
      Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OneTransferNumberValidatorFactory_Factory(contextProvider, moneyFormatterProvider);
  }

  public static OneTransferNumberValidatorFactory newInstance(Context context,
      MoneyFormatter moneyFormatter) {
    return new OneTransferNumberValidatorFactory(context, moneyFormatter);
  }
}
