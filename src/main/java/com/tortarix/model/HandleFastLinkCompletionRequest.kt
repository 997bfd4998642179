/*
 * Carries the handleFastLinkCompletion request: a mandatory linkId plus optional
 * yodleeProviderAccountId, environment and fakeLinkParameters. Jackson binds each field to the
 * JSON key of the same name. A Builder gathers the fields as nullable vars. with(existing) or
 * copyToBuilder seeds the Builder from an instance, the setters can then change single fields, and
 * build checks linkId before constructing. Optional fields default to null in both the constructor
 * and the Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request class for handleFastLinkCompletion.
 *
 * @property linkId the id of the link
 * @property yodleeProviderAccountId the Yodlee provider account id
 * @property environment environment in which this request should be run
 * @property fakeLinkParameters parameters specific to the FakeLink environment
 */
@JsonClassDescription
public data class HandleFastLinkCompletionRequest(
  @JsonProperty("linkId")
  public val linkId: String,
  @JsonProperty("yodleeProviderAccountId")
  public val yodleeProviderAccountId: String? = null,
  @JsonProperty("environment")
  public val environment: FastLinkEnvironment? = null,
  @JsonProperty("fakeLinkParameters")
  public val fakeLinkParameters: FakeLinkParameters? = null
) {
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: HandleFastLinkCompletionRequest?): Builder = Builder().apply {
      linkId(that?.linkId)
      yodleeProviderAccountId(that?.yodleeProviderAccountId)
      environment(that?.environment)
      fakeLinkParameters(that?.fakeLinkParameters)
    }
  }

  public fun copyToBuilder():
      Builder = with(this)

  public class Builder {
    private var linkId: String? = null

    private var yodleeProviderAccountId: String? = null

    private var environment: FastLinkEnvironment? = null

    private var fakeLinkParameters: FakeLinkParameters? = null

    public fun linkId(linkId: String?): Builder = apply {
      this.linkId = linkId
    }

    public fun yodleeProviderAccountId(yodleeProviderAccountId: String?): Builder = apply {
      this.yodleeProviderAccountId = yodleeProviderAccountId
    }

    public fun environment(environment: FastLinkEnvironment?): Builder = apply {
      this.environment = environment
    }

    public fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): Builder = apply {
      this.fakeLinkParameters = fakeLinkParameters
    }

    // Only linkId is checked; the three optional fields pass through as null when they are unset.
    private fun validate() {
      require(linkId != null) { "HandleFastLinkCompletionRequest: Required property linkId is null" }
    }

    public fun build(): HandleFastLinkCompletionRequest {
      validate()
      return HandleFastLinkCompletionRequest(
          linkId = linkId!!,
          yodleeProviderAccountId = yodleeProviderAccountId,
          environment = environment,
          fakeLinkParameters = fakeLinkParameters
          )
    }

    // Runs the same validation as build, so it also rejects a missing linkId.
    public fun buildForTesting(): HandleFastLinkCompletionRequest {
      validate()
      return HandleFastLinkCompletionRequest(
          linkId = linkId!!,
          yodleeProviderAccountId = yodleeProviderAccountId,
          environment = environment,
          fakeLinkParameters = fakeLinkParameters
          )
    }
  }
}
