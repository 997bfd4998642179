/*
 * An immutable request that carries an account id and an institution, with JSON property names
 * bound by Jackson, plus a mutable Builder for building it in steps. The setters store nullable
 * values. build() runs validate() and only then constructs the instance, so a missing field raises
 * IllegalArgumentException rather than a null-pointer error. copyToBuilder() and with(that) seed a
 * new builder from an existing instance, so edits never touch the source object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class SendCollegeSavingsRolloverFormRequest(
    @JsonProperty("accountId") public val accountId: String,
    @JsonProperty("institution") public val institution: String
) {
  public fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    private var accountId: String? = null

    private var institution: String? = null

    public fun accountId(accountId: String?): Builder = apply {
        this.accountId = accountId
    }

    public fun institution(institution: String?): Builder = apply {
        this.institution = institution
    }

    // Checks run in field order, so when both fields are missing the message names accountId.
    private fun validate() {
        require(accountId != null)   {
          "SendCollegeSavingsRolloverFormRequest: Required property accountId is null"
        }

        require(institution != null)   {
          "SendCollegeSavingsRolloverFormRequest: Required property institution is null"
        }

    }

    public fun build(): SendCollegeSavingsRolloverFormRequest {
        validate()
        return SendCollegeSavingsRolloverFormRequest(
            accountId = accountId!!,
            institution = institution!!
        )
    }

    // Runs the same checks as build(), so test code cannot create an instance with null fields
    // either.
    public fun buildForTesting(): SendCollegeSavingsRolloverFormRequest {
        validate()
        return SendCollegeSavingsRolloverFormRequest(
            accountId = accountId!!,
            institution = institution!!
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * For a null argument the safe calls leave both fields null, so build() on this builder fails
     * until both are set.
     */
    @JvmStatic
    public fun with(that: SendCollegeSavingsRolloverFormRequest?): Builder =
        with().accountId(that?.accountId).institution(that?.institution)
  }
}
