/*
 * Holds the linkId returned by handleFastLinkCompletion2, mapped by Jackson to the JSON key of the
 * same name, together with a Builder that assembles or copies one. Callers start from with() or
 * with(existing), set linkId, and then call build, which fails if linkId was never set or was set
 * to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response class for handleFastLinkCompletion2.
 *
 * @property linkId the id of the link
 */
@JsonClassDescription
public data class HandleFastLinkCompletion2Response(
  @JsonProperty("linkId")
  public val linkId: String
) {
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: HandleFastLinkCompletion2Response?): Builder = Builder().apply {
      linkId(that?.linkId)
    }
  }

  public fun copyToBuilder():
      Builder = with(this)

  public class Builder {
    private var linkId: String? = null

    public fun linkId(linkId: String?): Builder = apply {
      this.linkId = linkId
    }

    private fun validate() {
      // require throws IllegalArgumentException with this message when linkId is null, so the !!
      // in build and buildForTesting cannot fail after it.
      require(linkId != null) { "HandleFastLinkCompletion2Response: Required property linkId is null" }
    }

    public fun build(): HandleFastLinkCompletion2Response {
      validate()
      return HandleFastLinkCompletion2Response(
          linkId = linkId!!
          )
    }

    public fun buildForTesting(): HandleFastLinkCompletion2Response {
      validate()
      return HandleFastLinkCompletion2Response(
          linkId = linkId!!
          )
    }
  }
}
