package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name must match the JSON "type" value exactly. Renaming one breaks reading of payloads that
 * use the old name.
 */
@JsonClassDescription("")
@JsonSubTypes(
    value =
        [
            JsonSubTypes.Type(name = "ProcessingIdvCheckStatus",
                value = IdvCheckStatus.ProcessingIdvCheckStatus::class),
            JsonSubTypes.Type(name = "NotStartedIdvCheckStatus",
                value = IdvCheckStatus.NotStartedIdvCheckStatus::class),
            JsonSubTypes.Type(name = "ErrorIdvCheckStatus",
                value = IdvCheckStatus.ErrorIdvCheckStatus::class),
            JsonSubTypes.Type(name = "SuccessfulIdvCheckStatus",
                value = IdvCheckStatus.SuccessfulIdvCheckStatus::class),
            JsonSubTypes.Type(name = "StalledIdvCheckStatus",
                value = IdvCheckStatus.StalledIdvCheckStatus::class),
            JsonSubTypes.Type(name = "FailedIdvCheckStatus",
                value = IdvCheckStatus.FailedIdvCheckStatus::class),
            JsonSubTypes.Type(name = "IncorrectDocumentIdvCheckStatus",
                value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class),
            JsonSubTypes.Type(name = "TransferPendingReviewIdvCheckStatus",
                value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class),
            JsonSubTypes.Type(name = "IncompleteDocumentsIdvCheckStatus",
                value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class),
            JsonSubTypes.Type(name = "UnsupportedDocumentTypeIdvCheckStatus",
                value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class),
            JsonSubTypes.Type(name = "default-empty",
                value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class)])
/**
 * Dispatch reads the "type" property, and visible = true also hands that property to the chosen
 * subtype. A missing or unrecognized type falls back to DefaultEmptyIdvCheckStatus instead of
 * failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true)
/**
 * A JSON null for either list becomes an empty list, so both lists are never null after
 * deserialization.
 */
