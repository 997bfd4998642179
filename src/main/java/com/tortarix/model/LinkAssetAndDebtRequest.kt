/*
 * Carries an optional asset account id and a list of debt account ids as a JSON request, with a
 * Builder to create or edit one. Only the list is checked on build, and the asset id may stay
 * null. A JSON null list is read as empty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class LinkAssetAndDebtRequest(
  @JsonProperty("assetExternalAccountId")
  val assetExternalAccountId: String? = null,
  @JsonProperty("debtExternalAccountIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val debtExternalAccountIds: List<String> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Builder().also {
    it.assetExternalAccountId(assetExternalAccountId)
    it.debtExternalAccountIds(debtExternalAccountIds)
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LinkAssetAndDebtRequest?): Builder = Builder().also {
      it.assetExternalAccountId(that?.assetExternalAccountId)
      it.debtExternalAccountIds(that?.debtExternalAccountIds)
    }
  }

  class Builder {

    private var assetExternalAccountId: String? = null

    /**
     * Starts as an empty list, so a fresh builder builds with no debt ids. with(null) or
     * debtExternalAccountIds(null) sets it to null, after which addDebtExternalAccountIds does
     * nothing and build throws.
     */
    private var debtExternalAccountIds: MutableList<String>? = mutableListOf()

    fun assetExternalAccountId(assetExternalAccountId: String?): Builder = this.also {
      this.assetExternalAccountId = assetExternalAccountId
    }

    fun debtExternalAccountIds(debtExternalAccountIds: List<String>?): Builder = this.also {
      this.debtExternalAccountIds = debtExternalAccountIds?.toMutableList()
    }

    /**
     * Appends in argument order and keeps duplicates, e.g. existing [a] plus add(b, c) gives [a,
     * b, c].
     */
    fun addDebtExternalAccountIds(vararg debtExternalAccountIds: String): Builder = this.also {
      this.debtExternalAccountIds?.addAll(debtExternalAccountIds.toList())
    }

    private fun validate() {
      require(debtExternalAccountIds != null) {
        "LinkAssetAndDebtRequest: Required property debtExternalAccountIds is null"
      }
    }

    fun build(): LinkAssetAndDebtRequest {
      validate()
      return LinkAssetAndDebtRequest(
          assetExternalAccountId = assetExternalAccountId,
          debtExternalAccountIds = debtExternalAccountIds!!
          )
    }

    fun buildForTesting(): LinkAssetAndDebtRequest {
      validate()
      return LinkAssetAndDebtRequest(
          assetExternalAccountId = assetExternalAccountId,
          debtExternalAccountIds = debtExternalAccountIds!!
          )
    }
  }
}
