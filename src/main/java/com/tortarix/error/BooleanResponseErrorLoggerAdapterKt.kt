/*
 * Defines an error handler that ignores every Throwable it is given.
 */
@file:JvmName("BooleanResponseErrorLoggerAdapterKt")

package com.tortarix.error

val EMPTY_ACTION: (Throwable) -> Unit = { _: Throwable -> }
