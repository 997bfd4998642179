/*
 * Implements the contact-us navigation portal by building a ContactUsJourney on each request. Each
 * method picks a different ContactUsJourneyStartScreen and passes on the caller's exitJourney
 * callback. Every call constructs a new journey, and the portal itself keeps no state.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.contactus.ContactUsJourney
import com.tortarix.contactus.ContactUsJourney.ContactUsJourneyStartScreen
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.ContactUsPortal
import javax.inject.Inject

/**
 * One instance per AppScope graph, bound through Anvil as the ContactUsPortal implementation.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class ContactUsPortalImpl @Inject constructor() : ContactUsPortal {
  override fun getContactUsJourney(exitJourney: () -> Unit): Navigable =
    ContactUsJourney(ContactUsJourneyStartScreen.Main, exitJourney)

  override fun getReplaceDebitCardScreen(exitJourney: () -> Unit) =
    ContactUsJourney(ContactUsJourneyStartScreen.ReplaceCard, exitJourney)

  override fun getReplaceVirtualDebitCardScreen(exitJourney: () -> Unit) =
    ContactUsJourney(ContactUsJourneyStartScreen.ReplaceVirtualCard, exitJourney)

  override fun getGeneralQuestionContactUsScreen(exitJourney: () -> Unit) =
    ContactUsJourney(ContactUsJourneyStartScreen.GeneralQuestions, exitJourney)

  /**
   * The message is wrapped in the start-screen value so the journey receives it at launch.
   */
  override fun getLoggedOutGeneralQuestionContactUsScreen(
    loggedOutNoNameQuestionMessage: String,
    exitJourney: () -> Unit
  ) = ContactUsJourney(
    ContactUsJourneyStartScreen.LoggedOutGeneralQuestions(
      loggedOutNoNameQuestionMessage
    ),
    exitJourney
  )
}
