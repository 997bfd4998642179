/*
 * Single-instance factory for the otto Bus binding, passing OttoModule's result through a null
 * check.
 */
package com.tortarix

import com.squareup.otto.Bus
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

/**
 * Declared as an object because the provider has no inputs; create() returns this single instance.
 * get() asks the module again on every call.
 */
object OttoModule_ProvideBusFactory : Factory<Bus> {
  override fun get(): Bus = provideBus()

  @JvmStatic
  fun create(): OttoModule_ProvideBusFactory = this

  /**
   * A null from OttoModule.provideBus becomes a NullPointerException carrying the message below.
   */
  @JvmStatic
  fun provideBus(): Bus = Preconditions.checkNotNull(OttoModule.provideBus(),
      "Cannot return null from a non-@Nullable @Provides method")
}
