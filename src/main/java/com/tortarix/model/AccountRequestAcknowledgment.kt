/*
 * An acknowledgment record with a required type and optional revision and stringType strings,
 * which Jackson can build from JSON through the annotated constructor parameters. The Builder and
 * the with and copyToBuilder helpers follow the same pattern as the other model builders, but
 * validation covers only type.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountRequestAcknowledgment(
  @param:JsonProperty("type")
  val type: AccountRequestAcknowledgmentType,
  @param:JsonProperty("revision")
  val revision: String? = null,
  @param:JsonProperty("stringType")
  val stringType: String? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // All three start null; only type must be set before build.
    private var type: AccountRequestAcknowledgmentType? = null

    private var revision: String? = null

    private var stringType: String? = null

    fun type(type: AccountRequestAcknowledgmentType?): Builder {
      this.type = type
      return this
    }

    fun revision(revision: String?): Builder {
      this.revision = revision
      return this
    }

    fun stringType(stringType: String?): Builder {
      this.stringType = stringType
      return this
    }

    // revision and stringType are not checked, so a builder holding only a type still builds.
    private fun validate() {
      requireNotNull(type) {
        "AccountRequestAcknowledgment: Required property type is null"
      }
    }

    fun build(): AccountRequestAcknowledgment {
      validate()

      // revision and stringType pass through unchanged, possibly null.
      return AccountRequestAcknowledgment(
        type = type!!,
        revision = revision,
        stringType = stringType
      )
    }

    fun buildForTesting(): AccountRequestAcknowledgment {
      validate()

      return AccountRequestAcknowledgment(
        type = type!!,
        revision = revision,
        stringType = stringType
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestAcknowledgment?): Builder = with().apply {
      this.type(that?.type)
      this.revision(that?.revision)
      this.stringType(that?.stringType)
    }
  }
}
