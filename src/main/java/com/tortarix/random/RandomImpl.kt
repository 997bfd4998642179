/*
 * Forwards each call unchanged to the injected JavaRandom, so ranges, seeding and thrown
 * exceptions are exactly those of that object.
 */
package com.tortarix.random

import javax.inject.Inject

/**
 * Backed by java.util.Random: fast, but not for keys or anything secret.
 */
class RandomImpl @Inject constructor(
  private val random: JavaRandom,
) : Random {
  override fun nextInt(bound: Int): Int = random.nextInt(bound)

  override fun nextFloat(): Float = random.nextFloat()

  override fun nextDouble(): Double = random.nextDouble()

  override fun nextBytes(bytes: ByteArray) = random.nextBytes(bytes)
}
