package com.tortarix.serialization

import com.fasterxml.jackson.databind.JavaType

/**
 * This context is activated when the encountered 'subtype id' doesn't match any of the registered subtypes in the
 * polymorphic base type.
 *
 * @param subTypeId the unknown subtype id
 */
data class UnknownTypeIdEvent(val baseType: JavaType, val subTypeId: String, val failureMsg: String? = null)
