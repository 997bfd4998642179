/*
 * Holds one task on a pending account, serialised with Jackson under the property names given, and
 * offers a builder for assembling it step by step. Type, state, headline and description are
 * required. The identity-documents, wire-deposit and microdeposit task details and the debit
 * account status are optional and default to null. The Builder keeps every field nullable so
 * callers can set them in any order, and build checks the required ones before constructing the
 * data class. copyToBuilder and with(that) seed a builder from an existing task to make edited
 * copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PendingAccountTask(
    @JsonProperty("type")
    val type: PendingAccountTaskType,

    @JsonProperty("state")
    val state: PendingAccountTaskState,

    @JsonProperty("headline")
    val headline: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("identityDocumentsTask")
    val identityDocumentsTask: PendingAccountTaskIdentityDocuments? = null,

    @JsonProperty("wireDepositTask")
    val wireDepositTask: PendingAccountTaskWireDeposit? = null,

    @JsonProperty("microdepositTask")
    val microdepositTask: PendingAccountTaskMicrodepositVerification? = null,

    @JsonProperty("debitAccountStatus")
    val debitAccountStatus: DebitAccountStatus? = null
) {
    /**
     * Each setter returns this same builder for chaining, and passing null clears a value set
     * earlier.
     */
    class Builder {
        private var type: PendingAccountTaskType? = null
        private var state: PendingAccountTaskState? = null
        private var headline: String? = null
        private var description: String? = null
        private var identityDocumentsTask: PendingAccountTaskIdentityDocuments? = null
        private var wireDepositTask: PendingAccountTaskWireDeposit? = null
        private var microdepositTask: PendingAccountTaskMicrodepositVerification? = null
        private var debitAccountStatus: DebitAccountStatus? = null

        fun type(type: PendingAccountTaskType?): Builder {
            this.type = type
            return this
        }

        fun state(state: PendingAccountTaskState?): Builder {
            this.state = state
            return this
        }

        fun headline(headline: String?): Builder {
            this.headline = headline
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun identityDocumentsTask(identityDocumentsTask: PendingAccountTaskIdentityDocuments?): Builder {
            this.identityDocumentsTask = identityDocumentsTask
            return this
        }

        fun wireDepositTask(wireDepositTask: PendingAccountTaskWireDeposit?): Builder {
            this.wireDepositTask = wireDepositTask
            return this
        }

        fun microdepositTask(microdepositTask: PendingAccountTaskMicrodepositVerification?): Builder {
            this.microdepositTask = microdepositTask
            return this
        }

        fun debitAccountStatus(debitAccountStatus: DebitAccountStatus?): Builder {
            this.debitAccountStatus = debitAccountStatus
            return this
        }

        /**
         * Uses require, so a missing required field throws IllegalArgumentException naming that
         * field. The checks run in declaration order, so only the first missing field is reported.
         */
        private fun validate() {
            require(type != null) { "PendingAccountTask: Required property type is null" }
            require(state != null) { "PendingAccountTask: Required property state is null" }
            require(headline != null) { "PendingAccountTask: Required property headline is null" }
            require(description != null) { "PendingAccountTask: Required property description is null" }
        }

        fun build(): PendingAccountTask {
            validate()
            // These !! assertions cannot fail, because validate has already rejected nulls for
            // these four fields.
            return PendingAccountTask(type!!,
                    state!!,
                    headline!!,
                    description!!,
                    identityDocumentsTask,
                    wireDepositTask,
                    microdepositTask,
                    debitAccountStatus)
        }

        /**
         * Runs the same validation and construction as build, so it rejects exactly the same
         * incomplete builders.
         */
        fun buildForTesting(): PendingAccountTask {
            validate()
            return PendingAccountTask(type!!,
                    state!!,
                    headline!!,
                    description!!,
                    identityDocumentsTask,
                    wireDepositTask,
                    microdepositTask,
                    debitAccountStatus)
        }
    }

    /**
     * Setting a field on the returned builder changes only that value in the new task. The
     * original keeps its values because its properties are read-only.
     */
    fun copyToBuilder(): Builder {
        return Builder().type(type).state(state).headline(headline).description(description)
                .identityDocumentsTask(identityDocumentsTask).wireDepositTask(wireDepositTask)
                .microdepositTask(microdepositTask).debitAccountStatus(debitAccountStatus)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: PendingAccountTask?): Builder {
            return Builder()
                    .type(that?.type)
                    .state(that?.state)
                    .headline(that?.headline)
                    .description(that?.description)
                    .identityDocumentsTask(that?.identityDocumentsTask)
                    .wireDepositTask(that?.wireDepositTask)
                    .microdepositTask(that?.microdepositTask)
                    .debitAccountStatus(that?.debitAccountStatus)
        }
    }
}
