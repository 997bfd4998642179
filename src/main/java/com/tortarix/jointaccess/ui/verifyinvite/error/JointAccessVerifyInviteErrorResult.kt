/*
 * Lists the two outcomes that an invite error screen reports back to its caller.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error

sealed interface JointAccessVerifyInviteErrorResult {
    object Logout : JointAccessVerifyInviteErrorResult
    object Exit : JointAccessVerifyInviteErrorResult
}
