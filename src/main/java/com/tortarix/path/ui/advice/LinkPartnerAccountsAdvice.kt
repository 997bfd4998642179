/*
 * Defines an advice card about linking partner accounts. Its title, description and button label
 * are string resources read through the held Context. A button click is passed to the injected
 * PathAdviceNavigator.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

@Mockable
class LinkPartnerAccountsAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher,
  val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  /**
   * Always true, so this card declares an action button whose label comes from actionButtonText.
   */
  override fun haveActionButton(): Boolean = true

  override fun title(): CharSequence =
      context.getString(R.string.path_retirement_advice_card_spouse_account_linking_title)

  override fun description(): CharSequence =
    context.getString(R.string.path_retirement_advice_card_spouse_account_linking_description)

  override fun actionButtonText(): CharSequence =
      context.getString(R.string.path_retirement_advice_card_spouse_account_linking_action)

  /**
   * Only delegates to the navigator given in the constructor; the card holds no navigation logic
   * of its own.
   */
  override fun actionButtonClicked() {
    pathAdviceNavigator.goToLinkPartnerAccounts()
  }

}
