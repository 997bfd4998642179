/*
 * Runs the employer verification flow. onCreate shows a loading screen that fetches the logged-in
 * coworker's reward employer details. On success, the side effect replaces that screen with the
 * request step. Submitting an email address then moves to the submitted step, whose exit calls the
 * backToRewardsHub callback.
 */
package com.tortarix.coworkerreferral

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.navigation.GenericLoadingPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

const val METRICS_CATEGORY = "referrals-hub"

@Mockable
open class EmployerVerificationJourney @AssistedInject constructor(
  private val genericLoadingPortal: GenericLoadingPortal,
  private val verificationRequestStep: EmployerVerificationRequestStepFactory,
  private val verificationSubmittedStep: EmployerVerificationSubmittedStepFactory,
  private val suspendApi: SuspendApi,
  @Assisted val backToRewardsHub: () -> Unit
) : SimpleJourney() {
  override fun onCreate(context: Context) {
    navigator.goTo(
      genericLoadingPortal.getLoadingNavigableWithSideEffect(
        load = suspendApi::getLoggedInCoworkerRewardEmployerDetails,
        onSuccessSideEffect = ::onCoworkerReferralDetails
      )
    )
  }

  private fun onCoworkerReferralDetails(referralDetails: CoworkerRewardEmployerDetails) {
    navigator.replace(
      verificationRequestStep.create(
        referralDetails = referralDetails,
        goToVerificationSubmitted = ::onReferralDetailsSubmitted
      )
    )
  }

  /**
   * Passed by reference to the request step, which calls it with the submitted email address to
   * open the submitted step.
   */
  fun onReferralDetailsSubmitted(emailAddress: String) {
    navigator.goTo(
      verificationSubmittedStep.create(
        emailAddress = emailAddress,
        exit = { backToRewardsHub() }
      )
    )
  }
}
