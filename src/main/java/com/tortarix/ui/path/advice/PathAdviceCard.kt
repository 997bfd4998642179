/*
 * Base type for an advice card. Subclasses supply a title and description, and may override the
 * action-button hooks, whose defaults show no button and do nothing. Taps go through
 * actionButtonClickedAndPublishMetrics, which records a "cta"/"tap" event tagged with the goal id
 * and advice type, then runs the subclass action.
 */
package com.tortarix.ui.path.advice

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.PathAdviceType

@Mockable
abstract class PathAdviceCard(
  open val context: Context,
  open val goalIdForMetrics: String,
  open val pathAdviceTypeForMetrics: PathAdviceType,
  open val opsMetricsPublisher: OpsMetricsPublisher
) {
  abstract fun title(): CharSequence
  abstract fun description(): CharSequence

  open fun haveActionButton(): Boolean = false
  open fun actionButtonText(): CharSequence? = null
  open fun actionButtonClicked(): Unit? = null

  fun actionButtonClickedAndPublishMetrics() {
    // Publishing comes first, so the event is sent even if actionButtonClicked throws.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-advice",
      WebStandardPayload(
        "cta",
        "tap",
        mapOf(
          "goalId" to goalIdForMetrics,
          "adviceType" to pathAdviceTypeForMetrics.name
        )
      )
    )
    actionButtonClicked()
  }

  open fun adviceTag(): CharSequence? = null
}
