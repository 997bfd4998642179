/*
 * Holds seven optional yes/no flags saying which kinds of transfer an external account supports,
 * each read from and written to JSON under the key given in its JsonProperty. Every flag defaults
 * to null, so once read, a missing key and an explicit null look the same. Instances come from the
 * constructor, from Jackson, or from the nested Builder. copyToBuilder and the companion's
 * with(that) load a Builder from an existing value, so a caller can change a few flags and build a
 * new instance without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountTransferCapabilities(@JsonProperty("iavAchTransferable") val iavAchTransferable: Boolean? = null, @JsonProperty("achTransferable") val achTransferable: Boolean? = null, @JsonProperty("guidedAcatTransferable") val guidedAcatTransferable: Boolean? = null, @JsonProperty("acatTransferable") val acatTransferable: Boolean? = null, @JsonProperty("is401kTransferable") val is401kTransferable: Boolean? = null, @JsonProperty("is529Transferable") val is529Transferable: Boolean? = null, @JsonProperty("clientLiquidationTransferable") val clientLiquidationTransferable: Boolean? = null, ) {
  /**
   * Returns a Builder preloaded with all seven flags of this instance, through the companion's
   * with(that).
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Each setter stores its argument, including null, and returns the same Builder so calls can be
   * chained; a second call to the same setter overwrites the first.
   */
  class Builder() {
    private var iavAchTransferable: Boolean? = null
    private var achTransferable: Boolean? = null
    private var guidedAcatTransferable: Boolean? = null
    private var acatTransferable: Boolean? = null
    private var is401kTransferable: Boolean? = null
    private var is529Transferable: Boolean? = null
    private var clientLiquidationTransferable: Boolean? = null

    fun iavAchTransferable(iavAchTransferable: Boolean?): Builder {
      this.iavAchTransferable = iavAchTransferable
      return this
    }

    fun achTransferable(achTransferable: Boolean?): Builder {
      this.achTransferable = achTransferable
      return this
    }

    fun guidedAcatTransferable(guidedAcatTransferable: Boolean?): Builder {
      this.guidedAcatTransferable = guidedAcatTransferable
      return this
    }

    fun acatTransferable(acatTransferable: Boolean?): Builder {
      this.acatTransferable = acatTransferable
      return this
    }

    fun is401kTransferable(is401kTransferable: Boolean?): Builder {
      this.is401kTransferable = is401kTransferable
      return this
    }

    fun is529Transferable(is529Transferable: Boolean?): Builder {
      this.is529Transferable = is529Transferable
      return this
    }

    fun clientLiquidationTransferable(clientLiquidationTransferable: Boolean?): Builder {
      this.clientLiquidationTransferable = clientLiquidationTransferable
      return this
    }

    // The seven fields are passed by position in constructor order, so reordering the constructor
    // parameters must be matched here and in buildForTesting.
    fun build(): ExternalAccountTransferCapabilities {
      validate()
      return ExternalAccountTransferCapabilities(
          iavAchTransferable,
          achTransferable,
          guidedAcatTransferable,
          acatTransferable,
          is401kTransferable,
          is529Transferable,
          clientLiquidationTransferable
      )
    }

    fun buildForTesting(): ExternalAccountTransferCapabilities {
      validate()
      return ExternalAccountTransferCapabilities(
          iavAchTransferable,
          achTransferable,
          guidedAcatTransferable,
          acatTransferable,
          is401kTransferable,
          is529Transferable,
          clientLiquidationTransferable
      )
    }

    // There are no checks here, so both build methods accept any mix of true, false and null.
    private fun validate() {

    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()


    /**
     * Copies each flag through its setter; with a null argument every safe call yields null, which
     * gives the same all-null Builder as with().
     */
    @JvmStatic
    fun with(that: ExternalAccountTransferCapabilities?): Builder = Builder()
        .iavAchTransferable(that?.iavAchTransferable)
        .achTransferable(that?.achTransferable)
        .guidedAcatTransferable(that?.guidedAcatTransferable)
        .acatTransferable(that?.acatTransferable)
        .is401kTransferable(that?.is401kTransferable)
        .is529Transferable(that?.is529Transferable)
        .clientLiquidationTransferable(that?.clientLiquidationTransferable)
  }
}
