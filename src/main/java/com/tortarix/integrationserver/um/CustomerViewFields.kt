/*
 * Customer name, ID and SSN, where every field is nullable.
 */
package com.tortarix.integrationserver.um

data class CustomerViewFields(
    val firstName: String?,
    val lastName: String?,
    val id: Long?,
    val ssn: String?
)
