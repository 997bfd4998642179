/*
 * Holds the triggers of a transfer intent notice as a list. The nested Builder starts with an
 * empty mutable list, can replace it wholesale or append to it, and can copy an existing notice
 * via with(that) or copyToBuilder().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferIntentNotice(
    @JsonProperty("triggers") @JsonSetter(nulls = Nulls.AS_EMPTY) val triggers: List<TransferIntentTrigger> =
        mutableListOf()
) {
  override fun toString(): String = "TransferIntentNotice(triggers=$triggers)"

  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var triggers: MutableList<TransferIntentTrigger>? = mutableListOf()

    fun triggers(triggers: List<TransferIntentTrigger>?): Builder = apply {
        	// Stores a mutable copy, so later addTriggers calls leave the caller's list unchanged;
        	// a null argument leaves triggers null, and build then fails.
        	this.triggers = triggers?.toMutableList()
        	}

    fun addTriggers(vararg triggers: TransferIntentTrigger): Builder = apply {
        	// Adds nothing if triggers was set to null.
        	this.triggers?.addAll(triggers.toList())
        	}

    private fun validate() {
      require(triggers != null) { "${TransferIntentNotice::class.simpleName}: Required property triggers is null" }
    }

    fun build(): TransferIntentNotice {
      validate()
      return TransferIntentNotice(triggers!!)
    }

    fun buildForTesting(): TransferIntentNotice {
      validate()
      return TransferIntentNotice(triggers!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferIntentNotice?): Builder = Builder().triggers(that?.triggers)
  }
}
