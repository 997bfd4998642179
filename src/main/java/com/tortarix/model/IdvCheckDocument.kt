/*
 * Pairs a required type and status with an optional error string for Jackson serialization, and
 * offers a Builder that checks the required fields before constructing. Values flow from
 * with(that) or the setters into the Builder's nullable fields, then build runs validate before
 * creating the immutable instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class IdvCheckDocument(
  @JsonProperty("type")
  val type: IdvCheckDocumentType,
  @JsonProperty("status")
  val status: IdvCheckDocumentStatus,
  @JsonProperty("error")
  val error: String? = null
) {
  fun copyToBuilder() = with(this)

  companion object {
    @JvmStatic
    fun with() = Builder()

    // Passing null gives an empty Builder, whose build then fails on the missing type.
    @JvmStatic
    fun with(that: IdvCheckDocument?): Builder = Builder()
        .type(that?.type)
        .status(that?.status)
        .error(that?.error)
  }

  class Builder {
    private var type: IdvCheckDocumentType? = null
    private var status: IdvCheckDocumentStatus? = null
    private var error: String? = null

    fun type(type: IdvCheckDocumentType?): Builder {
      this.type = type
      return this
    }

    fun status(status: IdvCheckDocumentStatus?): Builder {
      this.status = status
      return this
    }

    fun error(error: String?): Builder {
      this.error = error
      return this
    }

    /**
     * Checks type before status, so when both are missing the IllegalArgumentException names type.
     */
    private fun validate() {
      requireNotNull(type) {
        "IdvCheckDocument: Required property type is null"
      }
      requireNotNull(status) {
        "IdvCheckDocument: Required property status is null"
      }
    }

    fun build(): IdvCheckDocument {
      validate()
      // The !! assertions rely on validate having just rejected nulls for these two fields.
      return IdvCheckDocument(
          type = type!!,
          status = status!!,
          error = error
      )
    }

    fun buildForTesting(): IdvCheckDocument {
      validate()
      return IdvCheckDocument(
          type = type!!,
          status = status!!,
          error = error
      )
    }
  }
}
