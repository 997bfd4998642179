/*
 * Publishes analytics for the page that confirms a bond ladder length change: one page view and
 * one submit event. The page category and name are fixed strings, and the publisher is built from
 * them on first use. baseCustomProperties, supplied per instance through assisted injection,
 * carries the account ID and ladder lengths that the submit event reads.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.Mockable
import com.tortarix.metrics.EventBondLadderEditLength
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal

@Mockable
open class BondLadderConfirmLadderChangesAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties(),
) {

  val pageCategory = "bond-ladder-edit-flow"
  val pageName = "bond-ladder-edit-length-confirm"

  /**
   * Created once per instance on first access, so construction calls nothing on the factory.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory(pageCategory),
      pageName = PageName(pageName),
    )
  }

  /**
   * Builds on a copy() of baseCustomProperties; null counts go to the builder as given.
   */
  fun sendPageView(currentBondsOutsideLadder: Int?, selectedBondsOutsideLadder: Int?) {
    val payload = baseCustomProperties.copy()
      .currentBondsOutsideLadder(currentBondsOutsideLadder)
      .selectedBondsOutsideLadder(selectedBondsOutsideLadder)
      .build()
    productMetricsPublisher.publishPageView(payload)
  }

  /**
   * Throws NullPointerException if accountId or either ladder length is missing from
   * baseCustomProperties. Null yields are sent as 0.0, and the event is always marked high value.
   */
  fun trackSubmitLadderLengthChange(currentLadderYield: BigDecimal?, selectedLadderYield: BigDecimal?) {
    productMetricsPublisher.publishEventModel(
      EventBondLadderEditLength.with()
        .accountId(baseCustomProperties.accountId!!)
        .currentLadderLength(baseCustomProperties.currentLadderLength!!)
        .selectedLadderLength(baseCustomProperties.selectedLadderLength!!)
        .currentLadderYield(currentLadderYield?.toDouble() ?: 0.0)
        .selectedLadderYield(selectedLadderYield?.toDouble() ?: 0.0)
        .highValueAction(true)
        .build(),
    )
  }
}
