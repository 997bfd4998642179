package com.tortarix.serialization

/**
 * This context is activated when the target type doesn't have a matching property for the incoming JSON property name.
 *
 * @param propertyName the unknown property name
 */
data class UnknownPropertyEvent(val propertyName: String)
