/*
 * Carries an OAuth URL and an optional consent identifier, built either directly or through a
 * Builder that requires only the url. Both builder setters accept null, but build throws
 * IllegalArgumentException while url is still null, and a null consentId passes through unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class OAuthUrlResponse(
        @JsonProperty("url") val url: String,
        @JsonProperty("consentId") val consentId: String? = null
) {
  fun copyToBuilder(): OAuthUrlResponse.Builder {
      return OAuthUrlResponse.with(this)
  }

  class Builder  {
    private var consentId: String? = null
    private var url: String? = null

    fun url(url: String?): OAuthUrlResponse.Builder = apply {
      this.url = url
    }
    fun consentId(consentId: String?): OAuthUrlResponse.Builder = apply {
      this.consentId = consentId
    }
    private fun validate() {
      this.url
              ?: throw IllegalArgumentException("OAuthUrlResponse: Required property url is null")
    }
    fun build(): OAuthUrlResponse {
      validate()
      val dto = OAuthUrlResponse(
              url = this.url!!,
              consentId = this.consentId)
      return dto
    }
    fun buildForTesting(): OAuthUrlResponse {
      validate()
      val dto = OAuthUrlResponse(
              url = this.url!!,
              consentId = this.consentId)
      return dto
    }
  }

  companion object {

      @JvmStatic
      fun with(): OAuthUrlResponse.Builder = OAuthUrlResponse.Builder()

      @JvmStatic
      fun with(that: OAuthUrlResponse?): OAuthUrlResponse.Builder = OAuthUrlResponse.with()
              .url(that?.url)
              .consentId(that?.consentId)
  }
}
