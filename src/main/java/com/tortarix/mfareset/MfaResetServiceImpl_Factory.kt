/*
 * Builds MfaResetServiceImpl through Dagger's Factory interface from providers for the API, the
 * session type and the device id.
 */
package com.tortarix.mfareset

import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.SessionType
import dagger.internal.Factory
import javax.inject.Provider

public class MfaResetServiceImpl_Factory(
  private val api: Provider<SuspendApi>,
  private val sessionTypeProvider: Provider<SessionType>,
  private val deviceId: Provider<String>,
) : Factory<MfaResetServiceImpl> {
  /**
   * api and deviceId are resolved here, but sessionTypeProvider is passed on as the Provider
   * itself, as the constructor expects, so the session type is read later, at each verifyCode
   * call.
   */
  public override fun `get`(): MfaResetServiceImpl = newInstance(api.get(), sessionTypeProvider,
      deviceId.get())

  public companion object {
    @JvmStatic
    public fun create(
      api: Provider<SuspendApi>,
      sessionTypeProvider: Provider<SessionType>,
      deviceId: Provider<String>,
    ): MfaResetServiceImpl_Factory = MfaResetServiceImpl_Factory(api, sessionTypeProvider, deviceId)

    // The only place here that calls the service constructor.
    @JvmStatic
    public fun newInstance(
      api: SuspendApi,
      sessionTypeProvider: Provider<SessionType>,
      deviceId: String,
    ): MfaResetServiceImpl = MfaResetServiceImpl(api, sessionTypeProvider, deviceId)
  }
}
