/*
 * Dagger Factory that builds SocialSecurityNumberInputStoreFactory, pulling its
 * ApplicationEnvironment from a Provider.
 */
package com.tortarix.basis.ui.input.stores

import dagger.internal.Factory
import javax.inject.Provider

class SocialSecurityNumberInputStoreFactory_Factory(
  private val applicationEnvironment: Provider<com.tortarix.ApplicationEnvironment>,
) : Factory<SocialSecurityNumberInputStoreFactory> {
  /**
   * Asks the Provider for the environment on each call, so every get makes a new factory instance.
   */
  override fun `get`(): SocialSecurityNumberInputStoreFactory =
      newInstance(applicationEnvironment.get())

  public companion object {
    // Static entry point that wraps the Provider without resolving it yet.
    @JvmStatic
    public fun create(applicationEnvironment: Provider<com.tortarix.ApplicationEnvironment>):
        SocialSecurityNumberInputStoreFactory_Factory =
        SocialSecurityNumberInputStoreFactory_Factory(applicationEnvironment)

    // Builds the factory directly from an already resolved environment.
    @JvmStatic
    public fun newInstance(applicationEnvironment: com.tortarix.ApplicationEnvironment):
        SocialSecurityNumberInputStoreFactory = SocialSecurityNumberInputStoreFactory(applicationEnvironment)
  }
}
