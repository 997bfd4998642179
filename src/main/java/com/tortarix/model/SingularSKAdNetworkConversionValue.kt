/*
 * Wraps one required integer, conversionValue, which Jackson serializes under the same name. The
 * Builder stores it as a nullable Int so an unset value can be detected. build() and
 * buildForTesting() both reject null with IllegalArgumentException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class SingularSKAdNetworkConversionValue(
  @JsonProperty("conversionValue") val conversionValue: Int
) {

  fun copyToBuilder(): Builder = with(this)

  class Builder {

    private var conversionValue: Int? = null
    fun conversionValue(conversionValue: Int?): Builder {
      this.conversionValue = conversionValue
      return this
    }

    // For example, calling build() directly after with() throws here. conversionValue(0) passes,
    // because only null is rejected.
    private fun validate() {
      if(conversionValue == null) {
        throw IllegalArgumentException("SingularSKAdNetworkConversionValue: Required property conversionValue is null".toString())
      }
    }

    fun build(): SingularSKAdNetworkConversionValue {
      validate()
      return SingularSKAdNetworkConversionValue(conversionValue!!)
    }

    fun buildForTesting(): SingularSKAdNetworkConversionValue {
      validate()
      return SingularSKAdNetworkConversionValue(conversionValue!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: SingularSKAdNetworkConversionValue?): Builder = Builder().conversionValue(that?.conversionValue)
  }
}
