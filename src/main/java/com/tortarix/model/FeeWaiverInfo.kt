/*
 * Represents fee waiver details as two lists of account discounts plus one global discount, mapped
 * to and from JSON through Jackson. A nested Builder stages these values in mutable form and turns
 * them into the immutable data class in build(), after checking that none is null. Existing
 * instances go back into a builder through copyToBuilder() or with(that), which hand their lists
 * to the list setters, where they are copied.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * When Jackson meets an explicit JSON null for either list, Nulls.AS_EMPTY makes it an empty list,
 * so the two list fields are never null after deserialization; globalAccountDiscounts has no
 * default.
 */
@JsonClassDescription("")
data class FeeWaiverInfo(

    @JsonProperty("freeAccountDiscounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val freeAccountDiscounts: List<AccountDiscount> = ArrayList(),

    @JsonProperty("additionalAccountDiscounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val additionalAccountDiscounts: List<AccountDiscount> = ArrayList(),

    @JsonProperty("globalAccountDiscounts")
    val globalAccountDiscounts: GlobalAccountDiscount
) {

    class Builder {
        /**
         * Both lists start empty rather than null, so a fresh builder passes the list checks in
         * validate() without any list setter being called.
         */
        private var freeAccountDiscounts: MutableList<AccountDiscount>? = ArrayList()
        private var additionalAccountDiscounts: MutableList<AccountDiscount>? = ArrayList()
        private var globalAccountDiscounts: GlobalAccountDiscount? = null

        /**
         * The list setters store a mutable copy made by toMutableList, so later add calls never
         * change the caller's list; passing null sets the field to null.
         */
        fun freeAccountDiscounts(freeAccountDiscounts: List<AccountDiscount>?) = apply { this.freeAccountDiscounts = freeAccountDiscounts?.toMutableList() }
        /**
         * Appends to the current list: after freeAccountDiscounts(listOf(c)), calling
         * addFreeAccountDiscounts(a, b) gives [c, a, b]. If the list was set to null, the safe
         * call skips the add and nothing is stored.
         */
        fun addFreeAccountDiscounts(vararg freeAccountDiscounts: AccountDiscount) = apply { this.freeAccountDiscounts?.addAll(freeAccountDiscounts.toList()) }
        fun additionalAccountDiscounts(additionalAccountDiscounts: List<AccountDiscount>?) = apply { this.additionalAccountDiscounts = additionalAccountDiscounts?.toMutableList() }
        fun addAdditionalAccountDiscounts(vararg additionalAccountDiscounts: AccountDiscount) = apply { this.additionalAccountDiscounts?.addAll(additionalAccountDiscounts.toList()) }
        fun globalAccountDiscounts(globalAccountDiscounts: GlobalAccountDiscount?) = apply { this.globalAccountDiscounts = globalAccountDiscounts }

        /**
         * A list counts as missing only when it was set to null on purpose; an empty list passes.
         */
        private fun validate() {
            require(freeAccountDiscounts != null) { "FeeWaiverInfo: Required property freeAccountDiscounts is null" }
            require(additionalAccountDiscounts != null) { "FeeWaiverInfo: Required property additionalAccountDiscounts is null" }
            require(globalAccountDiscounts != null) { "FeeWaiverInfo: Required property globalAccountDiscounts is null" }
        }

        /**
         * Passes the builder's own list objects to the constructor; validate() has already ruled
         * out null, so the !! checks cannot throw here.
         */
        fun build(): FeeWaiverInfo {
            validate()
            return FeeWaiverInfo(
                freeAccountDiscounts = freeAccountDiscounts!!,
                additionalAccountDiscounts = additionalAccountDiscounts!!,
                globalAccountDiscounts = globalAccountDiscounts!!)
        }

        /**
         * Runs the same validation and builds the same object as build().
         */
        fun buildForTesting(): FeeWaiverInfo {
            validate()
            return FeeWaiverInfo(
                freeAccountDiscounts = freeAccountDiscounts!!,
                additionalAccountDiscounts = additionalAccountDiscounts!!,
                globalAccountDiscounts = globalAccountDiscounts!!)
        }
    }

    /**
     * Copies of both lists go into the new builder, so adding discounts there leaves this
     * instance's lists unchanged.
     */
    fun copyToBuilder() = Builder().freeAccountDiscounts(freeAccountDiscounts)
        .additionalAccountDiscounts(additionalAccountDiscounts)
        .globalAccountDiscounts(globalAccountDiscounts)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument sets both lists to null and not to empty, so build() fails unless each
        // list is set again.
        @JvmStatic
        fun with(that: FeeWaiverInfo?) = Builder().freeAccountDiscounts(that?.freeAccountDiscounts)
            .additionalAccountDiscounts(that?.additionalAccountDiscounts)
            .globalAccountDiscounts(that?.globalAccountDiscounts)
    }
}
