package com.tortarix.ui.merchandisingframework

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.MerchandiseLocation
import com.tortarix.repository.MerchandisingRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Section whose callouts come from the location passed at creation; events go to the publisher
 * passed with it.
 */
@Mockable
class StepMerchandisingSection @AssistedInject constructor(
  linkLauncher: LinkLauncher,
  merchandisingRepository: MerchandisingRepository,
  @Assisted val location: MerchandiseLocation,
  @Assisted private val productMetricsPublisher: ProductMetricsPublisher
) : AbstractMerchandisingSection(linkLauncher, merchandisingRepository) {

  override val eventPublisher: ProductMetricsPublisher
    get() = productMetricsPublisher

  /**
   * Each newer callout template for the location reconfigures the view; updates arriving while no
   * view is attached are skipped.
   */
  override fun onShow(context: Context) {
    shownScope.launch {
      merchandisingRepository.subscribeOnLatestCallouts(location) { template -> view?.setUpConfig(template) }
    }
  }

  /**
   * Shows the location's callouts as they arrive (a takeover callout opens as a sheet); suspends
   * while it follows them, so call it from the caller's shown scope.
   */
  suspend fun merchandiseStepIfEligible() {
    merchandisingRepository.subscribeOnLatestCallouts(location) { template -> view?.setUpConfig(template) }
  }
}
