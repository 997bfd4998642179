/*
 * Sends without suspending and rethrows only a failure that carries an exception.
 */
package com.tortarix.coroutines

import kotlinx.coroutines.channels.Channel

fun <T> Channel<T>.sendOrThrow(item: T) {
  trySend(item).exceptionOrNull()?.let { throwable -> throw throwable }
}
