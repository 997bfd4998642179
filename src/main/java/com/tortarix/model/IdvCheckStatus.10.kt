package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
@JsonSubTypes(
        value = [
            JsonSubTypes.Type(name = "ProcessingIdvCheckStatus", value = IdvCheckStatus.ProcessingIdvCheckStatus::class),
            JsonSubTypes.Type(name = "NotStartedIdvCheckStatus", value = IdvCheckStatus.NotStartedIdvCheckStatus::class),
            JsonSubTypes.Type(name = "ErrorIdvCheckStatus", value = IdvCheckStatus.ErrorIdvCheckStatus::class),
            JsonSubTypes.Type(name = "SuccessfulIdvCheckStatus", value = IdvCheckStatus.SuccessfulIdvCheckStatus::class),
            JsonSubTypes.Type(name = "StalledIdvCheckStatus", value = IdvCheckStatus.StalledIdvCheckStatus::class),
            JsonSubTypes.Type(name = "FailedIdvCheckStatus", value = IdvCheckStatus.FailedIdvCheckStatus::class),
            JsonSubTypes.Type(name = "IncorrectDocumentIdvCheckStatus", value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class),
            JsonSubTypes.Type(name = "TransferPendingReviewIdvCheckStatus", value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class),
            JsonSubTypes.Type(name = "IncompleteDocumentsIdvCheckStatus", value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class),
            JsonSubTypes.Type(name = "UnsupportedDocumentTypeIdvCheckStatus", value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class),
            JsonSubTypes.Type(name = "default-empty", value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class)
        ]
)
/**
 * The "type" property picks the subclass and stays visible to the subclass. A missing or unlisted
 * type name falls back to DefaultEmptyIdvCheckStatus instead of failing.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class
)
/**
 * Every subtype must pass its own overridden values up here, so code holding only an
 * IdvCheckStatus sees the same fields.
 */
abstract class IdvCheckStatus(open val id: String, open val documents: List<IdvCheckDocument>, open val titleText: String, open val subtitleText: String, open val shouldPoll: Boolean, open val documentsToUpload: List<IdvCheckDocumentType>) {

    @JsonClassDescription(value = "")
    data class TransferPendingReviewIdvCheckStatus(
            @JsonProperty("id")
            override val id: String,
            @JsonProperty("documents")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documents: List<IdvCheckDocument> = mutableListOf(),
            @JsonProperty("titleText")
            override val titleText: String,
            @JsonProperty("subtitleText")
            override val subtitleText: String,
            @JsonProperty("shouldPoll")
            override val shouldPoll: Boolean,
            @JsonProperty("documentsToUpload")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf(),
            @JsonProperty("transferStatus")
            val transferStatus: PrivilegedTransferStatus? = null
    ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {

        /**
         * The nullable fields come from the shared base builder. Only build() or buildForTesting()
         * checks that they are all set.
         */
        class Builder : IdvCheckStatus.Builder<TransferPendingReviewIdvCheckStatus.Builder, TransferPendingReviewIdvCheckStatus>() {
            /**
             * This is the only optional field. validate() never checks it, so build() accepts null
             * here.
             */
            private var transferStatus: PrivilegedTransferStatus? = null

            fun transferStatus(transferStatus: PrivilegedTransferStatus?): Builder {
                this.transferStatus = transferStatus
                return this
            }

            public override fun id(id: String?): Builder {
                this.id = id
                return this
            }

            public override fun documents(documents: List<IdvCheckDocument>?): Builder {
                // Copies into a new mutable list, so later addDocuments calls never change the
                // caller's list.
                this.documents = documents?.toMutableList()
                return this
            }

            public override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
                // Appends only after documents() has set a non-null list. Before that, the safe
                // call makes this do nothing.
                this.documents?.addAll(documents.toList())
                return this
            }

            public override fun titleText(titleText: String?): Builder {
                this.titleText = titleText
                return this
            }

            public override fun subtitleText(subtitleText: String?): Builder {
                this.subtitleText = subtitleText
                return this
            }

            public override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            public override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
                this.documentsToUpload = documentsToUpload?.toMutableList()
                return this
            }

            public override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                // Like addDocuments, this does nothing until documentsToUpload() has set a list.
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            /**
             * Throws IllegalArgumentException naming the first unset required property, checked in
             * constructor order.
             */
            private fun validate() {
                require(this.id != null) { "TransferPendingReviewIdvCheckStatus: Required property id is null" }
                require(this.documents != null) { "TransferPendingReviewIdvCheckStatus: Required property documents is null" }
                require(this.titleText != null) { "TransferPendingReviewIdvCheckStatus: Required property titleText is null" }
                require(this.subtitleText != null) { "TransferPendingReviewIdvCheckStatus: Required property subtitleText is null" }
                require(this.shouldPoll != null) { "TransferPendingReviewIdvCheckStatus: Required property shouldPoll is null" }
                require(this.documentsToUpload != null) { "TransferPendingReviewIdvCheckStatus: Required property documentsToUpload is null" }
            }

            public override fun build(): TransferPendingReviewIdvCheckStatus {
                validate()
                // The !! operators here cannot throw, because validate() has just confirmed each
                // value is non-null.
                return TransferPendingReviewIdvCheckStatus(this.id!!, this.documents!!, this.titleText!!, this.subtitleText!!, this.shouldPoll!!, this.documentsToUpload!!, transferStatus)
            }

            /**
             * Applies the same checks and construction as build().
             */
            public override fun buildForTesting(): TransferPendingReviewIdvCheckStatus {
                validate()
                return TransferPendingReviewIdvCheckStatus(this.id!!, this.documents!!, this.titleText!!, this.subtitleText!!, this.shouldPoll!!, this.documentsToUpload!!, transferStatus)
            }
        }

        /**
         * The copy holds fresh lists, so adding to the builder leaves this instance unchanged.
         */
        fun copyToBuilder(): Builder {
            return TransferPendingReviewIdvCheckStatus.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: TransferPendingReviewIdvCheckStatus?): Builder {
                return with()
                        .transferStatus(that?.transferStatus)
                        .id(that?.id)
                        .documents(that?.documents)
                        .titleText(that?.titleText)
                        .subtitleText(that?.subtitleText)
                        .shouldPoll(that?.shouldPoll)
                        .documentsToUpload(that?.documentsToUpload)
            }
        }
    }
}
