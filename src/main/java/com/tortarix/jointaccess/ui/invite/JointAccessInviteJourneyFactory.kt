/*
 * Declares the assisted factory that builds a journey from an invite context and an exit callback.
 */
package com.tortarix.jointaccess.ui.invite

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessInviteJourneyFactory {
  fun create(
    jointAccessInviteContext: JointAccessInviteContext,
    exitJourney: () -> Unit
  ): JointAccessInviteJourney
}
