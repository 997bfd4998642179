/*
 * Describes a blocker page carrying a matcher id, a header and a description. The value is
 * deserialized from JSON through the annotated constructor or built in code with a fluent Builder.
 * All three strings are required: build runs validate, which throws IllegalArgumentException for
 * the first one still null, checked in the order matcher id, header, description.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class ForceUpgradePageBlocker
@JsonCreator constructor(
  @param:JsonProperty(value = "blockerMatcherId") val blockerMatcherId: String,
  @param:JsonProperty(value = "header") val header: String,
  @param:JsonProperty(value = "description") val description: String
) {
  fun copyToBuilder(): Builder = with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ForceUpgradePageBlocker?): Builder {
        val builder = Builder()
        builder
          .blockerMatcherId(that?.blockerMatcherId)
          .header(that?.header)
          .description(that?.description)
        return builder
      }
  }

  class Builder {
    private var blockerMatcherId: String? = null

    fun blockerMatcherId(blockerMatcherId: String?): Builder {
      this.blockerMatcherId = blockerMatcherId
      return this
    }
    private var header: String? = null

    fun header(header: String?): Builder {
      this.header = header
      return this
    }
    private var description: String? = null

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    /**
     * Only null is rejected, so empty strings pass.
     */
    private fun validate() {
      require(blockerMatcherId != null) {
        "ForceUpgradePageBlocker: Required property blockerMatcherId is null"
      }
      require(header != null) {
        "ForceUpgradePageBlocker: Required property header is null"
      }
      require(description != null) {
        "ForceUpgradePageBlocker: Required property description is null"
      }
    }

    fun build(): ForceUpgradePageBlocker {
      validate()
      // These assertions cannot throw because validate has confirmed all three values are present.
      return ForceUpgradePageBlocker(
          blockerMatcherId!!,
          header!!,
          description!!
      )
    }
    /**
     * Same checks and result as build.
     */
    fun buildForTesting() : ForceUpgradePageBlocker {
      validate()
      return ForceUpgradePageBlocker(
        blockerMatcherId!!,
        header!!,
        description!!
      )
    }
  }
}
