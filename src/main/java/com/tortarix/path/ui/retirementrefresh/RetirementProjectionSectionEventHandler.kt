/*
 * Callbacks for starting and stopping graph interaction, which carry whether the age is changing,
 * for setting the retirement age, and for opening the on-track tooltip.
 */
package com.tortarix.path.ui.retirementrefresh

interface RetirementProjectionSectionEventHandler {
  fun userStartedInteractingWithGraph(isUserChangingRetirementAge: Boolean)
  fun userStoppedInteractingWithGraph(isUserChangingRetirementAge: Boolean)
  fun updateRetirementAge(retirementAge: Int)
  fun userTappedOnTrackTooltip(title: CharSequence, description: CharSequence)
}
