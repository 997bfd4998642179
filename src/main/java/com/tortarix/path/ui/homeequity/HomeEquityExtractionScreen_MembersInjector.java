/*
 * Fills six fields of a HomeEquityExtractionScreen: a path repository, a toaster, a money
 * formatter, an ops metrics publisher, markup text and a toolbar helper. The injector only keeps a
 * provider for each; injectMembers later calls each provider's get() once, top to bottom, and
 * passes the result to the matching static setter. Those setters assign package-visible fields on
 * the screen and can be used alone to set one field.
 */
package com.tortarix.path.ui.homeequity;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEquityExtractionScreen_MembersInjector implements MembersInjector<HomeEquityExtractionScreen> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * No validation of the providers: a null one is stored and only surfaces as a
   * NullPointerException during injectMembers.
   */
  public HomeEquityExtractionScreen_MembersInjector(Provider<PathRepository> pathRepositoryProvider, Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<HomeEquityExtractionScreen> create(Provider<PathRepository> pathRepositoryProvider, Provider<Toaster> toasterProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new HomeEquityExtractionScreen_MembersInjector(pathRepositoryProvider, toasterProvider, moneyFormatterProvider, opsMetricsPublisherProvider, markupTextProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(HomeEquityExtractionScreen instance) {
    // The path repository is fetched and assigned first; if any later provider throws, the fields
    // already written stay set and the remaining ones keep their earlier values.
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Stores the argument unchanged, null included; repeated calls overwrite, so the last injected
   * repository is the one the screen sees.
   */
  public static void injectPathRepository(HomeEquityExtractionScreen instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectToaster(HomeEquityExtractionScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMoneyFormatter(HomeEquityExtractionScreen instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(HomeEquityExtractionScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMarkupText(HomeEquityExtractionScreen instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * Uses the same ToolbarHelper type as the expense screens' injectors, though each injector holds
   * its own provider field for it.
   */
  public static void injectToolbarHelper(HomeEquityExtractionScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
