package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @property firstName This corresponds to the legal first name of the user.
 * @property lastName This corresponds to the legal last name of the user.
 * @property preferredName (Optional) This field represents the name a user prefers to use
 * over their first name, if any.
 * @property middleName (Optional) The user's legal middle name, if any.
 * @property suffix (Optional) The user's legal suffix, if any.
 */
@JsonClassDescription("")
data class FullLegalName(
  @JsonProperty("firstName")
  val firstName: String,
  @JsonProperty("lastName")
  val lastName: String,
  @JsonProperty("preferredName")
  val preferredName: String? = null,
  @JsonProperty("middleName")
  val middleName: String? = null,
  @JsonProperty("suffix")
  val suffix: String? = null
) {
  class Builder() {
    private var firstName: String? = null
    private var lastName: String? = null
    private var preferredName: String? = null
    private var middleName: String? = null
    private var suffix: String? = null

    /**
     * Passing null here clears an earlier value, and build then fails.
     */
    fun firstName(firstName: String?): Builder = apply {
      this.firstName = firstName
    }

    fun lastName(lastName: String?): Builder = apply {
      this.lastName = lastName
    }

    fun preferredName(preferredName: String?): Builder = apply {
      this.preferredName = preferredName
    }

    fun middleName(middleName: String?): Builder = apply {
      this.middleName = middleName
    }

    fun suffix(suffix: String?): Builder = apply {
      this.suffix = suffix
    }


    /**
     * Only first and last names are required; empty strings pass, and firstName is checked first,
     * so it alone is reported when both are missing.
     */
    private fun validate() {
      if (firstName == null) {
        throw
        IllegalArgumentException("FullLegalName: Required property firstName is null".toString())
      }
      if (lastName == null) {
        throw
        IllegalArgumentException("FullLegalName: Required property lastName is null".toString())
      }
    }

    /**
     * Optional names are passed as set, staying null when never given.
     */
    fun build(): FullLegalName = apply { validate() }.let {
      FullLegalName(
        firstName!!,
        lastName!!,
        preferredName,
        middleName,
        suffix
      )}

    fun buildForTesting(): FullLegalName = build()
  }

  fun copyToBuilder(): Builder = FullLegalName.Companion.with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null source leaves every field unset, so building from it throws on firstName; with a
    // value it copies all five fields, including nulls.
    @JvmStatic
    fun with(that: FullLegalName?): Builder = Builder()
      .firstName(that?.firstName)
      .lastName(that?.lastName)
      .preferredName(that?.preferredName)
      .middleName(that?.middleName)
      .suffix(that?.suffix)
  }
}
