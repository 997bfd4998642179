/*
 * Describes one external account as a Jackson-mapped data class, with institution fields, account
 * numbers, cash and market values held as BigDecimal, and tracking flags.
 */
package com.tortarix.integrationserver.link

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only institution and isFake have non-null types. The first seven parameters have no defaults, so
 * Kotlin callers must pass them, while the last sixteen default to null. This linkId is separate
 * from ExternalAccountLink.linkId, and nothing here keeps the two equal.
 */
data class ExternalAccountView(
  @JsonProperty val externalAccountId: String?,
  @JsonProperty val institution: String,
  @JsonProperty val isFake: Boolean,
  @JsonProperty val vendor: String?,
  @JsonProperty val subtype: String?,
  @JsonProperty val institutionDisplayName: String?,
  @JsonProperty val actionableState: String?,
  @JsonProperty val accountNumber: String? = null,
  @JsonProperty val bankAccountNumber: String? = null,
  @JsonProperty val brokerageAccountNumber: String? = null,
  @JsonProperty val cash: BigDecimal? = null,
  @JsonProperty val cashPercentage: Int? = null,
  @JsonProperty val category: String? = null,
  @JsonProperty val createdAt: String? = null,
  @JsonProperty val displayMarketValue: BigDecimal? = null,
  @JsonProperty val id: Int? = null,
  @JsonProperty val institutionId: Int? = null,
  @JsonProperty val institutionLogoIdentifier: String? = null,
  @JsonProperty val isConfirmed: Boolean? = null,
  @JsonProperty val isSubTypeEditable: Boolean? = null,
  @JsonProperty val isTrackable: Boolean? = null,
  @JsonProperty val isTracked: Boolean? = null,
  @JsonProperty val linkId: String? = null,
) {
}
