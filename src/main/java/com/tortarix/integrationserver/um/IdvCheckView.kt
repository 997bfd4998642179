/*
 * Wraps only the numeric id of an IDV check.
 */
package com.tortarix.integrationserver.um

data class IdvCheckView(
    val idvCheckId: Long
)
