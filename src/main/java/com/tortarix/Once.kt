/*
 * Wraps a function so that only the first call of the returned function runs it, even across
 * threads; every later call does nothing.
 */
package com.tortarix

import java.util.concurrent.atomic.AtomicBoolean

fun Once(run: () -> Unit): () -> Unit {
  val hasRun = AtomicBoolean(false)
  return {
    // The flag is set before run executes, so if run throws, it is still never retried.
    if (!hasRun.getAndSet(true)) run()
  }
}

/**
 * Later calls' arguments are simply dropped.
 */
fun <T> Once(run: (T) -> Unit): (T) -> Unit {
  val hasRun = AtomicBoolean(false)
  return {
    if (!hasRun.getAndSet(true)) run(it)
  }
}
