package com.tortarix.serialization

/**
 * This context is activated when a string value appears weird for the target type.
 *
 * @param targetType the class object the coercion is trying to convert to
 * @param valueToConvert the value to be converted
 * @param failureMsg the exception message
 */
data class WeirdStringValueEvent(val targetType: Class<*>,
                                 val valueToConvert: String,
                                 val failureMsg: String)
