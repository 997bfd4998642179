/*
 * Builds MfaSetupStatusStep objects by combining six injected dependencies, each held as its own
 * Provider, with an onUpdateMethod callback that the caller passes per instance. create only
 * stores the providers. get resolves each of them at call time and hands the values, plus the
 * callback, to newInstance, which calls the step constructor directly.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.navigation.AuthPortal
import com.tortarix.theme.Themer
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope

public class MfaSetupStatusStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val service: Provider<MfaSetupService>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val authPortal: Provider<AuthPortal>,
) {
  /**
   * Every call resolves all six providers again, so whether two steps share a dependency object
   * depends on how each provider is scoped.
   */
  public fun `get`(onUpdateMethod: () -> Unit): MfaSetupStatusStep = newInstance(
      parentScope.get(),
      service.get(),
      toolbarHelper.get(),
      themer.get(),
      networkErrorToaster.get(),
      authPortal.get(),
      onUpdateMethod
  )

  public companion object {
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      service: Provider<MfaSetupService>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      authPortal: Provider<AuthPortal>,
    ): MfaSetupStatusStep_Factory = MfaSetupStatusStep_Factory(
        parentScope,
      service,
      toolbarHelper,
      themer,
      networkErrorToaster,
      authPortal
    )

    // Takes values that are already resolved, so a step can be built here without any providers.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      service: MfaSetupService,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      networkErrorToaster: NetworkErrorToaster,
      authPortal: AuthPortal,
      onUpdateMethod: () -> Unit,
    ): MfaSetupStatusStep = MfaSetupStatusStep(
        parentScope,
      service,
      toolbarHelper,
      themer,
      networkErrorToaster,
      authPortal,
      onUpdateMethod
    )
  }
}
