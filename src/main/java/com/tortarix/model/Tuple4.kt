package com.tortarix.model

/**
 * Four values of possibly different types, as ApiResult's combine of four results hands them on.
 */
data class Tuple4<out A, out B, out C, out D>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D
)
