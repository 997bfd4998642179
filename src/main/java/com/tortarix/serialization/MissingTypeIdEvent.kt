/*
 * Immutable value pairing a Jackson JavaType with a message, compared by both.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.databind.JavaType

data class MissingTypeIdEvent(val baseType: JavaType, val failureMsg: String)
