/*
 * Sets the four dependency fields of a NewAccountHubView after the view exists, as a Dagger
 * MembersInjector. injectMembers asks each provider once per call and passes the result to one
 * static setter per field. The setters can also be used alone to set a single field. injectMembers
 * has to run before the view reads these fields.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountHubView_MembersInjector implements MembersInjector<NewAccountHubView> {
  /**
   * Provides a Blend that ends up in the view's animator field, so the provider and field names
   * differ from the type name.
   */
  private final Provider<Blend> animatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public NewAccountHubView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<Laboratory> laboratoryProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.animatorProvider = animatorProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<NewAccountHubView> create(Provider<Blend> animatorProvider,
      Provider<Laboratory> laboratoryProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new NewAccountHubView_MembersInjector(animatorProvider, laboratoryProvider, linkLauncherProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(NewAccountHubView instance) {
    // Fields are set in this order: animator, laboratory, link launcher, money formatter. If one
    // provider throws, the fields after it stay unset.
    injectAnimator(instance, animatorProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectAnimator(NewAccountHubView instance, Blend animator) {
    // This is a direct field write, so the view's field cannot be private.
    instance.animator = animator;
  }

  public static void injectLaboratory(NewAccountHubView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectLinkLauncher(NewAccountHubView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMoneyFormatter(NewAccountHubView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
