/*
 * Fills the injectable properties of an existing ContactUsLinkingStep for Dagger's members
 * injection. The class keeps one Provider per dependency. injectMembers asks each Provider for a
 * value on every call and passes it to the matching static inject method, which assigns it to the
 * instance. The companion's create builds the injector from the eight Providers. The static
 * methods let a caller set a single property without an injector.
 */
package com.tortarix.contactus

import android.view.inputmethod.InputMethodManager

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class ContactUsLinkingStep_MembersInjector(
  private val api: Provider<DefaultApi>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val inputManager: Provider<InputMethodManager>,
  private val laboratory: Provider<Laboratory>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<ContactUsLinkingStep> {
  /**
   * Properties are set one at a time in the listed order. If a Provider throws, the exception
   * propagates, so the remaining properties are not set and the instance is left partly filled.
   */
  override public fun injectMembers(instance: ContactUsLinkingStep) {
    // Results from get() are not cached, so whether each call yields a new or shared object
    // depends on how the Provider is bound.
    injectApi(instance, api.get())
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectInputManager(instance, inputManager.get())
    injectLaboratory(instance, laboratory.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      api: Provider<DefaultApi>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      inputManager: Provider<InputMethodManager>,
      laboratory: Provider<Laboratory>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<ContactUsLinkingStep> = ContactUsLinkingStep_MembersInjector(api, toaster,
        networkErrorToaster, opsMetricsPublisher, inputManager, laboratory, themer, toolbarHelper)

    @JvmStatic
    public fun injectApi(instance: ContactUsLinkingStep, api: DefaultApi) {
      // This is a plain assignment, so it replaces any value the property already held, and a
      // second injectMembers call overwrites every property.
      instance.api = api
    }

    @JvmStatic
    public fun injectToaster(instance: ContactUsLinkingStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: ContactUsLinkingStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: ContactUsLinkingStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectInputManager(instance: ContactUsLinkingStep, inputManager: InputMethodManager)
        {
      instance.inputManager = inputManager
    }

    @JvmStatic
    public fun injectLaboratory(instance: ContactUsLinkingStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectThemer(instance: ContactUsLinkingStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: ContactUsLinkingStep, toolbarHelper: ToolbarHelper) {
      // This is the last assignment in injectMembers, so once it returns all eight properties have
      // been set.
      instance.toolbarHelper = toolbarHelper
    }
  }
}
