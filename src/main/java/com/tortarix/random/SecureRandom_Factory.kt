/*
 * Dagger factory that wraps a JavaSecureRandom taken from its provider in a SecureRandom. Each get
 * call resolves the provider again, and newInstance builds directly from an instance supplied by
 * the caller.
 */
package com.tortarix.random

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SecureRandom_Factory(
  private val random: Provider<JavaSecureRandom>,
) : Factory<SecureRandom> {
  public override fun `get`(): SecureRandom = newInstance(random.get())

  public companion object {
    @JvmStatic
    public fun `create`(random: Provider<JavaSecureRandom>): SecureRandom_Factory =
        SecureRandom_Factory(random)

    @JvmStatic
    public fun newInstance(random: JavaSecureRandom): SecureRandom = SecureRandom(random)
  }
}
