/*
 * Dagger factory that wraps a JavaRandom taken from its provider in a RandomImpl. get resolves the
 * provider on every call, while newInstance accepts a JavaRandom directly.
 */
package com.tortarix.random

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RandomImpl_Factory(
  private val random: Provider<JavaRandom>,
) : Factory<RandomImpl> {
  public override fun `get`(): RandomImpl = newInstance(random.get())

  public companion object {
    @JvmStatic
    public fun `create`(random: Provider<JavaRandom>): RandomImpl_Factory =
        RandomImpl_Factory(random)

    @JvmStatic
    public fun newInstance(random: JavaRandom): RandomImpl = RandomImpl(random)
  }
}
