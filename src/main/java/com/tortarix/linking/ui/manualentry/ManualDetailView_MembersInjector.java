/*
 * Fills ManualDetailView's one @Inject field, moneyFormatter, from a provider. It calls get() once
 * per injectMembers call and assigns the package-visible field through a static setter.
 */
package com.tortarix.linking.ui.manualentry;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualDetailView_MembersInjector implements MembersInjector<ManualDetailView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ManualDetailView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ManualDetailView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ManualDetailView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(ManualDetailView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(ManualDetailView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
