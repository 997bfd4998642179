/*
 * Dagger factory around FirebaseDynamicLinksLibraryModule's provider method, built by create from
 * a module instance. Its get delegates to the static provideDynamicLinksLibrary, which calls the
 * module and throws with a message if the module returns null.
 */
package com.tortarix.firebase

import dagger.internal.Factory
import dagger.internal.Preconditions

class FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory(
  private val module: FirebaseDynamicLinksLibraryModule,
) : Factory<FirebaseDynamicLinksLibrary> {
  /**
   * No instance is kept here, so each call runs the module method again.
   */
  override fun get(): FirebaseDynamicLinksLibrary = provideDynamicLinksLibrary(module)

  companion object {
    @JvmStatic
    fun create(module: FirebaseDynamicLinksLibraryModule):
        FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory =
        FirebaseDynamicLinksLibraryModule_ProvideDynamicLinksLibraryFactory(module)

    /**
     * Proxies [FirebaseDynamicLinksLibraryModule.provideDynamicLinksLibrary].
     */
    @JvmStatic
    fun provideDynamicLinksLibrary(module: FirebaseDynamicLinksLibraryModule):
        FirebaseDynamicLinksLibrary =
        Preconditions.checkNotNull(module.provideDynamicLinksLibrary(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
