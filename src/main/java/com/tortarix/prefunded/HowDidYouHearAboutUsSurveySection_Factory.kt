/*
 * Builds HowDidYouHearAboutUsSurveySection instances by pairing six providers of injected
 * dependencies with three arguments given on each call. create only stores the providers. get
 * pulls a value from each provider every time it runs and passes everything to newInstance, which
 * calls the section constructor.
 */
package com.tortarix.prefunded

import com.tortarix.authentication.Authenticator
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.navigation.DashboardPortal
import javax.inject.Provider

/**
 * Holds providers rather than values, so each section that get builds receives whatever the
 * providers supply at that moment.
 */
class HowDidYouHearAboutUsSurveySection_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val authenticator: Provider<Authenticator>,
  private val dashboardPortal: Provider<DashboardPortal>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val rootNavigator: Provider<Navigator>,
) {
  /**
   * Whether successive sections share dependency objects depends on each provider's scope.
   * accountId, the metrics pair and accountType pass through unchanged.
   */
  public fun get(
    accountId: String,
    screenNameAndCategoryForMetrics: Pair<String, String>,
    accountType: AccountSubtype,
  ): HowDidYouHearAboutUsSurveySection = newInstance(opsMetricsPublisher.get(), authenticator.get(), dashboardPortal.get(),
      productMetricsPublisherFactory.get(), navigatorWrapper.get(), rootNavigator.get(), accountId,
      screenNameAndCategoryForMetrics, accountType)

  public companion object {
    @JvmStatic
    public fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      authenticator: Provider<Authenticator>,
      dashboardPortal: Provider<DashboardPortal>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      rootNavigator: Provider<Navigator>,
    ): HowDidYouHearAboutUsSurveySection_Factory = HowDidYouHearAboutUsSurveySection_Factory(opsMetricsPublisher,
        authenticator, dashboardPortal, productMetricsPublisherFactory, navigatorWrapper, rootNavigator)

    // Argument order must mirror the section constructor: first the six injected dependencies,
    // then accountId, the metrics pair and accountType. This method also lets a section be built
    // directly from plain values without providers.
    @JvmStatic
    public fun newInstance(
      opsMetricsPublisher: OpsMetricsPublisher,
      authenticator: Authenticator,
      dashboardPortal: DashboardPortal,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      navigatorWrapper: NavigatorWrapper,
      rootNavigator: Navigator,
      accountId: String,
      screenNameAndCategoryForMetrics: Pair<String, String>,
      accountType: AccountSubtype,
    ): HowDidYouHearAboutUsSurveySection = HowDidYouHearAboutUsSurveySection(opsMetricsPublisher, authenticator, dashboardPortal,
        productMetricsPublisherFactory, navigatorWrapper, rootNavigator, accountId,
        screenNameAndCategoryForMetrics, accountType)
  }
}
