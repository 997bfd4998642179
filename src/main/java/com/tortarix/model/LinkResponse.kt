/*
 * Carries the result of a link request as a success flag, optional error details, a link id and a
 * status, mapped to JSON by Jackson. The nested Builder copies these fields through copyToBuilder
 * or with(that) and rebuilds an instance. Only success is required.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LinkResponse(
    @JsonProperty("success") val success: Boolean = false,

    @JsonProperty("errors") val errors: DefaultMultipleErrorResponse? = null,

    @JsonProperty("linkId") val linkId: String? = null,

    @JsonProperty("spousalTortarixStatus") val spousalTortarixStatus: ExternalAccountLinkStatus? = null

) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Defaults to false like the data class, but success(null) sets it to null. with(null) does
    // this too, so with(null).build() throws IllegalArgumentException unless success is set again.
    private var success: Boolean? = false
    private var errors: DefaultMultipleErrorResponse? = null
    private var linkId: String? = null
    private var spousalTortarixStatus: ExternalAccountLinkStatus? = null

    fun success(success: Boolean?): Builder = apply { this.success = success }

    fun errors(errors: DefaultMultipleErrorResponse?): Builder = apply { this.errors = errors }

    fun linkId(linkId: String?): Builder = apply { this.linkId = linkId }

    fun spousalTortarixStatus(spousalTortarixStatus: ExternalAccountLinkStatus?): Builder = apply { this.spousalTortarixStatus = spousalTortarixStatus }

    private fun validate() {
      require(success != null) { "LinkResponse: Required property success is null" }
    }

    fun build(): LinkResponse {
      validate()
      // The !! cannot fail here because validate has already rejected a null success.
      return LinkResponse(success!!, errors, linkId, spousalTortarixStatus)
    }

    // Runs the same validation and construction as build.
    fun buildForTesting(): LinkResponse {
      validate()
      return LinkResponse(success!!, errors, linkId, spousalTortarixStatus)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LinkResponse?): Builder = Builder()
        .success(that?.success)
        .errors(that?.errors)
        .linkId(that?.linkId)
        .spousalTortarixStatus(that?.spousalTortarixStatus)

  }
}
