/*
 * Dagger assisted factory: callers supply the invitation token and result callback, and Dagger
 * injects every other dependency.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessSetupPasswordStepFactory {
  fun create(
    invitationToken: String,
    onResult: (JointAccessSetupPasswordResult) -> Unit,
  ): JointAccessSetupPasswordStep
}
