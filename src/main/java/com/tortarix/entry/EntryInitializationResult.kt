/*
 * Holds the outcome of entry initialization: whether this app version is supported.
 */
package com.tortarix.entry

data class EntryInitializationResult(
  val isAppVersionSupported: Boolean
)
