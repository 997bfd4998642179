/*
 * Builds MfaSetupPortalImpl for Dagger. create wraps a Provider of the component factory, and each
 * get pulls a value from that Provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.tortarix.mfasetup

import dagger.internal.Factory
import javax.inject.Provider

class MfaSetupPortalImpl_Factory(
  private val mfaSetupComponentFactory: Provider<MfaSetupComponent.Factory>
) : Factory<MfaSetupPortalImpl> {
  public override fun `get`(): MfaSetupPortalImpl =
      newInstance(mfaSetupComponentFactory.get())

  public companion object {
    @JvmStatic
    public fun create(mfaSetupComponentFactory: Provider<MfaSetupComponent.Factory>):
        MfaSetupPortalImpl_Factory = MfaSetupPortalImpl_Factory(mfaSetupComponentFactory)

    @JvmStatic
    public fun newInstance(mfaSetupComponentFactory: MfaSetupComponent.Factory):
        MfaSetupPortalImpl = MfaSetupPortalImpl(mfaSetupComponentFactory)
  }
}
