/*
 * Wraps a list of curated stock collection sections as a Jackson-mapped response. Instances come
 * either straight from JSON, or from with() or copyToBuilder() followed by setter and add calls
 * and then build(), which rejects a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CuratedStockCollectionSectionsResponse(
    @JsonProperty("curatedStockCollectionSections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val curatedStockCollectionSections: List<CuratedStockCollectionSection> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Builder().also { copy ->
    copy.curatedStockCollectionSections(this.curatedStockCollectionSections)
  }

  class Builder {
    private var curatedStockCollectionSections: MutableList<CuratedStockCollectionSection>? = mutableListOf()

    fun curatedStockCollectionSections(curatedStockCollectionSections: List<CuratedStockCollectionSection>?):
        Builder = apply {
      // Copies the given list, so later changes to the caller's list don't reach the builder;
      // passing null leaves the list null, and build() then throws IllegalArgumentException.
      this.curatedStockCollectionSections = curatedStockCollectionSections?.toMutableList()
    }

    fun addCuratedStockCollectionSections(vararg curatedStockCollectionSections:
        CuratedStockCollectionSection): Builder = apply {
      // Silently adds nothing while the list is null, for example after
      // curatedStockCollectionSections(null), so set a non-null list before adding.
      this.curatedStockCollectionSections?.addAll(curatedStockCollectionSections.toList())
    }

    private fun validate() {
      require(curatedStockCollectionSections != null) {
        "CuratedStockCollectionSectionsResponse: Required property curatedStockCollectionSections is null"
      }
    }

    fun build(): CuratedStockCollectionSectionsResponse {
      validate()
      return CuratedStockCollectionSectionsResponse(
          this.curatedStockCollectionSections!!)
    }

    fun buildForTesting(): CuratedStockCollectionSectionsResponse {
      validate()
      return CuratedStockCollectionSectionsResponse(
          this.curatedStockCollectionSections!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CuratedStockCollectionSectionsResponse?): Builder = Builder().also { copy ->
      copy.curatedStockCollectionSections(that?.curatedStockCollectionSections)
    }
  }
}
