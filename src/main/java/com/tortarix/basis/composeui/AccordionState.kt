/*
 * Models accordion display states; shouldShowExpandedUi returns true for both expanded variants
 * and false for Collapsed and ExpandableOnce.
 */
package com.tortarix.basis.composeui

sealed class AccordionState {
  object Collapsed : AccordionState()
  object ExpandableOnce : AccordionState()
  object Expanded : AccordionState()
  object ExpandableOnceExpanded : AccordionState()

  fun shouldShowExpandedUi() =
    when (this) {
      is Collapsed -> false
      is ExpandableOnce -> false
      is ExpandableOnceExpanded -> true
      is Expanded -> true
    }
}
