/*
 * Wraps a list of AccountRequest objects under the JSON key results, and a JSON null is read as an
 * empty list. The Builder starts empty, takes a replacement list or appended items, and rejects a
 * null list on build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AccountRequestResults @JvmOverloads constructor(
  @JsonProperty(value = "results")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val results: MutableList<com.tortarix.model.AccountRequest> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var results: MutableList<com.tortarix.model.AccountRequest>? = mutableListOf()
    fun results(results: List<com.tortarix.model.AccountRequest>?): Builder {
      // The given list is copied into a new mutable list. Passing null sets the builder's list to
      // null, so build() then throws.
      this.results = results?.toMutableList()
      return this
    }

    fun addResults(vararg results: com.tortarix.model.AccountRequest): Builder {
        // Appends in argument order, and does nothing if the list was set to null.
        this.results?.addAll(results.toList())
      return this
    }

    private fun validate() {
      requireNotNull(results) { "AccountRequestResults: Required property results is null" }
    }

    fun build(): AccountRequestResults {
      validate()
      return AccountRequestResults(results = results!!)
    }

    fun buildForTesting(): AccountRequestResults {
      validate()
      return AccountRequestResults(results = results!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestResults?): Builder {
      val builder = with()
      
      builder.results(that?.results)
      return builder
    }
  }
}
