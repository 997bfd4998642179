package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

// Subtypes are resolved from the "type" property; unknown types fall back to DefaultEmptyIdvCheckStatus.
@JsonClassDescription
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
 * visible = true leaves "type" in the data handed to the chosen subtype's deserializer. A payload
 * with no "type" at all also resolves to DefaultEmptyIdvCheckStatus.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class,
)
/**
 * The list properties use Nulls.AS_EMPTY, so a JSON null for documents or documentsToUpload
 * deserializes as an empty list, not null.
 */
sealed class IdvCheckStatus(
  @get:JsonProperty("id")
  open val id: String,
  @get:JsonProperty("documents")
  @get:JsonSetter(nulls = Nulls.AS_EMPTY)
  open val documents: List<IdvCheckDocument> = ArrayList(),
  @get:JsonProperty("titleText")
  open val titleText: String,
  @get:JsonProperty("subtitleText")
  open val subtitleText: String,
  @get:JsonProperty("shouldPoll")
  open val shouldPoll: Boolean,
  @get:JsonProperty("documentsToUpload")
  @get:JsonSetter(nulls = Nulls.AS_EMPTY)
  open val documentsToUpload: List<IdvCheckDocumentType> = ArrayList(),
) {
  // As a data class, equality and hashCode come from the six constructor fields.
  @JsonClassDescription
  data class IncompleteDocumentsIdvCheckStatus(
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
    override val documentsToUpload: List<IdvCheckDocumentType> = ArrayList(),
  ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {
    /**
     * The builder gets its own copies of both lists, so edits through it never change this
     * instance.
     */
    fun copyToBuilder() = with(this)

    companion object {
      // Every field starts null. Call documents(...) and documentsToUpload(...) before the
      // matching add* methods, or the additions are dropped.
      @JvmStatic
      fun with() = IncompleteDocumentsIdvCheckStatus.Builder()

      // A null argument yields an all-null builder, and build() on it fails at the id check.
      @JvmStatic
      fun with(that: IncompleteDocumentsIdvCheckStatus?) = IncompleteDocumentsIdvCheckStatus.Builder()
          .id(that?.id)
          .documents(that?.documents)
          .titleText(that?.titleText)
          .subtitleText(that?.subtitleText)
          .shouldPoll(that?.shouldPoll)
          .documentsToUpload(that?.documentsToUpload)
    }

    class Builder : IdvCheckStatus.Builder<Builder,
        IncompleteDocumentsIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.id = id
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        // Copying lets later addDocuments calls append without touching the caller's list. Passing
        // null clears the field.
        this.documents = documents?.toMutableList()
        return this
      }

      override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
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
        this.documentsToUpload?.addAll(documentsToUpload.toList())
        return this
      }

      /**
       * Throws IllegalArgumentException naming the first null property, checked in declaration
       * order. Empty lists pass.
       */
      private fun validate() {
        requireNotNull(id) { "IncompleteDocumentsIdvCheckStatus: Required property id is null" }
        requireNotNull(documents) { "IncompleteDocumentsIdvCheckStatus: Required property documents is null" }
        requireNotNull(titleText) { "IncompleteDocumentsIdvCheckStatus: Required property titleText is null" }
        requireNotNull(subtitleText) { "IncompleteDocumentsIdvCheckStatus: Required property subtitleText is null" }
        requireNotNull(shouldPoll) { "IncompleteDocumentsIdvCheckStatus: Required property shouldPoll is null" }
        requireNotNull(documentsToUpload) { "IncompleteDocumentsIdvCheckStatus: Required property documentsToUpload is null" }
      }

      /**
       * validate() runs first, so a missing field fails with a named message instead of a bare
       * NullPointerException from !!.
       */
      override fun build(): IncompleteDocumentsIdvCheckStatus {
        validate()
        return IncompleteDocumentsIdvCheckStatus(
          id = id!!,
          documents = documents!!,
          titleText = titleText!!,
          subtitleText = subtitleText!!,
          shouldPoll = shouldPoll!!,
          documentsToUpload = documentsToUpload!!
        )
      }

      /**
       * Applies the same checks and produces the same object as build().
       */
      override fun buildForTesting(): IncompleteDocumentsIdvCheckStatus {
        validate()
        return IncompleteDocumentsIdvCheckStatus(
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
