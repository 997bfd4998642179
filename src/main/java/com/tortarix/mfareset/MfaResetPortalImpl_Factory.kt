/*
 * Supplies MfaResetPortalImpl objects through Dagger's Factory interface, taking the journey
 * factory from its provider.
 */
package com.tortarix.mfareset

import dagger.internal.Factory
import javax.inject.Provider

public class MfaResetPortalImpl_Factory(
  private val mfaResetJourneyFactory: Provider<MfaResetJourneyFactory>,
) : Factory<MfaResetPortalImpl> {
  /**
   * Each call resolves the provider once and builds a separate portal through newInstance.
   */
  public override fun `get`(): MfaResetPortalImpl =
      newInstance(mfaResetJourneyFactory.get())

  public companion object {
    @JvmStatic
    public fun create(mfaResetJourneyFactory: Provider<MfaResetJourneyFactory>):
        MfaResetPortalImpl_Factory = MfaResetPortalImpl_Factory(mfaResetJourneyFactory)

    // The only place here that calls the portal constructor; create just stores the provider.
    @JvmStatic
    public fun newInstance(mfaResetJourneyFactory: MfaResetJourneyFactory): MfaResetPortalImpl =
        MfaResetPortalImpl(mfaResetJourneyFactory)
  }
}
