/*
 * Immutable value wrapping a single class, equal when the classes match.
 */
package com.tortarix.serialization

data class MissingInstantiatorEvent(val instClass: Class<*>)
