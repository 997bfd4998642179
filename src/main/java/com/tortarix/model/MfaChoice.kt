/*
 * Holds one selectable MFA option, a text and value pair, mapped to JSON by Jackson and built
 * through a fluent builder. Setters accept null, and validate rejects a missing field when build
 * or buildForTesting runs; with(that) copies an existing choice, or nothing if that is null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class MfaChoice(
  @JsonProperty("text") public val text: String,
  @JsonProperty("value") public val value: String
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var text: String? = null
    private var value: String? = null

    public fun text(text: String?): Builder {
      this.text = text
      return this
    }

    public fun value(value: String?): Builder {
      this.value = value
      return this
    }

    private fun validate() {
      require(text != null) {
        "MfaChoice: Required property text is null"
      }
      // The checks run in order, so when both fields are null the error reports text, not value.
      require(value != null) {
        "MfaChoice: Required property value is null"
      }
    }

    public fun build(): MfaChoice {
      validate()
      return MfaChoice(
          text = text!!,
          value = value!!
      )
    }

    public fun buildForTesting(): MfaChoice {
      validate()
      return MfaChoice(
          text = text!!,
          value = value!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: MfaChoice?): Builder = Builder()
        .text(that?.text)
        .value(that?.value)
  }
}
