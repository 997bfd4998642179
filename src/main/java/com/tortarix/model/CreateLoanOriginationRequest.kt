/*
 * Holds a loan origination request (accountId, achRelationshipId, externalAccountId, amount, a
 * LoanReason and a description) as an immutable value mapped to JSON by Jackson, with every field
 * nullable. Callers fill a Builder from with() or copyToBuilder(), chain its setters and call
 * build(). build() passes the six values to the constructor by position.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CreateLoanOriginationRequest(
  @JsonProperty(value = "accountId")
  val accountId: String? = null,
  @JsonProperty(value = "achRelationshipId")
  val achRelationshipId: String? = null,
  @JsonProperty(value = "externalAccountId")
  val externalAccountId: String? = null,
  @JsonProperty(value = "amount")
  val amount: BigDecimal? = null,
  @JsonProperty(value = "reason")
  val reason: LoanReason? = null,
  @JsonProperty(value = "description")
  val description: String? = null,
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var accountId: String? = null

    private var achRelationshipId: String? = null

    private var externalAccountId: String? = null

    private var amount: BigDecimal? = null

    private var reason: LoanReason? = null

    private var description: String? = null

    fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

    fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }

    fun externalAccountId(externalAccountId: String?): Builder = apply { this.externalAccountId = externalAccountId }

    fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }

    fun reason(reason: LoanReason?): Builder = apply { this.reason = reason }

    fun description(description: String?): Builder = apply { this.description = description }

    /**
     * validate() is empty, so build() accepts any mix of nulls, including a builder with nothing
     * set. The positional arguments must follow the property order declared above.
     */
    fun build(): CreateLoanOriginationRequest {
      validate()
      return CreateLoanOriginationRequest(accountId, achRelationshipId, externalAccountId, amount, reason, description)
    }

    /**
     * Gives the same result as build(), through the same empty validate().
     */
    fun buildForTesting(): CreateLoanOriginationRequest {
      validate()
      return CreateLoanOriginationRequest(accountId, achRelationshipId, externalAccountId, amount, reason, description)
    }

    private fun validate() {}
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies all six fields from that, or sets them all to null when that is null. A property
     * added to the class needs a matching setter call here, or copies will not carry it.
     */
    @JvmStatic
    fun with(that: CreateLoanOriginationRequest?): Builder = Builder()
        .accountId(that?.accountId)
        .achRelationshipId(that?.achRelationshipId)
        .externalAccountId(that?.externalAccountId)
        .amount(that?.amount)
        .reason(that?.reason)
        .description(that?.description)
  }
}
