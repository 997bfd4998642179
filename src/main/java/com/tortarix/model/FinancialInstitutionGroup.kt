/*
 * Holds one named group of financial institutions as an immutable value, read from JSON through
 * the annotated constructor or made in code with the fluent Builder. The Builder setters store
 * nullable values. build first runs validate, which throws IllegalArgumentException naming the
 * first required property still null, and only then constructs the group. The logo identifier is
 * the one optional property. copyToBuilder and with(that) seed a Builder from an existing group,
 * so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class FinancialInstitutionGroup
/**
 * Jackson calls this constructor, and a JSON null for institutions becomes an empty list instead
 * of null.
 */
@JsonCreator constructor(
  @param:JsonProperty(value = "institutionGroupIdentifier") val
  institutionGroupIdentifier: String,
  @param:JsonProperty(value = "institutionGroupName") val institutionGroupName:
  String,
  @param:JsonProperty(value = "institutions") @param:JsonSetter(nulls =
  Nulls.AS_EMPTY) val institutions: List<FinancialInstitution> = ArrayList(),
  @param:JsonProperty(value = "isForTesting") val isForTesting: Boolean,
  @param:JsonProperty(value = "institutionGroupLogoIdentifier") val institutionGroupLogoIdentifier: InstitutionLogoIdentifier? = null
) {
  // Gives a Builder preloaded with this group's values, so a caller can change some properties and
  // build a new group while this one stays unchanged.
  fun copyToBuilder(): Builder = with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // With a null argument every property is set to null, including institutions. Unlike with(),
    // the list then starts null rather than empty and must be set before build succeeds.
    @JvmStatic
    fun with(that: FinancialInstitutionGroup?): Builder {
        val builder = Builder()
        builder
          .institutionGroupIdentifier(that?.institutionGroupIdentifier)
          .institutionGroupName(that?.institutionGroupName)
          .institutions(that?.institutions)
          .isForTesting(that?.isForTesting)
          .institutionGroupLogoIdentifier(that?.institutionGroupLogoIdentifier)
        return builder
      }
  }

  class Builder {
    private var institutionGroupIdentifier: String? = null

    fun institutionGroupIdentifier(institutionGroupIdentifier: String?): Builder {
      this.institutionGroupIdentifier = institutionGroupIdentifier
      return this
    }
    private var institutionGroupName: String? = null

    fun institutionGroupName(institutionGroupName: String?): Builder {
      this.institutionGroupName = institutionGroupName
      return this
    }
    /**
     * Starts as an empty list so addInstitutions works on a fresh builder. institutions(null)
     * replaces it with null, after which addInstitutions does nothing and validate rejects the
     * builder.
     */
    private var institutions: MutableList<FinancialInstitution>? = ArrayList()

    fun institutions(institutions: List<FinancialInstitution>?): Builder {
      // toMutableList copies the argument, so later additions through this builder leave the
      // caller's list unchanged.
      this.institutions = institutions?.toMutableList()
      return this
    }

    /**
     * Appends to the current list in argument order, keeping duplicates.
     */
    fun addInstitutions(vararg institutions: FinancialInstitution): Builder {
      this.institutions?.addAll(institutions.toList())
      return this
    }
    private var isForTesting: Boolean? = null

    fun isForTesting(isForTesting: Boolean?): Builder {
      this.isForTesting = isForTesting
      return this
    }
    private var institutionGroupLogoIdentifier: InstitutionLogoIdentifier? = null

    fun institutionGroupLogoIdentifier(institutionGroupLogoIdentifier: InstitutionLogoIdentifier?):
    Builder {
      this.institutionGroupLogoIdentifier = institutionGroupLogoIdentifier
      return this
    }

    /**
     * Checks the required properties in declaration order, so the exception message names only the
     * first one found missing.
     */
    private fun validate() {
      require(institutionGroupIdentifier != null) {
        "FinancialInstitutionGroup: Required property institutionGroupIdentifier is null"
      }
      require(institutionGroupName != null) {
        "FinancialInstitutionGroup: Required property institutionGroupName is null"
      }
      require(institutions != null) {
        "FinancialInstitutionGroup: Required property institutions is null"
      }
      require(isForTesting != null) { "FinancialInstitutionGroup: Required property isForTesting is null" }
    }

    fun build(): FinancialInstitutionGroup {
      validate()
      // validate has already rejected every required null, so these assertions cannot throw. The
      // builder's own mutable list is passed in, so the built group shares it with this builder.
      return FinancialInstitutionGroup(
          institutionGroupIdentifier!!,
          institutionGroupName!!,
          institutions!!, isForTesting!!,
          institutionGroupLogoIdentifier
      )
    }
    /**
     * Runs the same checks and builds the same instance as build.
     */
    fun buildForTesting() : FinancialInstitutionGroup {
      validate()
      return FinancialInstitutionGroup(
        institutionGroupIdentifier!!,
        institutionGroupName!!,
        institutions!!, isForTesting!!,
        institutionGroupLogoIdentifier
      )
    }
  }
}
