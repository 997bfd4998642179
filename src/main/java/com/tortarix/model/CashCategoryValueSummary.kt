/*
 * Describes a cash category's balance as an immutable value that Jackson maps to and from JSON: a
 * display string, the numeric balance, and an optional target balance with its source. The nested
 * Builder gathers fields through chained setters that each return the builder, and build checks
 * only formattedBalance and balance before it constructs the value. copyToBuilder and the
 * companion with functions give the copy, edit and rebuild path, seeding a builder from an
 * existing instance or starting an empty one.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class CashCategoryValueSummary(
  @JsonProperty("formattedBalance")
  public val formattedBalance: String,

  @JsonProperty("balance")
  public val balance: BigDecimal,

  @JsonProperty("targetBalance")
  public val targetBalance: BigDecimal? = null,

  @JsonProperty("savingsTargetSource")
  public val savingsTargetSource: SavingsTargetSource? = null
) {
  /**
   * All four fields are copied, including optional ones that are null, so rebuilding without
   * changes gives an instance equal under data-class equality.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder() {
    private var formattedBalance: String? = null

    private var balance: BigDecimal? = null

    // This is optional. It stays null unless set, and build passes null through unchanged.
    private var targetBalance: BigDecimal? = null

    private var savingsTargetSource: SavingsTargetSource? = null

    public fun formattedBalance(formattedBalance: String?): Builder = apply {
      this.formattedBalance = formattedBalance
    }

    public fun balance(balance: BigDecimal?): Builder = apply { this.balance = balance }

    public fun targetBalance(targetBalance: BigDecimal?): Builder = apply {
      this.targetBalance = targetBalance
    }

    public fun savingsTargetSource(savingsTargetSource: SavingsTargetSource?): Builder = apply {
      this.savingsTargetSource = savingsTargetSource
    }

    // Only formattedBalance and balance are required. A missing one raises
    // IllegalArgumentException naming that property.
    private fun validate() {
      require(this.formattedBalance != null) { "CashCategoryValueSummary: Required property formattedBalance is null" }
      require(this.balance != null) { "CashCategoryValueSummary: Required property balance is null" }
    }

    // validate runs first, so the non-null assertions cannot throw. The optional fields are passed
    // on as they stand.
    public fun build(): CashCategoryValueSummary {
      validate()
      return CashCategoryValueSummary(
          formattedBalance = this.formattedBalance!!,
          balance = this.balance!!,
          targetBalance = this.targetBalance,
          savingsTargetSource = this.savingsTargetSource
      )
    }

    public fun buildForTesting(): CashCategoryValueSummary {
      validate()
      return CashCategoryValueSummary(
          formattedBalance = this.formattedBalance!!,
          balance = this.balance!!,
          targetBalance = this.targetBalance,
          savingsTargetSource = this.savingsTargetSource
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * with(null) gives a builder whose fields are all null, the same as with(), so build fails on
     * formattedBalance until it is set.
     */
    @JvmStatic
    public fun with(that: CashCategoryValueSummary?): Builder = with().formattedBalance(that?.formattedBalance)
        .balance(that?.balance).targetBalance(that?.targetBalance)
        .savingsTargetSource(that?.savingsTargetSource)
  }
}
