/*
 * Dagger factory with no inputs that returns the Blend from BlendModule.provideBlend() and refuses
 * a null.
 */
package com.tortarix

import com.tortarix.blend.Blend
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

/**
 * Declared as an object because the provider has no inputs; create() returns this single instance.
 * get() asks the module again on every call.
 */
object BlendModule_ProvideBlendFactory : Factory<Blend> {
  override fun get(): Blend = provideBlend()

  @JvmStatic
  fun create(): BlendModule_ProvideBlendFactory = this

  /**
   * A null result throws NullPointerException with the message rather than reaching callers.
   */
  @JvmStatic
  fun provideBlend(): Blend = Preconditions.checkNotNull(BlendModule.provideBlend(),
      "Cannot return null from a non-@Nullable @Provides method")
}
