/*
 * Describes a curated stock collection section with an id, a display name, a state and its
 * collections, as listed in the ForTaos response. Jackson reads it from JSON, and code builds it
 * through the nested builder. with() gives an empty builder, and with(section) or copyToBuilder()
 * gives one filled from an existing value. Setters chain, and build() validates every field before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Only the collection list has a default value, and a JSON null for it becomes an empty list. id,
 * displayName and stockCollectionSectionState have no default.
 */
@JsonClassDescription
data class CuratedStockCollectionSectionForTaos(
  @param:JsonProperty("id")
  val id: Long,
  @param:JsonProperty("displayName")
  val displayName: String,
  @param:JsonProperty("curatedStockCollections") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val curatedStockCollections: List<CuratedStockCollectionForTaos> = mutableListOf(),
  @param:JsonProperty("stockCollectionSectionState")
  val stockCollectionSectionState: StockCollectionSectionState
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder internal constructor() {
    private var id: Long? = null

    private var displayName: String? = null

    /**
     * Empty by default so addCuratedStockCollections works on a fresh builder. The setter copies
     * the given list, so later changes to the caller's list do not reach the builder; passing null
     * makes later adds no-ops.
     */
    private var curatedStockCollections: MutableList<CuratedStockCollectionForTaos>? = mutableListOf()

    private var stockCollectionSectionState: StockCollectionSectionState? = null

    fun id(id: Long?) = apply {
      this.id = id
    }

    fun displayName(displayName: String?) = apply {
      this.displayName = displayName
    }

    fun curatedStockCollections(curatedStockCollections: List<CuratedStockCollectionForTaos>?) = apply {
      this.curatedStockCollections = curatedStockCollections?.toMutableList()
    }

    fun addCuratedStockCollections(vararg curatedStockCollections: CuratedStockCollectionForTaos) = apply {
      this.curatedStockCollections?.addAll(curatedStockCollections.toList())
    }

    fun stockCollectionSectionState(stockCollectionSectionState: StockCollectionSectionState?) = apply {
      this.stockCollectionSectionState = stockCollectionSectionState
    }

    /**
     * Checks run in field order and stop at the first null. For example, a builder with only id
     * set throws IllegalArgumentException naming displayName.
     */
    private fun validate() {
      requireNotNull(id) {
        "CuratedStockCollectionSectionForTaos: Required property id is null"
      }
      requireNotNull(displayName) {
        "CuratedStockCollectionSectionForTaos: Required property displayName is null"
      }
      requireNotNull(curatedStockCollections) {
        "CuratedStockCollectionSectionForTaos: Required property curatedStockCollections is null"
      }
      requireNotNull(stockCollectionSectionState) {
        "CuratedStockCollectionSectionForTaos: Required property stockCollectionSectionState is null"
      }
    }

    /**
     * validate runs in also before let constructs the value, so each !! below meets a field
     * already checked.
     */
    fun build() = also { validate() }.let {
      CuratedStockCollectionSectionForTaos(
        this.id!!,
        this.displayName!!,
        this.curatedStockCollections!!,
        this.stockCollectionSectionState!!
      )
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting() = also { validate() }.let {
      CuratedStockCollectionSectionForTaos(
        this.id!!,
        this.displayName!!,
        this.curatedStockCollections!!,
        this.stockCollectionSectionState!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CuratedStockCollectionSectionForTaos?) = Builder().apply {
      // A null argument passes null to every setter, which leaves the list null too, so build on
      // such a builder fails validation.
      this.id(that?.id)
        .displayName(that?.displayName)
        .curatedStockCollections(that?.curatedStockCollections)
        .stockCollectionSectionState(that?.stockCollectionSectionState)
    }
  }
}
