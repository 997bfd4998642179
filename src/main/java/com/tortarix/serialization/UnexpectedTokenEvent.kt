package com.tortarix.serialization

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.JavaType

/**
 * This context is activated when the encountered token doesn't match expectation.
 *
 * @param targetType the type that is being deserialized
 * @param token the token involved
 */
data class UnexpectedTokenEvent(val targetType: JavaType, val token: JsonToken)
