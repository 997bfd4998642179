/*
 * Holds a list of AddReferralResult items for Jackson, with a Builder that can start empty, copy
 * an existing instance or have its list set to null. A JSON null for results becomes an empty
 * list, while a null handed to the builder makes build fail.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class AddReferralResults(
  @JsonProperty("results")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val results: List<AddReferralResult> = mutableListOf(),
) {
  public class Builder {
    /**
     * Starts as an empty list, so build succeeds even when no setter is called.
     */
    private var results: MutableList<AddReferralResult>? = mutableListOf()

    public fun results(results: List<AddReferralResult>?): Builder = apply {
      // A null argument stores null; otherwise a fresh mutable copy is stored, so later appends
      // leave the caller's list alone.
      this.results = results?.toMutableList()
    }

    public fun addResults(vararg results: AddReferralResult): Builder = apply {
      // The safe call makes this do nothing after results(null), so a later build still fails.
      this.results?.addAll(results.toList())
    }

    private fun validate() {
      require(this.results != null) {
        "AddReferralResults: Required property results is null"
      }
    }

    public fun build(): AddReferralResults {
      validate()
      return AddReferralResults(
        results = this.results!!
      )
    }

    public fun buildForTesting(): AddReferralResults {
      validate()
      return AddReferralResults(
        results = this.results!!
      )
    }
  }

  public fun copyToBuilder(): Builder = Builder().also {
    it.results(this.results)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AddReferralResults?): Builder = Builder().also {
      it.results(that?.results)
    }
  }
}
