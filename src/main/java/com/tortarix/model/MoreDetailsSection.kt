/*
 * Carries a details section in two forms: plain header and description strings, and structured
 * sectionHeader and sectionDescription values of the CopyItem types. All four are optional and map
 * to JSON keys of the same names. The Builder gathers the four values and build() passes them to
 * the constructor in order. copyToBuilder and with(that) seed a builder from an existing instance
 * so a copy can differ in one field. The string fields and the structured fields are set or left
 * absent independently of each other.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * MoreDetailsSection(
 * [header]=null,
 * [description]=null,
 * [sectionHeader]=null,
 * [sectionDescription]=null
 * )
 */
@JsonClassDescription("")
data class MoreDetailsSection
constructor(
  @JsonProperty("header")
  val header: kotlin.String? = null,
  @JsonProperty("description")
  val description: kotlin.String? = null,
  @JsonProperty("sectionHeader")
  val sectionHeader: CopyItem.CopyItemHeader? = null,
  @JsonProperty("sectionDescription")
  val sectionDescription: CopyItem? = null
) {

  // Calls the one-argument companion with(that), so the builder starts with all four of this
  // object's values.
  fun copyToBuilder() = with(this)

  class Builder {

    private var header: kotlin.String? = null
    private var description: kotlin.String? = null
    private var sectionHeader: com.tortarix.model.CopyItem.CopyItemHeader? = null
    private var sectionDescription: com.tortarix.model.CopyItem? = null

    fun header(header: kotlin.String?): Builder {
      this.header = header
      return this
    }

    fun description(description: kotlin.String?): Builder {
      this.description = description
      return this
    }

    fun sectionHeader(sectionHeader: com.tortarix.model.CopyItem.CopyItemHeader?): Builder {
      this.sectionHeader = sectionHeader
      return this
    }

    fun sectionDescription(sectionDescription: com.tortarix.model.CopyItem?): Builder {
      this.sectionDescription = sectionDescription
      return this
    }

    // No rule ties the fields together, so build() succeeds with any combination, including all
    // four null.
    private fun validate() {}

    fun build(): MoreDetailsSection {
      validate()
      // Arguments must follow the constructor's order; header and description are both String?, so
      // swapping them would still compile and silently exchange the values.
      return MoreDetailsSection(header,
          description, sectionHeader, sectionDescription)
    }

    fun buildForTesting(): MoreDetailsSection {
      validate()
      return MoreDetailsSection(header,
          description, sectionHeader, sectionDescription)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: MoreDetailsSection?) =
        Builder()
            .header(that?.header)
            .description(that?.description)
            .sectionHeader(that?.sectionHeader)
            .sectionDescription(that?.sectionDescription)
  }
}
