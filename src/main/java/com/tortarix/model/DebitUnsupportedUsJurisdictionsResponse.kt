/*
 * Carries two lists of StateAbbreviation values, each mapped to its own JSON property. One
 * property is named unsupportedUsJurisidctions and the other unsupportedUsJurisdictions, and the
 * code handles them independently. When deserializing, a JSON null for either list becomes an
 * empty list. The Builder starts both lists empty and non-null, so build succeeds even when no
 * setter has been called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList

@JsonClassDescription
data class DebitUnsupportedUsJurisdictionsResponse(
  
  @JsonProperty("unsupportedUsJurisidctions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val unsupportedUsJurisidctions: kotlin.collections.List<StateAbbreviation> = ArrayList(),
  
  @JsonProperty("unsupportedUsJurisdictions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val unsupportedUsJurisdictions: kotlin.collections.List<StateAbbreviation> = ArrayList()
) {
  class Builder internal constructor() {
    /**
     * Both lists begin as empty mutable lists rather than null, which lets a fresh builder pass
     * validate.
     */
    private var unsupportedUsJurisidctions: kotlin.collections.MutableList<StateAbbreviation>? = kotlin.collections.mutableListOf<StateAbbreviation>()
    private var unsupportedUsJurisdictions: kotlin.collections.MutableList<StateAbbreviation>? = kotlin.collections.mutableListOf<StateAbbreviation>()

    /**
     * Stores a copy made by toMutableList, so later add calls change the builder's list and not
     * the caller's. Passing null stores null, and validate then throws.
     */
    fun unsupportedUsJurisidctions(unsupportedUsJurisidctions: kotlin.collections.List<StateAbbreviation>?) = this.apply{
      this.unsupportedUsJurisidctions = unsupportedUsJurisidctions?.toMutableList()
    }

    /**
     * Appends to the current list, but if that list was set to null the safe call skips the append
     * without any error. Example: addUnsupportedUsJurisidctions(a, b) then
     * addUnsupportedUsJurisidctions(c) leaves [a, b, c].
     */
    fun addUnsupportedUsJurisidctions(vararg unsupportedUsJurisidctions: StateAbbreviation) = this.apply{
      this.unsupportedUsJurisidctions?.addAll(unsupportedUsJurisidctions.toList())
    }

    fun unsupportedUsJurisdictions(unsupportedUsJurisdictions: kotlin.collections.List<StateAbbreviation>?) = this.apply{
      this.unsupportedUsJurisdictions = unsupportedUsJurisdictions?.toMutableList()
    }

    fun addUnsupportedUsJurisdictions(vararg unsupportedUsJurisdictions: StateAbbreviation) = this.apply{
      this.unsupportedUsJurisdictions?.addAll(unsupportedUsJurisdictions.toList())
    }

    /**
     * Only a null list fails this check; an empty list is accepted.
     */
    private fun validate() {
      if(unsupportedUsJurisidctions == null) {
        throw IllegalArgumentException("DebitUnsupportedUsJurisdictionsResponse: Required property unsupportedUsJurisidctions is null")
      }
      if(unsupportedUsJurisdictions == null) {
        throw IllegalArgumentException("DebitUnsupportedUsJurisdictionsResponse: Required property unsupportedUsJurisdictions is null")
      }
    }

    fun build(): DebitUnsupportedUsJurisdictionsResponse {
      validate()
      return DebitUnsupportedUsJurisdictionsResponse(
        unsupportedUsJurisidctions!!,
        unsupportedUsJurisdictions!!
      )
    }

    fun buildForTesting(): DebitUnsupportedUsJurisdictionsResponse {
      validate()
      return DebitUnsupportedUsJurisdictionsResponse(
        unsupportedUsJurisidctions!!,
        unsupportedUsJurisdictions!!
      )
    }
  }
  companion object {
    @JvmStatic
    fun with() : Builder{
      return Builder()
    }
    @JvmStatic
    fun with(that: DebitUnsupportedUsJurisdictionsResponse?)  : Builder{
      return Builder()
        .unsupportedUsJurisidctions(that?.unsupportedUsJurisidctions)
        .unsupportedUsJurisdictions(that?.unsupportedUsJurisdictions)
    }
  }

  fun copyToBuilder() : Builder{
    return Companion.with(this);
  }
}
