/*
 * Holds an acknowledgment group that Jackson reads from and writes to JSON: a satisfied flag, the
 * group item, and two lists. Jackson turns a JSON null for either list into an empty list. The
 * nested Builder collects fields one at a time. validate then checks that every field is non-null,
 * and build hands the fields to the constructor. with(that) and copyToBuilder start a builder from
 * an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.util.ArrayList

@JsonClassDescription("")
data class AccountRequestAcknowledgmentGroup2(
    @JsonProperty("satisfied") val satisfied: Boolean,
    @JsonProperty("group") val group: AccountRequestAcknowledgment,
    @JsonProperty("acknowledgments") @JsonSetter(nulls = Nulls.AS_EMPTY) val acknowledgments: List<AccountRequestAcknowledgment> = ArrayList(),
    @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: List<CopyItem> = ArrayList(),
) {
  fun copyToBuilder() = AccountRequestAcknowledgmentGroup2.with(this)

  class Builder {
    private var satisfied: Boolean? = null

    private var group: AccountRequestAcknowledgment? = null

    // Starts as an empty list so addAcknowledgments works on a fresh builder. Setting it to null
    // makes later add calls do nothing and makes build throw.
    private var acknowledgments: MutableList<AccountRequestAcknowledgment>? = ArrayList()

    private var copyItems: MutableList<CopyItem>? = ArrayList()

    fun satisfied(satisfied: Boolean?): Builder = apply {
      this.satisfied = satisfied
    }

    fun group(group: AccountRequestAcknowledgment?): Builder = apply {
      this.group = group
    }

    fun acknowledgments(acknowledgments: List<AccountRequestAcknowledgment>?): Builder = apply {
      // Copies the list, so later adds on the builder never change the caller's list or a source
      // instance.
      this.acknowledgments = acknowledgments?.toMutableList()
    }

    fun addAcknowledgments(vararg acknowledgments: AccountRequestAcknowledgment): Builder = apply {
      this.acknowledgments?.addAll(listOf(*acknowledgments))
    }

    fun copyItems(copyItems: List<CopyItem>?): Builder = apply {
      this.copyItems = copyItems?.toMutableList()
    }

    fun addCopyItems(vararg copyItems: CopyItem): Builder = apply {
      this.copyItems?.addAll(listOf(*copyItems))
    }

    // Throws IllegalArgumentException naming the first null field, checking fields in declaration
    // order.
    private fun validate(): Unit {
        require(this.satisfied != null) {
            "AccountRequestAcknowledgmentGroup2: Required property satisfied is null"
        }
        require(this.group != null) {
            "AccountRequestAcknowledgmentGroup2: Required property group is null"
        }
        require(this.acknowledgments != null) {
            "AccountRequestAcknowledgmentGroup2: Required property acknowledgments is null"
        }
        require(this.copyItems != null) {
            "AccountRequestAcknowledgmentGroup2: Required property copyItems is null"
        }
    }

    fun build(): AccountRequestAcknowledgmentGroup2 {
      validate()
      return AccountRequestAcknowledgmentGroup2(
          satisfied = this.satisfied!!,
          group = this.group!!,
          acknowledgments = this.acknowledgments!!,
          copyItems = this.copyItems!!
      )
    }

    // Runs the same checks and gives the same result as build.
    fun buildForTesting(): AccountRequestAcknowledgmentGroup2 {
      validate()
      return AccountRequestAcknowledgmentGroup2(
          satisfied = this.satisfied!!,
          group = this.group!!,
          acknowledgments = this.acknowledgments!!,
          copyItems = this.copyItems!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountRequestAcknowledgmentGroup2?): Builder {
        return Builder()
    .    satisfied(that?.satisfied)
    .    group(that?.group)
    .    acknowledgments(that?.acknowledgments)
    .    copyItems(that?.copyItems)
    }
  }
}
