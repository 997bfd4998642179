/*
 * Drives the contact-us flow: the caller picks an entry screen and supplies an exit callback, and
 * onCreate injects dependencies before routing to that screen. Each goTo method builds a step and
 * pushes it onto the inherited navigator. The journey passes itself into each step, so steps can
 * call back into the other goTo methods to move on. The lateinit fields must be set before any
 * goTo method that reads them, and onCreate fills them first.
 */
package com.tortarix.contactus

import android.content.Context
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.navigation.CashPortal
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import javax.inject.Inject

@Mockable
open class ContactUsJourney(
  val startScreen: ContactUsJourneyStartScreen,
  val exitJourney: () -> Unit
) : SimpleLegacyJourney() {
  sealed class ContactUsJourneyStartScreen {
    object Main : ContactUsJourneyStartScreen()
    object GeneralQuestions : ContactUsJourneyStartScreen()
    class LoggedOutGeneralQuestions(val loggedOutNoNameQuestionMessage: String = "") :
        ContactUsJourneyStartScreen()
    object ReplaceCard : ContactUsJourneyStartScreen()
    object ReplaceVirtualCard : ContactUsJourneyStartScreen()
  }

  @Inject lateinit var cashPortal: CashPortal
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var userInfoManager: UserInfoManager
  @Inject lateinit var greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory

  override fun onCreate(context: Context) {
    // The injector lookup is null-safe. If no injector is available, the lateinit fields stay
    // unset. Any later read of them throws UninitializedPropertyAccessException, for example the
    // Main route reading the disclosure factory or goToGeneralQuestionsStep reading api.
    ContactUsComponentProvider.injector()?.inject(this)

    // The when covers every subtype of the sealed class, so adding a start screen will not compile
    // until it is routed here. Both replace-card screens share one method and differ only in the
    // CardType they pass.
    when (startScreen) {
      ContactUsJourneyStartScreen.Main -> goToContactUsStep()
      ContactUsJourneyStartScreen.GeneralQuestions -> goToGeneralQuestionsStep()
      is ContactUsJourneyStartScreen.LoggedOutGeneralQuestions -> goToLoggedOutGeneralQuestionsStep(
          startScreen.loggedOutNoNameQuestionMessage
      )
      ContactUsJourneyStartScreen.ReplaceCard -> goToReplaceCardScreen(CardType.PHYSICAL)
      ContactUsJourneyStartScreen.ReplaceVirtualCard -> goToReplaceCardScreen(CardType.VIRTUAL)
    }
  }

  open fun goToContactUsStep() {
    navigator.goTo(
        ContactUsStep(this).apply {
          // The qualified this is needed because inside apply the bare name would resolve to the
          // step's own property, assigning it to itself instead of copying the journey's factory.
          greenDotDisclosureSectionFactory = this@ContactUsJourney.greenDotDisclosureSectionFactory
        }
    )
  }

  open fun goToUsingDebitCardStep() {
    navigator.goTo(ContactUsUsingDebitCardStep(this))
  }

  open fun goToLinkingStep() {
    navigator.goTo(ContactUsLinkingStep(this))
  }

  open fun goToGeneralQuestionsStep() {
    navigator.goTo(ContactUsGeneralQuestionsStep(this, LoggedInContactUsService(api)))
  }

  /**
   * The empty default matches the one on LoggedOutGeneralQuestions, so the message reaches the
   * step unchanged whichever way this is entered.
   */
  open fun goToLoggedOutGeneralQuestionsStep(
      loggedOutNoNameQuestionMessage: String = ""
  ) {
    navigator.goTo(
        LoggedOutGeneralQuestionsStep(
            this,
            LoggedOutContactUsService(api, userInfoManager),
            loggedOutNoNameQuestionMessage
        )
    )
  }

  open fun goToDisputeDebitTransactionStep() {
    navigator.goTo(ContactUsDisputeTransactionStep(this))
  }

  open fun goToReplaceCardScreen(cardType: CardType) {
    navigator.goTo(ContactUsReplaceCardStep(cardType, this))
  }

  open fun goToFindATMScreen() {
    navigator.goTo(cashPortal.getFindATMScreen())
  }
}
