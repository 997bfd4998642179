/*
 * Carries a preview result: a required success flag plus optional url, value and account.
 * Instances come from the constructor, from Jackson, or from Builder, whose build checks only that
 * success is non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("""""")
data class PreviewRedfinResponse(
    @JsonProperty(value = "success") val success: Boolean = false,
    @JsonProperty(value = "url") val url: String? = null,
    @JsonProperty(value = "value") val `value`: BigDecimal? = null,
    @JsonProperty(value = "account") val account: RedfinExternalAccount? = null
) {

  fun copyToBuilder(): Builder = with(this)

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    // Passing null sets success to null, not false, so with(null).build() throws
    // IllegalArgumentException, while with().build() yields success false.
    @JvmStatic
    fun with(that: PreviewRedfinResponse?): Builder = Builder()
        .success(that?.success)
        .url(that?.url)
        .`value`(that?.`value`)
        .account(that?.account)
  }

  class Builder {
    /**
     * Starts as false, matching the constructor default, so only an explicit success(null) fails
     * validation.
     */
    private var success: Boolean? = false
    private var url: String? = null
    private var `value`: BigDecimal? = null
    private var account: RedfinExternalAccount? = null

    fun success(success: Boolean?) = apply { this.success = success }

    fun url(url: String?) = apply { this.url = url }

    fun `value`(`value`: BigDecimal?) = apply { this.`value` = `value` }

    fun account(account: RedfinExternalAccount?) = apply { this.account = account }

    /**
     * url, value and account are never checked and may stay null.
     */
    private fun validate() {
      require(success != null) { "PreviewRedfinResponse: Required property success is null" }
    }

    fun build(): PreviewRedfinResponse {
      validate()
      return PreviewRedfinResponse(
          success = success!!,
          url = url,
          `value` = `value`,
          account = account
      )
    }

    fun buildForTesting(): PreviewRedfinResponse {
      validate()
      return PreviewRedfinResponse(
          success = success!!,
          url = url,
          `value` = `value`,
          account = account
      )
    }
  }
}
