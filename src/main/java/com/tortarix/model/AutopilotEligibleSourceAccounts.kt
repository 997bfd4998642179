/*
 * Holds two lists of source accounts, external and internal, read from JSON, plus a Builder to
 * assemble or copy them. A Builder starts with two empty lists. Set methods replace a list with a
 * mutable copy, add methods append to it, and build checks that both lists are non-null before
 * creating the data class. with(that) and copyToBuilder seed a Builder from an existing instance,
 * so the usual order is with or copyToBuilder, then set or add calls, then build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AutopilotEligibleSourceAccounts(
  @JsonProperty(value = "eligibleExternalSourceAccounts") @JsonSetter(nulls = Nulls.AS_EMPTY) val eligibleExternalSourceAccounts:
      List<AutopilotSourceAccount.AutopilotExternalSourceAccount> = ArrayList(),
  @JsonProperty(value = "eligibleInternalSourceAccounts") @JsonSetter(nulls = Nulls.AS_EMPTY) val eligibleInternalSourceAccounts:
      List<AutopilotSourceAccount.AutopilotInternalSourceAccount> = ArrayList(),
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var eligibleExternalSourceAccounts: MutableList<AutopilotSourceAccount.AutopilotExternalSourceAccount>? = ArrayList()
    private var eligibleInternalSourceAccounts: MutableList<AutopilotSourceAccount.AutopilotInternalSourceAccount>? = ArrayList()
    fun eligibleExternalSourceAccounts(eligibleExternalSourceAccounts: List<AutopilotSourceAccount.AutopilotExternalSourceAccount>?): Builder {
      // Keeps a mutable copy, so later add calls leave the caller's list untouched; passing null
      // clears the field, and build then rejects it.
      this.eligibleExternalSourceAccounts = eligibleExternalSourceAccounts?.toMutableList()
      return this
    }

    fun addEligibleExternalSourceAccounts(vararg eligibleExternalSourceAccounts:
        AutopilotSourceAccount.AutopilotExternalSourceAccount): Builder {
      // Because of the safe call, these values are dropped rather than appended if the list was
      // earlier set to null.
      this.eligibleExternalSourceAccounts?.addAll(eligibleExternalSourceAccounts.toList())
      return this
    }
    fun eligibleInternalSourceAccounts(eligibleInternalSourceAccounts: List<AutopilotSourceAccount.AutopilotInternalSourceAccount>?): Builder {
      this.eligibleInternalSourceAccounts = eligibleInternalSourceAccounts?.toMutableList()
      return this
    }

    fun addEligibleInternalSourceAccounts(vararg eligibleInternalSourceAccounts:
        AutopilotSourceAccount.AutopilotInternalSourceAccount): Builder {
      this.eligibleInternalSourceAccounts?.addAll(eligibleInternalSourceAccounts.toList())
      return this
    }
    private fun validate() {
      // require throws IllegalArgumentException with this message, for example after with(null)
      // left both lists null and neither was set again.
      require(this.eligibleExternalSourceAccounts != null) {
          "AutopilotEligibleSourceAccounts: Required property eligibleExternalSourceAccounts is null"
      }
      require(this.eligibleInternalSourceAccounts != null) {
          "AutopilotEligibleSourceAccounts: Required property eligibleInternalSourceAccounts is null"
      }
    }

    fun build(): AutopilotEligibleSourceAccounts {
      validate()
      // The non-null assertions cannot fail here because validate has already checked both lists.
      return AutopilotEligibleSourceAccounts(
    	eligibleExternalSourceAccounts!!,
    	eligibleInternalSourceAccounts!!
      )
    }

    fun buildForTesting(): AutopilotEligibleSourceAccounts {
      validate()
      return AutopilotEligibleSourceAccounts(
    	eligibleExternalSourceAccounts!!,
    	eligibleInternalSourceAccounts!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AutopilotEligibleSourceAccounts?): Builder {
      val builder = Builder()
      builder.eligibleExternalSourceAccounts(that?.eligibleExternalSourceAccounts)
      builder.eligibleInternalSourceAccounts(that?.eligibleInternalSourceAccounts)
      return builder
    }
  }
}
