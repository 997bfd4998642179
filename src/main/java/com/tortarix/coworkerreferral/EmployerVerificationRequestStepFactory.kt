/*
 * Dagger assisted factory that builds the step from employer details and the callback to run after
 * a successful submission.
 */
package com.tortarix.coworkerreferral

import com.tortarix.model.CoworkerRewardEmployerDetails

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EmployerVerificationRequestStepFactory {
  fun create(
    referralDetails: CoworkerRewardEmployerDetails,
    goToVerificationSubmitted: (verificationEmail: String) -> Unit,
  ): EmployerVerificationRequestStep
}
