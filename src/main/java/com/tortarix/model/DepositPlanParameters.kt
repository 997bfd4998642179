/*
 * Holds a deposit plan's transfer settings as a data class that Jackson reads and writes, plus a
 * fluent Builder. The companion's with() factories fill a Builder, build() turns it back into a
 * data class, and copyToBuilder() starts that round trip from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * Contains the Transfer and Destination Account specific information of a Deposit Plan.
 */
@JsonClassDescription
data class DepositPlanParameters(
    /**
     * The Deposit Plan's Transfer Frequency
     */
    @JsonProperty("recurringFrequency") val recurringFrequency: RecurringTransferFrequency? = null,
    /**
     * The Deposit Plan's Start Date
     */
    @JsonProperty("startDate") val startDate: LocalDate? = null,
    /**
     * The Deposit Plan's Source Account Rule
     */
    @JsonProperty("sourceAccountRule") val sourceAccountRule: SourceAccountRule? = null,
    /**
     * The Deposit Plan's Destination Account Rules
     */
    @JsonProperty("destinationAccountRules")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val destinationAccountRules: MutableList<DestinationAccountRule> = mutableListOf(),
    /**
     * The system that is managing this Deposit Plan.
     */
    @JsonProperty("depositPlanManager") val depositPlanManager: DepositPlanManager? = null,
) {

  /**
   * Fills a new Builder through with(this), which copies the destination rules into a fresh list,
   * so adding rules to the builder leaves this instance's list unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var recurringFrequency: RecurringTransferFrequency? = null
    private var startDate: LocalDate? = null
    private var sourceAccountRule: SourceAccountRule? = null
    // Starts empty and becomes null only when destinationAccountRules(null) is called, as
    // with(null) does. While it is null, additions are skipped and build() throws. This differs
    // from the data class, whose Jackson setter reads a JSON null as an empty list.
    private var destinationAccountRules: MutableList<DestinationAccountRule>? = mutableListOf()
    private var depositPlanManager: DepositPlanManager? = null

    fun recurringFrequency(recurringFrequency: RecurringTransferFrequency?): Builder =
      apply { this.recurringFrequency = recurringFrequency }

    fun startDate(startDate: LocalDate?): Builder =
      apply { this.startDate = startDate }

    fun sourceAccountRule(sourceAccountRule: SourceAccountRule?): Builder =
      apply { this.sourceAccountRule = sourceAccountRule }

    // Stores a mutable copy so later additions don't touch the caller's list
    fun destinationAccountRules(destinationAccountRules: List<DestinationAccountRule>?): Builder =
      apply { this.destinationAccountRules = destinationAccountRules?.toMutableList() }

    // Appends to the current list, so calls add up: two calls with one rule each leave two rules.
    fun addDestinationAccountRules(vararg destinationAccountRules: DestinationAccountRule): Builder =
      apply { this.destinationAccountRules?.addAll(destinationAccountRules.toList()) }

    fun depositPlanManager(depositPlanManager: DepositPlanManager?): Builder =
      apply { this.depositPlanManager = depositPlanManager }

    // The destination list is the only property checked, and every other field may stay null.
    private fun validate() {
      if (this.destinationAccountRules == null) {
        throw IllegalArgumentException("DepositPlanParameters: Required property destinationAccountRules is null")
      }
    }

    // The builder's own list is passed on without copying, so rules added through this builder
    // after build() also appear in the returned instance.
    fun build(): DepositPlanParameters {
      validate()
      return DepositPlanParameters(
        recurringFrequency = this.recurringFrequency,
        startDate = this.startDate,
        sourceAccountRule = this.sourceAccountRule,
        destinationAccountRules = this.destinationAccountRules!!,
        depositPlanManager = this.depositPlanManager,
      )
    }

    // Runs the same validation and construction as build().
    fun buildForTesting(): DepositPlanParameters {
      validate()
      return DepositPlanParameters(
        recurringFrequency = this.recurringFrequency,
        startDate = this.startDate,
        sourceAccountRule = this.sourceAccountRule,
        destinationAccountRules = this.destinationAccountRules!!,
        depositPlanManager = this.depositPlanManager,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder =
      Builder()

    /**
     * Passing null sets every field to null, the destination list included, so with(null).build()
     * throws IllegalArgumentException unless a non-null list is set first.
     */
    @JvmStatic
    fun with(that: DepositPlanParameters?): Builder =
      Builder()
        .recurringFrequency(that?.recurringFrequency)
        .startDate(that?.startDate)
        .sourceAccountRule(that?.sourceAccountRule)
        .destinationAccountRules(that?.destinationAccountRules)
        .depositPlanManager(that?.depositPlanManager)
  }
}
