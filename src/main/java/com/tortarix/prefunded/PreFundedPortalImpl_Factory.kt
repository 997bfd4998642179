/*
 * Builds PreFundedPortalImpl for Dagger. get resolves the journey factory from its provider at
 * call time and passes it to newInstance, which calls the constructor directly, so every get
 * constructs a new object.
 */
package com.tortarix.prefunded

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PreFundedPortalImpl_Factory(
  private val prefundedAccountJourneyFactory: Provider<PrefundedAccountJourneyFactory>
) : Factory<PreFundedPortalImpl> {
  override fun get(): PreFundedPortalImpl {
    return newInstance(prefundedAccountJourneyFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(prefundedAccountJourneyFactory: Provider<PrefundedAccountJourneyFactory>):
        PreFundedPortalImpl_Factory {
      // create only stores the provider; nothing is resolved until get.
      return PreFundedPortalImpl_Factory(prefundedAccountJourneyFactory)
    }

    @JvmStatic
    fun newInstance(prefundedAccountJourneyFactory: PrefundedAccountJourneyFactory):
        PreFundedPortalImpl {
      return PreFundedPortalImpl(prefundedAccountJourneyFactory)
    }
  }
}
