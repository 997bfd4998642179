/*
 * Stateless Dagger factory that delegates to JavaRandomModule.provideJavaRandom and throws with
 * the given message if that returns null.
 */
package com.tortarix.random

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object JavaRandomModule_ProvideJavaRandomFactory : Factory<JavaRandom> {
  public override fun `get`(): JavaRandom = provideJavaRandom()

  /**
   * Because the object holds no state, create hands back this same singleton.
   */
  @JvmStatic
  public fun `create`(): JavaRandomModule_ProvideJavaRandomFactory = this

  @JvmStatic
  public fun provideJavaRandom(): JavaRandom =
      Preconditions.checkNotNull(JavaRandomModule.provideJavaRandom(),
      "Cannot return null from a non-@Nullable @Provides method")
}
