/*
 * Assembles NoTortarixAccountBlockerScreen objects from six services held as Providers and five
 * values the caller supplies. get fetches a service from each provider on every call and passes
 * all eleven arguments to newInstance, the only place here that invokes the screen's constructor.
 * The static create builds the factory during wiring, and newInstance lets code supply the
 * services itself. Nothing is cached, so each get yields a new screen.
 */
package com.tortarix.ui.blocker;

import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.text.MarkupText;

import java.util.Map;

import javax.inject.Provider;

public final class NoTortarixAccountBlockerScreen_Factory {
  /**
   * These fields never change after construction; only what the providers return may differ
   * between calls.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NoTortarixAccountBlockerScreen_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider, Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * The six provider reads run left to right before the constructor, so a provider that throws
   * stops creation and no screen is built.
   */
  public NoTortarixAccountBlockerScreen get(NoTortarixAccountBlockerScreen.FlowCategory flowCategory,
      ExternalAccountSubtype externalAccountSubtype, String subtitle, String mainAction,
      Map<String, ?> metricsParams) {
    // Order must match the NoTortarixAccountBlockerScreen constructor exactly. subtitle and
    // mainAction are both Strings, so swapping them would still compile and hand each value to the
    // other parameter.
    return newInstance(opsMetricsPublisherProvider.get(), markupTextProvider.get(), navigatorProvider.get(), navigatorWrapperProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), flowCategory, externalAccountSubtype, subtitle, mainAction, metricsParams);
  }

  /**
   * Static entry point for wiring, equivalent to calling the constructor with the same six
   * providers.
   */
  public static NoTortarixAccountBlockerScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider, Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NoTortarixAccountBlockerScreen_Factory(opsMetricsPublisherProvider, markupTextProvider, navigatorProvider, navigatorWrapperProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Performs no validation, so a null subtitle, mainAction or metricsParams reaches the
   * constructor as given. The wildcard Map<String, ?> accepts any value type; for example, a
   * Map<String, Integer> is allowed.
   */
  public static NoTortarixAccountBlockerScreen newInstance(
      OpsMetricsPublisher opsMetricsPublisher, MarkupText markupText, Navigator navigator,
      NavigatorWrapper navigatorWrapper, ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NoTortarixAccountBlockerScreen.FlowCategory flowCategory,
      ExternalAccountSubtype externalAccountSubtype, String subtitle, String mainAction,
      Map<String, ?> metricsParams) {
    return new NoTortarixAccountBlockerScreen(opsMetricsPublisher, markupText, navigator, navigatorWrapper, toolbarHelper, productMetricsPublisherFactory, flowCategory, externalAccountSubtype, subtitle, mainAction, metricsParams);
  }
}
