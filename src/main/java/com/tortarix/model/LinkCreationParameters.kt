/*
 * Carries a vendor string and the authentication parameters for creating a link, both required by
 * the constructor. Unlike the list models, the Builder starts with both fields null, so with()
 * followed straight by build fails until both are set. copyToBuilder hands the same references to
 * a new Builder, because these setters assign without copying.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class LinkCreationParameters(
  @param:JsonProperty(value = "vendor")
  val vendor: String,

  @param:JsonProperty(value = "linkAuthenticationParameters")
  val linkAuthenticationParameters: AbstractLinkAuthenticationParameters
) {

  class Builder internal constructor() {
    private var vendor: String? = null
    private var linkAuthenticationParameters: AbstractLinkAuthenticationParameters? = null



    fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    fun linkAuthenticationParameters(linkAuthenticationParameters:
        AbstractLinkAuthenticationParameters?): Builder {
      this.linkAuthenticationParameters = linkAuthenticationParameters
      return this
    }

    private fun validate() {
      // Checked in order, so when both fields are missing the exception names only vendor.
      require(!(vendor == null)) { "LinkCreationParameters: Required property vendor is null"}
      require(!(linkAuthenticationParameters == null)) { "LinkCreationParameters: Required property linkAuthenticationParameters is null"}
    }

    fun build(): LinkCreationParameters {
      validate()
      return LinkCreationParameters(
        vendor = vendor!!,
        linkAuthenticationParameters = linkAuthenticationParameters!!)
    }

    fun buildForTesting(): LinkCreationParameters {
      validate()
      return LinkCreationParameters(
        vendor = vendor!!,
        linkAuthenticationParameters = linkAuthenticationParameters!!)
    }
  }

  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: LinkCreationParameters?): Builder {
      // A null that leaves both fields null, the same as with().
      return Builder()
        .vendor(that?.vendor)
        .linkAuthenticationParameters(that?.linkAuthenticationParameters)
    }
  }
}
