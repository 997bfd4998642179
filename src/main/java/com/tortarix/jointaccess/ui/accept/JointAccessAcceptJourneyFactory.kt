/*
 * Assisted-injection factory that builds a JointAccessAcceptJourney from the per-use invite
 * context and exit callback.
 */
package com.tortarix.jointaccess.ui.accept

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessAcceptJourneyFactory {
  fun create(
    jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
    exitJourney: () -> Unit,
  ): JointAccessAcceptJourney
}
