/*
 * Defines an advice card that recommends opening a 529 account, reading its title, description and
 * tag from string resources through the held Context.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

/**
 * Declared open so it can be subclassed, and unlike the partner-linking card it takes no
 * PathAdviceNavigator and overrides no action-button members.
 */
open class Open529AccountAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence =
      context.getString(R.string.path_college_advice_open_account_title)

  override fun description(): CharSequence =
      context.getString(R.string.path_college_advice_open_account_description)

  /**
   * The tag text is the shared recommended label string.
   */
  override fun adviceTag(): CharSequence =
      context.getString(R.string.path_college_advice_recommended_tag)

}
