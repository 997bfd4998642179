/*
 * Immutable value pairing a class with a throwable, compared by both.
 */
package com.tortarix.serialization

data class InstantiationProblemEvent(val instClass: Class<*>, val throwable: Throwable)
