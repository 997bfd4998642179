/*
 * Holds a user id together with the contact source strings authorized for that user, read from
 * JSON by Jackson or assembled through the nested Builder. with() opens an empty builder, while
 * with(that) and copyToBuilder() seed one from an existing result. Setters chain, and build()
 * checks both fields before constructing the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GetAuthorizedPermissionContactSourcesForUserResult(
    @param:JsonProperty("userId")
    val userId: String,
    @param:JsonProperty("authorizedContactSources")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val authorizedContactSources: List<String> = mutableListOf()) {
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder internal constructor() {
    private var userId: String? = null

    // Starts empty rather than null, so a builder that never sets this list still passes
    // validation and yields an empty list.
    private var authorizedContactSources: MutableList<String>? = mutableListOf()

    fun userId(userId: String?): Builder {
      this.userId = userId
      return this
    }

    fun authorizedContactSources(authorizedContactSources: List<String>?):
        Builder {
      // toMutableList copies the input, so later add calls leave the caller's list untouched;
      // passing null makes build fail.
      this.authorizedContactSources = authorizedContactSources?.toMutableList()
      return this
    }

    fun addAuthorizedContactSources(vararg authorizedContactSources: String): Builder {
      // Appends to the current list, so adding "a" and then "b" gives [a, b]; after the list was
      // set to null, nothing is added.
      this.authorizedContactSources?.addAll(authorizedContactSources.toList())
      return this
    }

    // requireNotNull throws IllegalArgumentException with the given message, so build fails when
    // userId was never set.
    private fun validate() {
      requireNotNull(userId) {
        "GetAuthorizedPermissionContactSourcesForUserResult: Required property userId is null"
      }
      requireNotNull(authorizedContactSources) {
        """GetAuthorizedPermissionContactSourcesForUserResult: Required property authorizedContactSources is null"""
      }
    }

    fun build(): GetAuthorizedPermissionContactSourcesForUserResult {
      validate()
      return GetAuthorizedPermissionContactSourcesForUserResult(
          userId = userId!!,
          
          authorizedContactSources = authorizedContactSources!!
      )
    }

    fun buildForTesting(): GetAuthorizedPermissionContactSourcesForUserResult {
      validate()
      return GetAuthorizedPermissionContactSourcesForUserResult(
          userId = userId!!,
          
          authorizedContactSources = authorizedContactSources!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: GetAuthorizedPermissionContactSourcesForUserResult?): Builder =
        GetAuthorizedPermissionContactSourcesForUserResult.with().apply {
      userId(that?.userId)
      
      authorizedContactSources(that?.authorizedContactSources)
    }
  }
}
