/*
 * Holds the input for an IRA deposit contribution, mapped by Jackson from the named JSON
 * properties, and provides a fluent Builder for assembling or changing one in code. Builder
 * setters store nullable values. build() calls validate(), which throws IllegalArgumentException
 * if isRecurring, contributionType, displayableContributionYearInfos or defaultContributionYear is
 * missing, and then creates the record. The companion's with(that) seeds a Builder from an
 * existing instance, and copyToBuilder() is that call on this, so a change is made by copying,
 * setting and building again. The forAccount, forAccountApplication and forAccountRequest targets
 * are optional and may all be null at once.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
public data class IraDepositContributionInput public constructor(
  @JsonProperty("isRecurring") public val isRecurring: Boolean,
  @JsonProperty("contributionType") public val contributionType: IraContributionType,
  @JsonProperty("displayableContributionYearInfos") @JsonSetter(nulls = Nulls.AS_EMPTY) public
      val displayableContributionYearInfos: List<ContributionYearInfo> = mutableListOf(),
  @JsonProperty("defaultContributionYear") public val defaultContributionYear: BigDecimal,
                             @JsonProperty("forAccount")
                               public val forAccount: IraDepositContributionInputForAccount? =
      null,
                             @JsonProperty("forAccountApplication")
                               public
      val forAccountApplication: IraDepositContributionInputForAccountApplication? = null,
                             @JsonProperty("forAccountRequest")
                               public
      val forAccountRequest: IraDepositContributionInputForAccountRequest? = null
) {
  /**
   * Returns a new Builder holding this instance's values, and later builder calls do not change
   * this instance.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var isRecurring: Boolean? = null

    private var contributionType: IraContributionType? = null

    // Starts as an empty list rather than null, so addDisplayableContributionYearInfos works on a
    // fresh Builder without calling the list setter first.
    private var displayableContributionYearInfos: MutableList<ContributionYearInfo>? = mutableListOf()

    private var defaultContributionYear: BigDecimal? = null

    private var forAccount: IraDepositContributionInputForAccount? = null

    private var forAccountApplication: IraDepositContributionInputForAccountApplication? = null

    private var forAccountRequest: IraDepositContributionInputForAccountRequest? = null

    @JvmName("isRecurring")
    public fun isRecurring(isRecurring: Boolean?): Builder {
      this.isRecurring = isRecurring
      return this
    }

    @JvmName("contributionType")
    public fun contributionType(contributionType: IraContributionType?): Builder {
      this.contributionType = contributionType
      return this
    }

    @JvmName("displayableContributionYearInfos")
    public fun displayableContributionYearInfos(displayableContributionYearInfos: List<ContributionYearInfo>?): Builder {
      // Stores a copy, so later edits to the caller's list do not reach the builder. Passing null
      // sets the field to null, and build() then fails validation.
      this.displayableContributionYearInfos = displayableContributionYearInfos?.toMutableList()
      return this
    }

    @JvmName("addDisplayableContributionYearInfos")
    public fun addDisplayableContributionYearInfos(vararg displayableContributionYearInfos: ContributionYearInfo): Builder {
      // Appends to the current list. If the list was last set to null, the safe call makes this
      // method do nothing.
      this.displayableContributionYearInfos?.addAll(displayableContributionYearInfos.toList())
      return this
    }

    @JvmName("defaultContributionYear")
    public fun defaultContributionYear(defaultContributionYear: BigDecimal?): Builder {
      this.defaultContributionYear = defaultContributionYear
      return this
    }

    @JvmName("forAccount")
    public fun forAccount(forAccount: IraDepositContributionInputForAccount?): Builder {
      this.forAccount = forAccount
      return this
    }

    @JvmName("forAccountApplication")
    public
        fun forAccountApplication(forAccountApplication: IraDepositContributionInputForAccountApplication?): Builder {
      this.forAccountApplication = forAccountApplication
      return this
    }

    @JvmName("forAccountRequest")
    public fun forAccountRequest(forAccountRequest: IraDepositContributionInputForAccountRequest?): Builder {
      this.forAccountRequest = forAccountRequest
      return this
    }

    // Checks the four non-nullable constructor parameters in declaration order, so the exception
    // names the first missing one. The three account-target fields are nullable and are not
    // checked.
    private fun validate() {
        require(this.isRecurring != null) { "IraDepositContributionInput: Required property isRecurring is null" }
        require(this.contributionType != null) { "IraDepositContributionInput: Required property contributionType is null" }
        require(this.displayableContributionYearInfos != null) { "IraDepositContributionInput: Required property displayableContributionYearInfos is null" }
        require(this.defaultContributionYear != null) { "IraDepositContributionInput: Required property defaultContributionYear is null" }
    }

    public fun build(): IraDepositContributionInput {
      validate()
        // The !! assertions cannot throw here because validate() has just checked these fields.
        // toList() gives the record its own copy of the builder's mutable list, so later add calls
        // on this builder do not alter records already built.
        return IraDepositContributionInput(
            isRecurring = this.isRecurring!!,
            contributionType = this.contributionType!!,
            displayableContributionYearInfos = this.displayableContributionYearInfos!!.toList(),
            defaultContributionYear = this.defaultContributionYear!!,
            forAccount = this.forAccount,
            forAccountApplication = this.forAccountApplication,
            forAccountRequest = this.forAccountRequest
        )
    }

    // Runs the same validation and returns the same result as build().
    public fun buildForTesting(): IraDepositContributionInput {
      validate()
        return IraDepositContributionInput(
            isRecurring = this.isRecurring!!,
            contributionType = this.contributionType!!,
            displayableContributionYearInfos = this.displayableContributionYearInfos!!.toList(),
            defaultContributionYear = this.defaultContributionYear!!,
            forAccount = this.forAccount,
            forAccountApplication = this.forAccountApplication,
            forAccountRequest = this.forAccountRequest
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(that: IraDepositContributionInput?): Builder {
        val builder = Builder()
        builder.isRecurring(that?.isRecurring)
        builder.contributionType(that?.contributionType)
        builder.displayableContributionYearInfos(that?.displayableContributionYearInfos)
        builder.defaultContributionYear(that?.defaultContributionYear)
        builder.forAccount(that?.forAccount)
        builder.forAccountApplication(that?.forAccountApplication)
        builder.forAccountRequest(that?.forAccountRequest)
        return builder
    }

    @JvmStatic
    public fun with(): Builder = Builder()
  }
}
