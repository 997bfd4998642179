/*
 * Wraps one required LinkedRealEstateAsset for JSON, with a Builder whose build rejects an unset
 * asset.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LinkAsset(
  @JsonProperty("realEstateAsset")
  val realEstateAsset: LinkedRealEstateAsset
) {

  /**
   * Passes the same asset reference to the builder rather than a copy.
   */
  fun copyToBuilder(): Builder = Builder().also {
    it.realEstateAsset(realEstateAsset)
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: LinkAsset?): Builder = Builder().also {
      it.realEstateAsset(that?.realEstateAsset)
    }
  }

  class Builder {

    /**
     * Stays null until set, so calling build straight after with() or with(null) throws
     * IllegalArgumentException from validate.
     */
    private var realEstateAsset: LinkedRealEstateAsset? = null

    fun realEstateAsset(realEstateAsset: LinkedRealEstateAsset?): Builder = this.also {
      this.realEstateAsset = realEstateAsset
    }

    private fun validate() {
      require(realEstateAsset != null) { "LinkAsset: Required property realEstateAsset is null" }
    }

    fun build(): LinkAsset {
      validate()
      return LinkAsset(
          realEstateAsset = realEstateAsset!!
          )
    }

    /**
     * Runs the same validate check as build, so realEstateAsset must be set here too.
     */
    fun buildForTesting(): LinkAsset {
      validate()
      return LinkAsset(
          realEstateAsset = realEstateAsset!!
          )
    }
  }
}
