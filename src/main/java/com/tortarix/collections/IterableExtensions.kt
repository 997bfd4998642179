/*
 * Adds a where alias that returns the elements matching the predicate by delegating to filter.
 */
package com.tortarix.collections

fun <T> Iterable<T>.where(predicate: (T) -> Boolean): List<T> = filter(predicate)
