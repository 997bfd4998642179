/*
 * Outcomes the accept confirmation step reports through its onResult callback.
 */
package com.tortarix.jointaccess.ui.accept

sealed interface JointAccessAcceptConfirmationResult {
  object Error : JointAccessAcceptConfirmationResult
  object Exit : JointAccessAcceptConfirmationResult
  object InviteAccepted : JointAccessAcceptConfirmationResult
}
