/*
 * Wraps a list of account request validation errors for Jackson, and a null or missing JSON value
 * becomes an empty list. The Builder accepts either a whole list or appended items. The companion
 * with(that) copies an instance's list into a fresh Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AccountRequestInitialSubmissionPollingResult @JvmOverloads constructor(
  @JsonProperty(value = "validationErrors")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val validationErrors: MutableList<AccountRequestValidationError> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    // Starts as an empty list, so build() succeeds with no errors unless validationErrors(null)
    // was called.
    private var validationErrors: MutableList<AccountRequestValidationError>? = mutableListOf()
    fun validationErrors(validationErrors: List<AccountRequestValidationError>?): Builder {
      // toMutableList copies the argument, so later changes to the caller's list do not reach the
      // builder. Passing null clears the list and makes build() fail.
      this.validationErrors = validationErrors?.toMutableList()
      return this
    }

    fun addValidationErrors(vararg validationErrors: AccountRequestValidationError): Builder {
        // After validationErrors(null) the safe call skips the add silently, and the list stays
        // null.
        this.validationErrors?.addAll(validationErrors.toList())
      return this
    }

    private fun validate() {
      requireNotNull(validationErrors) { "AccountRequestInitialSubmissionPollingResult: Required property validationErrors is null" }
    }

    fun build(): AccountRequestInitialSubmissionPollingResult {
      validate()
      return AccountRequestInitialSubmissionPollingResult(validationErrors = validationErrors!!)
    }

    fun buildForTesting(): AccountRequestInitialSubmissionPollingResult {
      validate()
      return AccountRequestInitialSubmissionPollingResult(validationErrors = validationErrors!!)
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestInitialSubmissionPollingResult?): Builder {
      val builder = with()
      
      builder.validationErrors(that?.validationErrors)
      return builder
    }
  }
}
