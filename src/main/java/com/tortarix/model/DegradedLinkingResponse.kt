/*
 * Pairs an error header with an error body, and both are required. The Builder collects each part
 * through nullable setters, and validate rejects a missing one. Only after that check are the !!
 * unwraps in build and buildForTesting applied. copyToBuilder seeds a new builder from an existing
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DegradedLinkingResponse(
  /**
   * The error header text
   */
  @JsonProperty("errorHeader")
  val errorHeader: CopyItem.CopyItemHeader,
  /**
   * The error body text
   */
  @JsonProperty("errorBody")
  val errorBody: CopyItem.CopyItemParagraph
){

  class Builder {
    private var errorHeader: CopyItem.CopyItemHeader? = null
    private var errorBody: CopyItem.CopyItemParagraph? = null

    /**
     * The error header text
     */
    fun errorHeader(errorHeader: CopyItem.CopyItemHeader?): Builder = apply {
      this.errorHeader = errorHeader
    }

    /**
     * The error body text
     */
    fun errorBody(errorBody: CopyItem.CopyItemParagraph?): Builder = apply {
      this.errorBody = errorBody
    }

    private fun validate() {
      // The checks run in order, so when both parts are missing the thrown
      // IllegalArgumentException names errorHeader only.
      require(errorHeader != null) { "DegradedLinkingResponse: Required property errorHeader is null" }
      require(errorBody != null) { "DegradedLinkingResponse: Required property errorBody is null" }
    }

    fun build(): DegradedLinkingResponse {
      validate()
      return DegradedLinkingResponse(
          errorHeader = this.errorHeader!!,
          errorBody = this.errorBody!!,
          
          )
    }

    fun buildForTesting(): DegradedLinkingResponse {
      // Runs the same validation as build, so a test instance cannot carry a null part either.
      validate()
      return DegradedLinkingResponse(
          errorHeader = this.errorHeader!!,
          errorBody = this.errorBody!!,
          
          )
    }
  }

  /**
   * Return a new builder with values initialized to current
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder(
          )
    }

    @JvmStatic
    fun with(that: DegradedLinkingResponse?): Builder {
      // Passing null yields a builder with both parts unset, so building from it throws until both
      // setters are called.
      return with()
      .errorHeader(that?.errorHeader)
      .errorBody(that?.errorBody)
    }
  }
}
