/*
 * Describes an error reply with an optional key and a required message, mapped to JSON under those
 * names, plus a builder that requires only the message.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class DefaultErrorResponse(
  
  @JsonProperty("key")
  val key: String? = null,
  
  @JsonProperty("message")
  val message: String
) {
  class Builder internal constructor() {
    private var key: String? = null
    private var message: String? = null

    fun key(key: String?) = this.apply{
      this.key = key
    }

    fun message(message: String?) = this.apply{
      this.message = message
    }

    /**
     * The key is never checked, so a builder given only a message builds with a null key.
     * with(null) leaves the message null, so build throws.
     */
    private fun validate() {
      if(message == null) {
        throw IllegalArgumentException("DefaultErrorResponse: Required property message is null")
      }
    }

    fun build(): DefaultErrorResponse {
      validate()
      return DefaultErrorResponse(
        key,
        message!!
      )
    }

    /**
     * Applies the same check and gives the same result as build.
     */
    fun buildForTesting(): DefaultErrorResponse {
      validate()
      return DefaultErrorResponse(
        key,
        message!!
      )
    }
  }
  companion object {
    @JvmStatic
    fun with() : Builder{
      return Builder()
    }
    @JvmStatic
    fun with(that: DefaultErrorResponse?)  : Builder{
      return Builder()
        .key(that?.key)
        .message(that?.message)
    }
  }

  fun copyToBuilder() : Builder{
    return Companion.with(this);
  }
}
