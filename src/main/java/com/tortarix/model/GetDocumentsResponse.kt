/*
 * Carries a list of UserDocument entries, deserialized by Jackson or assembled through the nested
 * Builder, whose build() rejects a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GetDocumentsResponse(
    @param:JsonProperty("documents")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val documents: List<UserDocument> = mutableListOf()) {
  /**
   * Returns a builder holding a copy of documents, so edits made through the builder leave this
   * instance unchanged.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder internal constructor() {
    private var documents: MutableList<UserDocument>? = mutableListOf()

    fun documents(documents: List<UserDocument>?): Builder {
      this.documents = documents?.toMutableList()
      return this
    }

    fun addDocuments(vararg documents: UserDocument): Builder {
      // On an empty builder, one call with two documents gives a list of two; after
      // documents(null), nothing is added.
      this.documents?.addAll(documents.toList())
      return this
    }

    private fun validate() {
      requireNotNull(documents) {
        "GetDocumentsResponse: Required property documents is null"
      }
    }

    fun build(): GetDocumentsResponse {
      validate()
      return GetDocumentsResponse(
          documents = documents!!
      )
    }

    // Runs the same validation and construction as build().
    fun buildForTesting(): GetDocumentsResponse {
      validate()
      return GetDocumentsResponse(
          documents = documents!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: GetDocumentsResponse?): Builder = GetDocumentsResponse.with().apply {
      documents(that?.documents)
    }
  }
}
