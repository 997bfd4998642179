/*
 * Holds a phone number and its verification state as a Jackson-serialized value. It is built
 * through a mutable Builder that accepts nulls while setting and rejects them only at build time.
 * copyToBuilder and with(that) seed a Builder from an existing instance, so one field can be
 * changed and then rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PhoneVerification(
  @JsonProperty("phoneNumber") val phoneNumber: String,
  @JsonProperty("state") val state: PhoneVerificationState
) {
  class Builder {
    private var phoneNumber: String? = null
    private var state: PhoneVerificationState? = null

    fun phoneNumber(phoneNumber: String?): Builder {
      this.phoneNumber = phoneNumber
      return this
    }

    fun state(state: PhoneVerificationState?): Builder {
      this.state = state
      return this
    }

    /**
     * Throws IllegalArgumentException for the first null field, checking phoneNumber before state,
     * so the !! calls below cannot fail.
     */
    private fun validate() {
      require(phoneNumber != null) { "PhoneVerification: Required property phoneNumber is null" }
      require(state != null) { "PhoneVerification: Required property state is null" }
    }

    fun build(): PhoneVerification {
      validate()
      return PhoneVerification(
          phoneNumber = phoneNumber!!,
          state = state!!
      )
    }

    fun buildForTesting(): PhoneVerification {
      validate()
      return PhoneVerification(
            phoneNumber = phoneNumber!!,
            state = state!!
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
    fun with(that: PhoneVerification?): Builder {
      return with()
        .phoneNumber(that?.phoneNumber)
        .state(that?.state)
    }
  }
}
