/*
 * Vararg factory that builds a CacheKey, keeping arguments in call order.
 */
package com.tortarix.repository.internal

internal fun CacheKey(vararg args: Any?): CacheKey = CacheKey(args.toList())
