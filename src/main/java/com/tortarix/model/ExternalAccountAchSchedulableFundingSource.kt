/*
 * Describes a funding source tied to external accounts, with a single externalAccountId and a list
 * externalAccountIds, both mapped to JSON keys of the same names. The single id has no default, so
 * the Builder begins with it null, and validate rejects build until externalAccountId is set. The
 * list begins empty and fails validation only if it is set to null. copyToBuilder and with(that)
 * copy both fields from an existing instance, so with(null) yields a builder that cannot build
 * until both fields are set again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalAccountAchSchedulableFundingSource(
  @param:JsonProperty("externalAccountId")
  val externalAccountId: String,
  @param:JsonProperty("externalAccountIds")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val externalAccountIds: kotlin.collections.List<String> = ArrayList(),
) {
  fun copyToBuilder() = with(this)
  class Builder {
    private var externalAccountId: String? = null
    private var externalAccountIds: MutableList<String>? = ArrayList()

    fun externalAccountId(externalAccountId: String?) = this.apply { this.externalAccountId = externalAccountId }
    // Stores a copy of the given list, so later changes to the caller's list don't reach the
    // builder.
    fun externalAccountIds(externalAccountIds: kotlin.collections.List<String>?) = this.apply { this.externalAccountIds = externalAccountIds?.toMutableList() }
    @Suppress("WeakerAccess")
    fun addExternalAccountIds(vararg externalAccountIds: String) = this.apply { this.externalAccountIds?.addAll(externalAccountIds.toList()) }
    private fun validate() {
      // Checks run in declaration order, so when both fields are missing, the message names
      // externalAccountId.
      this.externalAccountId ?: throw IllegalArgumentException("ExternalAccountAchSchedulableFundingSource: Required property externalAccountId is null")
      this.externalAccountIds ?: throw IllegalArgumentException("ExternalAccountAchSchedulableFundingSource: Required property externalAccountIds is null")
    }

    fun build(): ExternalAccountAchSchedulableFundingSource {
      this.validate()
      return ExternalAccountAchSchedulableFundingSource(
        externalAccountId = externalAccountId!!,
        externalAccountIds = externalAccountIds!!
      )
    }

    @Suppress("WeakerAccess")
    fun buildForTesting(): ExternalAccountAchSchedulableFundingSource {
      this.validate()
      return ExternalAccountAchSchedulableFundingSource(
        externalAccountId = externalAccountId!!,
        externalAccountIds = externalAccountIds!!
      )
    }
  }

  companion object {
    @JvmStatic fun with(): Builder {
      return Builder()
    }

    @JvmStatic fun with(that: ExternalAccountAchSchedulableFundingSource?): Builder {
      return Builder()
        .externalAccountId(that?.externalAccountId)
        .externalAccountIds(that?.externalAccountIds)
    }
  }
}
