/*
 * Holds deposit guidance data that Jackson reads from JSON, and offers a fluent Builder to
 * construct or copy it. Jackson fills the constructor through the @JsonProperty parameters and
 * turns an explicit null list into an empty one. The Builder collects values in nullable mutable
 * fields, and build() rejects any null field before calling the constructor. copyToBuilder and
 * with(that) seed a Builder from an existing instance, so single fields can be changed without
 * touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class DepositCashGuidance(
  @param:JsonProperty("fundingInfo") val fundingInfo: UserFundingInfo,
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("iraDepositContributionInputs") val iraDepositContributionInputs:
      List<IraDepositContributionInput> = mutableListOf(),
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("depositMessageTriggerGroups") val depositMessageTriggerGroups:
      List<DepositMessageTriggerGroup> = mutableListOf(),
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("riskyRoutingNumbers") val riskyRoutingNumbers: List<String> = mutableListOf(),
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("warningPopUpDepositMessageTriggerGroups") val
      warningPopUpDepositMessageTriggerGroups: List<DepositMessageTriggerGroup> =
      mutableListOf()
) {
  /**
   * The setters copy the lists into the new builder, so later add calls on the builder leave this
   * object's lists unchanged.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositCashGuidance?): Builder = Builder()
            .fundingInfo(that?.fundingInfo)
        .iraDepositContributionInputs(that?.iraDepositContributionInputs)
        .depositMessageTriggerGroups(that?.depositMessageTriggerGroups)
        .riskyRoutingNumbers(that?.riskyRoutingNumbers)
        .warningPopUpDepositMessageTriggerGroups(that?.warningPopUpDepositMessageTriggerGroups)
  }

  class Builder {
    private var fundingInfo: UserFundingInfo? = null

    /**
     * The lists start empty so that a builder given only fundingInfo still passes validation and
     * builds with empty lists.
     */
    private var iraDepositContributionInputs: MutableList<IraDepositContributionInput>? =
        mutableListOf()

    private var depositMessageTriggerGroups: MutableList<DepositMessageTriggerGroup>? =
        mutableListOf()

    private var riskyRoutingNumbers: MutableList<String>? = mutableListOf()

    private var warningPopUpDepositMessageTriggerGroups: MutableList<DepositMessageTriggerGroup>? =
        mutableListOf()

    fun fundingInfo(fundingInfo: UserFundingInfo?): Builder = this.also {
      this.fundingInfo = fundingInfo
    }

    fun iraDepositContributionInputs(iraDepositContributionInputs:
        List<IraDepositContributionInput>?): Builder = this.also {
      // toMutableList copies the argument, so the caller's list need not be mutable and is not
      // changed by later add calls. A null argument stores null, which build() rejects.
      this.iraDepositContributionInputs = iraDepositContributionInputs?.toMutableList()
    }

    fun addIraDepositContributionInputs(vararg iraDepositContributionInputs:
        IraDepositContributionInput): Builder = this.also {
      // The safe call skips the append when the list was set to null, so the values are dropped
      // without error. Otherwise they go after the existing entries, and duplicates are kept.
      this.iraDepositContributionInputs ?.addAll(iraDepositContributionInputs.toList())
    }

    fun depositMessageTriggerGroups(depositMessageTriggerGroups:
        List<DepositMessageTriggerGroup>?): Builder = this.also {
      this.depositMessageTriggerGroups = depositMessageTriggerGroups?.toMutableList()
    }

    fun addDepositMessageTriggerGroups(vararg depositMessageTriggerGroups:
        DepositMessageTriggerGroup): Builder = this.also {
      this.depositMessageTriggerGroups ?.addAll(depositMessageTriggerGroups.toList())
    }

    fun riskyRoutingNumbers(riskyRoutingNumbers: List<String>?): Builder = this.also {
      this.riskyRoutingNumbers = riskyRoutingNumbers?.toMutableList()
    }

    fun addRiskyRoutingNumbers(vararg riskyRoutingNumbers: String): Builder = this.also {
      this.riskyRoutingNumbers ?.addAll(riskyRoutingNumbers.toList())
    }

    fun warningPopUpDepositMessageTriggerGroups(warningPopUpDepositMessageTriggerGroups:
        List<DepositMessageTriggerGroup>?): Builder = this.also {
      this.warningPopUpDepositMessageTriggerGroups =
          warningPopUpDepositMessageTriggerGroups?.toMutableList()
    }

    fun addWarningPopUpDepositMessageTriggerGroups(vararg warningPopUpDepositMessageTriggerGroups:
        DepositMessageTriggerGroup): Builder = this.also {
      this.warningPopUpDepositMessageTriggerGroups
          ?.addAll(warningPopUpDepositMessageTriggerGroups.toList())
    }

    /**
     * Fields are checked in the order listed, and the first null one throws
     * IllegalArgumentException, so each call reports only one missing property.
     */
    private fun validate() {
      require(fundingInfo != null) {
        "DepositCashGuidance: Required property fundingInfo is null"
      }
      require(iraDepositContributionInputs != null) {
        "DepositCashGuidance: Required property iraDepositContributionInputs is null"
      }
      require(depositMessageTriggerGroups != null) {
        "DepositCashGuidance: Required property depositMessageTriggerGroups is null"
      }
      require(riskyRoutingNumbers != null) {
        "DepositCashGuidance: Required property riskyRoutingNumbers is null"
      }
      require(warningPopUpDepositMessageTriggerGroups != null) {
        "DepositCashGuidance: Required property warningPopUpDepositMessageTriggerGroups is null"
      }
    }

    /**
     * validate() has already rejected every null field, so the !! assertions below cannot throw.
     */
    fun build(): DepositCashGuidance {
      validate()

      return DepositCashGuidance(
          fundingInfo = fundingInfo!!,
          iraDepositContributionInputs = iraDepositContributionInputs!!,
          depositMessageTriggerGroups = depositMessageTriggerGroups!!,
          riskyRoutingNumbers = riskyRoutingNumbers!!,
          warningPopUpDepositMessageTriggerGroups = warningPopUpDepositMessageTriggerGroups!!)
    }

      /**
       * Runs the same validation and construction as build() and gives the same result.
       */
      fun buildForTesting(): DepositCashGuidance {
          validate()

          return DepositCashGuidance(fundingInfo = fundingInfo!!, iraDepositContributionInputs =
          iraDepositContributionInputs!!, depositMessageTriggerGroups =
          depositMessageTriggerGroups!!, riskyRoutingNumbers = riskyRoutingNumbers!!,
              warningPopUpDepositMessageTriggerGroups = warningPopUpDepositMessageTriggerGroups!!)
      }
  }
}
