/*
 * Supplies EmailInputStoreFactory instances through Dagger's Factory contract. Each get reads both
 * providers again and passes their values to the constructor. The create method only wraps the
 * providers, and newInstance builds directly from plain values.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import dagger.internal.Factory
import javax.inject.Provider

public class EmailInputStoreFactory_Factory(
  private val context: Provider<Context>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
) : Factory<EmailInputStoreFactory> {
  public override fun `get`(): EmailInputStoreFactory = newInstance(context.get(),
      applicationEnvironment.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>, applicationEnvironment: Provider<ApplicationEnvironment>): EmailInputStoreFactory_Factory = EmailInputStoreFactory_Factory(
        context, applicationEnvironment)

    // Both get and this method construct through the same path.
    @JvmStatic
    public fun newInstance(context: Context, applicationEnvironment: ApplicationEnvironment):
        EmailInputStoreFactory = EmailInputStoreFactory(context, applicationEnvironment)
  }
}
