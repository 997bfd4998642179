/*
 * Wraps a single source account id as a JSON object with the key sourceAccountId, built either by
 * Jackson through the annotated constructor or by the nested Builder. The builder accepts null at
 * any time. Only build or buildForTesting reject a missing id, by throwing
 * IllegalArgumentException before the non-null constructor is reached.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CrossAccountTransferDepositMessageTriggerGroup(
    @param:JsonProperty("sourceAccountId")
    val sourceAccountId: String
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {

        private var sourceAccountId: String? = null

        fun sourceAccountId(sourceAccountId: String?) = apply {
            this.sourceAccountId = sourceAccountId
        }

        private fun validate() {
            sourceAccountId ?: throw IllegalArgumentException("CrossAccountTransferDepositMessageTriggerGroup: Required property sourceAccountId is null")
        }

        fun build(): CrossAccountTransferDepositMessageTriggerGroup {
            validate()
            return CrossAccountTransferDepositMessageTriggerGroup(
                sourceAccountId = sourceAccountId!!
            )
        }

        fun buildForTesting(): CrossAccountTransferDepositMessageTriggerGroup {
            validate()
            return CrossAccountTransferDepositMessageTriggerGroup(
                sourceAccountId = sourceAccountId!!
            )
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument gives an empty builder, so build() on it throws for sourceAccountId.
         */
        @JvmStatic
        fun with(that: CrossAccountTransferDepositMessageTriggerGroup?): Builder = Builder()
            .sourceAccountId(that?.sourceAccountId)

    }

}
