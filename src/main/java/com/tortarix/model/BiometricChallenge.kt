/*
 * Wraps a required nonce string for JSON binding, with a builder that holds the value as nullable
 * until build checks it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class BiometricChallenge(
    @JsonProperty("nonce")
    val nonce: String,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var nonce: String? = null

    fun nonce(nonce: String?): Builder {
      this.nonce = nonce
      return this
    }

    // Throws IllegalArgumentException when nonce was never set or was set to null, including for a
    // builder made by with(null), so the !! in build and buildForTesting cannot fail.
    private fun validate() {
      require(nonce != null) { "BiometricChallenge: Required property nonce is null" }
    }

    fun build(): BiometricChallenge {
      validate()
      return BiometricChallenge(nonce!!)
    }

    fun buildForTesting(): BiometricChallenge {
      validate()
      return BiometricChallenge(nonce!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BiometricChallenge?): Builder {
      val builder = Builder()
      builder.nonce(that?.nonce)
      return builder
    }
  }
}
