package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
@JsonSubTypes(value = [
  JsonSubTypes.Type(ProcessingIdvCheckStatus::class, name = "ProcessingIdvCheckStatus"),
  JsonSubTypes.Type(NotStartedIdvCheckStatus::class, name = "NotStartedIdvCheckStatus"),
  JsonSubTypes.Type(ErrorIdvCheckStatus::class, name = "ErrorIdvCheckStatus"),
  JsonSubTypes.Type(SuccessfulIdvCheckStatus::class, name = "SuccessfulIdvCheckStatus"),
  JsonSubTypes.Type(StalledIdvCheckStatus::class, name = "StalledIdvCheckStatus"),
  JsonSubTypes.Type(FailedIdvCheckStatus::class, name = "FailedIdvCheckStatus"),
  JsonSubTypes.Type(IncorrectDocumentIdvCheckStatus::class, name = "IncorrectDocumentIdvCheckStatus"),
  JsonSubTypes.Type(TransferPendingReviewIdvCheckStatus::class, name = "TransferPendingReviewIdvCheckStatus"),
  JsonSubTypes.Type(IncompleteDocumentsIdvCheckStatus::class, name = "IncompleteDocumentsIdvCheckStatus"),
  JsonSubTypes.Type(UnsupportedDocumentTypeIdvCheckStatus::class, name = "UnsupportedDocumentTypeIdvCheckStatus"),
  JsonSubTypes.Type(DefaultEmptyIdvCheckStatus::class, name = "default-empty"),
])
/**
 * A missing or unrecognised "type" value deserializes as DefaultEmptyIdvCheckStatus rather than
 * failing, so newer status types still parse.
 */
