/*
 * Inflates the lifestyle explanation layout into itself and passes taps on its projected-spending
 * link to the owning screen.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tortarix.Mockable
import com.tortarix.magellan.BaseScreenView
import com.tortarix.path.databinding.PathRetirementLifestyleExplanationBinding

@Mockable
class RetirementLifestyleExplanationView(context: Context) :
  BaseScreenView<RetirementLifestyleExplanationScreen>(context) {

  private val binding: PathRetirementLifestyleExplanationBinding
  init {
    val inflater = LayoutInflater.from(context)
    // With attachToParent set to true, the inflated layout becomes a child of this view, and
    // binding keeps references to its widgets.
    binding = PathRetirementLifestyleExplanationBinding.inflate(inflater, this, true)
    binding.projectedSpendingLink.setOnClickListener { _: View? -> projectedSpendingLinkClicked() }
  }

  fun projectedSpendingLinkClicked() {
    screen.projectedSpendingLinkClicked()
  }
}
