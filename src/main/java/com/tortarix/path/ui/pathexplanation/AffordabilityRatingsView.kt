/*
 * Lists one section per affordability rating and can open one of them on request. In init, each of
 * the four containers is given its rating. expandAffordabilityType does this by simulating a click
 * on the matching container, so what expanding means is left to that container's click handling.
 */
package com.tortarix.path.ui.pathexplanation

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.model.AffordabilityType
import com.tortarix.path.databinding.PathAffordabilityRatingsBinding

/** Shows an explanation of the criteria behind the AffordabilityType. */
class AffordabilityRatingsView(context: Context) : FrameLayout(context) {
  private val binding: PathAffordabilityRatingsBinding =
    PathAffordabilityRatingsBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    with(binding) {
      comfortableContainer.setAffordabilityType(AffordabilityType.COMFORTABLE)
      manageableContainer.setAffordabilityType(AffordabilityType.MANAGEABLE)
      stretchContainer.setAffordabilityType(AffordabilityType.STRETCH)
      unaffordableContainer.setAffordabilityType(AffordabilityType.UNAFFORDABLE)
    }
  }

  /**
   * Returns performClick's result, which on Android is true only when a click listener was
   * invoked.
   */
  fun expandAffordabilityType(affordabilityType: AffordabilityType): Boolean =
    when (affordabilityType) {
      // The default enum value is treated as COMFORTABLE, which opens the first section.
      AffordabilityType.ENUM_DEFAULT_VALUE, AffordabilityType.COMFORTABLE ->
        binding.comfortableContainer.performClick()
      AffordabilityType.MANAGEABLE -> binding.manageableContainer.performClick()
      AffordabilityType.STRETCH -> binding.stretchContainer.performClick()
      AffordabilityType.UNAFFORDABLE -> binding.unaffordableContainer.performClick()
    }
}
