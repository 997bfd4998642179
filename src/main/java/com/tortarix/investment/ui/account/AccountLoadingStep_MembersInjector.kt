/*
 * A Dagger members injector that fills the seven lateinit dependency fields of an
 * AccountLoadingStep. It keeps one Provider per field; injectMembers calls get() on each and
 * passes the result to a static helper that assigns the matching property. The companion's create
 * builds an injector from the providers, and the helpers can also be called directly to set one
 * field at a time.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AccountLoadingStep_MembersInjector(
  private val api: Provider<DefaultApi>,
  private val errorReporter: Provider<ErrorReporter>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val laboratory: Provider<Laboratory>,
  private val metricPublisher: Provider<OpsMetricsPublisher>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<AccountLoadingStep> {

  /**
   * Fields are assigned in constructor-parameter order, not declaration order. Each provider's
   * get() runs once per call, and whether it yields a new or shared instance depends on that
   * provider's binding.
   */
  override fun injectMembers(instance: AccountLoadingStep) {
    injectApi(instance, api.get())
    injectErrorReporter(instance, errorReporter.get())
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectLaboratory(instance, laboratory.get())
    injectMetricPublisher(instance, metricPublisher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      api: Provider<DefaultApi>,
      errorReporter: Provider<ErrorReporter>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      laboratory: Provider<Laboratory>,
      metricPublisher: Provider<OpsMetricsPublisher>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<AccountLoadingStep> {
      return AccountLoadingStep_MembersInjector(api, errorReporter, toaster, networkErrorToaster, laboratory, metricPublisher, toolbarHelper)
    }

    @JvmStatic
    fun injectApi(instance: AccountLoadingStep, api: DefaultApi) {
      // These are plain property writes, possible because AccountLoadingStep's lateinit fields are
      // public and mutable; calling a helper again replaces the earlier value.
      instance.api = api
    }

    @JvmStatic
    fun injectErrorReporter(instance: AccountLoadingStep, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectToaster(instance: AccountLoadingStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: AccountLoadingStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectLaboratory(instance: AccountLoadingStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectMetricPublisher(instance: AccountLoadingStep,
        metricPublisher: OpsMetricsPublisher) {
      instance.metricPublisher = metricPublisher
    }

    @JvmStatic
    fun injectToolbarHelper(instance: AccountLoadingStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
