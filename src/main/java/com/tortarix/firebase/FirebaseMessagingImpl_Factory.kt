/*
 * Builds FirebaseMessagingImpl for injection, passing the library Provider itself rather than a
 * resolved instance, so get() never touches the Firebase library. create wraps a Provider, and
 * newInstance builds the wrapper directly.
 */
package com.tortarix.firebase

import dagger.internal.Factory
import javax.inject.Provider

class FirebaseMessagingImpl_Factory(
  private val firebaseMessagingLibrary: Provider<FirebaseMessagingLibrary>,
) : Factory<FirebaseMessagingImpl> {
  override fun get(): FirebaseMessagingImpl = newInstance(firebaseMessagingLibrary)

  companion object {
    @JvmStatic
    fun create(firebaseMessagingLibrary: Provider<FirebaseMessagingLibrary>):
        FirebaseMessagingImpl_Factory = FirebaseMessagingImpl_Factory(firebaseMessagingLibrary)

    @JvmStatic
    fun newInstance(firebaseMessagingLibrary: Provider<FirebaseMessagingLibrary>):
        FirebaseMessagingImpl = FirebaseMessagingImpl(firebaseMessagingLibrary)
  }
}
