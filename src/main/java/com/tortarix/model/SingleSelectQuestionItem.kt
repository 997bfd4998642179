/*
 * Describes one choice in a single-select question: its text and whether extra input is allowed.
 * Both values are required, and Jackson maps them to JSON. Builder holds both as nullable so they
 * can be set in any order. build() checks them and throws IllegalArgumentException if either is
 * missing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class SingleSelectQuestionItem(
  @JsonProperty("itemText") val itemText: String,
  @JsonProperty("allowAdditionalInput") val allowAdditionalInput: Boolean
) {

  fun copyToBuilder(): Builder = with(this)

  class Builder {

    private var itemText: String? = null
    fun itemText(itemText: String?): Builder {
      this.itemText = itemText
      return this
    }

    private var allowAdditionalInput: Boolean? = null
    fun allowAdditionalInput(allowAdditionalInput: Boolean?): Builder {
      this.allowAdditionalInput = allowAdditionalInput
      return this
    }

    // Runs before each constructor call so the !! assertions below never fail. A missing field
    // surfaces as an IllegalArgumentException naming the property, not as a NullPointerException.
    private fun validate() {
      if(itemText == null) {
        throw IllegalArgumentException("SingleSelectQuestionItem: Required property itemText is null".toString())
      }
      if(allowAdditionalInput == null) {
        throw IllegalArgumentException("SingleSelectQuestionItem: Required property allowAdditionalInput is null".toString())
      }
    }

    fun build(): SingleSelectQuestionItem {
      validate()
      return SingleSelectQuestionItem(itemText!!,
      allowAdditionalInput!!)
    }

    fun buildForTesting(): SingleSelectQuestionItem {
      validate()
      return SingleSelectQuestionItem(itemText!!,
      allowAdditionalInput!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * With a null argument both fields stay null, so build() on the result throws until both are
     * set.
     */
    @JvmStatic
    fun with(that: SingleSelectQuestionItem?): Builder = Builder().itemText(that?.itemText)
    .allowAdditionalInput(that?.allowAdditionalInput)
  }
}
