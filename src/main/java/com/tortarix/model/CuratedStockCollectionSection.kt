/*
 * Holds one titled section of curated stock collections. Jackson can read it from JSON, or code
 * can build it through the nested builder. A builder comes from with() empty or from with(section)
 * prefilled. Its setters chain, and build() checks the required fields before creating the value.
 * copyToBuilder() starts that cycle from an existing section.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for curatedStockCollections becomes an empty list through the setter rule.
 * categoryId is the only field that build leaves unchecked and may stay null.
 */
@JsonClassDescription
data class CuratedStockCollectionSection(
  @param:JsonProperty("header")
  val header: String,
  @param:JsonProperty("curatedStockCollections") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val curatedStockCollections: List<CuratedStockCollection> = mutableListOf(),
  @param:JsonProperty("categoryId")
  val categoryId: Long? = null
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder internal constructor() {
    private var header: String? = null

    /**
     * Starts as an empty list so add calls work on a fresh builder. The setter stores a copy of
     * the given list; passing null stores null, after which add calls do nothing and build fails.
     */
    private var curatedStockCollections: MutableList<CuratedStockCollection>? = mutableListOf()

    private var categoryId: Long? = null

    fun header(header: String?) = apply {
      this.header = header
    }

    fun curatedStockCollections(curatedStockCollections: List<CuratedStockCollection>?) = apply {
      this.curatedStockCollections = curatedStockCollections?.toMutableList()
    }

    fun addCuratedStockCollections(vararg curatedStockCollections: CuratedStockCollection) = apply {
      this.curatedStockCollections?.addAll(curatedStockCollections.toList())
    }

    fun categoryId(categoryId: Long?) = apply {
      this.categoryId = categoryId
    }

    private fun validate() {
      // header is checked before the list, so with(null).build() throws IllegalArgumentException
      // naming header.
      requireNotNull(header) {
        "CuratedStockCollectionSection: Required property header is null"
      }
      requireNotNull(curatedStockCollections) {
        "CuratedStockCollectionSection: Required property curatedStockCollections is null"
      }
    }

    /**
     * validate runs in also before let constructs the section, so each !! below meets a value
     * already checked.
     */
    fun build() = also { validate() }.let {
      CuratedStockCollectionSection(
        this.header!!,
        this.curatedStockCollections!!,
        this.categoryId
      )
    }

    fun buildForTesting() = also { validate() }.let {
      CuratedStockCollectionSection(
        this.header!!,
        this.curatedStockCollections!!,
        this.categoryId
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CuratedStockCollectionSection?) = Builder().apply {
      this.header(that?.header)
        .curatedStockCollections(that?.curatedStockCollections)
        .categoryId(that?.categoryId)
    }
  }
}
