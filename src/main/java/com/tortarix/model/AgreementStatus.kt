/*
 * Holds an agreement kind and the optional time it was signed, read and written by Jackson under
 * the names `type` and `signedAt`. Instances are made directly or through the `Builder`, which can
 * start from an existing status via `with` or `copyToBuilder`.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class AgreementStatus(@JsonProperty("type") val type: Agreement, @JsonProperty("signedAt") val signedAt: DateTime? = null) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var type: Agreement? = null

    private var signedAt: DateTime? = null

    fun type(type: Agreement?) = apply {
      this.type = type
    }

    fun signedAt(signedAt: DateTime?) = apply {
      this.signedAt = signedAt
    }

    /**
     * Building with no type set, including a builder made by `with(null)`, fails here with
     * `IllegalArgumentException`.
     */
    private fun validate() {
      require(type != null) { ("AgreementStatus: Required property type is null") }
    }

    fun build(): AgreementStatus {
      validate()
      return AgreementStatus(type!!, signedAt)
    }

    fun buildForTesting() = build()
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: AgreementStatus?) = Builder().type(that?.type).signedAt(that?.signedAt)
  }
}
