/*
 * Carries bank account ids and three copy strings for JSON binding, plus a builder that allows
 * partial assembly. The builder's setters accept null freely. validate, run by both build methods,
 * rejects any missing property with an IllegalArgumentException naming it. with(that) and
 * copyToBuilder start a builder from an existing instance, copying its ids into a new mutable
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CashAdvice (
  @JsonProperty("existingBankAccountIds") @JsonSetter(nulls = Nulls.AS_EMPTY)
  val existingBankAccountIds: List<String> = arrayListOf(),

  @JsonProperty("dashboardCardCopy")
  val dashboardCardCopy: String,

  @JsonProperty("clickThroughCardCopy")
  val clickThroughCardCopy: String,

  @JsonProperty("clickThroughCtaCopy")
  val clickThroughCtaCopy: String
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var existingBankAccountIds: MutableList<String>? = arrayListOf()
    fun existingBankAccountIds(existingBankAccountIds: List<String>?): Builder = apply { this.existingBankAccountIds = existingBankAccountIds?.toMutableList() }
    /**
     * Appends to the current list; after existingBankAccountIds(null) the list is null and these
     * values are dropped silently.
     */
    fun addExistingBankAccountIds(vararg existingBankAccountIds: String): Builder = apply { this.existingBankAccountIds?.addAll(existingBankAccountIds.toList()) }
    /**
     * The copy strings start as null, so a fresh builder fails build until all three are set.
     */
    private var dashboardCardCopy: String? = null
    fun dashboardCardCopy(dashboardCardCopy: String?): Builder = apply { this.dashboardCardCopy = dashboardCardCopy }
    private var clickThroughCardCopy: String? = null
    fun clickThroughCardCopy(clickThroughCardCopy: String?): Builder = apply { this.clickThroughCardCopy = clickThroughCardCopy }
    private var clickThroughCtaCopy: String? = null
    fun clickThroughCtaCopy(clickThroughCtaCopy: String?): Builder = apply { this.clickThroughCtaCopy = clickThroughCtaCopy }
    /**
     * The checks run in declaration order and stop at the first failure; with dashboardCardCopy
     * and clickThroughCtaCopy both missing, the message names only dashboardCardCopy.
     */
    private fun validate() {
      require(this.existingBankAccountIds != null) { "CashAdvice: Required property existingBankAccountIds is null" }
      require(this.dashboardCardCopy != null) { "CashAdvice: Required property dashboardCardCopy is null" }
      require(this.clickThroughCardCopy != null) { "CashAdvice: Required property clickThroughCardCopy is null" }
      require(this.clickThroughCtaCopy != null) { "CashAdvice: Required property clickThroughCtaCopy is null" }
    }

    fun build(): CashAdvice {
      validate()
      // These non-null assertions cannot fail, because validate has just checked each property.
      return CashAdvice(this.existingBankAccountIds!!, this.dashboardCardCopy!!, this.clickThroughCardCopy!!, this.clickThroughCtaCopy!!)
    }

    /**
     * Runs the same validation as build, so test instances still need every property set.
     */
    fun buildForTesting(): CashAdvice {
      validate()
      return CashAdvice(this.existingBankAccountIds!!, this.dashboardCardCopy!!, this.clickThroughCardCopy!!, this.clickThroughCtaCopy!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CashAdvice?): Builder = Builder().existingBankAccountIds(that?.existingBankAccountIds).dashboardCardCopy(that?.dashboardCardCopy).clickThroughCardCopy(that?.clickThroughCardCopy).clickThroughCtaCopy(that?.clickThroughCtaCopy)
  }
}