sealed class IdvCheckStatus(
    @JsonProperty("id") open val id: String,
    @JsonProperty("documents")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val documents: List<IdvCheckDocument> = mutableListOf(),
    @JsonProperty("titleText") open val titleText: String,
    @JsonProperty("subtitleText") open val subtitleText: String,
    @JsonProperty("shouldPoll") open val shouldPoll: Boolean,
    @JsonProperty("documentsToUpload")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf()
) {
  @JsonClassDescription("")
  data class UnsupportedDocumentTypeIdvCheckStatus(
      @JsonProperty("id") override val id: String,
      @JsonProperty("documents")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val documents: List<IdvCheckDocument> = mutableListOf(),
      @JsonProperty("titleText") override val titleText: String,
      @JsonProperty("subtitleText") override val subtitleText: String,
      @JsonProperty("shouldPoll") override val shouldPoll: Boolean,
      @JsonProperty("documentsToUpload")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf()
  ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {

    class Builder :
        IdvCheckStatus.Builder<
            UnsupportedDocumentTypeIdvCheckStatus.Builder, UnsupportedDocumentTypeIdvCheckStatus>() {

      /**
       * Sets the value for [IdvCheckStatus.id]
       * @param id
       * @return this builder
       */
      override fun id(id: String?): Builder {
        this.id = id
        return this
      }

      /**
       * sets a collection for [IdvCheckStatus.documents]
       * @param documents
       * @return this builder
       */
      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        // toMutableList makes a new list, so later addDocuments calls never change the caller's
        // list. Passing null clears the field, and build then rejects it.
        this.documents = documents?.toMutableList()
        return this
      }

      /**
       * adds one or more instances of [IdvCheckDocument] to [IdvCheckStatus.documents]
       * @param documents
       * @return this builder
       */
      override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
        // The list is created on first use, so adding works without an earlier documents call.
        // Adding appends to any list already set.
        val collection =
            this.documents ?: mutableListOf<IdvCheckDocument>().also { this.documents = it }
        collection.addAll(documents.toList())
        return this
      }

      /**
       * Sets the value for [IdvCheckStatus.titleText]
       * @param titleText
       * @return this builder
       */
      override fun titleText(titleText: String?): Builder {
        this.titleText = titleText
        return this
      }

      /**
       * Sets the value for [IdvCheckStatus.subtitleText]
       * @param subtitleText
       * @return this builder
       */
      override fun subtitleText(subtitleText: String?): Builder {
        this.subtitleText = subtitleText
        return this
      }

      /**
       * Sets the value for [IdvCheckStatus.shouldPoll]
       * @param shouldPoll
       * @return this builder
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      /**
       * sets a collection for [IdvCheckStatus.documentsToUpload]
       * @param documentsToUpload
       * @return this builder
       */
      override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
        this.documentsToUpload = documentsToUpload?.toMutableList()
        return this
      }

      /**
       * adds one or more instances of [IdvCheckDocumentType] to [IdvCheckStatus.documentsToUpload]
       * @param documentsToUpload
       * @return this builder
       */
      override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
        // Like addDocuments, this creates the list on first use and appends to any list already
        // set.
        val collection =
            this.documentsToUpload
                ?: mutableListOf<IdvCheckDocumentType>().also { this.documentsToUpload = it }
        collection.addAll(documentsToUpload.toList())
        return this
      }

      /**
       * Only null fails. Empty lists and empty strings pass. Checks run in declaration order, so
       * the IllegalArgumentException names the first missing property.
       */
      private fun validate() {
        require(this@Builder.id != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property id is null"
        }
        require(this@Builder.documents != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property documents is null"
        }
        require(this@Builder.titleText != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property titleText is null"
        }
        require(this@Builder.subtitleText != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property subtitleText is null"
        }
        require(this@Builder.shouldPoll != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property shouldPoll is null"
        }
        require(this@Builder.documentsToUpload != null) {
          "UnsupportedDocumentTypeIdvCheckStatus: Required property documentsToUpload is null"
        }
      }

      override fun build(): UnsupportedDocumentTypeIdvCheckStatus {
        validate()
        // These non-null assertions cannot throw, because validate has already rejected every
        // null.
        val id = this@Builder.id!!
        val documents = this@Builder.documents!!
        val titleText = this@Builder.titleText!!
        val subtitleText = this@Builder.subtitleText!!
        val shouldPoll = this@Builder.shouldPoll!!
        val documentsToUpload = this@Builder.documentsToUpload!!
        return UnsupportedDocumentTypeIdvCheckStatus(
            id = id,
            documents = documents,
            titleText = titleText,
            subtitleText = subtitleText,
            shouldPoll = shouldPoll,
            documentsToUpload = documentsToUpload)
      }

      /**
       * This runs the same checks and builds the same object as build.
       */
      override fun buildForTesting(): UnsupportedDocumentTypeIdvCheckStatus {
        validate()
        val id = this@Builder.id!!
        val documents = this@Builder.documents!!
        val titleText = this@Builder.titleText!!
        val subtitleText = this@Builder.subtitleText!!
        val shouldPoll = this@Builder.shouldPoll!!
        val documentsToUpload = this@Builder.documentsToUpload!!
        return UnsupportedDocumentTypeIdvCheckStatus(
            id = id,
            documents = documents,
            titleText = titleText,
            subtitleText = subtitleText,
            shouldPoll = shouldPoll,
            documentsToUpload = documentsToUpload)
      }
    }

    /**
     * The lists are copied into the builder, so editing the builder leaves this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // Passing null gives a builder with every field unset. Calling build on it fails at the id
      // check.
      @JvmStatic
      fun with(that: UnsupportedDocumentTypeIdvCheckStatus?): Builder =
          Builder()
              .id(that?.id)
              .documents(that?.documents)
              .titleText(that?.titleText)
              .subtitleText(that?.subtitleText)
              .shouldPoll(that?.shouldPoll)
              .documentsToUpload(that?.documentsToUpload)
    }
  }
}
