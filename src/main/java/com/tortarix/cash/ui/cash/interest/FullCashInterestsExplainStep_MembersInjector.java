/*
 * Populates nine fields of a FullCashInterestsExplainStep as a Dagger MembersInjector, from the
 * SuspendApi client and product metrics publisher factory through markup text, link launcher,
 * toolbar helper, Themer, toaster and Laboratory to the money formatter. Each dependency is held
 * as a Provider and resolved only when injectMembers runs, so building the injector calls none of
 * them. injectMembers calls every provider once, in the order the fields are declared. Each value
 * goes through a static setter that writes the step's field directly.
 */
package com.tortarix.cash.ui.cash.interest;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullCashInterestsExplainStep_MembersInjector implements MembersInjector<FullCashInterestsExplainStep> {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Only stores the providers and calls none of them, so construction succeeds even when a
   * dependency cannot yet be produced.
   */
  public FullCashInterestsExplainStep_MembersInjector(
      Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Takes the nine providers in the same positional order as the constructor. All nine provider
   * types differ, so passing two of them in swapped positions fails to compile rather than mixing
   * up fields.
   */
  public static MembersInjector<FullCashInterestsExplainStep> create(
      Provider<SuspendApi> suspendApiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new FullCashInterestsExplainStep_MembersInjector(suspendApiProvider, productMetricsPublisherFactoryProvider, markupTextProvider, linkLauncherProvider, toolbarHelperProvider, themerProvider, toasterProvider, laboratoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(FullCashInterestsExplainStep instance) {
    // The nine assignments run top to bottom with no rollback. If the themer provider throws, the
    // first five fields are set and the themer, toaster, Laboratory and money formatter fields
    // stay as they were. Passing a null instance throws NullPointerException in injectSuspendApi,
    // after suspendApiProvider has already been called.
    injectSuspendApi(instance, suspendApiProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectSuspendApi(FullCashInterestsExplainStep instance,
      SuspendApi suspendApi) {
    instance.suspendApi = suspendApi;
  }

  public static void injectProductMetricsPublisherFactory(FullCashInterestsExplainStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectMarkupText(FullCashInterestsExplainStep instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(FullCashInterestsExplainStep instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectToolbarHelper(FullCashInterestsExplainStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Like each static setter here, this can be called by itself to replace one field on an existing
   * step. No null check is made, so a null argument is stored as is.
   */
  public static void injectThemer(FullCashInterestsExplainStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(FullCashInterestsExplainStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(FullCashInterestsExplainStep instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMoneyFormatter(FullCashInterestsExplainStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
