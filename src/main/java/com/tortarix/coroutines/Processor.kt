/*
 * Declares one suspending process operation for implementers to run.
 */
package com.tortarix.coroutines

public interface Processor {
  public suspend fun process()
}
