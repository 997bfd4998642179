/*
 * Dagger factory for GlideModule.provideGlide. Because it is a stateless object, create returns
 * the same instance, and get delegates to provideGlide on every call.
 */
package com.tortarix

import com.tortarix.picture.RequestBuilderWrapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object GlideModule_ProvideGlideFactory : Factory<RequestBuilderWrapper> {
  override fun get(): RequestBuilderWrapper {
    return provideGlide()
  }

  @JvmStatic
  public fun create(): GlideModule_ProvideGlideFactory {
    return this
  }

  @JvmStatic
  public fun provideGlide(): RequestBuilderWrapper {
    // checkNotNull throws NullPointerException with this message if the module method ever returns
    // null.
    return Preconditions.checkNotNull(GlideModule.provideGlide(), "Cannot return null from a non-@Nullable @Provides method")
  }
}
