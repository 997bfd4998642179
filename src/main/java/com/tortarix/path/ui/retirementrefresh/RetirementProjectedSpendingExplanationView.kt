/*
 * Shows a static view that inflates the projected spending explanation layout and handles no
 * input.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.BaseScreenView
import com.tortarix.path.R

@Mockable
class RetirementProjectedSpendingExplanationView(context: Context) :
  BaseScreenView<RetirementProjectedSpendingExplanationScreen>(context) {

  init {
    // Passing this as root attaches the layout as a child.
    inflate(context, R.layout.path_retirement_projected_spending_explanation, this)
  }
}
