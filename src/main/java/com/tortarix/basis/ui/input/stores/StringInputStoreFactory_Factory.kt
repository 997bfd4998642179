/*
 * Dagger Factory producing StringInputStoreFactory from a Provider of ApplicationEnvironment.
 */
package com.tortarix.basis.ui.input.stores

import dagger.internal.Factory
import javax.inject.Provider

class StringInputStoreFactory_Factory(
  private val applicationEnvironment: Provider<com.tortarix.ApplicationEnvironment>,
) : Factory<StringInputStoreFactory> {
  /**
   * Resolves the Provider on every call, creating a new factory each time.
   */
  override fun `get`(): StringInputStoreFactory = newInstance(applicationEnvironment.get())

  public companion object {
    // Wraps the Provider for later resolution.
    @JvmStatic
    public fun create(applicationEnvironment: Provider<com.tortarix.ApplicationEnvironment>):
        StringInputStoreFactory_Factory = StringInputStoreFactory_Factory(applicationEnvironment)

    // Builds directly from a resolved environment.
    @JvmStatic
    public fun newInstance(applicationEnvironment: com.tortarix.ApplicationEnvironment):
        StringInputStoreFactory = StringInputStoreFactory(applicationEnvironment)
  }
}
