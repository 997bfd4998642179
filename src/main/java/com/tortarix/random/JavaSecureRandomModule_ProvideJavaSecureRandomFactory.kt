/*
 * Dagger factory holding a JavaSecureRandomModule instance. get routes through the static
 * provideJavaSecureRandom, which calls the module's method and throws with the given message if it
 * returns null.
 */
package com.tortarix.random

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public class JavaSecureRandomModule_ProvideJavaSecureRandomFactory(
  private val module: JavaSecureRandomModule,
) : Factory<JavaSecureRandom> {
  public override fun `get`(): JavaSecureRandom = provideJavaSecureRandom(module)

  public companion object {
    @JvmStatic
    public fun `create`(module: JavaSecureRandomModule): JavaSecureRandomModule_ProvideJavaSecureRandomFactory =
        JavaSecureRandomModule_ProvideJavaSecureRandomFactory(module)

    // The module is a class rather than an object, so an instance must be passed in; each call
    // yields a new JavaSecureRandom.
    @JvmStatic
    public fun provideJavaSecureRandom(module: JavaSecureRandomModule): JavaSecureRandom =
        Preconditions.checkNotNull(module.provideJavaSecureRandom(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
