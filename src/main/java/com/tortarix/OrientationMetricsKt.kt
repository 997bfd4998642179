/*
 * Adds a sliding-window operator for flows: values are buffered in a deque, each full window is
 * emitted as a new list, and then up to step values slide off the front.
 */
@file:JvmName("OrientationMetricsKt")

package com.tortarix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * With size 2 and step 1, the inputs P, L, P emit [P, L] and then [L, P]; fewer than size values
 * emit nothing.
 */
internal fun <T> Flow<T>.windowed(size: Int, step: Int): Flow<List<T>> = flow {
    val window = ArrayDeque<T>(size)
    val skipCount = (step - size).coerceAtLeast(0)
    val removeCount = step.coerceAtMost(size)
    var index = 0
    collect { value ->
        when {
            window.size < size && index == skipCount -> window.add(value)
            window.size < size && index < skipCount -> index++
        }
        if (window.size == size) {
            emit(window.toList())
            repeat(removeCount) { window.removeFirst() }
            index = 0
        }
    }
}
