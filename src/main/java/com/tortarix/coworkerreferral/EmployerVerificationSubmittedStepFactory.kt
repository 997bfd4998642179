/*
 * Assisted factory that builds a submitted step from an email address and an exit callback.
 */
package com.tortarix.coworkerreferral

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EmployerVerificationSubmittedStepFactory {
  fun create(emailAddress: String, exit: () -> Unit): EmployerVerificationSubmittedStep
}
