package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

/**
 * @param accountId ID for this account
 * @param type Type of statement
 * @param date Date associated with this statement
 * @param externalId External ID of this statement
 */
@JsonClassDescription("")
data class AccountStatement(
  @JsonProperty("accountId") val accountId: String,
  @JsonProperty("type") val type: AccountStatementType,
  @JsonProperty("date") val date: LocalDate,
  @JsonProperty("externalId") val externalId: String
) {
  companion object {
    /**
     * Static builder for <code>AccountStatement</code>.
     * <code>build()</code> throws <code>IllegalArgumentException</code> when a required property is missing.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Returns a builder pre-filled with the values of <code>that</code>, or an empty builder for <code>null</code>.
     */
    @JvmStatic
    fun with(that: AccountStatement?): Builder {
      // Each setter takes a nullable value, so a null source leaves every field unset and build()
      // then fails on the first check.
      return Builder()
          .accountId(that?.accountId)
          .type(that?.type)
          .date(that?.date)
          .externalId(that?.externalId)
    }
  }

  fun copyToBuilder(): Builder = AccountStatement.with(this)

  /**
   * Fields stay nullable until build(). Setters accept null, so a field set earlier can be cleared
   * again.
   */
  class Builder {
    private var accountId: String? = null
    private var date: LocalDate? = null
    private var externalId: String? = null
    private var type: AccountStatementType? = null

    fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

    fun type(type: AccountStatementType?): Builder = apply { this.type = type }

    fun date(date: LocalDate?): Builder = apply { this.date = date }

    fun externalId(externalId: String?): Builder = apply { this.externalId = externalId }

    // Checks run in this order, so the message names the first missing field: accountId before
    // type, date and externalId.
    private fun validate() {
      require(accountId != null) { "AccountStatement: Required property accountId is null" }
      require(type != null) { "AccountStatement: Required property type is null" }
      require(date != null) { "AccountStatement: Required property date is null" }
      require(externalId != null) { "AccountStatement: Required property externalId is null" }
    }

    fun build(): AccountStatement {
      validate()
      // validate() has just required each field to be non-null, so these assertions hold.
      return AccountStatement(accountId!!, type!!, date!!, externalId!!)
    }

    fun buildForTesting(): AccountStatement {
      validate()
      return AccountStatement(accountId!!, type!!, date!!, externalId!!)
    }
  }
}
