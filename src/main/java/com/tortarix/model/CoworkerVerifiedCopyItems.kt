/*
 * Holds four pieces of required copy: a header and a paragraph for a cash incentive, and a header
 * and a paragraph for an investing incentive, each bound to a JSON name through Jackson. The
 * constructor takes all four as non-null values. The Builder accepts nullable values and only
 * constructs the object once validate has confirmed every field is set. copyToBuilder and the
 * companion with(that) seed a builder from an existing instance, so callers can replace one field
 * and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class CoworkerVerifiedCopyItems(
  @JsonProperty("cashIncentiveHeader")
  val cashIncentiveHeader: CopyItem.CopyItemHeader,
  @JsonProperty("cashIncentiveDescription")
  val cashIncentiveDescription: CopyItem.CopyItemParagraph,
  @JsonProperty("investingIncentiveHeader")
  val investingIncentiveHeader: CopyItem.CopyItemHeader,
  @JsonProperty("investingIncentiveDescription")
  val investingIncentiveDescription: CopyItem.CopyItemParagraph
) {

    /**
     * Delegates to the companion's with(this), so the returned builder starts with all four
     * current values.
     */
    public fun copyToBuilder(): Builder = with(this)

  /**
   * Each setter returns the same builder so calls chain; calling a setter again overwrites the
   * earlier value, and passing null clears that field, which makes build fail.
   */
  class Builder {
    private var cashIncentiveHeader: CopyItem.CopyItemHeader? = null

    private var cashIncentiveDescription: CopyItem.CopyItemParagraph? = null

    private var investingIncentiveHeader: CopyItem.CopyItemHeader? = null

    private var investingIncentiveDescription: CopyItem.CopyItemParagraph? = null

    public
        fun cashIncentiveHeader(cashIncentiveHeader: CopyItem.CopyItemHeader?): Builder = apply {
      this.cashIncentiveHeader = cashIncentiveHeader
    }

    public fun cashIncentiveDescription(cashIncentiveDescription: CopyItem.CopyItemParagraph?):
        Builder = apply {
      this.cashIncentiveDescription = cashIncentiveDescription
    }

    public
        fun investingIncentiveHeader(investingIncentiveHeader: CopyItem.CopyItemHeader?): Builder =
            apply {
      this.investingIncentiveHeader = investingIncentiveHeader
    }

    public fun investingIncentiveDescription(investingIncentiveDescription:
        CopyItem.CopyItemParagraph?): Builder = apply {
      this.investingIncentiveDescription = investingIncentiveDescription
    }

    // The checks run in declaration order, so when several fields are missing the message names
    // only the first; with both cashIncentiveHeader and investingIncentiveDescription unset, it
    // reports cashIncentiveHeader.
    private fun validate() {
      require(cashIncentiveHeader != null) {
          "CoworkerVerifiedCopyItems: Required property cashIncentiveHeader is null"
      }
      require(cashIncentiveDescription != null) {
          "CoworkerVerifiedCopyItems: Required property cashIncentiveDescription is null"
      }
      require(investingIncentiveHeader != null) {
          "CoworkerVerifiedCopyItems: Required property investingIncentiveHeader is null"
      }
      require(investingIncentiveDescription != null) {
          "CoworkerVerifiedCopyItems: Required property investingIncentiveDescription is null"
      }
    }

    // The !! assertions are reached only after validate has passed, so they cannot throw here.
    public fun build(): CoworkerVerifiedCopyItems {
      validate()
      return CoworkerVerifiedCopyItems(
          cashIncentiveHeader!!,
          cashIncentiveDescription!!,
          investingIncentiveHeader!!,
          investingIncentiveDescription!!
      )
    }

    // Performs the same validation and construction as build.
    public fun buildForTesting(): CoworkerVerifiedCopyItems {
      validate()
      return CoworkerVerifiedCopyItems(
          cashIncentiveHeader!!,
          cashIncentiveDescription!!,
          investingIncentiveHeader!!,
          investingIncentiveDescription!!
      )
    }
  }

  companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: CoworkerVerifiedCopyItems?): Builder = Builder()
        .cashIncentiveHeader(that?.cashIncentiveHeader)
        .cashIncentiveDescription(that?.cashIncentiveDescription)
        .investingIncentiveHeader(that?.investingIncentiveHeader)
        .investingIncentiveDescription(that?.investingIncentiveDescription)
  }
}
