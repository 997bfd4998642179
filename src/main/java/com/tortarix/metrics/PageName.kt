/*
 * Wraps a page name string in its own type, inlined where the runtime allows.
 */
package com.tortarix.metrics

@JvmInline
value class PageName(val value: String)
