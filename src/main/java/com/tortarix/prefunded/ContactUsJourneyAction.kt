/*
 * Opens the contact-us journey and gives it the step journey's goBack as its way back.
 */
package com.tortarix.prefunded

internal class ContactUsJourneyAction(
    private val step: PrefundedAccountStep
) : () -> Unit {
  override fun invoke() {
    step.navigatorWrapper.goTo(step.contactUsPortal
        .getContactUsJourney(step.journey::goBack))
  }
}
