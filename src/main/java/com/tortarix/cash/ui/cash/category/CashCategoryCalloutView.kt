/*
 * Shows a cash categories promo card and reports its impressions, taps and dismissals as metrics.
 * The init block fills the three lateinit dependencies. setupCardContent then builds the content,
 * and its handlers use the private helpers for animation, saving the dismissal and metrics.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import android.util.AttributeSet
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.repository.CalloutsRepository
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import javax.inject.Inject

@Mockable
open class CashCategoryCalloutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : ToolkitCardView(context, attrs, defStyleAttr, defStyleRes) {
  @Inject lateinit var blend: Blend
  @Inject lateinit var calloutsRepository: CalloutsRepository
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Injection runs during construction, so the fields are set before setupCardContent reads them.
   * If they were never filled, the first access would throw.
   */
  init {
    val injector = CashComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  /**
   * Each call replaces the card content and logs another impression event.
   */
  fun setupCardContent(
    description: String,
    showDismissIcon: Boolean,
    callOutAction: () -> Unit,
    dismissAction: (() -> Unit)? = null
  ) {
    val toolkitCardContentView = ToolkitCardContentView(context).apply {
      this.description = description
      title = context.getString(R.string.cash_category_callout_title)
      actions = (
        listOf(
          ToolkitAction(
            context.getString(R.string.cash_category_callout_get_started),
            ButtonEmphasis.SUBTLE,
            IconStyle.TRAILING_RIGHT_CHEVRON,
            {
              // The tap is logged before the caller's action runs.
              logMetrics("cash-categories-merch-tap")
              callOutAction()
            }
          )
        )
      )
      // Without showDismissIcon, no dismiss handler is set. With it, the card starts animating
      // out, then the optional dismissAction runs, then the dismissal is logged and saved.
      if (showDismissIcon) {
        onDismissHandler = {
          hideCard()
          dismissAction?.invoke()
          dismissCallOut()
        }
      }
    }
    setCardContent(toolkitCardContentView)
    logMetrics("cash-categories-merch")
  }

  private fun hideCard() {
    // Collapse and fade run together on this view and start at once.
    blend {
      target(this@CashCategoryCalloutView)
      animations {
        collapse()
        fadeOut()
      }
    }.start()
  }

  private fun dismissCallOut() {
    logMetrics("cash-categories-merch-dismiss")
    calloutsRepository.dismissCashCategoryAccountCallOut()
  }

  /**
   * Every event goes under fast-cash with the fixed payload screen=cash-dash.
   */
  private fun logMetrics(eventName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      eventName,
      mapOf("screen" to "cash-dash")
    )
  }
}
