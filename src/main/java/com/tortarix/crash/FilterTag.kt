package com.tortarix.crash

/**
 * A tag set on a single reported message or exception, so reports can be filtered by it.
 */
data class FilterTag(val key: String, val value: String)
