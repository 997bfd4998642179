/*
 * Groups sub-conditions into two lists, "all" and "any". Jackson turns a JSON null for either list
 * into an empty list, and an omitted key gets the default empty list. The Builder starts with both
 * lists empty. all() and any() replace a list with a mutable copy of the one given. addAll and
 * addAny append to the current list. copyToBuilder and with(that) go through all() and any(), so
 * the builder edits copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferIntentTriggerConditions(@JsonProperty(value="all") @JsonSetter(nulls = Nulls.AS_EMPTY) val all: MutableList<TransferIntentTriggerSubCondition> = mutableListOf(),@JsonProperty(value="any") @JsonSetter(nulls = Nulls.AS_EMPTY) val any: MutableList<TransferIntentTriggerSubCondition> = mutableListOf()) {

  class Builder {
    private var all: MutableList<TransferIntentTriggerSubCondition>? = ArrayList<TransferIntentTriggerSubCondition>()
    private var any: MutableList<TransferIntentTriggerSubCondition>? = ArrayList<TransferIntentTriggerSubCondition>()

    fun all(all: List<TransferIntentTriggerSubCondition>?): Builder {
      // Passing null sets the list to null, so build() throws afterward.
      this.all = all?.toMutableList()
      return this
    }

    /**
     * Appends to the current list: all(listOf(a)) then addAll(b, c) gives [a, b, c]. After
     * all(null) the ?. skips the append.
     */
    fun addAll(vararg all: TransferIntentTriggerSubCondition): Builder {
      this.all?.addAll(all.toList())
      return this
    }

    fun any(any: List<TransferIntentTriggerSubCondition>?): Builder {
      this.any = any?.toMutableList()
      return this
    }

    fun addAny(vararg any: TransferIntentTriggerSubCondition): Builder {
      this.any?.addAll(any.toList())
      return this
    }

    fun build(): TransferIntentTriggerConditions {
      validate()
      // The new object takes the builder's list references, not copies.
      return TransferIntentTriggerConditions(
          all = this.all!!,
          any = this.any!!
      )
    }

    private fun validate() {
      require(this.all != null) { "TransferIntentTriggerConditions: Required property all is null" }
      require(this.any != null) { "TransferIntentTriggerConditions: Required property any is null" }
    }

    fun buildForTesting(): TransferIntentTriggerConditions {
      validate()
      return TransferIntentTriggerConditions(
          all = this.all!!,
          any = this.any!!
      )
    }
  }

  fun copyToBuilder(): Builder {
    return Builder()
        .all(all)
        .any(any)
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: TransferIntentTriggerConditions?): Builder {
      // Unlike with(), with(null) leaves both lists null, so build() fails unless all() and any()
      // are called again.
      val builder = Builder()
      builder
          .all(that?.all)
          .any(that?.any)
      return builder
    }

  }
}
