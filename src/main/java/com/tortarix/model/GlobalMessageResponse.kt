/*
 * Wraps an optional GlobalMessage as a response body. The builder has no required property, so
 * validate() does nothing and build() always succeeds, even when the message is left null.
 * copyToBuilder() and with(that) pass the nested GlobalMessage over by reference rather than
 * copying it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GlobalMessageResponse(
    @JsonProperty(value = "globalMessage")
    val globalMessage: GlobalMessage? = null
) {
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null source gives the same builder as with().
    @JvmStatic
    fun with(that: GlobalMessageResponse?): Builder {
      val builder = Builder()
      builder.globalMessage(that?.globalMessage)
      return builder
    }
  }

  class Builder {
    private var globalMessage: GlobalMessage? = null
    fun globalMessage(globalMessage: GlobalMessage?) = apply { this.globalMessage = globalMessage }

    private fun validate() {}
    fun build(): GlobalMessageResponse {
      validate()
      return GlobalMessageResponse(globalMessage = this.globalMessage)
    }

    fun buildForTesting(): GlobalMessageResponse {
      validate()
      return GlobalMessageResponse(globalMessage = this.globalMessage)
    }
  }
}
