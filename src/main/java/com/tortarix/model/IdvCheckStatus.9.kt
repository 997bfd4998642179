package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Deserialization picks the subclass from the "type" property. A missing or unlisted value falls
 * back to DefaultEmptyIdvCheckStatus instead of failing, and visible = true keeps "type" readable
 * by the chosen subclass.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class,
    visible = true,
)
@JsonSubTypes(
    JsonSubTypes.Type(value = IdvCheckStatus.ProcessingIdvCheckStatus::class, name = "ProcessingIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.NotStartedIdvCheckStatus::class, name = "NotStartedIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.ErrorIdvCheckStatus::class, name = "ErrorIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.SuccessfulIdvCheckStatus::class, name = "SuccessfulIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.StalledIdvCheckStatus::class, name = "StalledIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.FailedIdvCheckStatus::class, name = "FailedIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class, name = "IncorrectDocumentIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class, name = "TransferPendingReviewIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class, name = "IncompleteDocumentsIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class, name = "UnsupportedDocumentTypeIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class, name = "default-empty"),
)
@JsonClassDescription("")
sealed class IdvCheckStatus(
    open val id: String,
    open val documents: List<IdvCheckDocument>,
    open val titleText: String,
    open val subtitleText: String,
    open val shouldPoll: Boolean,
    open val documentsToUpload: List<IdvCheckDocumentType>,
) {
    @JsonClassDescription("")
    data class SuccessfulIdvCheckStatus(
        @JsonProperty(value = "id")
        override val id: String,
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty(value = "documents")
        override val documents: List<IdvCheckDocument> = mutableListOf(),
        @JsonProperty(value = "titleText")
        override val titleText: String,
        @JsonProperty(value = "subtitleText")
        override val subtitleText: String,
        @JsonProperty(value = "shouldPoll")
        override val shouldPoll: Boolean,
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty(value = "documentsToUpload")
        override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf(),
        @JsonProperty(value = "transferStatus")
        val transferStatus: PrivilegedTransferStatus? = null,
    ) : IdvCheckStatus(
        id = id,
        documents = documents,
        titleText = titleText,
        subtitleText = subtitleText,
        shouldPoll = shouldPoll,
        documentsToUpload = documentsToUpload,
    ) {
        class Builder : IdvCheckStatus.Builder<Builder, SuccessfulIdvCheckStatus>() {
            private var transferStatus: PrivilegedTransferStatus? = null

            override fun id(id: String?): Builder =
                apply {
                    this.id = id
                }

            override fun documents(documents: List<IdvCheckDocument>?): Builder =
                apply {
                    // Copies into a new mutable list, so later addDocuments calls never change the
                    // caller's list. A null argument clears the field, and build() then fails.
                    this.documents = documents?.toMutableList()
                }

            override fun addDocuments(vararg documents: IdvCheckDocument): Builder =
                apply {
                    // This adds nothing while documents is still null. Call documents(...) first,
                    // or these items are silently dropped.
                    this.documents?.addAll(documents.toList())
                }

            override fun titleText(titleText: String?): Builder =
                apply {
                    this.titleText = titleText
                }

            override fun subtitleText(subtitleText: String?): Builder =
                apply {
                    this.subtitleText = subtitleText
                }

            override fun shouldPoll(shouldPoll: Boolean?): Builder =
                apply {
                    this.shouldPoll = shouldPoll
                }

            override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder =
                apply {
                    this.documentsToUpload = documentsToUpload?.toMutableList()
                }

            override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder =
                apply {
                    // This is a no-op until documentsToUpload(...) has set a list, the same as
                    // addDocuments.
                    this.documentsToUpload?.addAll(documentsToUpload.toList())
                }

            /**
             * This is the only optional property. It is left out of validate(), so build() accepts
             * it as null.
             */
            fun transferStatus(transferStatus: PrivilegedTransferStatus?) =
                apply {
                    this.transferStatus = transferStatus
                }

            /**
             * Each check throws IllegalArgumentException naming the missing property. These checks
             * make the !! in build() unable to throw.
             */
            private fun validate() {
                require(id != null) { "SuccessfulIdvCheckStatus: Required property id is null" }
                require(documents != null) { "SuccessfulIdvCheckStatus: Required property documents is null" }
                require(titleText != null) { "SuccessfulIdvCheckStatus: Required property titleText is null" }
                require(subtitleText != null) { "SuccessfulIdvCheckStatus: Required property subtitleText is null" }
                require(shouldPoll != null) { "SuccessfulIdvCheckStatus: Required property shouldPoll is null" }
                require(documentsToUpload != null) { "SuccessfulIdvCheckStatus: Required property documentsToUpload is null" }
            }

            public override fun build(): SuccessfulIdvCheckStatus {
                validate()
                return SuccessfulIdvCheckStatus(
                    id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!,
                    transferStatus = transferStatus,
                )
            }

            /**
             * This currently runs the same checks and builds the same object as build().
             */
            public override fun buildForTesting(): SuccessfulIdvCheckStatus {
                validate()
                return SuccessfulIdvCheckStatus(
                    id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!,
                    transferStatus = transferStatus,
                )
            }
        }

        /**
         * Lists pass through the setters, so they are copied, and adds on the returned builder
         * leave this instance unchanged.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .transferStatus(transferStatus)
                .id(id)
                .documents(documents)
                .titleText(titleText)
                .subtitleText(subtitleText)
                .shouldPoll(shouldPoll)
                .documentsToUpload(documentsToUpload)
        }

        companion object {
            @JvmStatic
            @JvmName(name = "with")
            fun with() = Builder()

            @JvmStatic
            @JvmName(name = "with")
            fun with(that: SuccessfulIdvCheckStatus?) =
                Builder()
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
