/*
 * Fills the two injectable fields of TrackAccountSuccessScreen from providers. The toolbar helper
 * is declared on the SuccessScreen parent and set through that parent's static injector; the
 * metrics publisher is declared on this screen. Every injectMembers call asks each provider for a
 * value again.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.ui.SuccessScreen_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountSuccessScreen_MembersInjector
    implements MembersInjector<TrackAccountSuccessScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  public TrackAccountSuccessScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
  }

  public static MembersInjector<TrackAccountSuccessScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider) {
    return new TrackAccountSuccessScreen_MembersInjector(
        toolbarHelperProvider, metricsPublisherProvider);
  }

  @Override
  public void injectMembers(TrackAccountSuccessScreen instance) {
    // The parent's field is set first, then this screen's own field.
    SuccessScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMetricsPublisher(instance, metricsPublisherProvider.get());
  }

  /**
   * Usable without a provider, for example with a ready-made publisher. It writes the
   * package-private field directly, so this class must stay in the screen's package.
   */
  public static void injectMetricsPublisher(
      TrackAccountSuccessScreen instance, OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }
}
