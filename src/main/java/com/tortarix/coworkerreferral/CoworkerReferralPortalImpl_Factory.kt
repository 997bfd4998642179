/*
 * Builds CoworkerReferralPortalImpl for Dagger. create only wraps a provider of the journey
 * factory. Each get call resolves that provider and hands the result to newInstance, which calls
 * the constructor directly.
 */
package com.tortarix.coworkerreferral

import dagger.internal.Factory
import javax.inject.Provider

public class CoworkerReferralPortalImpl_Factory(private val
    employerVerificationJourneyFactory: Provider<EmployerVerificationJourneyFactory>) :
    Factory<CoworkerReferralPortalImpl> {
  override fun `get`(): CoworkerReferralPortalImpl =
      newInstance(employerVerificationJourneyFactory.get())

  public companion object {
    @JvmStatic
    public fun create(employerVerificationJourneyFactory: Provider<EmployerVerificationJourneyFactory>): CoworkerReferralPortalImpl_Factory = CoworkerReferralPortalImpl_Factory(employerVerificationJourneyFactory)

    @JvmStatic
    public fun newInstance(employerVerificationJourneyFactory: EmployerVerificationJourneyFactory):
        CoworkerReferralPortalImpl = CoworkerReferralPortalImpl(employerVerificationJourneyFactory)
  }
}
