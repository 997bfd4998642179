/*
 * Builds AutopilotPortalImpl for Dagger from six dependencies, each reached through a javax.inject
 * Provider. The graph first calls create(), which only stores the providers. Later it calls get(),
 * which resolves every provider at that moment and passes the results, in constructor order, to
 * newInstance(). newInstance() can also be called directly with ready objects, skipping the
 * providers.
 */
package com.tortarix

import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import dagger.internal.Factory

import javax.inject.Provider

public class AutopilotPortalImpl_Factory(
  private val navigator: Provider<Navigator>,
  private val appGlobalConfig: Provider<AppGlobalConfig>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
  private val suspendApi: Provider<SuspendApi>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
) : Factory<AutopilotPortalImpl> {
  /**
   * Every get() calls each provider anew, so each call yields a separate AutopilotPortalImpl.
   * Whether its dependencies are shared between calls depends on the scopes behind the providers.
   */
  public override fun `get`(): AutopilotPortalImpl = newInstance(
      navigator.get(),
      appGlobalConfig.get(),
      opsMetricsPublisher.get(),
      softAppUpgradeBlockerStepFactory.get(),
      suspendApi.get(),
      genericLoadingPortal.get()
      )

  public companion object {
    @JvmStatic
    public fun create(
      navigator: Provider<Navigator>,
      appGlobalConfig: Provider<AppGlobalConfig>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
      suspendApi: Provider<SuspendApi>,
      genericLoadingPortal: Provider<GenericLoadingPortal>,
    ): AutopilotPortalImpl_Factory = AutopilotPortalImpl_Factory(
      navigator,
      appGlobalConfig,
      opsMetricsPublisher,
      softAppUpgradeBlockerStepFactory,
      suspendApi,
      genericLoadingPortal
    )

    // The arguments are passed by position, so their order must match the AutopilotPortalImpl
    // constructor.
    @JvmStatic
    public fun newInstance(
      navigator: Navigator,
      appGlobalConfig: AppGlobalConfig,
      opsMetricsPublisher: OpsMetricsPublisher,
      softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
      suspendApi: SuspendApi,
      genericLoadingPortal: GenericLoadingPortal,
    ): AutopilotPortalImpl = AutopilotPortalImpl(
      navigator,
      appGlobalConfig,
      opsMetricsPublisher,
      softAppUpgradeBlockerStepFactory,
      suspendApi,
      genericLoadingPortal
    )
  }
}
