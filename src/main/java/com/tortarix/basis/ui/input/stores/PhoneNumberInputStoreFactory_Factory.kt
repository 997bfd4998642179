/*
 * Dagger Factory for PhoneNumberInputStoreFactory, declared internal like that constructor. get()
 * reads both providers on every call and passes their values to newInstance, so each call yields a
 * new factory object.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import dagger.internal.Factory
import javax.inject.Provider

internal class PhoneNumberInputStoreFactory_Factory(
  private val context: Provider<Context>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
) : Factory<PhoneNumberInputStoreFactory> {
  override fun `get`(): PhoneNumberInputStoreFactory =
      newInstance(context.get(), applicationEnvironment.get())

  companion object {
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
    ): PhoneNumberInputStoreFactory_Factory =
        PhoneNumberInputStoreFactory_Factory(context, applicationEnvironment)

    // Constructs the factory directly from resolved values, without going through providers.
    @JvmStatic
    public fun newInstance(context: Context, applicationEnvironment: ApplicationEnvironment):
        PhoneNumberInputStoreFactory = PhoneNumberInputStoreFactory(context,
        applicationEnvironment)
  }
}
