/*
 * Holds the curated stock collections for Taos as a Jackson-mapped response. Build one from JSON,
 * or through with() or copyToBuilder(), then setters or adds, then build(), which requires the
 * builder's list to be non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CuratedStockCollectionsForTaosResponse(
    @JsonProperty("curatedStockCollectionsForTaos")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val curatedStockCollectionsForTaos: List<CuratedStockCollectionForTaos> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Builder().also { copy ->
    copy.curatedStockCollectionsForTaos(this.curatedStockCollectionsForTaos)
  }

  class Builder {
    private var curatedStockCollectionsForTaos: MutableList<CuratedStockCollectionForTaos>? =
        mutableListOf()

    fun curatedStockCollectionsForTaos(curatedStockCollectionsForTaos:
        List<CuratedStockCollectionForTaos>?): Builder = apply {
      // Stores a mutable copy of the argument; null clears the list entirely, making build() fail
      // until another list is set.
      this.curatedStockCollectionsForTaos = curatedStockCollectionsForTaos?.toMutableList()
    }

    fun addCuratedStockCollectionsForTaos(vararg curatedStockCollectionsForTaos:
        CuratedStockCollectionForTaos): Builder = apply {
      // Uses a safe call, so after the list was set to null these elements are dropped without
      // error.
      this.curatedStockCollectionsForTaos?.addAll(curatedStockCollectionsForTaos.toList())
    }

    private fun validate() {
      require(curatedStockCollectionsForTaos != null) {
        "CuratedStockCollectionsForTaosResponse: Required property curatedStockCollectionsForTaos is null"
      }
    }

    fun build(): CuratedStockCollectionsForTaosResponse {
      validate()
      return CuratedStockCollectionsForTaosResponse(
          this.curatedStockCollectionsForTaos!!)
    }

    fun buildForTesting(): CuratedStockCollectionsForTaosResponse {
      validate()
      return CuratedStockCollectionsForTaosResponse(
          this.curatedStockCollectionsForTaos!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CuratedStockCollectionsForTaosResponse?): Builder = Builder().also { copy ->
      copy.curatedStockCollectionsForTaos(that?.curatedStockCollectionsForTaos)
    }
  }
}
