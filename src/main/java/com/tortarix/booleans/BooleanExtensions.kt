/*
 * Checks on a nullable Boolean where null counts as neither true nor false, so isNullOrTrue(null)
 * is true.
 */
package com.tortarix.booleans

fun Boolean?.isTrue() = this == true
fun Boolean?.isFalse() = this == false
fun Boolean?.isNullOrTrue() = !isFalse()
fun Boolean?.isNullOrFalse() = !isTrue()
