/*
 * Fills the six dependency properties of an ActivitiesList from six providers. injectMembers asks
 * each Provider for a value and hands it to the matching static setter in the companion. The
 * setters write straight into the instance's properties. create only wraps the six providers in a
 * new injector, and each setter can also be called on its own to set a single property.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class ActivitiesList_MembersInjector(
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toaster: Provider<Toaster>,
  private val api: Provider<DefaultApi>,
  private val clock: Provider<Clock>,
  private val context: Provider<Context>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<ActivitiesList> {

  /**
   * Each call invokes get() on every provider again, so the providers' own scoping decides whether
   * two injected lists share the same objects. Properties are assigned in declaration order, and
   * nothing here checks what the instance already holds.
   */
  override fun injectMembers(instance: ActivitiesList) {
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToaster(instance, toaster.get())
    injectApi(instance, api.get())
    injectClock(instance, clock.get())
    injectContext(instance, context.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toaster: Provider<Toaster>,
      api: Provider<DefaultApi>,
      clock: Provider<Clock>,
      context: Provider<Context>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<ActivitiesList> =
      ActivitiesList_MembersInjector(
                  networkErrorToaster, toaster, api, clock, context, toolbarHelper)

    /**
     * Each injectX setter overwrites one property directly, so ActivitiesList must keep these
     * properties publicly settable for this injector to work.
     */
    @JvmStatic
    fun injectNetworkErrorToaster(
      instance: ActivitiesList,
      networkErrorToaster: NetworkErrorToaster,
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectToaster(instance: ActivitiesList, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectApi(instance: ActivitiesList, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectClock(instance: ActivitiesList, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic
    fun injectContext(instance: ActivitiesList, context: Context) {
      instance.context = context
    }

    @JvmStatic
    fun injectToolbarHelper(instance: ActivitiesList, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