@JsonTypeInfo(defaultImpl = DefaultEmptyIdvCheckStatus::class, visible = true,
    property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
sealed class IdvCheckStatus(@JsonProperty("id") open val id: String,
    @JsonProperty("documents") @JsonSetter(nulls = Nulls.AS_EMPTY) open val documents: List<IdvCheckDocument> = mutableListOf(),
    @JsonProperty("titleText") open val titleText: String,
    @JsonProperty("subtitleText") open val subtitleText: String,
    @JsonProperty("shouldPoll") open val shouldPoll: Boolean,
    @JsonProperty("documentsToUpload") @JsonSetter(nulls = Nulls.AS_EMPTY) open val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf()) {

    // Each known status gets its own overload; visitDefault receives the default-empty status and
    // anything unmatched.
    interface IdvCheckStatusVisitor<T> {
        fun visit(subclassInstance: ProcessingIdvCheckStatus): T
        fun visit(subclassInstance: NotStartedIdvCheckStatus): T
        fun visit(subclassInstance: ErrorIdvCheckStatus): T
        fun visit(subclassInstance: SuccessfulIdvCheckStatus): T
        fun visit(subclassInstance: StalledIdvCheckStatus): T
        fun visit(subclassInstance: FailedIdvCheckStatus): T
        fun visit(subclassInstance: IncorrectDocumentIdvCheckStatus): T
        fun visit(subclassInstance: TransferPendingReviewIdvCheckStatus): T
        fun visit(subclassInstance: IncompleteDocumentsIdvCheckStatus): T
        fun visit(subclassInstance: UnsupportedDocumentTypeIdvCheckStatus): T
        fun visitDefault(instance: IdvCheckStatus): T
    }

    fun <T> visit(visitor: IdvCheckStatusVisitor<T>): T {
        // DefaultEmptyIdvCheckStatus is open and checked first, so it and any subclass of it
        // always go to visitDefault, before the typed overloads are tried.
        if (this is DefaultEmptyIdvCheckStatus) {
            return visitor.visitDefault(this)
        }
        if (this is ProcessingIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is NotStartedIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is ErrorIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is SuccessfulIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is StalledIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is FailedIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is IncorrectDocumentIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is TransferPendingReviewIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is IncompleteDocumentsIdvCheckStatus) {
            return visitor.visit(this)
        }
        if (this is UnsupportedDocumentTypeIdvCheckStatus) {
            return visitor.visit(this)
        }
        // Any subclass not matched above falls back to visitDefault instead of throwing.
        return visitor.visitDefault(this)
    }

    abstract class Builder<T : Builder<T, V>, V : IdvCheckStatus> {
        protected var id: String? = null
        /**
         * Starts as an empty list so addDocuments works without calling documents() first. After
         * documents(null), addDocuments does nothing because of the safe call, and validate then
         * throws.
         */
        protected var documents: MutableList<IdvCheckDocument>? = mutableListOf()
        protected var titleText: String? = null
        protected var subtitleText: String? = null
        protected var shouldPoll: Boolean? = null
        protected var documentsToUpload: MutableList<IdvCheckDocumentType>? = mutableListOf()

        /**
         * The unchecked cast to T lets chained calls keep the concrete builder type. It holds only
         * while T is the builder's own class.
         */
        open fun id(id: String?) = apply { this.id = id } as T
        /**
         * toMutableList copies the input, so later adds never change the caller's list.
         */
        open fun documents(documents: List<IdvCheckDocument>?) = apply { this.documents = documents?.toMutableList() } as T
        open fun addDocuments(vararg documents: IdvCheckDocument) = apply { this.documents?.addAll(documents.toList()) } as T
        open fun titleText(titleText: String?) = apply { this.titleText = titleText } as T
        open fun subtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText } as T
        open fun shouldPoll(shouldPoll: Boolean?) = apply { this.shouldPoll = shouldPoll } as T
        open fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?) = apply { this.documentsToUpload = documentsToUpload?.toMutableList() } as T
        open fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType) = apply { this.documentsToUpload?.addAll(documentsToUpload.toList()) } as T

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    open class DefaultEmptyIdvCheckStatus(@JsonProperty("id") override val id: String,
        @JsonProperty("documents") @JsonSetter(nulls = Nulls.AS_EMPTY) override val documents: List<IdvCheckDocument> = mutableListOf(),
        @JsonProperty("titleText") override val titleText: String,
        @JsonProperty("subtitleText") override val subtitleText: String,
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean,
        @JsonProperty("documentsToUpload") @JsonSetter(nulls = Nulls.AS_EMPTY) override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf()) :
            IdvCheckStatus(id = id,
                    documents = documents,
                    titleText = titleText,
                    subtitleText = subtitleText,
                    shouldPoll = shouldPoll,
                    documentsToUpload = documentsToUpload) {
        /**
         * V is IdvCheckStatus, but build narrows the return type to DefaultEmptyIdvCheckStatus.
         */
        class Builder() : IdvCheckStatus.Builder<Builder, IdvCheckStatus>() {
            /**
             * Checks fields in declaration order and throws on the first null, so only one missing
             * property is reported per call. The two lists are null only if they were set to null
             * explicitly.
             */
            private fun validate() {
                            id ?: throw IllegalArgumentException("IdvCheckStatus: Required property id is null")
            documents ?: throw IllegalArgumentException("IdvCheckStatus: Required property documents is null")
            titleText ?: throw IllegalArgumentException("IdvCheckStatus: Required property titleText is null")
            subtitleText ?: throw IllegalArgumentException("IdvCheckStatus: Required property subtitleText is null")
            shouldPoll ?: throw IllegalArgumentException("IdvCheckStatus: Required property shouldPoll is null")
            documentsToUpload ?: throw IllegalArgumentException("IdvCheckStatus: Required property documentsToUpload is null")
                }
                override fun build(): DefaultEmptyIdvCheckStatus {
                    validate()
                    return DefaultEmptyIdvCheckStatus(
                            id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!,
                    )
                }
                /**
                 * Runs the same validation and construction as build.
                 */
                override fun buildForTesting(): DefaultEmptyIdvCheckStatus {
                    validate()
                    return DefaultEmptyIdvCheckStatus(
                            id = id!!,
                    documents = documents!!,
                    titleText = titleText!!,
                    subtitleText = subtitleText!!,
                    shouldPoll = shouldPoll!!,
                    documentsToUpload = documentsToUpload!!,
                    )
                }
            }

        /**
         * Each list passes through toMutableList, so the builder edits its own copies and this
         * instance's lists stay unchanged. Building straight away gives an instance with equal
         * field values.
         */
        fun copyToBuilder() = Builder().id(id).documents(documents).titleText(titleText).subtitleText(subtitleText).shouldPoll(shouldPoll).documentsToUpload(documentsToUpload)
    }

}
