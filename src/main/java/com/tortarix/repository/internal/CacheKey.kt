/*
 * Hashable key over an ordered argument list, extended by appending arguments.
 */
package com.tortarix.repository.internal

internal data class CacheKey(val args: List<Any?>) {
  operator fun plus(other: CacheKey): CacheKey = CacheKey(args + other.args)

  operator fun plus(other: Any?): CacheKey = CacheKey(args + other)
}
