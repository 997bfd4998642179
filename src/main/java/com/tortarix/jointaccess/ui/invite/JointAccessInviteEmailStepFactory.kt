/*
 * Creates an email step for one invite from its context and a callback that receives the validated
 * email.
 */
package com.tortarix.jointaccess.ui.invite

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessInviteEmailStepFactory {

  fun create(
    jointAccessInviteContext: JointAccessInviteContext,
    emailValidated: (String) -> Unit,
  ): JointAccessInviteEmailStep
}
