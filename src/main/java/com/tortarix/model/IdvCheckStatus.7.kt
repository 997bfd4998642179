package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name must match the exact "type" value sent in JSON. The fallback class is registered under
 * "default-empty".
 */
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
/**
 * The "type" property picks the subclass; visible = true also leaves it in the data passed to that
 * subclass. A missing or unrecognised type falls back to DefaultEmptyIdvCheckStatus instead of
 * failing.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class
)
@JsonClassDescription("")
sealed class IdvCheckStatus(
        open val id: String,
        open val documents: List<IdvCheckDocument>,
        open val titleText: String,
        open val subtitleText: String,
        open val shouldPoll: Boolean,
        open val documentsToUpload: List<IdvCheckDocumentType>)
{
    @JsonClassDescription("")
    data class ProcessingIdvCheckStatus(
            @param:JsonProperty(value = "id")
            override val id: String,
            @param:JsonProperty(value = "documents")
            @param:JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documents: List<IdvCheckDocument> = ArrayList(),
            @param:JsonProperty(value = "titleText")
            override val titleText: String,
            @param:JsonProperty(value = "subtitleText")
            override val subtitleText: String,
            @param:JsonProperty(value = "shouldPoll")
            override val shouldPoll: Boolean,
            @param:JsonProperty(value = "documentsToUpload")
            @param:JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documentsToUpload: List<IdvCheckDocumentType> = ArrayList())
        : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload)
    {
        class Builder : IdvCheckStatus.Builder<ProcessingIdvCheckStatus.Builder, ProcessingIdvCheckStatus>()
        {
            override fun id(id: String?): ProcessingIdvCheckStatus.Builder
            {
                this.id = id
                return this
            }

            override fun documents(documents: List<IdvCheckDocument>?): ProcessingIdvCheckStatus.Builder
            {
                // The list is copied into a new mutable list, so later addDocuments calls change
                // only the builder's copy and not the caller's list.
                this.documents = documents?.toMutableList()
                return this
            }

            // Appends only when a documents list has already been set
            override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
                this.documents?.addAll(documents.toList())
                return this
            }

            override fun titleText(titleText: String?): ProcessingIdvCheckStatus.Builder
            {
                this.titleText = titleText
                return this
            }

            override fun subtitleText(subtitleText: String?): ProcessingIdvCheckStatus.Builder
            {
                this.subtitleText = subtitleText
                return this
            }

            override fun shouldPoll(shouldPoll: Boolean?): ProcessingIdvCheckStatus.Builder
            {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): ProcessingIdvCheckStatus.Builder
            {
                // This is copied for the same reason, so addDocumentsToUpload never changes the
                // list passed in.
                this.documentsToUpload = documentsToUpload?.toMutableList()
                return this
            }

            // Appends only when a documentsToUpload list has already been set
            override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            /**
             * Every property is required. The lists may be empty but not null. The first null
             * property found throws IllegalArgumentException with its name.
             */
            private fun validate() {
                require(id != null) { "ProcessingIdvCheckStatus: Required property id is null" }
                require(documents != null) { "ProcessingIdvCheckStatus: Required property documents is null" }
                require(titleText != null) { "ProcessingIdvCheckStatus: Required property titleText is null" }
                require(subtitleText != null) { "ProcessingIdvCheckStatus: Required property subtitleText is null" }
                require(shouldPoll != null) { "ProcessingIdvCheckStatus: Required property shouldPoll is null" }
                require(documentsToUpload != null) { "ProcessingIdvCheckStatus: Required property documentsToUpload is null" }
            }

            override fun build(): ProcessingIdvCheckStatus
            {
                validate()
                // validate() has already rejected every null, so none of these !! assertions can
                // throw.
                return ProcessingIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
            }

            /**
             * This runs the same checks as build(), so a test object cannot skip required
             * properties.
             */
            override fun buildForTesting(): ProcessingIdvCheckStatus
            {
                validate()
                return ProcessingIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
            }
        }

        /**
         * The new builder holds copies of this instance's lists, so editing it leaves this
         * instance unchanged.
         */
        fun copyToBuilder(): Builder
        {
            return ProcessingIdvCheckStatus.with(this)
        }

        companion object
        {
            @JvmStatic
            fun with(): ProcessingIdvCheckStatus.Builder
            {
                return ProcessingIdvCheckStatus.Builder()
            }

            // Passing null gives a builder with every property unset, the same as with(); build()
            // then fails validation.
            @JvmStatic
            fun with(that: ProcessingIdvCheckStatus?): ProcessingIdvCheckStatus.Builder
            {
                val builder = Builder()
                builder
                        .id(that?.id)
                        .documents(that?.documents)
                        .titleText(that?.titleText)
                        .subtitleText(that?.subtitleText)
                        .shouldPoll(that?.shouldPoll)
                        .documentsToUpload(that?.documentsToUpload)
                return builder
            }
        }
    }
}
