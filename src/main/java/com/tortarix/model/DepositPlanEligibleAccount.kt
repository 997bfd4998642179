/*
 * Holds an account record mapped to JSON through Jackson property names, with a fluent builder for
 * creating or editing one. Only accountId and accountNickname are required, and every other field
 * defaults to null in both the constructor and the builder. Callers get an empty builder from
 * with(), or a prefilled one from with(instance) or copyToBuilder(). They then chain setters, each
 * returning the same builder, and finish with build(), which checks the two required fields before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class DepositPlanEligibleAccount(
  @JsonProperty("accountId")
  val accountId: String,
  @JsonProperty("accountNickname")
  val accountNickname: String,
  @JsonProperty("balance")
  val balance: BigDecimal? = null,
  @JsonProperty("accountName")
  val accountName: String? = null,
  @JsonProperty("institution")
  val institution: String? = null,
  @JsonProperty("institutionDisplayName")
  val institutionDisplayName: String? = null,
  @JsonProperty("institutionLogoIdentifier")
  val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
  @JsonProperty("accountInfoDetails")
  val accountInfoDetails: DepositPlanEligibleAccountInfoDetails? = null,
  @JsonProperty("accountSubType")
  val accountSubType: AccountSubtype? = null,
  @JsonProperty("cashCategoryMetadata")
  val cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null
) {

  /** Creates a new builder prepopulated with the values from the current instance. */
  fun copyToBuilder(): Builder {
    // Delegates to the companion's with(that), so the builder starts with every field of this
    // instance, and building it unchanged gives an equal object.
    return Companion.with(this)
  }

  /**
   * Mirrors the data class fields but makes each one nullable, so required values can stay unset
   * while chaining and are checked only when build() runs.
   */
  class Builder {
    private var accountId: String? = null
    private var accountNickname: String? = null
    private var balance: BigDecimal? = null
    private var accountName: String? = null
    private var institution: String? = null
    private var institutionDisplayName: String? = null
    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null
    private var accountInfoDetails: DepositPlanEligibleAccountInfoDetails? = null
    private var accountSubType: AccountSubtype? = null
    private var cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata? = null
    /**
     * Each setter stores the value as given, null included, and returns this for chaining; calling
     * the same setter twice keeps the last value.
     */
    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun accountNickname(accountNickname: String?): Builder {
      this.accountNickname = accountNickname
      return this
    }

    fun balance(balance: BigDecimal?): Builder {
      this.balance = balance
      return this
    }

    fun accountName(accountName: String?): Builder {
      this.accountName = accountName
      return this
    }

    fun institution(institution: String?): Builder {
      this.institution = institution
      return this
    }

    fun institutionDisplayName(institutionDisplayName: String?): Builder {
      this.institutionDisplayName = institutionDisplayName
      return this
    }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
      this.institutionLogoIdentifier = institutionLogoIdentifier
      return this
    }

    fun accountInfoDetails(accountInfoDetails: DepositPlanEligibleAccountInfoDetails?): Builder {
      this.accountInfoDetails = accountInfoDetails
      return this
    }

    fun accountSubType(accountSubType: AccountSubtype?): Builder {
      this.accountSubType = accountSubType
      return this
    }

    fun cashCategoryMetadata(cashCategoryMetadata: DepositPlanEligibleCashCategoryMetadata?): Builder {
      this.cashCategoryMetadata = cashCategoryMetadata
      return this
    }

    /**
     * require throws IllegalArgumentException for the first missing property; accountId is checked
     * before accountNickname, so when both are null only accountId is reported.
     */
    private fun validate() {
      require(this.accountId != null) {
        "DepositPlanEligibleAccount: Required property accountId is null"
      }
      require(this.accountNickname != null) {
        "DepositPlanEligibleAccount: Required property accountNickname is null"
      }
    }

    fun build(): DepositPlanEligibleAccount {
      validate()
      // The !! operators cannot fail here because validate() has already rejected null for both
      // required fields; the optional fields pass through as they are, possibly null.
      return DepositPlanEligibleAccount(accountId!!,
          accountNickname!!,
          balance,
          accountName,
          institution,
          institutionDisplayName,
          institutionLogoIdentifier,
          accountInfoDetails,
          accountSubType,
          cashCategoryMetadata)
    }

    /**
     * Runs the same validation and constructor call as build(), so it enforces the same two
     * required fields.
     */
    fun buildForTesting(): DepositPlanEligibleAccount {
      validate()
      return DepositPlanEligibleAccount(accountId!!,
          accountNickname!!, balance, accountName, institution, institutionDisplayName,
          institutionLogoIdentifier, accountInfoDetails, accountSubType, cashCategoryMetadata)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * Assigns each field reference from that, so nested objects and the BigDecimal are shared
     * rather than cloned. A null argument makes every safe call yield null, which leaves the same
     * empty state as with(), and build() would then fail on accountId.
     */
    @JvmStatic
    fun with(that: DepositPlanEligibleAccount?): Builder {
      val builder = with()

      builder.accountId(that?.accountId)
      builder.accountNickname(that?.accountNickname)
      builder.balance(that?.balance)
      builder.accountName(that?.accountName)
      builder.institution(that?.institution)
      builder.institutionDisplayName(that?.institutionDisplayName)
      builder.institutionLogoIdentifier(that?.institutionLogoIdentifier)
      builder.accountInfoDetails(that?.accountInfoDetails)
      builder.accountSubType(that?.accountSubType)
      builder.cashCategoryMetadata(that?.cashCategoryMetadata)
      return builder
    }
  }
}
