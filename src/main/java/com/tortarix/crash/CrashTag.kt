/*
 * Contract for one crash-report tag, given as an Entry key-value pair.
 */
package com.tortarix.crash

/**
 * Supplies one tag that is added to every crash report, read when the report is sent.
 */
interface CrashTag {
  val entry: Entry

  data class Entry(val key: String, val value: String)
}
