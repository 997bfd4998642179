/*
 * Explains the retirement spending lifestyle and is opened from
 * RetirementScreen.showFutureSpendingTooltip. Its view reports taps on the projected-spending
 * link, and this screen then pushes the projected spending explanation screen.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import javax.inject.Inject

@Mockable
@ParallelLinkingAware
class RetirementLifestyleExplanationScreen : RxScreen<RetirementLifestyleExplanationView>() {
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): RetirementLifestyleExplanationView {
    // Injection runs here because onSubscribe reads toolbarHelper, so createView must come first.
    PathComponentProvider.injector()?.inject(this)
    return RetirementLifestyleExplanationView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.path_retirement_lifestyle_explanation_title)
  }

  /**
   * Called from the view's link click listener.
   */
  fun projectedSpendingLinkClicked() {
    navigator.goTo(RetirementProjectedSpendingExplanationScreen())
  }
}
