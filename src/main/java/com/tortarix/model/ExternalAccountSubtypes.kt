/*
 * Wraps a list of account subtypes for Jackson, where a JSON null for subtypes is read as an empty
 * list. The Builder starts from an empty list and accepts either a replacement list or extra
 * items. It refuses to build once the list has been set to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ExternalAccountSubtypes(
    @JsonProperty("subtypes") @JsonSetter(
        nulls = Nulls.AS_EMPTY) val subtypes: MutableList<ExternalAccountSubtype> = mutableListOf()
) {
  class Builder {
    private var subtypes: MutableList<ExternalAccountSubtype>? = mutableListOf()
    /**
     * Copies the argument into a new mutable list, so later addSubtypes calls leave the caller's
     * list untouched; null clears the list and makes build throw.
     */
    fun subtypes(subtypes: List<ExternalAccountSubtype>?): Builder {
      this.subtypes = subtypes?.toMutableList()
      return this
    }

    /**
     * After subtypes(null) this does nothing, because the safe call skips the add.
     */
    fun addSubtypes(vararg subtypes: ExternalAccountSubtype): Builder {
      this.subtypes?.addAll(subtypes.toList())
      return this
    }

    private fun validate() {
      if (subtypes == null) {
        throw IllegalArgumentException(
            "ExternalAccountSubtypes: Required property subtypes is null")
      }
    }

    fun build(): ExternalAccountSubtypes {
      validate()
      return ExternalAccountSubtypes(
          subtypes = subtypes!!
      )
    }

    fun buildForTesting(): ExternalAccountSubtypes {
      validate()
      return ExternalAccountSubtypes(
          subtypes = subtypes!!
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ExternalAccountSubtypes?): Builder = Builder()
        .subtypes(that?.subtypes)
  }
}
