/*
 * Fills the six @Inject fields of ContactUsReplaceCardStep from Dagger providers. The instance
 * holds one Provider per field. At injection time, injectMembers calls get on each provider and
 * passes the result to a matching static setter, so each injection receives whatever the providers
 * yield at that moment. The setters and create are JvmStatic, so Java callers can reach them
 * without going through the companion.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class ContactUsReplaceCardStep_MembersInjector(
  private val api: Provider<DefaultApi>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<ContactUsReplaceCardStep> {
  /**
   * Each provider is queried once per call, so injecting the same instance twice assigns every
   * field again.
   */
  override fun injectMembers(instance: ContactUsReplaceCardStep) {
    injectApi(instance, api.get())
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    /**
     * Builds an injector from the six providers without calling any of them; values are fetched
     * only in injectMembers.
     */
    @JvmStatic
    fun create(
      api: Provider<DefaultApi>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<ContactUsReplaceCardStep> =
        ContactUsReplaceCardStep_MembersInjector(api, toaster, networkErrorToaster,
            opsMetricsPublisher, themer, toolbarHelper)

    /**
     * Each setter writes directly to the step's field; the internal fields require this class to
     * be in the same module as the step.
     */
    @JvmStatic
    fun injectApi(instance: ContactUsReplaceCardStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectToaster(instance: ContactUsReplaceCardStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: ContactUsReplaceCardStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: ContactUsReplaceCardStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectThemer(instance: ContactUsReplaceCardStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectToolbarHelper(instance: ContactUsReplaceCardStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
