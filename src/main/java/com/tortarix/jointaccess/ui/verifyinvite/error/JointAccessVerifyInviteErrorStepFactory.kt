/*
 * Declares the assisted factory that callers use to build an error step from an error type and a
 * result callback.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error

import com.tortarix.jointaccess.ui.accept.JointAccessInviteErrorType
import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessVerifyInviteErrorStepFactory {
  fun create(
    errorType: JointAccessInviteErrorType,
    onResult: (JointAccessVerifyInviteErrorResult) -> Unit,
  ): JointAccessVerifyInviteErrorStep
}
