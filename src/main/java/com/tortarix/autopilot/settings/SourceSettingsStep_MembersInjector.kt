/*
 * Fills the injectable fields of SourceSettingsStep using Dagger's MembersInjector contract. It
 * keeps one Provider per field and, in injectMembers, asks each provider for a value and assigns
 * it to the matching lateinit property through the companion's static helpers. The companion's
 * create builds an injector from the providers, and each helper sets a single property, so a field
 * can be set alone.
 */
package com.tortarix.autopilot.settings

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.SignUpPortal
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Providers are only stored here, so no dependency is resolved until injectMembers runs.
 */
class SourceSettingsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val clock: Provider<Clock>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val api: Provider<DefaultApi>
) : MembersInjector<SourceSettingsStep> {

  /**
   * Calls get on all eight providers on each call, so injecting the same step twice overwrites
   * every field; if a provider throws, the fields after it keep their previous state.
   */
  override fun injectMembers(instance: SourceSettingsStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectClock(instance, clock.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectApi(instance, api.get())
  }

  companion object {
    @JvmStatic fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      clock: Provider<Clock>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      signUpPortal: Provider<SignUpPortal>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      api: Provider<DefaultApi>
    ): MembersInjector<SourceSettingsStep> = SourceSettingsStep_MembersInjector(
      toaster,
      toolbarHelper,
      themer,
      clock,
      opsMetricsPublisher,
      signUpPortal,
      networkErrorToaster,
      api
    )

    /**
     * Each helper writes one property directly, with no null or duplicate checks.
     */
    @JvmStatic fun injectToaster(instance: SourceSettingsStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic fun injectToolbarHelper(instance: SourceSettingsStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic fun injectThemer(instance: SourceSettingsStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic fun injectClock(instance: SourceSettingsStep, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic fun injectOpsMetricsPublisher(
      instance: SourceSettingsStep,
      opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic fun injectSignUpPortal(instance: SourceSettingsStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic fun injectNetworkErrorToaster(
      instance: SourceSettingsStep,
      networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    /**
     * Runs last in injectMembers, so api is assigned only after the seven other fields have been
     * set.
     */
    @JvmStatic fun injectApi(instance: SourceSettingsStep, api: DefaultApi) {
      instance.api = api
    }
  }
}
