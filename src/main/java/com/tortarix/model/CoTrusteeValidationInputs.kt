/*
 * Holds the four strings sent to validate a co-trustee, and all of them are required. Jackson
 * binds them through the constructor, and a mutable Builder creates or copies instances.
 * with(that) fills a Builder from an existing instance, and copyToBuilder relies on it. build
 * checks every field before it constructs the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class CoTrusteeValidationInputs(
  @JsonProperty("emailAddress")
  public val emailAddress: String,
  @JsonProperty("lastFourDigitsSsn")
  public val lastFourDigitsSsn: String,
  @JsonProperty("token")
  public val token: String,
  @JsonProperty("accountRequestId")
  public val accountRequestId: String
) {
  /**
   * Returns a separate builder, so changes made to it leave this instance untouched.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var emailAddress: String? = null

    private var lastFourDigitsSsn: String? = null

    private var token: String? = null

    private var accountRequestId: String? = null

    public fun emailAddress(emailAddress: String?): Builder = apply {
      this.emailAddress = emailAddress
    }

    public fun lastFourDigitsSsn(lastFourDigitsSsn: String?): Builder = apply {
      this.lastFourDigitsSsn = lastFourDigitsSsn
    }

    public fun token(token: String?): Builder = apply {
      this.token = token
    }

    public fun accountRequestId(accountRequestId: String?): Builder = apply {
      this.accountRequestId = accountRequestId
    }

    // The fields are checked in declaration order, so when several are null the
    // IllegalArgumentException names only the first one missing, starting with emailAddress.
    private fun validate() {
      require(emailAddress != null) { "CoTrusteeValidationInputs: Required property emailAddress is null" }
      require(lastFourDigitsSsn != null) { "CoTrusteeValidationInputs: Required property lastFourDigitsSsn is null" }
      require(token != null) { "CoTrusteeValidationInputs: Required property token is null" }
      require(accountRequestId != null) { "CoTrusteeValidationInputs: Required property accountRequestId is null" }
    }

    public fun build(): CoTrusteeValidationInputs {
      validate()
      // The !! assertions cannot fail here because validate has already rejected every null field.
      return CoTrusteeValidationInputs(emailAddress!!, lastFourDigitsSsn!!, token!!,
          accountRequestId!!)
    }

    // Runs the same validation and construction as build.
    public fun buildForTesting(): CoTrusteeValidationInputs {
      validate()
      return CoTrusteeValidationInputs(emailAddress!!, lastFourDigitsSsn!!, token!!,
          accountRequestId!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null argument gives a builder with every field null, the same result as with().
     */
    @JvmStatic
    public fun with(that: CoTrusteeValidationInputs?): Builder = Builder()
        .emailAddress(that?.emailAddress)
        .lastFourDigitsSsn(that?.lastFourDigitsSsn)
        .token(that?.token)
        .accountRequestId(that?.accountRequestId)
  }
}
