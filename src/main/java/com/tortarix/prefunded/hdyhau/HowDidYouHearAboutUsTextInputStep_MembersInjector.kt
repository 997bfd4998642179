/*
 * Fills the injectable properties of a HowDidYouHearAboutUsTextInputStep after it has been
 * constructed, following Dagger's MembersInjector contract. One javax.inject Provider is held for
 * each of eight dependencies, and injectMembers calls get() on each one and assigns the result to
 * the matching property. The companion object's create builds the injector from those same eight
 * providers. It also has one static setter per property for callers that already hold the value
 * rather than a Provider. Nothing is cached here, so whether instances are shared across steps
 * depends on each Provider's own scoping.
 */
package com.tortarix.prefunded.hdyhau

import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

/**
 * The constructor takes the eight providers in the same order that create passes them. Each one is
 * stored untouched and read only inside injectMembers.
 */
public class HowDidYouHearAboutUsTextInputStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val suspendApi: Provider<SuspendApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : MembersInjector<HowDidYouHearAboutUsTextInputStep> {
  /**
   * Assignments run top to bottom. If a get() throws, the properties set before it keep their new
   * values and the later ones keep whatever they held before.
   */
  override fun injectMembers(instance: HowDidYouHearAboutUsTextInputStep) {
    instance.toaster = toaster.get()
    instance.toolbarHelper = toolbarHelper.get()
    instance.themer = themer.get()
    instance.suspendApi = suspendApi.get()
    instance.networkErrorToaster = networkErrorToaster.get()
    instance.stringInputStoreFactory = stringInputStoreFactory.get()
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory.get()
    instance.opsMetricsPublisher = opsMetricsPublisher.get()
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): MembersInjector<HowDidYouHearAboutUsTextInputStep> =
        HowDidYouHearAboutUsTextInputStep_MembersInjector(toaster, toolbarHelper, themer,
        suspendApi, networkErrorToaster, stringInputStoreFactory, nonBlankStringValidatorFactory,
        opsMetricsPublisher)

    /**
     * This sets one property directly, bypassing any Provider, and leaves the other seven as they
     * are.
     */
    @JvmStatic
    public fun injectToaster(instance: HowDidYouHearAboutUsTextInputStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: HowDidYouHearAboutUsTextInputStep,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: HowDidYouHearAboutUsTextInputStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectSuspendApi(instance: HowDidYouHearAboutUsTextInputStep, suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: HowDidYouHearAboutUsTextInputStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectStringInputStoreFactory(instance: HowDidYouHearAboutUsTextInputStep,
        stringInputStoreFactory: StringInputStoreFactory) {
      instance.stringInputStoreFactory = stringInputStoreFactory
    }

    @JvmStatic
    public fun injectNonBlankStringValidatorFactory(instance: HowDidYouHearAboutUsTextInputStep,
        nonBlankStringValidatorFactory: NonBlankStringValidatorFactory) {
      instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory
    }

    /**
     * Like the other setters, this does no null or duplicate check, so calling it again replaces
     * the earlier value.
     */
    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: HowDidYouHearAboutUsTextInputStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
