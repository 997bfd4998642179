/*
 * Read-only triple of a numeric id, an external id string and free-text state.
 */
package com.tortarix.integrationserver.um

data class ReferralView(
  val id: Long,
  val externalId: String,
  val state: String
)
