/*
 * Wraps a single authorization status for serialization as the status property. Its Builder holds
 * the status as nullable until build checks it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PhoneVerificationAuthorizationStatusResponse(
  @JsonProperty("status") val status: PhoneVerificationAuthorizationStatus
) {
  class Builder {
    private var status: PhoneVerificationAuthorizationStatus? = null

    /**
     * Returns the same Builder so calls can be chained, and a later call overwrites an earlier
     * value.
     */
    fun status(status: PhoneVerificationAuthorizationStatus?): Builder {
      this.status = status
      return this
    }

    /**
     * A missing status raises IllegalArgumentException, so both build methods return only a
     * non-null status.
     */
    private fun validate() {
      require(status != null) { "PhoneVerificationAuthorizationStatusResponse: Required property status is null" }
    }

    fun build(): PhoneVerificationAuthorizationStatusResponse {
      validate()
      return PhoneVerificationAuthorizationStatusResponse(
          status = status!!
      )
    }

    fun buildForTesting(): PhoneVerificationAuthorizationStatusResponse {
      validate()
      return PhoneVerificationAuthorizationStatusResponse(
            status = status!!
      )
    }
  }

  fun copyToBuilder(): Builder {
    return with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: PhoneVerificationAuthorizationStatusResponse?): Builder {
      return with()
        .status(that?.status)
    }
  }
}
