/*
 * Holds ATM fee text as a required header line and a list of body strings, and Jackson reads a
 * JSON null body as an empty list. The Builder starts body empty, so only header must be set
 * before build. addBody appends lines to whatever list is present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class AtmFeeDetails(
  @JsonProperty("header")
  public val header: String,
  @JsonProperty("body")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val body: List<String> = mutableListOf()
)  {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var header: String? = null

    private var body: MutableList<String>? = mutableListOf()

    public fun header(header: String?): Builder = apply {
      this.header = header
    }

    public fun body(body: List<String>?): Builder = apply {
      // Copies a non-null list, so the caller's list is not shared. Null sets body to null, which
      // build rejects.
      this.body = body?.toMutableList()
    }

    public fun addBody(vararg body: String): Builder = apply {
      // Does nothing while body is null, so lines added after body(null) are lost.
      this.body?.addAll(body.toList())
    }

    private fun validate() {
      if (header == null) {
        throw IllegalArgumentException("AtmFeeDetails: Required property header is null")
      }
      if (body == null) {
        throw IllegalArgumentException("AtmFeeDetails: Required property body is null")
      }
    }

    public fun build(): AtmFeeDetails {
      validate()
      return AtmFeeDetails(
          header = this.header!!,
          body = this.body!!
      )
    }

    public fun buildForTesting(): AtmFeeDetails {
      validate()
      return AtmFeeDetails(
          header = this.header!!,
          body = this.body!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AtmFeeDetails?): Builder = Builder()
        .header(that?.header)
        .body(that?.body)
  }
}
