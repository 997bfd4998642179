/*
 * Sets seven fields of an AccountViewHolder that already exists, ranging from money formatting and
 * markup text to metrics and a laboratory object, each from its own provider. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * then pulls one value per provider and hands it to a matching static setter, and each setter
 * writes a single field directly.
 */
package com.tortarix.ui.accounts.holders;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.CashPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewHolder_MembersInjector implements MembersInjector<AccountViewHolder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<JavaBlend> blendProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The arguments are positional, but every provider has a different type argument, so passing two
   * in swapped order fails to compile instead of wiring the wrong field.
   */
  public AccountViewHolder_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<MarkupText> markupTextProvider,
      Provider<CashPortal> cashPortalProvider, Provider<JavaBlend> blendProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.markupTextProvider = markupTextProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.blendProvider = blendProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * This static factory does the same as the constructor but returns the MembersInjector interface
   * type, so callers never need to name this class.
   */
  public static MembersInjector<AccountViewHolder> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<MarkupText> markupTextProvider,
      Provider<CashPortal> cashPortalProvider, Provider<JavaBlend> blendProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new AccountViewHolder_MembersInjector(moneyFormatterProvider, buildVariantsProvider,
        markupTextProvider, cashPortalProvider, blendProvider, opsMetricsPublisherProvider,
        laboratoryProvider);
  }

  @Override
  public void injectMembers(AccountViewHolder instance) {
    // Each get runs just before its setter, in this fixed order. If a provider throws, the fields
    // set earlier stay set and the later ones are left untouched.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectBuildVariants(instance, buildVariantsProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectCashPortal(instance, cashPortalProvider.get());
    injectBlend(instance, blendProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * The setters assign straight to the holder's fields without validation, so those fields must be
   * visible to this package. Other code can call a setter to fill one field without any provider.
   */
  public static void injectMoneyFormatter(AccountViewHolder instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectBuildVariants(AccountViewHolder instance,
      BuildVariants buildVariants) {
    instance.buildVariants = buildVariants;
  }

  public static void injectMarkupText(AccountViewHolder instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectCashPortal(AccountViewHolder instance, CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  public static void injectBlend(AccountViewHolder instance, JavaBlend blend) {
    instance.blend = blend;
  }

  public static void injectOpsMetricsPublisher(AccountViewHolder instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(AccountViewHolder instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
