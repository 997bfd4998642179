/*
 * Holds an account discount record exchanged as JSON, where only the display name is required and
 * the end date, amount and tbi flag may be null. Jackson fills the annotated constructor directly.
 * Other code assembles instances through the nested Builder, started empty by with() or prefilled
 * by with(existing), and finished by build(). The builder keeps every field nullable so setters
 * can run in any order, and the display-name rule is enforced only at build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class AccountDiscount
constructor(
    @JsonProperty("accountDisplayName")
    val accountDisplayName: String,
    @JsonProperty("endDate")
    val endDate: LocalDate? = null,
    @JsonProperty("amount")
    val amount: BigDecimal? = null,
    @JsonProperty("tbi")
    val tbi: Boolean? = null
) {

  class Builder() {
    private var accountDisplayName: String? = null

    private var endDate: LocalDate? = null

    private var amount: BigDecimal? = null

    private var tbi: Boolean? = null

    fun accountDisplayName(accountDisplayName: String?): Builder {
      this.accountDisplayName = accountDisplayName
      return this
    }

    fun endDate(endDate: LocalDate?): Builder {
      this.endDate = endDate
      return this
    }

    fun amount(amount: BigDecimal?): Builder {
      this.amount = amount
      return this
    }

    fun tbi(tbi: Boolean?): Builder {
      this.tbi = tbi
      return this
    }

    /**
     * Throws a named IllegalArgumentException before the !! in build can throw a bare
     * NullPointerException.
     */
    private fun validate() {
      if (accountDisplayName == null) {
        throw IllegalArgumentException("AccountDiscount: Required property accountDisplayName is null")
      }
    }

    fun build(): AccountDiscount {
      validate()
      return AccountDiscount(accountDisplayName!!, endDate, amount, tbi)
    }

    fun buildForTesting(): AccountDiscount {
      validate()
      return AccountDiscount(accountDisplayName!!, endDate, amount, tbi)
    }
  }

  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AccountDiscount?): Builder {
      return Builder()
          .accountDisplayName(that?.accountDisplayName)
          .endDate(that?.endDate)
          .amount(that?.amount)
          .tbi(that?.tbi)
    }
  }
}
