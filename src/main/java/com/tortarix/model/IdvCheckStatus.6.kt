package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

import java.util.ArrayList

/**
 * The "type" value in the JSON picks the subclass by the names below. A missing or unknown type
 * falls back to DefaultEmptyIdvCheckStatus through defaultImpl.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = IdvCheckStatus.ProcessingIdvCheckStatus::class, name = "ProcessingIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.NotStartedIdvCheckStatus::class, name = "NotStartedIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.ErrorIdvCheckStatus::class, name = "ErrorIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.SuccessfulIdvCheckStatus::class, name = "SuccessfulIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.StalledIdvCheckStatus::class, name = "StalledIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.FailedIdvCheckStatus::class, name = "FailedIdvCheckStatus"),
    JsonSubTypes.Type(value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class, name = "IncorrectDocumentIdvCheckStatus"),
    JsonSubTypes.Type(
        value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class,
        name = "TransferPendingReviewIdvCheckStatus"
    ),
    JsonSubTypes.Type(value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class, name = "IncompleteDocumentsIdvCheckStatus"),
    JsonSubTypes.Type(
        value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class,
        name = "UnsupportedDocumentTypeIdvCheckStatus"
    ),
    JsonSubTypes.Type(value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class, name = "default-empty")
)
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
    visible = true, defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class
)
sealed class IdvCheckStatus(
    open val id: String,
    open val documents: List<IdvCheckDocument>,
    open val titleText: String,
    open val subtitleText: String,
    open val shouldPoll: Boolean,
    open val documentsToUpload: List<IdvCheckDocumentType>
) {
    // If documents or documentsToUpload is absent from the JSON, it defaults to an empty list. If
    // it is an explicit null, Nulls.AS_EMPTY also turns it into an empty list.
    @JsonClassDescription("")
    data class NotStartedIdvCheckStatus(
        @JsonProperty("id")
        override val id: String,
        @JsonProperty("documents")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val documents: List<IdvCheckDocument> = ArrayList(),
        @JsonProperty("titleText")
        override val titleText: String,
        @JsonProperty("subtitleText")
        override val subtitleText: String,
        @JsonProperty("shouldPoll")
        override val shouldPoll: Boolean,
        @JsonProperty("documentsToUpload")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val documentsToUpload: List<IdvCheckDocumentType> = ArrayList()
    ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {

        companion object {

            @JvmStatic
            fun with() = NotStartedIdvCheckStatus.Builder()

            /**
             * Passing null gives a builder with every field null, so build() fails until each
             * field is set.
             */
            @JvmStatic
            fun with(that: NotStartedIdvCheckStatus?) = NotStartedIdvCheckStatus.Builder()
                .id(that?.id)
                .documents(that?.documents)
                .titleText(that?.titleText)
                .subtitleText(that?.subtitleText)
                .shouldPoll(that?.shouldPoll)
                .documentsToUpload(that?.documentsToUpload)
        }

        /**
         * The builder copies both lists, so adding to the builder never changes this instance.
         */
        fun copyToBuilder() = with(this)

        class Builder : IdvCheckStatus.Builder<Builder, NotStartedIdvCheckStatus>() {

            override fun id(id: String?): Builder {
                this.id = id
                return this
            }

            override fun documents(documents: List<IdvCheckDocument>?): Builder {
                // Copies the input into a new mutable list, so later addDocuments calls leave the
                // caller's list untouched.
                this.documents = documents?.toMutableList()
                return this
            }

            override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
                // Does nothing until documents(...) has set a list, because the call is skipped
                // while the list is null.
                this.documents?.addAll(documents.toList())
                return this
            }

            override fun titleText(titleText: String?): Builder {
                this.titleText = titleText
                return this
            }

            override fun subtitleText(subtitleText: String?): Builder {
                this.subtitleText = subtitleText
                return this
            }

            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
                this.documentsToUpload = documentsToUpload?.toMutableList()
                return this
            }

            override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                // Does nothing until documentsToUpload(...) has set a list, for the same reason as
                // addDocuments.
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            // Throws IllegalArgumentException naming the first required property that is still
            // null.
            private fun validate() {
                require(this.id != null) { "NotStartedIdvCheckStatus: Required property id is null" }
                require(this.documents != null) { "NotStartedIdvCheckStatus: Required property documents is null" }
                require(this.titleText != null) { "NotStartedIdvCheckStatus: Required property titleText is null" }
                require(this.subtitleText != null) { "NotStartedIdvCheckStatus: Required property subtitleText is null" }
                require(this.shouldPoll != null) { "NotStartedIdvCheckStatus: Required property shouldPoll is null" }
                require(this.documentsToUpload != null) { "NotStartedIdvCheckStatus: Required property documentsToUpload is null" }
            }

            override fun build(): NotStartedIdvCheckStatus {
                this.validate()
                // validate() has already rejected nulls, so none of the !! below can throw. The
                // built instance holds the builder's own lists, so adding to the builder after
                // build() also changes that instance.
                return NotStartedIdvCheckStatus(
                    id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!
                )
            }

            // Runs the same checks and returns the same result as build().
            override fun buildForTesting(): NotStartedIdvCheckStatus {
                this.validate()
                return NotStartedIdvCheckStatus(
                    id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!
                )
            }
        }
    }
}
