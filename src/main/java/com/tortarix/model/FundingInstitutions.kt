/*
 * Wraps a list of FundingInstitution for JSON, and a null institutions value is read as an empty
 * list. Builder sets the whole list or appends to it, and build() rejects only a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList

@JsonClassDescription(value = "")
data class FundingInstitutions
constructor(
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "institutions") val institutions: List<FundingInstitution> = ArrayList()
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: FundingInstitutions?): Builder {
      return Builder()
        .institutions(that?.institutions)
    }
  }

  fun copyToBuilder(): Builder {
    return FundingInstitutions.with(this)
  }

  class Builder() {
    /**
     * Starts empty, so with() followed by build() gives an empty list. institutions() copies its
     * argument, so later addInstitutions() calls never touch the caller's list.
     */
    private var institutions: MutableList<FundingInstitution>? = ArrayList<FundingInstitution>()
    fun institutions(institutions: List<FundingInstitution>?): Builder = apply {
      this.institutions = institutions?.toMutableList()
    }

    /**
     * After institutions(null) the safe call skips the append, so
     * institutions(null).addInstitutions(a).build() still throws IllegalArgumentException.
     */
    fun addInstitutions(vararg institutions: FundingInstitution): Builder = apply {
      this.institutions?.addAll(institutions.toMutableList())
    }

    private fun validate() {
      if (institutions == null) {
        throw IllegalArgumentException("FundingInstitutions: Required property institutions is null")
      }
    }

    fun build(): FundingInstitutions {
      validate()
      return FundingInstitutions(
        institutions!!
      )
    }

    fun buildForTesting(): FundingInstitutions {
      validate()
      return FundingInstitutions(
        institutions!!
      )
    }
  }
}
