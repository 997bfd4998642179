/*
 * Names a single funding account by id, mapped to the JSON key accountId through the annotated
 * constructor. The nested Builder holds the id as nullable until build or buildForTesting, both of
 * which throw IllegalArgumentException if it was never set or was set to null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CrossAccountTransferFundingSource(
    @param:JsonProperty("accountId")
    val accountId: String
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {

        private var accountId: String? = null

        fun accountId(accountId: String?) = apply {
            this.accountId = accountId
        }

        private fun validate() {
            accountId ?: throw IllegalArgumentException("CrossAccountTransferFundingSource: Required property accountId is null")
        }

        fun build(): CrossAccountTransferFundingSource {
            validate()
            return CrossAccountTransferFundingSource(
                accountId = accountId!!
            )
        }

        fun buildForTesting(): CrossAccountTransferFundingSource {
            validate()
            return CrossAccountTransferFundingSource(
                accountId = accountId!!
            )
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null, or a source whose id is later cleared with accountId(null), leaves the
         * builder unable to build.
         */
        @JvmStatic
        fun with(that: CrossAccountTransferFundingSource?): Builder = Builder()
            .accountId(that?.accountId)

    }

}
