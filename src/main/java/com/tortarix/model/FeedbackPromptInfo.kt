/*
 * Holds one JSON-mapped shouldPrompt flag plus a mutable Builder; setters accept null and the
 * value is checked only when build or buildForTesting runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class FeedbackPromptInfo(
  @JsonProperty(value = "shouldPrompt") val shouldPrompt: Boolean
) {
  class Builder {
    private var shouldPrompt: Boolean? = null

    @JvmName(name = "shouldPrompt")
    fun shouldPrompt(shouldPrompt: Boolean?): Builder {
      this.shouldPrompt  = shouldPrompt
      return this
    }

    private fun validate() {
      require(shouldPrompt != null) {
        "FeedbackPromptInfo: Required property shouldPrompt is null"
      }
    }

    /**
     * Throws IllegalArgumentException when shouldPrompt was never set or was set to null;
     * buildForTesting runs the same check.
     */
    fun build(): FeedbackPromptInfo {
      validate()
      return FeedbackPromptInfo(
        shouldPrompt = shouldPrompt!!
      )
    }

    fun buildForTesting(): FeedbackPromptInfo {
      validate()
      return FeedbackPromptInfo(
        shouldPrompt = shouldPrompt!!
      )
    }
  }

  fun copyToBuilder(): Builder {
    val builder = Builder()
    builder.shouldPrompt(shouldPrompt = shouldPrompt)
    return builder
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: FeedbackPromptInfo?): Builder {
      val builder = Builder()
      builder.shouldPrompt(shouldPrompt = that?.shouldPrompt)
      return builder
    }
  }
}
