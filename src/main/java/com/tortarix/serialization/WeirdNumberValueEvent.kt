package com.tortarix.serialization

/**
 * This context is activated when a numeric value appears weird for the target type.
 *
 * @param targetType the class object the coercion is trying to convert to
 * @param valueToConvert the value to be converted
 * @param failureMsg the exception message
 */
data class WeirdNumberValueEvent(val targetType: Class<*>,
                                 val valueToConvert: Number,
                                 val failureMsg: String)
