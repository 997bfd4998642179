/*
 * Holds a display name, symbol and url as an immutable value that Jackson can map, plus a mutable
 * Builder for creating or changing instances. The companion's with() starts an empty Builder and
 * with(that) fills one from an existing instance. copyToBuilder uses that same filling path.
 * build() checks that every field has been set before it constructs the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AssetExample(
    @JsonProperty("displayName")
    public val displayName: String,
    @JsonProperty("symbol")
    public val symbol: String,
    @JsonProperty("url")
    public val url: String
) {
  /**
   * Returns a fresh Builder, so setting fields on it leaves this instance unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var displayName: String? = null

    private var symbol: String? = null

    private var url: String? = null

    public fun displayName(displayName: String?) = apply {
      this.displayName = displayName
    }

    public fun symbol(symbol: String?) = apply {
      this.symbol = symbol
    }

    public fun url(url: String?) = apply {
      this.url = url
    }

    // Runs before each construction so that the !! assertions after it cannot throw. A field that
    // was never set, or was set to null, fails with an IllegalArgumentException naming that field.
    private fun validate() {
      require(this.displayName != null) { "AssetExample: Required property displayName is null" }
      require(this.symbol != null) { "AssetExample: Required property symbol is null" }
      require(this.url != null) { "AssetExample: Required property url is null" }
    }

    public fun build(): AssetExample {
      validate()
      return AssetExample(
        displayName = this.displayName!!,
        symbol = this.symbol!!,
        url = this.url!!)
    }

    public fun buildForTesting(): AssetExample {
      validate()
      return AssetExample(
        displayName = this.displayName!!,
        symbol = this.symbol!!,
        url = this.url!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AssetExample?): Builder = with()
        .displayName(that?.displayName)
        .symbol(that?.symbol)
        .url(that?.url)
  }
}
