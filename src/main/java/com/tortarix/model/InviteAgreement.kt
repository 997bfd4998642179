/*
 * Holds an invite agreement's revision and agreement URL as an immutable value bound to JSON
 * through Jackson property names. It is assembled through a chained Builder whose build() rejects
 * either value left null, and with(existing) or copyToBuilder() prefill the builder from an
 * existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class InviteAgreement(
  @JsonProperty("revision")
  public val revision: String,
  @JsonProperty("agreementUrl")
  public val agreementUrl: String,
) {
  public class Builder {
    private var revision: String? = null

    private var agreementUrl: String? = null

    public fun revision(revision: String?): Builder = this.apply {
      this.revision = revision
    }

    public fun agreementUrl(agreementUrl: String?): Builder = this.apply {
      this.agreementUrl = agreementUrl
    }

    /**
     * Checks revision before agreementUrl, so when both are missing the IllegalArgumentException
     * names only revision.
     */
    private fun validate() {
      require(revision != null) {
        "InviteAgreement: Required property revision is null"
      }
      require(agreementUrl != null) {
        "InviteAgreement: Required property agreementUrl is null"
      }
    }

    /**
     * Construct the object instance.
     */
    public fun build(): InviteAgreement {
      // Validating first keeps the !! conversions below from throwing, and only null is rejected,
      // not blank text.
      validate()
      return InviteAgreement(
        revision = revision!!,
        agreementUrl = agreementUrl!!,
      )
    }

    /**
     * Construct the object instance for testing.
     */
    public fun buildForTesting(): InviteAgreement {
      validate()
      return InviteAgreement(
        revision = revision!!,
        agreementUrl = agreementUrl!!,
      )
    }
  }

  /**
   * Create a new builder for this object type with properties set from this object.
   */
  public fun copyToBuilder(): Builder = Builder().apply {
    revision(this@InviteAgreement.revision)
    agreementUrl(this@InviteAgreement.agreementUrl)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: InviteAgreement?): Builder = Builder().apply {
      // A null argument leaves both values null, giving the same builder as with().
      revision(that?.revision)
      agreementUrl(that?.agreementUrl)
    }
  }
}
