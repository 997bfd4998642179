/*
 * Overloads that an implementation may randomize for Double, Int, BigDecimal and String values,
 * plus reseedRandom to pick a new randomization.
 */
package com.tortarix.demo

import java.math.BigDecimal

interface DemoModeRandomizer {
  fun randomizeIfShakeToShareEnabled(value: Double): Double

  fun randomizeIfShakeToShareEnabled(value: Int): Int

  fun randomizeIfShakeToShareEnabled(value: BigDecimal): BigDecimal

  fun randomizeIfShakeToShareEnabled(value: String): String

  fun reseedRandom()
}
