/*
 * Wraps a list of HomePrices for JSON mapping, with a builder that can replace or extend that list
 * before building. Jackson reads a JSON null homePrices as an empty list. with(that) copies an
 * existing result's list into a new builder, and build checks that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class HomePriceSearchResults(
  @JsonProperty("homePrices")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val homePrices: List<HomePrices> = mutableListOf()
) {
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: HomePriceSearchResults?): Builder =
      Builder()
          .homePrices(that?.homePrices)
  }

  class Builder {
    /**
     * Starts empty, so a builder from with() can append entries and build without ever setting the
     * list.
     */
    private var homePrices: MutableList<HomePrices>? = mutableListOf()

    fun homePrices(homePrices: List<HomePrices>?) = apply {
      // Stores a new mutable copy of the list; null clears it, after which addHomePrices has no
      // effect and build fails.
      this.homePrices = homePrices?.toMutableList()
    }

    fun addHomePrices(vararg homePrices: HomePrices) = apply {
      // Appends in argument order after any existing entries; the safe call skips the append when
      // the list was cleared to null.
      this.homePrices?.addAll(homePrices.toList())
    }

    private fun validate() {
      require(homePrices != null) {
        "HomePriceSearchResults: Required property homePrices is null"
      }
    }

    /**
     * Throws IllegalArgumentException from validate when the list is null, before the constructor
     * runs.
     */
    fun build() = validate().let {
      HomePriceSearchResults(homePrices!!)
    }

    fun buildForTesting() = validate().let {
      HomePriceSearchResults(homePrices!!)
    }
  }
}
