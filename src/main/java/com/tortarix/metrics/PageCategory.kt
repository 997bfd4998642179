/*
 * Wraps a page category string in its own type, inlined where the runtime allows.
 */
package com.tortarix.metrics

@JvmInline
value class PageCategory(val value: String)
