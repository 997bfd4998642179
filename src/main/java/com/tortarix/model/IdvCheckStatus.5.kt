package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * The "type" property picks the subclass; a missing or unlisted name falls back to
 * DefaultEmptyIdvCheckStatus instead of failing. Because visible is true, "type" is also passed on
 * to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = Id.NAME, include = As.PROPERTY, property = "type", visible = true, defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class)
@JsonSubTypes(Type(name = "ProcessingIdvCheckStatus", value = IdvCheckStatus.ProcessingIdvCheckStatus::class), Type(
    name = "NotStartedIdvCheckStatus", value = IdvCheckStatus.NotStartedIdvCheckStatus::class), Type(name = "ErrorIdvCheckStatus",
  value = IdvCheckStatus.ErrorIdvCheckStatus::class), Type(name = "SuccessfulIdvCheckStatus", value = IdvCheckStatus.SuccessfulIdvCheckStatus::class),
  Type(name = "StalledIdvCheckStatus", value = IdvCheckStatus.StalledIdvCheckStatus::class), Type(name = "FailedIdvCheckStatus",
  value = IdvCheckStatus.FailedIdvCheckStatus::class), Type(name = "IncorrectDocumentIdvCheckStatus", value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class),
  Type(name = "TransferPendingReviewIdvCheckStatus", value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class), Type(
    name = "IncompleteDocumentsIdvCheckStatus", value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class),
  Type(name = "UnsupportedDocumentTypeIdvCheckStatus", value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class),
  Type(name = "default-empty", value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class))
sealed class IdvCheckStatus(
  open val id: String,
  open val documents: List<IdvCheckDocument>,
  open val titleText: String,
  open val subtitleText: String,
  open val shouldPoll: Boolean,
  open val documentsToUpload: List<IdvCheckDocumentType> = listOf()
) {
  // An explicit JSON null for documents or documentsToUpload becomes an empty list through
  // Nulls.AS_EMPTY; a missing field takes the constructor default.
  @JsonClassDescription("")
  data class IncorrectDocumentIdvCheckStatus(
    @JsonProperty("id") public override val id: String,
    @JsonProperty("documents") @JsonSetter(nulls = Nulls.AS_EMPTY) public override val documents: List<IdvCheckDocument> =
        mutableListOf(),
    @JsonProperty("titleText") public override val titleText: String,
    @JsonProperty("subtitleText") public override val subtitleText: String,
    @JsonProperty("shouldPoll") public override val shouldPoll: Boolean,
    @JsonProperty("documentsToUpload") @JsonSetter(nulls = Nulls.AS_EMPTY) public override val documentsToUpload:
        List<IdvCheckDocumentType> = mutableListOf()
  ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {

    fun copyToBuilder(): Builder = Companion.with(this)

    public class Builder : IdvCheckStatus.Builder<IncorrectDocumentIdvCheckStatus.Builder, IncorrectDocumentIdvCheckStatus>() {

      override fun id(id: String?): IncorrectDocumentIdvCheckStatus.Builder {
        this.id = id
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): IncorrectDocumentIdvCheckStatus.Builder {
        // The list is copied, so later addDocuments calls never change the caller's list; null
        // leaves the field unset.
        this.documents = documents?.toMutableList()
        return this
      }

      override fun addDocuments(vararg documents: IdvCheckDocument): IncorrectDocumentIdvCheckStatus.Builder {
        // This does nothing while documents is still null, so documents() must be called first.
        this.documents?.addAll(documents.toList())
        return this
      }

      override fun titleText(titleText: String?): IncorrectDocumentIdvCheckStatus.Builder {
        this.titleText = titleText
        return this
      }

      override fun subtitleText(subtitleText: String?): IncorrectDocumentIdvCheckStatus.Builder {
        this.subtitleText = subtitleText
        return this
      }

      override fun shouldPoll(shouldPoll: Boolean?): IncorrectDocumentIdvCheckStatus.Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): IncorrectDocumentIdvCheckStatus.Builder {
        this.documentsToUpload = documentsToUpload?.toMutableList()
        return this
      }

      override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): IncorrectDocumentIdvCheckStatus.Builder {
        // Like addDocuments, this does nothing until documentsToUpload() has set a list.
        this.documentsToUpload?.addAll(documentsToUpload.toList())
        return this
      }

      // All six fields are required here, including both lists, even though the constructor gives
      // them defaults. The first null one throws IllegalArgumentException naming it.
      private fun validate() {
        require(id != null) { "IncorrectDocumentIdvCheckStatus: Required property id is null" }
        require(documents != null) { "IncorrectDocumentIdvCheckStatus: Required property documents is null" }
        require(titleText != null) { "IncorrectDocumentIdvCheckStatus: Required property titleText is null" }
        require(subtitleText != null) { "IncorrectDocumentIdvCheckStatus: Required property subtitleText is null" }
        require(shouldPoll != null) { "IncorrectDocumentIdvCheckStatus: Required property shouldPoll is null" }
        require(documentsToUpload != null) {
        "IncorrectDocumentIdvCheckStatus: Required property documentsToUpload is null" }
      }

      // The !! operators cannot throw because validate() has already rejected every null.
      override fun build(): IncorrectDocumentIdvCheckStatus {
        validate()
        return IncorrectDocumentIdvCheckStatus(
            id!!,
            documents!!,
            titleText!!,
            subtitleText!!,
            shouldPoll!!,
            documentsToUpload!!
        )
      }

      // This runs the same checks as build(), so test objects also need every field set.
      override fun buildForTesting(): IncorrectDocumentIdvCheckStatus {
        validate()
        return IncorrectDocumentIdvCheckStatus(
            id!!,
            documents!!,
            titleText!!,
            subtitleText!!,
            shouldPoll!!,
            documentsToUpload!!
        )
      }
    }

    public companion object {
      @JvmStatic
      fun with(): IncorrectDocumentIdvCheckStatus.Builder = Builder()

      /**
       * with(null) returns a builder with every field null, so build() fails until each one is
       * set. The lists are copied, so editing the builder leaves that unchanged.
       */
      @JvmStatic
      fun with(that: IncorrectDocumentIdvCheckStatus?): IncorrectDocumentIdvCheckStatus.Builder = with()
          .id(that?.id)
          .documents(that?.documents)
          .titleText(that?.titleText)
          .subtitleText(that?.subtitleText)
          .shouldPoll(that?.shouldPoll)
          .documentsToUpload(that?.documentsToUpload)
    }
  }
}
