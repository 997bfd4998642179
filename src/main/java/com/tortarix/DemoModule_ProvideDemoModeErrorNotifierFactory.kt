/*
 * Exposes the no-argument error-notifier binding as a stateless object Factory. Here create
 * returns the object itself, and each get calls the module anew, failing if it yields null.
 */
package com.tortarix

import com.tortarix.demo.DemoModeErrorNotifier

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object DemoModule_ProvideDemoModeErrorNotifierFactory :
    Factory<DemoModeErrorNotifier> {
  override fun `get`(): DemoModeErrorNotifier = provideDemoModeErrorNotifier()

  @JvmStatic
  fun create(): DemoModule_ProvideDemoModeErrorNotifierFactory = this

  @JvmStatic
  public fun provideDemoModeErrorNotifier(): DemoModeErrorNotifier =
      Preconditions.checkNotNull(DemoModule.provideDemoModeErrorNotifier(),
          "Cannot return null from a non-@Nullable @Provides method")
}
