/*
 * Declares a Dagger subcomponent for the contact-us flow: the journey, its steps and views, and an
 * image picker each have a members-injection overload. It is built from its nested Factory with no
 * arguments and can be held in ContactUsComponentProvider, so these objects, which are constructed
 * outside Dagger, can reach it. It has no provision methods, so it only fills the fields of
 * objects created elsewhere.
 */
package com.tortarix

import com.tortarix.contactus.ContactUsDisputeTransactionStep
import com.tortarix.contactus.ContactUsFaqsView
import com.tortarix.contactus.ContactUsGeneralQuestionsStep
import com.tortarix.contactus.ContactUsGeneralQuestionsView
import com.tortarix.contactus.ContactUsJourney
import com.tortarix.contactus.ContactUsLinkingStep
import com.tortarix.contactus.ContactUsLinkingView
import com.tortarix.contactus.ContactUsReplaceCardStep
import com.tortarix.contactus.ContactUsReplaceCardView
import com.tortarix.contactus.ContactUsStep
import com.tortarix.contactus.ContactUsUsingDebitCardStep
import com.tortarix.contactus.ContactUsUsingDebitCardView
import com.tortarix.contactus.ContactUsView
import com.tortarix.contactus.ImagePickerView
import dagger.Subcomponent

@Subcomponent
interface ContactUsComponent {
  /**
   * Each create() returns a new component; callers that share one instance must store it
   * themselves.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): ContactUsComponent
  }

  fun inject(contactUsDisputeTransactionStep: ContactUsDisputeTransactionStep)
  fun inject(contactUsFaqsView: ContactUsFaqsView)
  fun inject(contactUsGeneralQuestionsStep: ContactUsGeneralQuestionsStep)
  fun inject(contactUsGeneralQuestionsView: ContactUsGeneralQuestionsView)
  fun inject(contactUsJourney: ContactUsJourney)
  fun inject(contactUsLinkingStep: ContactUsLinkingStep)
  fun inject(contactUsLinkingView: ContactUsLinkingView)
  fun inject(contactUsReplaceCardStep: ContactUsReplaceCardStep)
  fun inject(contactUsReplaceCardView: ContactUsReplaceCardView)
  fun inject(contactUsScreen: ContactUsStep)
  fun inject(contactUsUsingDebitCardScreen: ContactUsUsingDebitCardStep)
  fun inject(contactUsUsingDebitCardView: ContactUsUsingDebitCardView)
  fun inject(contactUsView: ContactUsView)
  fun inject(imagePickerView: ImagePickerView)
}
