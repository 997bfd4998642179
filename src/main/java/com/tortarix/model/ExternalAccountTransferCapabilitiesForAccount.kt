/*
 * Pairs one external account id with the transfer capability flags reported for that account,
 * stored under the JSON keys named in each JsonProperty. Both constructor values are non-null. The
 * Builder keeps them nullable so they can be set in any order, and it checks them only when an
 * instance is built. copyToBuilder and with(that) load a Builder from an existing instance so it
 * can be copied and changed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountTransferCapabilitiesForAccount(@JsonProperty("externalAccountId") val externalAccountId: String, @JsonProperty("externaAccountTransferCapabilities") val externaAccountTransferCapabilities: ExternalAccountTransferCapabilities, ) {
  fun copyToBuilder(): Builder = with(this)

  class Builder() {
    private var externalAccountId: String? = null
    private var externaAccountTransferCapabilities: ExternalAccountTransferCapabilities? = null

    fun externalAccountId(externalAccountId: String?): Builder {
      this.externalAccountId = externalAccountId
      return this
    }

    fun externaAccountTransferCapabilities(externaAccountTransferCapabilities: ExternalAccountTransferCapabilities?): Builder {
      this.externaAccountTransferCapabilities = externaAccountTransferCapabilities
      return this
    }

    // validate runs first, so the !! assertions below are reached only when both fields are set.
    fun build(): ExternalAccountTransferCapabilitiesForAccount {
      validate()
      return ExternalAccountTransferCapabilitiesForAccount(externalAccountId!!, externaAccountTransferCapabilities!!)
    }

    fun buildForTesting(): ExternalAccountTransferCapabilitiesForAccount {
      validate()
      return ExternalAccountTransferCapabilitiesForAccount(externalAccountId!!, externaAccountTransferCapabilities!!)
    }

    // The id is checked before the capabilities, so when both are missing the exception names only
    // externalAccountId; for example, with() followed directly by build() fails on
    // externalAccountId.
    private fun validate() {
      if (externalAccountId == null) {
        throw IllegalArgumentException("ExternalAccountTransferCapabilitiesForAccount: Required property externalAccountId is null")
      }
      if (externaAccountTransferCapabilities == null) {
        throw IllegalArgumentException("ExternalAccountTransferCapabilitiesForAccount: Required property externaAccountTransferCapabilities is null")
      }
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()


    @JvmStatic
    fun with(that: ExternalAccountTransferCapabilitiesForAccount?): Builder = Builder()
        .externalAccountId(that?.externalAccountId)
        .externaAccountTransferCapabilities(that?.externaAccountTransferCapabilities)
  }
}
