/*
 * Forwards each call unchanged to the injected JavaSecureRandom. Because this class reuses the
 * name SecureRandom, files that also need the platform class must qualify one of them.
 */
package com.tortarix.random

import javax.inject.Inject

/**
 * Backed by java.security.SecureRandom, for keys, IVs and other secrets.
 */
class SecureRandom @Inject constructor(
  private val random: JavaSecureRandom,
) : Random {
  override fun nextInt(bound: Int): Int = random.nextInt(bound)

  override fun nextFloat(): Float = random.nextFloat()

  override fun nextDouble(): Double = random.nextDouble()

  override fun nextBytes(bytes: ByteArray) = random.nextBytes(bytes)
}
