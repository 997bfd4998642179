/*
 * Holds a list of closed lots and an optional date, read and written as JSON through Jackson, with
 * a mutable builder for assembling or changing one. The builder's list starts empty, the copy
 * methods fill it from an existing instance, and build checks only that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * When reading JSON, a null for the list becomes an empty list, so the property is never null
 * after reading.
 */
@JsonClassDescription("")
data class ClosedLotForDisplayList(
  @JsonProperty("closedLotForDisplayList") @JsonSetter(nulls = Nulls.AS_EMPTY) val closedLotForDisplayList: kotlin.collections.List<ClosedLotForDisplay> = arrayListOf(),
  @JsonProperty("lastUpdateAt") val lastUpdateAt: LocalDate? = null
) {


  fun copyToBuilder(): Builder = Builder().also { other ->
    other.closedLotForDisplayList(closedLotForDisplayList)
    other.lastUpdateAt(lastUpdateAt)
  }

  class Builder() {
    private var closedLotForDisplayList: MutableList<ClosedLotForDisplay>? = arrayListOf()
    private var lastUpdateAt: LocalDate? = null



    /**
     * Stores a fresh mutable copy, so later adds never change the caller's list. Passing null
     * clears the list and makes build fail.
     */
    fun closedLotForDisplayList(closedLotForDisplayList: kotlin.collections.List<ClosedLotForDisplay>?) = apply {
      this.closedLotForDisplayList = closedLotForDisplayList?.toMutableList()
    }

    /**
     * Does nothing while the list is null, for example after closedLotForDisplayList(null) or
     * with(null).
     */
    fun addClosedLotForDisplayList(vararg closedLotForDisplayList: ClosedLotForDisplay) = apply {
      this.closedLotForDisplayList?.addAll(closedLotForDisplayList.toList())
    }

    fun lastUpdateAt(lastUpdateAt: LocalDate?) = apply {
      this.lastUpdateAt = lastUpdateAt
    }
    
    private fun validate() {
      require(closedLotForDisplayList != null) { "ClosedLotForDisplayList: Required property closedLotForDisplayList is null"}
    }
    
    fun build(): ClosedLotForDisplayList {
      validate()
      return ClosedLotForDisplayList(
        closedLotForDisplayList = closedLotForDisplayList!!,
        lastUpdateAt = lastUpdateAt
      )
    }

    fun buildForTesting(): ClosedLotForDisplayList {
      validate()
      return ClosedLotForDisplayList(
        closedLotForDisplayList = closedLotForDisplayList!!,
        lastUpdateAt = lastUpdateAt
      )
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Unlike with(), a null argument leaves the list null, so with(null).build() throws
     * IllegalArgumentException until a list is set.
     */
    @JvmStatic
    fun with(that:ClosedLotForDisplayList?): Builder = Builder().also { other ->
      other.closedLotForDisplayList(that?.closedLotForDisplayList)
      other.lastUpdateAt(that?.lastUpdateAt)
    }
  }
}
