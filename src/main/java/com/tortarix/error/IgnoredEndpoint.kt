/*
 * Value pair of HTTP method and path; equality compares both fields.
 */
package com.tortarix.error

data class IgnoredEndpoint(val method: String, val path: String)
