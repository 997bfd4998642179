/*
 * Holds an email address and an emailHash, both required, with a Builder that throws
 * IllegalArgumentException when either is missing. copyToBuilder and with(that) fill a new Builder
 * from an existing request, so one field can be changed and the request rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ValidateEmailAddressRequest(
  @JsonProperty("address") val address: String,
  @JsonProperty("emailHash") val emailHash: String
) {

  fun copyToBuilder() = with(this)

  class Builder {
    private var address: String? = null
    private var emailHash: String? = null

    fun address(address: String?) = apply {
      this.address = address
    }
    fun emailHash(emailHash: String?) = apply {
      this.emailHash = emailHash
    }

    // Checks address before emailHash, so when both are null the message names address.
    private fun validate() {
      if (address == null) {
        throw IllegalArgumentException("ValidateEmailAddressRequest: Required property address is null")
      }

      if (emailHash == null) {
        throw IllegalArgumentException("ValidateEmailAddressRequest: Required property emailHash is null")
      }
    }

    fun build(): ValidateEmailAddressRequest {
      validate()
      return ValidateEmailAddressRequest(address!!, emailHash!!)
    }

    fun buildForTesting(): ValidateEmailAddressRequest {
      validate()
      return ValidateEmailAddressRequest(address!!, emailHash!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ValidateEmailAddressRequest?) = with()
      .address(that?.address)
      .emailHash(that?.emailHash)
  }
}
