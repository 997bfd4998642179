/*
 * Declares the factory that builds a journey from an invitation token and exit callback.
 */
package com.tortarix.jointaccess.ui.verifyinvite

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessVerifyInviteJourneyFactory {
  fun create(invitationToken: String, exitJourney: () -> Unit): JointAccessVerifyInviteJourney
}
