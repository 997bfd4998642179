/*
 * Holds ACH relationship entries plus a required count, read from JSON by Jackson or assembled
 * through the nested Builder. Builder setters fill nullable fields, and build runs validate to
 * reject any null. copyToBuilder seeds a Builder from an instance, so a copy can be edited and
 * rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/** Model class for the TransferableBanks type */
@JsonClassDescription("")
data class TransferableBanks(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("achRelationshipsInfo")
    val achRelationshipsInfo: List<AchRelationshipInfo> = mutableListOf(),
    @JsonProperty("aliveAccountsNum")
    val aliveAccountsNum: Int,
) {
    class Builder {
        private var achRelationshipsInfo: MutableList<AchRelationshipInfo>? = mutableListOf()
        private var aliveAccountsNum: Int? = null

        /**
         * Stores a copy, so later edits to the caller's list don't reach the builder. Passing null
         * clears the list; after that the add method adds nothing and build fails.
         */
        fun achRelationshipsInfo(achRelationshipsInfo: List<AchRelationshipInfo>?) =
            apply { this.achRelationshipsInfo = achRelationshipsInfo?.toMutableList() }
        fun addAchRelationshipsInfo(vararg achRelationshipsInfo: AchRelationshipInfo) =
            apply { this.achRelationshipsInfo?.addAll(achRelationshipsInfo.toList()) }
        fun aliveAccountsNum(aliveAccountsNum: Int?) = apply { this.aliveAccountsNum = aliveAccountsNum }
        private fun validate() {
            requireNotNull(achRelationshipsInfo) { "TransferableBanks: Required property achRelationshipsInfo is null" }
            requireNotNull(aliveAccountsNum) { "TransferableBanks: Required property aliveAccountsNum is null" }
        }
        fun build(): TransferableBanks {
            validate()
            return TransferableBanks(
                checkNotNull(achRelationshipsInfo),
                checkNotNull(aliveAccountsNum),
            )
        }
        fun buildForTesting(): TransferableBanks { return build() }
    }
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
        @JvmStatic fun with() = Builder()
        // with(null) sets both fields to null, so build throws until both are set again.
        @JvmStatic fun with(that: TransferableBanks?) = Builder()
            .achRelationshipsInfo(that?.achRelationshipsInfo)
            .aliveAccountsNum(that?.aliveAccountsNum)
    }
}
