/*
 * Builds NewAccountOpeningHandler for dependency injection from five Providers, one for each
 * constructor argument. create wraps the providers in a factory, newInstance calls the constructor
 * with values that are already resolved, and get joins the two by resolving every provider first.
 */
package com.tortarix.explore

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster

import dagger.internal.Factory

import javax.inject.Provider

class NewAccountOpeningHandler_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toaster: Provider<Toaster>,
  private val laboratory: Provider<Laboratory>,
) : Factory<NewAccountOpeningHandler> {
  /**
   * Each call asks every provider for a value and returns a new handler, so whether dependencies
   * are shared depends on how the providers are scoped.
   */
  override fun `get`(): NewAccountOpeningHandler =
      newInstance(suspendApi.get(), signUpPortal.get(), networkErrorToaster.get(), toaster.get(), laboratory.get())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods of the factory
    // class.
    @JvmStatic
    public fun create(
      suspendApi: Provider<SuspendApi>,
      signUpPortal: Provider<SignUpPortal>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toaster: Provider<Toaster>,
      laboratory: Provider<Laboratory>,
    ): NewAccountOpeningHandler_Factory = NewAccountOpeningHandler_Factory(suspendApi, signUpPortal,
        networkErrorToaster, toaster, laboratory)

    // Arguments are passed by position in the constructor's order, so any change to the handler's
    // parameters must be made here too.
    @JvmStatic
    public fun newInstance(
      suspendApi: SuspendApi,
      signUpPortal: SignUpPortal,
      networkErrorToaster: NetworkErrorToaster,
      toaster: Toaster,
      laboratory: Laboratory,
    ): NewAccountOpeningHandler = NewAccountOpeningHandler(suspendApi, signUpPortal,
        networkErrorToaster, toaster, laboratory)
  }
}
