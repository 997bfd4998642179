/*
 * Sets the five dependencies of a CheckRecipientFormStep through Dagger's MembersInjector
 * contract. The constructor holds one Provider per dependency. injectMembers resolves each
 * Provider with get() at injection time and passes the result to the matching static inject
 * method, which writes the step's property directly. The static inject methods can also be called
 * on their own to set a single property.
 */
package com.tortarix.check.sendcheck

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Providers are kept unresolved, so each injectMembers call fetches fresh values at that moment
 * rather than when the injector is built.
 */
class CheckRecipientFormStep_MembersInjector(
    private val api: Provider<DefaultApi>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
    private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<CheckRecipientFormStep> {

  companion object {
    /**
     * Exposed as a JVM static so Java callers can build the injector without an instance.
     */
    @JvmStatic
    fun create(
        api: Provider<DefaultApi>,
        networkErrorToaster: Provider<NetworkErrorToaster>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
        toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<CheckRecipientFormStep> = CheckRecipientFormStep_MembersInjector(
        api, networkErrorToaster, opsMetricsPublisher, softAppUpgradeBlockerStepFactory, toolbarHelper)

    @JvmStatic
    fun injectApi(instance: CheckRecipientFormStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: CheckRecipientFormStep,
                                  networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CheckRecipientFormStep,
                                  opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectSoftAppUpgradeBlockerStepFactory(instance: CheckRecipientFormStep,
                                               softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
    ) {
      instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory
    }

    @JvmStatic
    fun injectToolbarHelper(instance: CheckRecipientFormStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }

  /**
   * Properties are assigned in a fixed order: api, toaster, metrics publisher, blocker step
   * factory, toolbar helper. A Provider that throws stops the remaining assignments.
   */
  override fun injectMembers(instance: CheckRecipientFormStep) {
    injectApi(instance, api.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactory.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }
}
