/*
 * Inflates the earnings impact layout into this view and exposes its explore-income-change
 * description view. setExploreIncomeChangeListener passes the CTA tap on that view to the caller's
 * callback.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.path.R
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.bindView

class EarningsImpactDescription @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var exploreIncomeChange: ImpactDescriptionView by bindView(R.id.exploreIncomeChange)

  init {
    inflate(context, R.layout.path_earnings_impact_description, this)
  }

  fun setExploreIncomeChangeListener(listener: () -> Unit) {
    // Each tap on the CTA runs the given callback; a later call replaces the listener set on the
    // view.
    exploreIncomeChange.setCtaListener { listener() }
  }
}
