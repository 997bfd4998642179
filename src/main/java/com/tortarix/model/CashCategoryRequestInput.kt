/*
 * Holds a category name and icon, both required, as a value Jackson reads and writes under the
 * names in the annotations. The nested Builder gathers fields as nullable values and checks them
 * in build or buildForTesting, which construct the same result. copyToBuilder and with(that) seed
 * a builder from an existing value so that a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class CashCategoryRequestInput(
  @JsonProperty("name")
  public val name: String,
  @JsonProperty("icon")
  public val icon: IconType
) {
  public fun copyToBuilder(): Builder = CashCategoryRequestInput.with(this)

  public class Builder {
    private var name: String? = null

    private var icon: IconType? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun icon(icon: IconType?): Builder {
      this.icon = icon
      return this
    }

    // requireNotNull throws IllegalArgumentException naming the missing field, so a field that was
    // never set, or was set to null, is reported here before the !! in build runs.
    private fun validate() {
      requireNotNull(name) { "CashCategoryRequestInput: Required property name is null" }
      requireNotNull(icon) { "CashCategoryRequestInput: Required property icon is null" }
    }

    public fun build(): CashCategoryRequestInput {
      validate()
      return CashCategoryRequestInput(
          name = name!!,
          icon = icon!!
      )
    }

    public fun buildForTesting(): CashCategoryRequestInput {
      validate()
      return CashCategoryRequestInput(
          name = name!!,
          icon = icon!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: CashCategoryRequestInput?): Builder = Builder()
    		.name(that?.name)
    		.icon(that?.icon)
  }
}
