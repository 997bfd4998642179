package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for any list property is read as an empty list rather than null. userEditable has no
 * default, so every construction must supply it.
 */
@JsonClassDescription
data class AccountRequestValidationResult constructor(
  @JsonProperty("validationErrors") @JsonSetter(nulls = Nulls.AS_EMPTY) val validationErrors: List<AccountRequestValidationError> = mutableListOf(),
  @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val requirements: List<AccountRequestRequirement> = mutableListOf(),
  @JsonProperty("userEditable") val userEditable: Boolean,
  @JsonProperty("hasSpousalLink") val hasSpousalLink: Boolean? = null,
  @JsonProperty("experimentVariants") @JsonSetter(nulls = Nulls.AS_EMPTY) val experimentVariants: List<ABVariant> = mutableListOf(),
  @JsonProperty("experimentSeenRequirements") @JsonSetter(nulls = Nulls.AS_EMPTY) val experimentSeenRequirements: List<AccountRequestRequirement> = mutableListOf()
) {
  /**
   * Copy this object on to a new Builder to allow modifying
   * some properties while keeping the others the same.
   *
   * @return A Builder with initial values set as the caller of copyToBuilder.
   */
  fun copyToBuilder() = with(this)

  /**
   * with(null) gives a builder whose lists and userEditable are all null, so build() throws until
   * each required value is set again.
   */
  companion object {
    /**
     * Create a builder to build AccountRequestValidationResult.
     *
     * @return A clear AccountRequestValidationResult.Builder.
     */
    @JvmStatic fun with(): Builder = Builder()

    /**
     * Create a builder to build AccountRequestValidationResult.
     *
     * @param that The AccountRequestValidationResult to initialize this builder with.
     * @return An AccountRequestValidationResult.Builder initialized with the values of that.
     */
    @JvmStatic fun with(that: AccountRequestValidationResult?) = Builder().validationErrors(that?.validationErrors).requirements(that?.requirements).userEditable(that?.userEditable).hasSpousalLink(that?.hasSpousalLink).experimentVariants(that?.experimentVariants).experimentSeenRequirements(that?.experimentSeenRequirements)
  }

  /**
   * Builder to build AccountRequestValidationResult.
   * This builder should be initialized using one of the methods with, which are available in the companion object.
   * Collections can be modified.
   */
  class Builder internal constructor() {
    private var hasSpousalLink: Boolean? = null
    /**
     * This is nullable so validate() can tell an unset value from false. hasSpousalLink stays
     * optional and is never checked.
     */
    private var userEditable: Boolean? = null


    private var validationErrors: MutableList<AccountRequestValidationError>? = mutableListOf()

    fun validationErrors(validationErrors: List<AccountRequestValidationError>?): Builder {
      // toMutableList copies the argument, so later add calls never change the caller's list.
      // Passing null clears the list; add calls then do nothing and build() throws until a list is
      // set.
      this.validationErrors = validationErrors?.toMutableList()
      return this
    }

    fun addValidationErrors(vararg validationErrors: AccountRequestValidationError): Builder {
      // This appends in argument order and keeps duplicates. It has no effect while the list is
      // null.
      this.validationErrors?.addAll(validationErrors.toList())
      return this
    }

    private var requirements: MutableList<AccountRequestRequirement>? = mutableListOf()

    fun requirements(requirements: List<AccountRequestRequirement>?): Builder {
      this.requirements = requirements?.toMutableList()
      return this
    }

    fun addRequirements(vararg requirements: AccountRequestRequirement): Builder {
      this.requirements?.addAll(requirements.toList())
      return this
    }

    fun userEditable(userEditable: Boolean?): Builder {
      this.userEditable = userEditable
      return this
    }

    fun hasSpousalLink(hasSpousalLink: Boolean?): Builder {
      this.hasSpousalLink = hasSpousalLink
      return this
    }


    private var experimentVariants: MutableList<ABVariant>? = mutableListOf()

    fun experimentVariants(experimentVariants: List<ABVariant>?): Builder {
      this.experimentVariants = experimentVariants?.toMutableList()
      return this
    }

    fun addExperimentVariants(vararg experimentVariants: ABVariant): Builder {
      this.experimentVariants?.addAll(experimentVariants.toList())
      return this
    }

    private var experimentSeenRequirements: MutableList<AccountRequestRequirement>? = mutableListOf()

    fun experimentSeenRequirements(experimentSeenRequirements: List<AccountRequestRequirement>?): Builder {
      this.experimentSeenRequirements = experimentSeenRequirements?.toMutableList()
      return this
    }

    fun addExperimentSeenRequirements(vararg experimentSeenRequirements: AccountRequestRequirement): Builder {
      this.experimentSeenRequirements?.addAll(experimentSeenRequirements.toList())
      return this
    }

    private fun validate(): Unit {
      // The checks run in this order, so when several properties are missing, only the first null
      // one is named in the exception.
      validationErrors ?: throw IllegalArgumentException("AccountRequestValidationResult: Required property validationErrors is null")
      requirements ?: throw IllegalArgumentException("AccountRequestValidationResult: Required property requirements is null")
      userEditable ?: throw IllegalArgumentException("AccountRequestValidationResult: Required property userEditable is null")
      experimentVariants ?: throw IllegalArgumentException("AccountRequestValidationResult: Required property experimentVariants is null")
      experimentSeenRequirements ?: throw IllegalArgumentException("AccountRequestValidationResult: Required property experimentSeenRequirements is null")
    }

    /**
     * Builds a new AccountRequestValidationResult.
     *
     * @return A new AccountRequestValidationResult using the builder properties.
     */
    fun build(): AccountRequestValidationResult {
      // This runs before the !! below, so a missing value raises IllegalArgumentException naming
      // the property instead of a NullPointerException.
      validate()
      return AccountRequestValidationResult(
        validationErrors = validationErrors!!,
        requirements = requirements!!,
        userEditable = userEditable!!,
        hasSpousalLink = hasSpousalLink,
        experimentVariants = experimentVariants!!,
        experimentSeenRequirements = experimentSeenRequirements!!
      )
    }

    /**
     * Builds a new AccountRequestValidationResult.
     * Should not be used outside of tests.
     *
     * @return A new AccountRequestValidationResult using the builder properties.
     */
    fun buildForTesting(): AccountRequestValidationResult {
      // This applies the same checks and builds the same result as build().
      validate()
      return AccountRequestValidationResult(
        validationErrors = validationErrors!!,
        requirements = requirements!!,
        userEditable = userEditable!!,
        hasSpousalLink = hasSpousalLink,
        experimentVariants = experimentVariants!!,
        experimentSeenRequirements = experimentSeenRequirements!!
      )
    }
  }
}
