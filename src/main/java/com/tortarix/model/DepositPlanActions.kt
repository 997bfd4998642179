/*
 * Carries a single required list of deposit plan actions, which Jackson reads from JSON, turning a
 * null value into an empty list. A Builder started by with(), with(that) or copyToBuilder copies
 * the list and accepts replacements or additions, and build() rejects a null list before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Defines the current actions for a deposit plan
 */
@JsonClassDescription("")
public data class DepositPlanActions(
      @param:JsonProperty(
        value = "depositPlanActions"
      )
      @param:JsonSetter(
        nulls = Nulls.AS_EMPTY
      )
      public val depositPlanActions: List<AbstractDepositPlanAction.DepositPlanAction> =
          mutableListOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var depositPlanActions: MutableList<AbstractDepositPlanAction.DepositPlanAction>? =
        mutableListOf()

    public fun depositPlanActions(depositPlanActions: List<AbstractDepositPlanAction.DepositPlanAction>?):
        Builder = apply {
      // Takes a copy of the given list; passing null clears it, so build throws.
      this.depositPlanActions = depositPlanActions?.toMutableList()
    }

    public
        fun addDepositPlanActions(vararg depositPlanActions: AbstractDepositPlanAction.DepositPlanAction):
        Builder = apply {
      // Skips the add while the list is null, so it cannot replace a cleared list.
      this.depositPlanActions?.addAll(depositPlanActions.toList())
    }

    private fun validate() {
      if (this.depositPlanActions == null) {
        throw IllegalArgumentException("DepositPlanActions: Required property depositPlanActions is null")
      }
    }

    public fun build(): DepositPlanActions {
      validate()
      return DepositPlanActions(
          depositPlanActions = this.depositPlanActions!!
      )
    }

    public fun buildForTesting(): DepositPlanActions {
      validate()
      return DepositPlanActions(
          depositPlanActions = this.depositPlanActions!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: DepositPlanActions?): Builder = Builder().apply {
      // A null that leaves the list null, so with(null).build() throws unless depositPlanActions
      // is set before build.
      this.depositPlanActions(that?.depositPlanActions)
    }
  }
}
