/*
 * Assisted factory that builds the review step from the invite context, email and completion
 * callback.
 */
package com.tortarix.jointaccess.ui.invite

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessInviteReviewStepFactory {
  fun create(
    jointAccessInviteContext: JointAccessInviteContext,
    emailToInvite: String,
    inviteSubmitted: () -> Unit
  ): JointAccessInviteReviewStep
}
