/*
 * Fills the two dependency fields of an OtherAccountSuggestionBottomSheet after the sheet already
 * exists. A caller builds the injector with create, passing one provider per dependency, and then
 * calls injectMembers on each sheet. The static inject methods can also be called alone to set a
 * single field, for example with a test double.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherAccountSuggestionBottomSheet_MembersInjector implements MembersInjector<OtherAccountSuggestionBottomSheet> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OtherAccountSuggestionBottomSheet_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<OtherAccountSuggestionBottomSheet> create(
      Provider<LinkLauncher> linkLauncherProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OtherAccountSuggestionBottomSheet_MembersInjector(linkLauncherProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(OtherAccountSuggestionBottomSheet instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectLinkLauncher(OtherAccountSuggestionBottomSheet instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMoneyFormatter(OtherAccountSuggestionBottomSheet instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
