/*
 * The navigator is read from the step once per invoke and captured, so the journey's exit callback
 * goes back on that same navigator.
 */
package com.tortarix.prefunded

/**
 * The help screen's contact option: opens the contact-us journey, whose exit returns to the help
 * screen.
 */
internal class OpenAccountHelpAction(
  private val step: PrefundedAccountStep
) : () -> Unit {
  override fun invoke() {
    val navigator = step.navigatorWrapper.navigator
    navigator.goTo(step.contactUsPortal.getContactUsJourney { navigator.goBack() })
  }
}
