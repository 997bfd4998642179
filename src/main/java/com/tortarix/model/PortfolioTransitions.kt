/*
 * Carries the chosen PortfolioTransition list, whether the transition type may change, and
 * optional DiRp removal data. A Builder checks the required fields before constructing. Values
 * reach the Builder's nullable fields from its setters or from with(that) and copyToBuilder. The
 * build call then requires selections and canChangeTransitionType and passes isRemovingDiRp and
 * diRpRemoval through as null when they were never set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
public data class PortfolioTransitions(
  @JsonProperty("selections")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val selections: List<PortfolioTransition> = ArrayList(),
  @JsonProperty("canChangeTransitionType")
  public val canChangeTransitionType: Boolean,
  @JsonProperty("isRemovingDiRp")
  public val isRemovingDiRp: Boolean? = null,
  @JsonProperty("diRpRemoval")
  public val diRpRemoval: DiRpRemoval? = null
) {
  public fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    // Starts as an empty list so addSelections can append without an earlier call to selections.
    private var selections: MutableList<PortfolioTransition>? = ArrayList()
    private var canChangeTransitionType: Boolean? = null
    private var isRemovingDiRp: Boolean? = null
    private var diRpRemoval: DiRpRemoval? = null

    public fun selections(selections: List<PortfolioTransition>?): Builder {
      // Copies the input into a new mutable list, so later additions leave the caller's list as it
      // is; a null input stores null.
      this.selections = selections?.toMutableList()
      return this
    }

    public fun addSelections(vararg selections: PortfolioTransition): Builder {
      // If selections was set to null, the safe call skips the add and validate later rejects the
      // null list; for example, selections(null).addSelections(a) still fails build.
      this.selections?.addAll(selections.toList())
      return this
    }

    public fun canChangeTransitionType(canChangeTransitionType: Boolean?): Builder {
      this.canChangeTransitionType = canChangeTransitionType
      return this
    }

    public fun isRemovingDiRp(isRemovingDiRp: Boolean?): Builder {
      this.isRemovingDiRp = isRemovingDiRp
      return this
    }

    public fun diRpRemoval(diRpRemoval: DiRpRemoval?): Builder {
      this.diRpRemoval = diRpRemoval
      return this
    }

    // Only selections and canChangeTransitionType are required.
    private fun validate() {
      require(selections != null) { "PortfolioTransitions: Required property selections is null" }
      require(canChangeTransitionType != null) {
        "PortfolioTransitions: Required property canChangeTransitionType is null"
      }
    }

    public fun build(): PortfolioTransitions {
      validate()
      return PortfolioTransitions(
        selections!!,
        canChangeTransitionType!!,
        isRemovingDiRp,
        diRpRemoval
      )
    }

    public fun buildForTesting(): PortfolioTransitions {
      validate()
      return PortfolioTransitions(
        selections!!,
        canChangeTransitionType!!,
        isRemovingDiRp,
        diRpRemoval
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: PortfolioTransitions?): Builder {
      val builder = Builder()
      builder.selections(that?.selections)
        .canChangeTransitionType(that?.canChangeTransitionType)
        .isRemovingDiRp(that?.isRemovingDiRp)
        .diRpRemoval(that?.diRpRemoval)
      return builder
    }
  }
}
