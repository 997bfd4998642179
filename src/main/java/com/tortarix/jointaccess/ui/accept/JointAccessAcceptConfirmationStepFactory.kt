/*
 * Assisted factory that builds a confirmation step from an invite context and a result callback.
 */
package com.tortarix.jointaccess.ui.accept

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessAcceptConfirmationStepFactory {
  fun create(
    jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
    onResult: (JointAccessAcceptConfirmationResult) -> Unit,
  ): JointAccessAcceptConfirmationStep
}
