/*
 * Wraps a list of LinkAsset entries, which Jackson reads with null turned into an empty list. A
 * Builder starts from an empty list, copies any list it is given and refuses to build once the
 * list has been set to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class LinkAssetsResponse(
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty(value = "assets")
  val assets: List<LinkAsset> = ArrayList()
) {

  class Builder internal constructor() {
    private var assets: MutableList<LinkAsset>? = ArrayList()



    fun assets(assets: List<LinkAsset>?): Builder {
      this.assets = assets?.toMutableList()
      return this
    }

    fun addAssets(vararg assets: LinkAsset): Builder {
      // Appends only while the list is non-null; after assets(null) this call is skipped without
      // error.
      this.assets?.addAll(assets.toList())
      return this
    }

    private fun validate() {
      require(!(assets == null)) { "LinkAssetsResponse: Required property assets is null"}
    }

    fun build(): LinkAssetsResponse {
      validate()
      return LinkAssetsResponse(
        assets = assets!!)
    }

    fun buildForTesting(): LinkAssetsResponse {
      validate()
      return LinkAssetsResponse(
        assets = assets!!)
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
    fun with(that: LinkAssetsResponse?): Builder {
      // A null that gives a builder whose list is null, so build throws until assets is set again.
      return Builder()
        .assets(that?.assets)
    }
  }
}
