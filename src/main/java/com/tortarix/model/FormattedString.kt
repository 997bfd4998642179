/*
 * Models a formatted string as a list of StringRun items for JSON, with a Builder that starts from
 * an empty list and can replace or append runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * @property stringRuns a list of string runs.
 */
@JsonClassDescription("")
data class FormattedString(
  @JsonProperty("stringRuns")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val stringRuns: List<StringRun> = mutableListOf()
) {
  class Builder() {
    private var stringRuns: MutableList<StringRun>? = mutableListOf()

    fun stringRuns(stringRuns: List<StringRun>?): Builder = apply {
      // Takes a copy, so appending never alters the caller's list.
      this.stringRuns = stringRuns?.toMutableList()
    }

    /**
     * Appends the runs in argument order after any existing runs. It does nothing if the list was
     * set to null, and build then rejects that null list.
     */
    fun addStringRuns(vararg stringRuns: StringRun): Builder = apply {
      this.stringRuns?.addAll(stringRuns.toList())
    }


    private fun validate() {
      if (stringRuns == null) {
        throw
        IllegalArgumentException("FormattedString: Required property stringRuns is null".toString())
      }
    }

    fun build(): FormattedString = apply { validate() }.let {
      FormattedString(
        stringRuns!!
      )}

    fun buildForTesting(): FormattedString = build()
  }

  fun copyToBuilder(): Builder = FormattedString.Companion.with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // with(null) leaves the list null, so build throws unless a list is set again.
    @JvmStatic
    fun with(that: FormattedString?): Builder = Builder()
      .stringRuns(that?.stringRuns)
  }
}
