/*
 * Dagger factory for FirebaseDynamicLinksImpl that holds a provider for each constructor
 * dependency and hands their values to newInstance, which calls the constructor.
 */
package com.tortarix.firebase

import com.tortarix.e2etest.TestOrchestration
import dagger.internal.Factory
import javax.inject.Provider

class FirebaseDynamicLinksImpl_Factory(
  private val testOrchestration: Provider<TestOrchestration>,
  private val firebaseDynamicLinksLibrary: Provider<FirebaseDynamicLinksLibrary>,
) : Factory<FirebaseDynamicLinksImpl> {
  /**
   * Both providers are queried on every call, and the result is never cached here.
   */
  override fun get(): FirebaseDynamicLinksImpl =
    newInstance(testOrchestration.get(), firebaseDynamicLinksLibrary.get())

  companion object {
    @JvmStatic
    fun create(
      testOrchestration: Provider<TestOrchestration>,
      firebaseDynamicLinksLibrary: Provider<FirebaseDynamicLinksLibrary>,
    ): FirebaseDynamicLinksImpl_Factory = FirebaseDynamicLinksImpl_Factory(testOrchestration,
        firebaseDynamicLinksLibrary)

    @JvmStatic
    fun newInstance(testOrchestration: TestOrchestration,
        firebaseDynamicLinksLibrary: FirebaseDynamicLinksLibrary): FirebaseDynamicLinksImpl =
        FirebaseDynamicLinksImpl(testOrchestration, firebaseDynamicLinksLibrary)
  }
}
