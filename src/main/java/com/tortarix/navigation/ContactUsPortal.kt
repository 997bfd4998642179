/*
 * Supplies contact-us navigables, each taking an exitJourney callback that runs when the user
 * leaves.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable

interface ContactUsPortal {
  fun getContactUsJourney(exitJourney: () -> Unit): Navigable

  /**
   * Logged-out variant, shown with the message string the caller prepares.
   */
  fun getLoggedOutGeneralQuestionContactUsScreen(loggedOutNoNameQuestionMessage: String, exitJourney: () -> Unit): Navigable

  fun getGeneralQuestionContactUsScreen(exitJourney: () -> Unit): Navigable

  fun getReplaceDebitCardScreen(exitJourney: () -> Unit): Navigable

  fun getReplaceVirtualDebitCardScreen(exitJourney: () -> Unit): Navigable
}
