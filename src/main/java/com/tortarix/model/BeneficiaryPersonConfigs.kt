/*
 * Holds a list of BeneficiaryPersonConfig entries for JSON binding, with a builder that gathers
 * entries and checks them before it creates the data object. A JSON null for configs deserializes
 * as an empty list. copyToBuilder and with(that) start a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class BeneficiaryPersonConfigs(
    @JsonProperty("configs")
    @JsonSetter(
      nulls = Nulls.AS_EMPTY
    )
    val configs: List<BeneficiaryPersonConfig> = mutableListOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Starts empty so addConfigs works at once; after configs(null) it is null, so addConfigs adds
    // nothing and build fails validation.
    private var configs: MutableList<BeneficiaryPersonConfig>? = mutableListOf()

    fun configs(configs: List<BeneficiaryPersonConfig>?): Builder {
      // Copies the given list, so later edits to the caller's list do not reach the builder.
      this.configs = configs?.toMutableList()
      return this
    }

    fun addConfigs(vararg configs: BeneficiaryPersonConfig): Builder {
      this.configs?.addAll(configs.toList())
      return this
    }

    private fun validate() {
      require(configs != null) { "BeneficiaryPersonConfigs: Required property configs is null" }
    }

    fun build(): BeneficiaryPersonConfigs {
      validate()
      return BeneficiaryPersonConfigs(configs!!)
    }

    fun buildForTesting(): BeneficiaryPersonConfigs {
      validate()
      return BeneficiaryPersonConfigs(configs!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BeneficiaryPersonConfigs?): Builder {
      val builder = Builder()
      builder.configs(that?.configs)
      return builder
    }
  }
}
