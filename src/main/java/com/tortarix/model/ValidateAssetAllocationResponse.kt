/*
 * Wraps the list of asset allocation errors returned by a validation, with a Builder that refuses
 * a null list. Jackson turns a JSON null for validationErrors into an empty list. with(that) and
 * copyToBuilder start a Builder from an existing response.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ValidateAssetAllocationResponse(
  @JsonProperty("validationErrors") @JsonSetter(nulls = Nulls.AS_EMPTY) val validationErrors: List<AssetAllocationError> = mutableListOf()
) {

  fun copyToBuilder() = with(this)

  class Builder {
    // Starts empty, so a response with no errors can be built without setting anything.
    private var validationErrors: MutableList<AssetAllocationError>? = mutableListOf()

    fun validationErrors(validationErrors: List<AssetAllocationError>?) = apply {
      this.validationErrors = validationErrors?.toMutableList()
    }

    fun addValidationErrors(vararg validationErrors: AssetAllocationError) = apply {
      // Does nothing once the list has been set to null, since the safe call skips addAll.
      this.validationErrors?.addAll(validationErrors.toList())
    }

    private fun validate() {
      if (validationErrors == null) {
        throw IllegalArgumentException("ValidateAssetAllocationResponse: Required property validationErrors is null")
      }
    }

    fun build(): ValidateAssetAllocationResponse {
      validate()
      return ValidateAssetAllocationResponse(validationErrors!!)
    }

    fun buildForTesting(): ValidateAssetAllocationResponse {
      validate()
      return ValidateAssetAllocationResponse(validationErrors!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ValidateAssetAllocationResponse?) = with()
      .validationErrors(that?.validationErrors)
  }
}
