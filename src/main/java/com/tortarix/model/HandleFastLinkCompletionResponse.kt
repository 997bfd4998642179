/*
 * Reports the outcome of handleFastLinkCompletion as a required isSuccess flag and an optional
 * externalAccountLinkStatus, serialized under those JSON names. The nested Builder keeps isSuccess
 * as a nullable Boolean so that it can tell "not set" apart from false. build validates that the
 * flag was set and then unboxes it into the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response class for handleFastLinkCompletion.
 *
 * @property isSuccess true when the call to handleFastLinkCompletion succeeds, false otherwise.
 * @property externalAccountLinkStatus status of external account link
 */
@JsonClassDescription
public data class HandleFastLinkCompletionResponse(
  @JsonProperty("isSuccess")
  public val isSuccess: Boolean,
  @JsonProperty("externalAccountLinkStatus")
  public val externalAccountLinkStatus: ExternalAccountLinkStatus? = null
) {
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: HandleFastLinkCompletionResponse?): Builder = Builder().apply {
      // that?.isSuccess is null only when that itself is null, because the property on the data
      // class is non-null.
      isSuccess(that?.isSuccess)
      externalAccountLinkStatus(that?.externalAccountLinkStatus)
    }
  }

  public fun copyToBuilder():
      Builder = with(this)

  public class Builder {
    private var isSuccess: Boolean? = null

    // Left null unless it is set, and build passes it through without any check.
    private var externalAccountLinkStatus: ExternalAccountLinkStatus? = null

    public fun isSuccess(isSuccess: Boolean?): Builder = apply {
      this.isSuccess = isSuccess
    }

    public fun externalAccountLinkStatus(externalAccountLinkStatus: ExternalAccountLinkStatus?):
        Builder = apply {
      this.externalAccountLinkStatus = externalAccountLinkStatus
    }

    private fun validate() {
      // An explicit false passes this check; only an unset or explicitly null isSuccess throws
      // IllegalArgumentException.
      require(isSuccess != null) { "HandleFastLinkCompletionResponse: Required property isSuccess is null" }
    }

    public fun build(): HandleFastLinkCompletionResponse {
      validate()
      return HandleFastLinkCompletionResponse(
          isSuccess = isSuccess!!,
          externalAccountLinkStatus = externalAccountLinkStatus
          )
    }

    public fun buildForTesting(): HandleFastLinkCompletionResponse {
      validate()
      return HandleFastLinkCompletionResponse(
          isSuccess = isSuccess!!,
          externalAccountLinkStatus = externalAccountLinkStatus
          )
    }
  }
}
