package com.tortarix.serialization

import com.fasterxml.jackson.databind.JavaType

/**
 * This context is activated when a native value can't be coerced to the target type.
 *
 * @param targetType the type the coercion is trying to convert to
 * @param valueToConvert the value to be converted
 */
data class WeirdNativeValueEvent(val targetType: JavaType, val valueToConvert: Any)
