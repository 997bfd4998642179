package com.tortarix.model

/**
 * Five values of possibly different types, as ApiResult's combine of five results hands them on.
 */
data class Tuple5<out A, out B, out C, out D, out E>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E
)
