/*
 * Binds CoworkerReferralPortal in the app scope to an implementation that passes the exit callback
 * to the assisted journey factory. Each call therefore builds a new EmployerVerificationJourney
 * and returns it as the Navigable.
 */
package com.tortarix.coworkerreferral

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.CoworkerReferralPortal
import dagger.Reusable
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@Reusable
class CoworkerReferralPortalImpl @Inject constructor(
  private val employerVerificationJourneyFactory: EmployerVerificationJourneyFactory,
) : CoworkerReferralPortal {

  override fun createEmployerVerificationNavigable(
    exit: () -> Unit,
  ): Navigable = employerVerificationJourneyFactory.create(exit)
}
