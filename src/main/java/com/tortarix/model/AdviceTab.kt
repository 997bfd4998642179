/*
 * Holds the advice tab's display flag with its cards and experiment assignments as a
 * Jackson-mapped value, plus a Builder for assembling or editing one. The Builder keeps every
 * field nullable and mutable, validate rejects any that is null, and build then creates the data
 * class. copyToBuilder and with(that) seed a Builder from an existing instance. An explicit JSON
 * null for either list is read as an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AdviceTab(
  @JsonProperty(value = "shouldDisplayTab")
  val shouldDisplayTab: Boolean,
  @JsonProperty(value = "cards")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val cards: List<AbstractAdviceTabCard> = ArrayList<AbstractAdviceTabCard>(),
  @JsonProperty(value = "experimentAssignments")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val experimentAssignments: List<AdviceTabExperimentAssignment> = ArrayList()
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Unlike the lists this starts as null, so it must be set before building: with().build()
    // throws for shouldDisplayTab because validate checks it first.
    private var shouldDisplayTab: Boolean? = null
    private var cards: MutableList<AbstractAdviceTabCard>? = ArrayList<AbstractAdviceTabCard>()
    private var experimentAssignments: MutableList<AdviceTabExperimentAssignment>? =
        ArrayList<AdviceTabExperimentAssignment>()
    fun shouldDisplayTab(shouldDisplayTab: Boolean?): AdviceTab.Builder {
      this.shouldDisplayTab = shouldDisplayTab
      return this
    }

    fun cards(cards: List<AbstractAdviceTabCard>?): AdviceTab.Builder {
      // toMutableList makes a new list; passing null stores null, which turns later addCards calls
      // into no-ops and makes build throw.
      this.cards = cards?.toMutableList()
      return this
    }

    fun addCards(vararg cards: AbstractAdviceTabCard): AdviceTab.Builder {
      this.cards?.addAll(cards.toList())
      return this
    }

    fun experimentAssignments(experimentAssignments: List<AdviceTabExperimentAssignment>?):
        AdviceTab.Builder {
      this.experimentAssignments = experimentAssignments?.toMutableList()
      return this
    }

    fun addExperimentAssignments(vararg experimentAssignments: AdviceTabExperimentAssignment):
        AdviceTab.Builder {
      this.experimentAssignments?.addAll(experimentAssignments.toList())
      return this
    }

    private fun validate() {
      if (shouldDisplayTab == null) {
        throw IllegalArgumentException("AdviceTab: Required property shouldDisplayTab is null")
      }
      if (cards == null) {
        throw IllegalArgumentException("AdviceTab: Required property cards is null")
      }
      if (experimentAssignments == null) {
        throw IllegalArgumentException("AdviceTab: Required property experimentAssignments is null")
      }
    }

    // validate runs before the !! assertions, so a missing field surfaces as
    // IllegalArgumentException naming it rather than as a NullPointerException.
    fun build(): AdviceTab {
      validate()
      return AdviceTab(
          shouldDisplayTab = shouldDisplayTab!!,
          cards = cards!!,
          experimentAssignments = experimentAssignments!!
      )
    }

    fun buildForTesting(): AdviceTab {
      validate()
      return AdviceTab(
          shouldDisplayTab = shouldDisplayTab!!,
          cards = cards!!,
          experimentAssignments = experimentAssignments!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): AdviceTab.Builder = Builder()

    /**
     * A null argument yields a builder with all three fields null, so building it fails on
     * shouldDisplayTab.
     */
    @JvmStatic
    fun with(that: AdviceTab?): AdviceTab.Builder {
      val builder: AdviceTab.Builder = AdviceTab.Builder()
      builder.shouldDisplayTab(that?.shouldDisplayTab)
          .cards(that?.cards)
          .experimentAssignments(that?.experimentAssignments)
      return builder
    }
  }
}
