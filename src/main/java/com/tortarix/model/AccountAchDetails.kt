/*
 * Holds an account's ACH deposit details as an immutable data class that Jackson fills from JSON
 * through the annotated constructor parameters, plus a mutable Builder for making instances in
 * code. with(that) copies every field of an instance into a fresh Builder, and copyToBuilder uses
 * it so a caller can change some fields and build a new copy. Both build methods run validate
 * first and then call the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

/**
 * ACH deposit details of an account.
 */
@JsonClassDescription(value = "")
data
/**
 * noticeText defaults to null but sits before the required accountType, so positional callers must
 * still pass it; build always passes it explicitly.
 */
class AccountAchDetails constructor(
  @param:JsonProperty(value = "accountId")
  public val accountId: String,
  @param:JsonProperty(value = "name")
  public val name: String,
  @param:JsonProperty(value = "minimumDepositAmount")
  public val minimumDepositAmount: BigDecimal,
  @param:JsonProperty(value = "maximumDepositAmount")
  public val maximumDepositAmount: BigDecimal,
  @param:JsonProperty(value = "noticeText")
  public val noticeText: FormattedString? = null,
  @param:JsonProperty(value = "accountType")
  public val accountType: AccountSubtype,
) {
  /**
   * Returns a builder that can be modified for creating a copy.
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Passing null gives a builder with every field null, so calling build on it right away throws
   * on accountId.
   */
  companion object {
    /**
     * Returns a builder prefilled with the properties of the given AccountAchDetails instance.
     */
    @JvmStatic fun with(that: AccountAchDetails?): Builder = with().accountId(that?.accountId).name(that?.name).minimumDepositAmount(that?.minimumDepositAmount).maximumDepositAmount(that?.maximumDepositAmount).noticeText(that?.noticeText).accountType(that?.accountType)

    /**
     * Returns a builder for AccountAchDetails.
     */
    @JvmStatic fun with(): Builder = Builder()
  }

  /**
   * Builder for AccountAchDetails.
   */
  class Builder {
    /**
     * Every field starts as null, so a fresh builder fails validate until all five required fields
     * are set.
     */
    private var accountId: String? =  null

    private var name: String? =  null

    private var minimumDepositAmount: BigDecimal? =  null

    private var maximumDepositAmount: BigDecimal? =  null

    private var noticeText: FormattedString? =  null

    private var accountType: AccountSubtype? =  null

    /**
     * Sets the accountId.
     */
    fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

    /**
     * Sets the name.
     */
    fun name(name: String?): Builder = apply { this.name = name }

    /**
     * Sets the minimumDepositAmount.
     */
    fun minimumDepositAmount(minimumDepositAmount: BigDecimal?): Builder = apply { this.minimumDepositAmount = minimumDepositAmount }

    /**
     * Sets the maximumDepositAmount.
     */
    fun maximumDepositAmount(maximumDepositAmount: BigDecimal?): Builder = apply { this.maximumDepositAmount = maximumDepositAmount }

    /**
     * Sets the noticeText.
     */
    fun noticeText(noticeText: FormattedString?): Builder = apply { this.noticeText = noticeText }

    /**
     * Sets the accountType.
     */
    fun accountType(accountType: AccountSubtype?): Builder = apply { this.accountType = accountType }

    /**
     * Checks run in order, and the first null one throws IllegalArgumentException with its
     * message: if both name and accountType are null, the message names name. noticeText is not
     * checked, because the class accepts null for it.
     */
    private fun validate() {
      requireNotNull(accountId){"AccountAchDetails: Required property accountId is null"}
      requireNotNull(name){"AccountAchDetails: Required property name is null"}
      requireNotNull(minimumDepositAmount){"AccountAchDetails: Required property minimumDepositAmount is null"}
      requireNotNull(maximumDepositAmount){"AccountAchDetails: Required property maximumDepositAmount is null"}
      requireNotNull(accountType){"AccountAchDetails: Required property accountType is null"}
    }

    fun build(): AccountAchDetails {
      validate()
      // The non-null assertions cannot fail here, because validate has already rejected a null in
      // any required field.
      return AccountAchDetails(accountId!!, name!!, minimumDepositAmount!!, maximumDepositAmount!!, noticeText, accountType!!)
    }

    /**
     * For Testing only.
     */
    fun buildForTesting(): AccountAchDetails {
      // Runs the same checks and construction as build.
      validate()
      return AccountAchDetails(accountId!!, name!!, minimumDepositAmount!!, maximumDepositAmount!!, noticeText, accountType!!)
    }
  }
}
