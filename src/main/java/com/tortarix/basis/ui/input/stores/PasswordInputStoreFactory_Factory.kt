/*
 * Dagger Factory for PasswordInputStoreFactory. get() reads both providers at call time and builds
 * a new instance on every call, create only wraps the providers, and newInstance constructs
 * directly from ready values.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import dagger.internal.Factory
import javax.inject.Provider

public class PasswordInputStoreFactory_Factory(
  private val context: Provider<Context>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
) : Factory<PasswordInputStoreFactory> {
  override fun `get`(): PasswordInputStoreFactory =
      newInstance(context.get(), applicationEnvironment.get())

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
    ): PasswordInputStoreFactory_Factory =
        PasswordInputStoreFactory_Factory(context, applicationEnvironment)

    // Used by get(), and callable directly when both dependencies are already at hand.
    @JvmStatic
    public fun newInstance(context: Context, applicationEnvironment: ApplicationEnvironment):
        PasswordInputStoreFactory = PasswordInputStoreFactory(context, applicationEnvironment)
  }
}
