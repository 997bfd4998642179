/*
 * Dagger assisted factory: the caller supplies only the step's result callback.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccountSignupStepFactory {
  fun create(onResult: (JointAccountSignupResult) -> Unit): JointAccountSignupStep
}
