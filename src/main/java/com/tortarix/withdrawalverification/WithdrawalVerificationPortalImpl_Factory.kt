/*
 * Supplies WithdrawalVerificationPortalImpl through Dagger's Factory interface. get resolves the
 * journey factory from its Provider on each call and passes it to newInstance, which calls the
 * injected constructor. create only wraps the Provider.
 */
package com.tortarix.withdrawalverification

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class WithdrawalVerificationPortalImpl_Factory(
  private val withdrawalVerificationJourneyFactory: Provider<WithdrawalVerificationJourneyFactory>
) : Factory<WithdrawalVerificationPortalImpl> {
  /**
   * Does not cache; one instance per scope comes from the SingleIn binding around this factory,
   * not from this method.
   */
  override fun get(): WithdrawalVerificationPortalImpl =
      newInstance(withdrawalVerificationJourneyFactory.get())

  companion object {
    @JvmStatic
    fun create(withdrawalVerificationJourneyFactory:
        Provider<WithdrawalVerificationJourneyFactory>): WithdrawalVerificationPortalImpl_Factory =
        WithdrawalVerificationPortalImpl_Factory(withdrawalVerificationJourneyFactory)

    // Takes an already-resolved journey factory, so it can build the portal without a Provider.
    @JvmStatic
    fun newInstance(withdrawalVerificationJourneyFactory:
        WithdrawalVerificationJourneyFactory): WithdrawalVerificationPortalImpl =
        WithdrawalVerificationPortalImpl(withdrawalVerificationJourneyFactory)
  }
}
