/*
 * Adapts FirebaseMessagingLibraryModule to a Factory. get() reaches the module's provider method
 * through the static provideMessagingLibrary, which factories made by create share with direct
 * callers.
 */
package com.tortarix.firebase

import dagger.internal.Factory
import dagger.internal.Preconditions

class FirebaseMessagingLibraryModule_ProvideMessagingLibraryFactory(
  private val module: FirebaseMessagingLibraryModule,
) : Factory<FirebaseMessagingLibrary> {
  override fun get(): FirebaseMessagingLibrary = provideMessagingLibrary(module)

  companion object {
    @JvmStatic
    fun create(module: FirebaseMessagingLibraryModule):
        FirebaseMessagingLibraryModule_ProvideMessagingLibraryFactory =
        FirebaseMessagingLibraryModule_ProvideMessagingLibraryFactory(module)

    @JvmStatic
    fun provideMessagingLibrary(module: FirebaseMessagingLibraryModule): FirebaseMessagingLibrary =
        Preconditions.checkNotNull(module.provideMessagingLibrary(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
