/*
 * Holds an ordered list of period ranges for JSON binding, with a builder to assemble or copy one.
 * copyToBuilder and with(that) seed a Builder with a copy of the list, addPeriodRanges appends to
 * it, and build checks that the list is set before creating the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for periodRanges is read as an empty list.
 */
@JsonClassDescription("")
data class PeriodRangeList(
  @JsonProperty("periodRanges")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val periodRanges: List<AbstractPeriodRange> = ArrayList()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var periodRanges: MutableList<AbstractPeriodRange>? = ArrayList()

    fun periodRanges(periodRanges: List<AbstractPeriodRange>?): Builder {
      // The given list is copied, so later additions leave the caller's list untouched. Passing
      // null clears the list and makes build throw.
      this.periodRanges = periodRanges?.toMutableList()
      return this
    }

    fun addPeriodRanges(vararg periodRanges: AbstractPeriodRange): Builder {
      // If the list was set to null, nothing is added and build still throws.
      this.periodRanges?.addAll(periodRanges.toList())
      return this
    }

    private fun validate() {
      if (periodRanges == null) throw IllegalArgumentException("PeriodRangeList: Required property periodRanges is null")
    }

    fun build(): PeriodRangeList {
      validate()
      return PeriodRangeList(periodRanges!!)
    }

    fun buildForTesting(): PeriodRangeList {
      validate()
      return PeriodRangeList(periodRanges!!)
    }

  }

  companion object {
		@JvmStatic
		fun with(): Builder = Builder()

		@JvmStatic
    fun with(that: PeriodRangeList?): Builder = Builder().periodRanges(that?.periodRanges)
  }
}
