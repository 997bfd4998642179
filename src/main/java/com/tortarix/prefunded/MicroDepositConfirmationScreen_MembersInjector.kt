/*
 * Dagger members injector for MicroDepositConfirmationScreen. It holds one provider for each
 * injected field. In injectMembers it fetches a value from each provider and assigns it to the
 * screen through the matching static inject method. create builds an injector from the four
 * providers. The static methods can also be called on their own to set a single field.
 */
package com.tortarix.prefunded

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class MicroDepositConfirmationScreen_MembersInjector(
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toaster: Provider<Toaster>,
  private val api: Provider<DefaultApi>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<MicroDepositConfirmationScreen> {
  override fun injectMembers(instance: MicroDepositConfirmationScreen) {
    // Fields are assigned in this order: networkErrorToaster, toaster, api, toolbarHelper. Each
    // provider is queried once per injectMembers call.
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToaster(instance, toaster.get())
    injectApi(instance, api.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toaster: Provider<Toaster>,
      api: Provider<DefaultApi>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<MicroDepositConfirmationScreen> = MicroDepositConfirmationScreen_MembersInjector(networkErrorToaster,
        toaster, api, toolbarHelper)

    @JvmStatic
    fun injectNetworkErrorToaster(instance: MicroDepositConfirmationScreen,
        networkErrorToaster: NetworkErrorToaster) {
      // Each setter replaces the field without checking it, so a repeated injection overwrites the
      // earlier values.
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectToaster(instance: MicroDepositConfirmationScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectApi(instance: MicroDepositConfirmationScreen, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectToolbarHelper(instance: MicroDepositConfirmationScreen, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
