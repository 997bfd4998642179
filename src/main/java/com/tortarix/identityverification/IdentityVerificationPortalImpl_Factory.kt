/*
 * Supplies IdentityVerificationPortalImpl to Dagger. The factory keeps a provider for the journey
 * factory, and get() resolves it and passes the result to newInstance, which runs the constructor.
 * create builds the factory from that provider, while newInstance can be called directly when the
 * dependency is already at hand.
 */
package com.tortarix.identityverification

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "RedundantModalityModifier"
)
class IdentityVerificationPortalImpl_Factory(
  private val genericIdentityVerificationJourneyFactory: Provider<GenericIdentityVerificationJourneyFactory>
) : Factory<IdentityVerificationPortalImpl> {
  /**
   * Holds no cached instance, so every get() call resolves the provider and returns a new portal.
   */
  override fun get(): IdentityVerificationPortalImpl =
      newInstance(genericIdentityVerificationJourneyFactory.get())

  companion object {
    @JvmStatic
    fun create(genericIdentityVerificationJourneyFactory: Provider<GenericIdentityVerificationJourneyFactory>):
        IdentityVerificationPortalImpl_Factory =
        IdentityVerificationPortalImpl_Factory(genericIdentityVerificationJourneyFactory)

    @JvmStatic
    fun newInstance(genericIdentityVerificationJourneyFactory: GenericIdentityVerificationJourneyFactory):
        IdentityVerificationPortalImpl = IdentityVerificationPortalImpl(genericIdentityVerificationJourneyFactory)
  }
}
