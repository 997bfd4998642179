/*
 * Wraps the list of ForTaos sections as one response body, read by Jackson or assembled with the
 * nested builder. with() starts from an empty list, and with(response) or copyToBuilder() starts
 * from an existing one. build() rejects only a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for the sections becomes an empty list rather than null.
 */
@JsonClassDescription
data class CuratedStockCollectionSectionsForTaosResponse(
  @param:JsonProperty("curatedStockCollectionSections") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val curatedStockCollectionSections: List<CuratedStockCollectionSectionForTaos> = mutableListOf()
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder internal constructor() {
    /**
     * Empty by default, so with().build() yields a response with no sections. Setting null makes
     * add calls do nothing until a list is set again.
     */
    private var curatedStockCollectionSections: MutableList<CuratedStockCollectionSectionForTaos>? = mutableListOf()

    /**
     * Stores a copy of the given list, so the caller can keep changing its own list without
     * affecting the builder.
     */
    fun curatedStockCollectionSections(curatedStockCollectionSections: List<CuratedStockCollectionSectionForTaos>?) = apply {
      this.curatedStockCollectionSections = curatedStockCollectionSections?.toMutableList()
    }

    fun addCuratedStockCollectionSections(vararg curatedStockCollectionSections: CuratedStockCollectionSectionForTaos) = apply {
      this.curatedStockCollectionSections?.addAll(curatedStockCollectionSections.toList())
    }

    private fun validate() {
      requireNotNull(curatedStockCollectionSections) {
        "CuratedStockCollectionSectionsForTaosResponse: Required property curatedStockCollectionSections is null"
      }
    }

    /**
     * validate runs first, so the !! below only sees a list that passed the null check.
     */
    fun build() = also { validate() }.let {
      CuratedStockCollectionSectionsForTaosResponse(
        this.curatedStockCollectionSections!!
      )
    }

    fun buildForTesting() = also { validate() }.let {
      CuratedStockCollectionSectionsForTaosResponse(
        this.curatedStockCollectionSections!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CuratedStockCollectionSectionsForTaosResponse?) = Builder().apply {
      // For a null argument this sets the list to null, so with(null).build() throws
      // IllegalArgumentException while with().build() succeeds.
      this.curatedStockCollectionSections(that?.curatedStockCollectionSections)
    }
  }
}
