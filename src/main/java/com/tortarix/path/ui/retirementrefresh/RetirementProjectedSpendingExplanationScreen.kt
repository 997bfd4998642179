/*
 * Shows a static explanation of projected spending. It is reached from
 * RetirementScreen.showLearnMoreAboutFutureSpending and from the lifestyle explanation screen's
 * link, and its only work is setting the toolbar title.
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
class RetirementProjectedSpendingExplanationScreen :
  RxScreen<RetirementProjectedSpendingExplanationView>() {
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): RetirementProjectedSpendingExplanationView {
    // Injection must happen here, before onSubscribe reads toolbarHelper.
    PathComponentProvider.injector()?.inject(this)
    return RetirementProjectedSpendingExplanationView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.path_retirement_projected_spending_explanation_title)
  }
}
