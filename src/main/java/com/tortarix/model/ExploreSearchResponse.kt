/*
 * Wraps the list of AbstractSearchResult entries returned for an explore search, mapped to the
 * JSON key searchResults, where a JSON null becomes an empty list. The Builder starts with an
 * empty mutable list. searchResults replaces that list with a copy, and addSearchResults appends
 * to it. build and buildForTesting both validate and then construct the response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExploreSearchResponse(
  @param:JsonProperty("searchResults")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val searchResults: kotlin.collections.List<AbstractSearchResult> = ArrayList(),
) {
  fun copyToBuilder() = with(this)
  class Builder {
    private var searchResults: MutableList<AbstractSearchResult>? = ArrayList()

    fun searchResults(searchResults: kotlin.collections.List<AbstractSearchResult>?) = this.apply { this.searchResults = searchResults?.toMutableList() }
    @Suppress("WeakerAccess")
    fun addSearchResults(vararg searchResults: AbstractSearchResult) = this.apply { this.searchResults?.addAll(searchResults.toList()) }
    private fun validate() {
      this.searchResults ?: throw IllegalArgumentException("ExploreSearchResponse: Required property searchResults is null")
    }

    fun build(): ExploreSearchResponse {
      this.validate()
      return ExploreSearchResponse(
        searchResults = searchResults!!
      )
    }

    @Suppress("WeakerAccess")
    fun buildForTesting(): ExploreSearchResponse {
      this.validate()
      return ExploreSearchResponse(
        searchResults = searchResults!!
      )
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }

    @JvmStatic fun with(that: ExploreSearchResponse?): Builder {
      return Builder()
        .searchResults(that?.searchResults)
    }
  }
}
