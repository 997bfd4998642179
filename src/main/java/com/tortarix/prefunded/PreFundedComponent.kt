/*
 * Dagger subcomponent that fills the @Inject fields of the pre-funded views, screens, steps,
 * journeys and bottom sheet listed here. Dagger chooses each inject overload by the declared type
 * of its argument. Views such as MicroDepositConfirmationView reach it through
 * PreFundedComponentProvider.
 */
package com.tortarix.prefunded

import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsAbstractSelectionStep
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsFirstSelectionStep
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsReferralStep
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsSurveyJourney
import com.tortarix.prefunded.hdyhau.HowDidYouHearAboutUsTextInputStep
import dagger.Subcomponent

@Subcomponent
interface PreFundedComponent {
  fun inject(view: PrefundedAccountView)
  fun inject(view: MicroDepositConfirmationView)
  fun inject(view: PrefundedAccountRolloverAccountView)
  fun inject(view: PrefundedAccountRolloverAccountPageView)
  fun inject(view: HowDidYouHearAboutUsSurveyView)
  fun inject(view: SatisfactionSurveyView)
  fun inject(bottomSheet: PrefundedTaskBottomSheet)
  fun inject(bindView: HowDidYouHearAboutUsTextInputStep)
  /**
   * A subclass passed here gets only the fields declared on this abstract type and its supertypes.
   */
  fun inject(bindView: HowDidYouHearAboutUsAbstractSelectionStep)
  fun inject(step: PrefundedAccountStep)
  fun inject(journey: PrefundedAccountJourney)
  fun inject(screen: MicroDepositConfirmationScreen)
  fun inject(screen: PrefundedAccountRolloverAccountScreen)
  fun inject(surveyJourney: HowDidYouHearAboutUsSurveyJourney)
  fun inject(surveyStep: HowDidYouHearAboutUsReferralStep)
  fun inject(surveyStep: HowDidYouHearAboutUsFirstSelectionStep)

  @Subcomponent.Factory
  interface Factory {
    // It takes no arguments, so everything it needs must come from its parent component.
    fun create(): PreFundedComponent
  }
}
