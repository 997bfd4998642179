/*
 * Holds one transfer-consideration section as immutable Jackson-mapped data: header text, header
 * theme, an optional header icon and a list of metadata entries. A mutable Builder sits beside it.
 * Values reach the Builder either empty through with() or copied from an existing instance through
 * with(that) or copyToBuilder. Setters then change them, and build() checks the required fields
 * before creating a new instance. A JSON null for the metadata list is read as an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferConsiderationSection(
  @JsonProperty("transferConsiderationMetadata")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val transferConsiderationMetadata: List<TransferReviewMetadatum> = mutableListOf(),
  
  @JsonProperty("headerText")
  val headerText: String,
  
  @JsonProperty("headerTheme")
  val headerTheme: MerchandiseTheme,
  
  /**
   * Optional header icon.
   */
  @JsonProperty("headerIcon")
  val headerIcon: TransferConsiderationBadgeIcon? = null,
) {
  /**
   * The metadata setter copies the list, so adding entries to this builder leaves the current
   * instance unchanged.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    // Starts as an empty list so that add calls work on a fresh builder. Setting it to null makes
    // later adds do nothing and makes build fail until a list is set again.
    private var transferConsiderationMetadata: MutableList<TransferReviewMetadatum>? = mutableListOf()

    private var headerText: String? = null

    private var headerTheme: MerchandiseTheme? = null

    private var headerIcon: TransferConsiderationBadgeIcon? = null

    fun transferConsiderationMetadata(transferConsiderationMetadata: List<TransferReviewMetadatum>?):
        Builder {
      // Copied into a new mutable list, so later adds never touch the caller's list.
      this.transferConsiderationMetadata = transferConsiderationMetadata?.toMutableList()
      return this
    }

    fun addTransferConsiderationMetadata(vararg transferConsiderationMetadata:
        TransferReviewMetadatum): Builder {
      // The safe call means nothing is added while the list is null.
      this.transferConsiderationMetadata?.addAll(transferConsiderationMetadata.toList())
      return this
    }

    fun headerText(headerText: String?): Builder {
      this.headerText = headerText
      return this
    }

    fun headerTheme(headerTheme: MerchandiseTheme?): Builder {
      this.headerTheme = headerTheme
      return this
    }

    /**
     * Optional header icon.
     */
    fun headerIcon(headerIcon: TransferConsiderationBadgeIcon?): Builder {
      this.headerIcon = headerIcon
      return this
    }

    // Each require throws IllegalArgumentException with a message naming the missing property;
    // headerIcon is not checked because it may be null.
    private fun validate() {
      require(transferConsiderationMetadata != null) {
          "TransferConsiderationSection: Required property transferConsiderationMetadata is null"
      }
      require(this.headerText != null) {
          "TransferConsiderationSection: Required property headerText is null"
      }
      require(this.headerTheme != null) {
          "TransferConsiderationSection: Required property headerTheme is null"
      }
    }

    // The non-null assertions below cannot fail, because validate has already rejected nulls in
    // the three required fields.
    fun build(): TransferConsiderationSection {
      validate()
      return TransferConsiderationSection(
        transferConsiderationMetadata = this.transferConsiderationMetadata !!,
        headerText = this.headerText !!,
        headerTheme = this.headerTheme !!,
        headerIcon = this.headerIcon)
    }

    // Runs the same checks and builds the same instance as build.
    fun buildForTesting(): TransferConsiderationSection {
      validate()
      return TransferConsiderationSection(
        transferConsiderationMetadata = this.transferConsiderationMetadata !!,
        headerText = this.headerText !!,
        headerTheme = this.headerTheme !!,
        headerIcon = this.headerIcon)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: TransferConsiderationSection?): Builder {
      val builder = Builder()
      builder.transferConsiderationMetadata(that?.transferConsiderationMetadata)
        .headerText(that?.headerText)
        .headerTheme(that?.headerTheme)
        .headerIcon(that?.headerIcon)
      return builder
    }
  }
}
