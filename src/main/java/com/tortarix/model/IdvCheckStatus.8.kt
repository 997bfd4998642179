package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property picks the subclass. A missing or unlisted type falls back to
 * DefaultEmptyIdvCheckStatus, so new server states still deserialize. visible = true leaves "type"
 * readable during binding.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class)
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
  JsonSubTypes.Type(value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class, name = "default-empty"))
sealed class IdvCheckStatus(
  open val id: String,
  open val documents: List<IdvCheckDocument>,
  open val titleText: String,
  open val subtitleText: String,
  open val shouldPoll: Boolean,
  open val documentsToUpload: List<IdvCheckDocumentType>) {

  // An explicit JSON null for either list becomes an empty list, and an absent list gets the empty
  // default. The other properties have no default and must be present.
  @JsonClassDescription("")
  data class StalledIdvCheckStatus(
    @JsonProperty("id") override val id: String,
    @JsonProperty("documents") @JsonSetter(nulls = Nulls.AS_EMPTY) override val documents: List<IdvCheckDocument> = mutableListOf(),
    @JsonProperty("titleText") override val titleText: String,
    @JsonProperty("subtitleText") override val subtitleText: String,
    @JsonProperty("shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty("documentsToUpload") @JsonSetter(nulls = Nulls.AS_EMPTY) override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf()
  ) : IdvCheckStatus(id = id, documents = documents, titleText = titleText, subtitleText = subtitleText, shouldPoll = shouldPoll, documentsToUpload = documentsToUpload) {
    /**
     * The builder holds its own mutable copies of the lists, so editing it never alters this
     * instance.
     */
    fun copyToBuilder(): Builder = StalledIdvCheckStatus.with(this)

    class Builder : IdvCheckStatus.Builder<Builder, StalledIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.id = id
        return this
      }
      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        // The list is copied so that later add calls can append to it without touching the
        // caller's list, which may be read-only.
        this.documents = documents?.toMutableList()
        return this
      }
      // This appends only after documents(...) has set a list. On a fresh builder the list is
      // null, so the items are dropped.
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

      // Checks run in declaration order, so only the first null property is named in the
      // exception.
      private fun validate() {
        id ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property id is null")
        documents ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property documents is null")
        titleText ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property titleText is null")
        subtitleText ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property subtitleText is null")
        shouldPoll ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property shouldPoll is null")
        documentsToUpload ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property documentsToUpload is null")
      }

      override fun build(): StalledIdvCheckStatus {
        validate()
        // The !! assertions cannot fail here because validate() has already rejected every null.
        return StalledIdvCheckStatus(id = id!!, documents = documents!!, titleText = titleText!!, subtitleText = subtitleText!!, shouldPoll = shouldPoll!!, documentsToUpload = documentsToUpload!!)
      }
      override fun buildForTesting(): StalledIdvCheckStatus {
        validate()
        return StalledIdvCheckStatus(id = id!!, documents = documents!!, titleText = titleText!!, subtitleText = subtitleText!!, shouldPoll = shouldPoll!!, documentsToUpload = documentsToUpload!!)
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = Builder()
      /**
       * Passing null yields a builder with every field null, so build() then throws for id.
       */
      @JvmStatic fun with(that: StalledIdvCheckStatus?): Builder = Builder().id(that?.id).documents(that?.documents).titleText(that?.titleText).subtitleText(that?.subtitleText).shouldPoll(that?.shouldPoll).documentsToUpload(that?.documentsToUpload)
    }
  }
}
