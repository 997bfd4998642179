/*
 * Builds PathCardCarouselSection objects by combining dependencies from Dagger providers with a
 * PathRepository supplied on each call. create stores the six providers, and get reads them at
 * call time. get then passes the results and the repository to newInstance, which calls the
 * constructor. The section's own lateinit fields are filled later by its lifecycle methods, not
 * here.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.PathPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import javax.inject.Provider

class PathCardCarouselSection_Factory(
  private val navigator: Provider<Navigator>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val glideWrapper: Provider<RequestBuilderWrapper>,
  private val pathPortal: Provider<PathPortal>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val timeOffDateFormatter: Provider<TimeOffDateFormatter>
) {
  /**
   * Providers are read on every get call, not when the factory is built, so each section receives
   * whatever the providers return at that moment.
   */
  fun get(pathRepository: PathRepository): PathCardCarouselSection =
      newInstance(navigator.get(), opsMetricsPublisher.get(), glideWrapper.get(), pathPortal.get(),
                  moneyFormatter.get(), timeOffDateFormatter.get(), pathRepository)

  companion object {
    @JvmStatic
    fun create(navigator: Provider<Navigator>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>, glideWrapper: Provider<RequestBuilderWrapper>,
        pathPortal: Provider<PathPortal>, moneyFormatter: Provider<MoneyFormatter>,
        timeOffDateFormatter: Provider<TimeOffDateFormatter>): PathCardCarouselSection_Factory =
        PathCardCarouselSection_Factory(navigator, opsMetricsPublisher, glideWrapper, pathPortal,
                                        moneyFormatter, timeOffDateFormatter)

    // The parameter order matches the constructor, with the per-call repository last; changing the
    // constructor's order means changing both this call and get.
    @JvmStatic
    fun newInstance(navigator: Navigator, opsMetricsPublisher: OpsMetricsPublisher,
        glideWrapper: RequestBuilderWrapper, pathPortal: PathPortal, moneyFormatter: MoneyFormatter,
        timeOffDateFormatter: TimeOffDateFormatter, pathRepository: PathRepository):
        PathCardCarouselSection = PathCardCarouselSection(navigator, opsMetricsPublisher,
        glideWrapper, pathPortal, moneyFormatter, timeOffDateFormatter, pathRepository)
  }
}
