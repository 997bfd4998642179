/*
 * Dagger Factory that builds MfaSetupServiceImpl from a SuspendApi provider and a String provider
 * that carries the device id.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.api.v1.SuspendApi
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["rawtypes", "RedundantVisibilityModifier", "RedundantSuppression"])
public class MfaSetupServiceImpl_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val deviceId: Provider<String>,
) : Factory<MfaSetupServiceImpl> {
  /**
   * Resolves both providers on each call and constructs a new MfaSetupServiceImpl each time.
   */
  override fun `get`(): MfaSetupServiceImpl = newInstance(suspendApi.get(), deviceId.get())

  public companion object {
    @JvmStatic
    public fun create(suspendApi: Provider<SuspendApi>, deviceId: Provider<String>):
        MfaSetupServiceImpl_Factory = MfaSetupServiceImpl_Factory(suspendApi, deviceId)

    @JvmStatic
    public fun newInstance(suspendApi: SuspendApi, deviceId: String): MfaSetupServiceImpl =
        MfaSetupServiceImpl(suspendApi, deviceId)
  }
}
