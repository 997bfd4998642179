/*
 * Holds one token entry of an address: its address, name, symbol and balance are required, while
 * website, image, description and price may be absent. Jackson maps it to and from JSON, and code
 * can also assemble it with the nested Builder. The Builder stores each value as nullable, and
 * build() or buildForTesting() first calls validate(), which rejects a missing required property,
 * before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class CryptoAddressTokenInfo(
  @JsonProperty("address") public val address: String,
  @JsonProperty("name") public val name: String,
  @JsonProperty("symbol") public val symbol: String,
  @JsonProperty("website") public val website: String? = null,
  @JsonProperty("image") public val image: String? = null,
  @JsonProperty("description") public val description: String? = null,
  @JsonProperty("price") public val price: TokenPriceInfo? = null,
  @JsonProperty("balance") public val balance: BigDecimal
) {
  /**
   * Goes through the companion with(this), so the builder starts with every current value,
   * optional ones included.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var address: String? = null

    private var name: String? = null

    private var symbol: String? = null

    // website, image, description and price are never validated and pass to the constructor as
    // they are, null allowed.
    private var website: String? = null

    private var image: String? = null

    private var description: String? = null

    private var price: TokenPriceInfo? = null

    private var balance: BigDecimal? = null

    public fun address(address: String?): Builder = apply {
      this.address = address
    }

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun symbol(symbol: String?): Builder = apply {
      this.symbol = symbol
    }

    public fun website(website: String?): Builder = apply {
      this.website = website
    }

    public fun image(image: String?): Builder = apply {
      this.image = image
    }

    public fun description(description: String?): Builder = apply {
      this.description = description
    }

    public fun price(price: TokenPriceInfo?): Builder = apply {
      this.price = price
    }

    public fun balance(balance: BigDecimal?): Builder = apply {
      this.balance = balance
    }

    // Only the four required properties are checked, in declaration order, and the first null
    // throws. For example, if name and balance are both missing, the message names name.
    private fun validate() {
      if (address == null) {
        throw IllegalArgumentException("CryptoAddressTokenInfo: Required property address is null")
      }
      if (name == null) {
        throw IllegalArgumentException("CryptoAddressTokenInfo: Required property name is null")
      }
      if (symbol == null) {
        throw IllegalArgumentException("CryptoAddressTokenInfo: Required property symbol is null")
      }
      if (balance == null) {
        throw IllegalArgumentException("CryptoAddressTokenInfo: Required property balance is null")
      }
    }

    // The non-null assertions cannot fail here because validate() has just checked each of these
    // four properties.
    public fun build(): CryptoAddressTokenInfo {
      validate()
      return CryptoAddressTokenInfo(address!!, name!!, symbol!!, website, image, description, price, balance!!)
    }

    // Runs the same validation and construction as build().
    public fun buildForTesting(): CryptoAddressTokenInfo {
      validate()
      return CryptoAddressTokenInfo(address!!, name!!, symbol!!, website, image, description, price, balance!!)
    }
  }

  /**
   * with(null) returns a builder with every field null. address, name, symbol and balance must
   * then be set before build succeeds.
   */
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Create a new builder that builds an immutable instance pre-populated from an existing
     * instance.
     */
    @JvmStatic
    public fun with(that: CryptoAddressTokenInfo?): Builder =
        Builder().address(that?.address).name(that?.name).symbol(that?.symbol).website(that?.website)
        .image(that?.image).description(that?.description).price(that?.price).balance(that?.balance)
  }
}
