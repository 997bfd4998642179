/*
 * Inflates the travel cost breakdown row layout into this frame and lets callers attach a click
 * handler to its assumptions link.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.path.R
import com.tortarix.views.bindView

class AssumptionsTravelCostBreakdownRowView(
        context: Context,
        attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The view is looked up by id in the inflated layout, so it is only available after the init
     * block has run.
     */
    var assumptionsLink: TextView by bindView(R.id.assumptionsLink)

    init {
        inflate(context, R.layout.path_assumptions_travel_cost_breakdown_row, this)
    }

    /**
     * The listener is set only on the link, so taps elsewhere in the row do not trigger it.
     */
    fun setPathMethodologyClickedListener(pathMethodologyClickedListener: View.OnClickListener) {
        assumptionsLink.setOnClickListener(pathMethodologyClickedListener)
    }
}
