/*
 * Holds an optional user-supplied string alongside a required default. A Builder with nullable
 * fields lets callers set the two values in any order. Both build methods validate before
 * constructing, and copyToBuilder seeds a builder from the current values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DefaultableString(
  @JsonProperty("userValue")
  val userValue: String? = null,
  @JsonProperty("defaultValue")
  val defaultValue: String
){

  class Builder {
    private var userValue: String? = null
    private var defaultValue: String? = null

    fun userValue(userValue: String?): Builder = apply {
      this.userValue = userValue
    }

    fun defaultValue(defaultValue: String?): Builder = apply {
      this.defaultValue = defaultValue
    }

    private fun validate() {
      // Throws IllegalArgumentException when defaultValue was never set, which keeps the !! below
      // from failing; userValue may stay null.
      require(defaultValue != null) { "DefaultableString: Required property defaultValue is null" }
    }

    fun build(): DefaultableString {
      validate()
      return DefaultableString(
          userValue = this.userValue,
          defaultValue = this.defaultValue!!,
          
          )
    }

    fun buildForTesting(): DefaultableString {
      validate()
      return DefaultableString(
          userValue = this.userValue,
          defaultValue = this.defaultValue!!,
          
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
    fun with(that: DefaultableString?): Builder {
      // A null argument leaves both fields null, so with(null).build() fails validation.
      return with()
      .userValue(that?.userValue)
      .defaultValue(that?.defaultValue)
    }
  }
}
