package com.tortarix.random

/**
 * Source of random values, so callers can be given a seeded or a secure one.
 */
interface Random {
  /** A value from 0 (inclusive) to [bound] (exclusive). */
  fun nextInt(bound: Int): Int

  /** A value from 0 (inclusive) to 1 (exclusive). */
  fun nextFloat(): Float

  /** A value from 0 (inclusive) to 1 (exclusive). */
  fun nextDouble(): Double

  /** Fills [bytes] with random bytes. */
  fun nextBytes(bytes: ByteArray)
}
