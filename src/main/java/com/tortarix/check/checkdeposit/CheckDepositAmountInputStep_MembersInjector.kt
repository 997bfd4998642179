/*
 * Fills the six injected properties of a CheckDepositAmountInputStep from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a matching static inject
 * function, which only assigns that property on the instance. The static functions let callers set
 * a single dependency without building the injector, and create wraps the six providers in a new
 * injector.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.Navigator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Providers are stored instead of values, so every injectMembers call asks each provider again.
 * Whether that returns a shared or a new object depends on how the binding is scoped.
 */
class CheckDepositAmountInputStep_MembersInjector(
  private val api: Provider<DefaultApi>,
  private val toaster: Provider<Toaster>,
  private val navigator: Provider<Navigator>,
  private val onErrorVerifier: Provider<OnErrorVerifier>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<CheckDepositAmountInputStep> {
  /**
   * Properties are set in constructor-parameter order. If a provider's get() throws, the
   * properties assigned before it keep their values and the ones after it are never set.
   */
  override fun injectMembers(instance: CheckDepositAmountInputStep) {
    injectApi(instance, api.get())
    injectToaster(instance, toaster.get())
    injectNavigator(instance, navigator.get())
    injectOnErrorVerifier(instance, onErrorVerifier.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      api: Provider<DefaultApi>,
      toaster: Provider<Toaster>,
      navigator: Provider<Navigator>,
      onErrorVerifier: Provider<OnErrorVerifier>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<CheckDepositAmountInputStep> =
        CheckDepositAmountInputStep_MembersInjector(
          api,
          toaster,
          navigator,
          onErrorVerifier,
          opsMetricsPublisher,
          toolbarHelper,
        )

    /**
     * These take non-null types, so a null passed from Java fails Kotlin's parameter check before
     * anything is assigned.
     */
    @JvmStatic
    fun injectApi(instance: CheckDepositAmountInputStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectToaster(instance: CheckDepositAmountInputStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNavigator(instance: CheckDepositAmountInputStep, navigator: Navigator) {
      instance.navigator = navigator
    }

    @JvmStatic
    fun injectOnErrorVerifier(instance: CheckDepositAmountInputStep, onErrorVerifier: OnErrorVerifier) {
      instance.onErrorVerifier = onErrorVerifier
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CheckDepositAmountInputStep, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectToolbarHelper(instance: CheckDepositAmountInputStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
