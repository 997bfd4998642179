/*
 * Carries a list of TlhInformation entries for Jackson, together with a Builder used to make or
 * change instances. Builders come from with(), or from with(that) and copyToBuilder, which copy an
 * existing list into a new mutable one. Add calls append to that copy, and build validates it and
 * wraps it in a fresh instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountsTlhInformation(@JsonProperty("tlhInformationList") @JsonSetter(nulls = Nulls.AS_EMPTY)
val tlhInformationList: List<TlhInformation> = listOf()) {


    fun copyToBuilder() = AccountsTlhInformation.with(this)

    class Builder {
        private var tlhInformationList: MutableList<TlhInformation>? = mutableListOf()

        fun tlhInformationList(tlhInformationList: List<TlhInformation>?) = apply {
                this.tlhInformationList = tlhInformationList?.toMutableList()
        }

        // Example: with().addTlhInformationList(a, b) leaves the list holding [a, b]. After
        // tlhInformationList(null), the same call adds nothing.
        fun addTlhInformationList(vararg tlhInformationList: TlhInformation) = apply {
            this.tlhInformationList?.addAll(tlhInformationList.toList())
        }

        private fun validate() {
            require(this.tlhInformationList != null) {"AccountsTlhInformation: Required property tlhInformationList is null"}
        }

        fun build(): AccountsTlhInformation {
            validate()
            return AccountsTlhInformation(
                    tlhInformationList = this@Builder.tlhInformationList!!
            )
        }

        // Runs the same require check and construction as build, so it gives the same result.
        fun buildForTesting(): AccountsTlhInformation {
            validate()
            return AccountsTlhInformation(
                    tlhInformationList = this@Builder.tlhInformationList!!
            )
        }
    }

    companion object {
        @JvmStatic
         fun with() =  AccountsTlhInformation.Builder()

        @JvmStatic
         fun with(that: AccountsTlhInformation?) =  AccountsTlhInformation.with().apply {
            tlhInformationList(that?.tlhInformationList)
        }
    }
}
