/*
 * Wraps the list of per-account capability entries that makes up one JSON result. Because of the
 * JsonSetter with Nulls.AS_EMPTY, a JSON null for the list is read as an empty list, and the
 * constructor default gives an empty list when the key is absent. The Builder starts with an empty
 * list, and it can replace the whole list or append to it. It rejects a null list at build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ExternalAccountTransferCapabilitiesResult(@JsonProperty("externalAccountTransferCapabilitiesForAccount") @JsonSetter(
    nulls = Nulls.AS_EMPTY
) val externalAccountTransferCapabilitiesForAccount: List<ExternalAccountTransferCapabilitiesForAccount> = ArrayList(),
    ) {
  fun copyToBuilder(): Builder = with(this)

  class Builder() {
    private var externalAccountTransferCapabilitiesForAccount: MutableList<ExternalAccountTransferCapabilitiesForAccount>? = ArrayList()

    fun externalAccountTransferCapabilitiesForAccount(externalAccountTransferCapabilitiesForAccount: List<ExternalAccountTransferCapabilitiesForAccount>?): Builder {
      // Stores a new mutable copy, so later changes to the caller's list do not reach the Builder.
      // Passing null stores null; after that, add calls do nothing and build throws.
      this.externalAccountTransferCapabilitiesForAccount =
          externalAccountTransferCapabilitiesForAccount?.toMutableList()
      return this
    }

    fun addExternalAccountTransferCapabilitiesForAccount(vararg externalAccountTransferCapabilitiesForAccount: ExternalAccountTransferCapabilitiesForAccount): Builder {
      // Appends after any entries already present and keeps argument order; for example, two
      // entries set through the list setter plus one added here give three.
      this.externalAccountTransferCapabilitiesForAccount?.addAll(externalAccountTransferCapabilitiesForAccount.toList())
      return this
    }

    fun build(): ExternalAccountTransferCapabilitiesResult {
      validate()
      return ExternalAccountTransferCapabilitiesResult(externalAccountTransferCapabilitiesForAccount!!)
    }

    fun buildForTesting(): ExternalAccountTransferCapabilitiesResult {
      validate()
      return ExternalAccountTransferCapabilitiesResult(externalAccountTransferCapabilitiesForAccount!!)
    }

    private fun validate() {
      if (externalAccountTransferCapabilitiesForAccount == null) {
        throw IllegalArgumentException("ExternalAccountTransferCapabilitiesResult: Required property externalAccountTransferCapabilitiesForAccount is null")
      }
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()


    /**
     * Given null, this sets the list to null rather than to an empty list, so build fails unless a
     * list is supplied afterwards.
     */
    @JvmStatic
    fun with(that: ExternalAccountTransferCapabilitiesResult?): Builder = Builder()
        .externalAccountTransferCapabilitiesForAccount(that?.externalAccountTransferCapabilitiesForAccount)
  }
}
