package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/**
 * Reads the "type" property to pick the subtype. A missing or unrecognised name falls back to
 * DefaultEmptyIdvCheckStatus instead of failing, and visible keeps "type" readable during binding.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class,
    include = JsonTypeInfo.As.PROPERTY,
    visible = true
)
@JsonClassDescription(value = "")
@JsonSubTypes(JsonSubTypes.Type(value = IdvCheckStatus.ProcessingIdvCheckStatus::class, name = "ProcessingIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.NotStartedIdvCheckStatus::class, name = "NotStartedIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.ErrorIdvCheckStatus::class, name = "ErrorIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.SuccessfulIdvCheckStatus::class, name = "SuccessfulIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.StalledIdvCheckStatus::class, name = "StalledIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.FailedIdvCheckStatus::class, name = "FailedIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class, name = "IncorrectDocumentIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class, name = "TransferPendingReviewIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class, name = "IncompleteDocumentsIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class, name = "UnsupportedDocumentTypeIdvCheckStatus"), JsonSubTypes.Type(value = IdvCheckStatus.DefaultEmptyIdvCheckStatus::class, name = "default-empty"))
abstract class IdvCheckStatus private constructor(
  open val id: String,
  open val documents: List<IdvCheckDocument>,
  open val titleText: String,
  open val subtitleText: String,
  open val shouldPoll: Boolean,
  open val documentsToUpload: List<IdvCheckDocumentType>
) {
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

    /**
     * No overload names DefaultEmptyIdvCheckStatus, so it is handled only here.
     */
    fun visitDefault(instance: IdvCheckStatus): T
  }

  @JsonClassDescription(value = "")
  data class FailedIdvCheckStatus(
    @JsonProperty(value = "id")
    override val id: String,
    @JsonProperty(value = "documents")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val documents: List<IdvCheckDocument> = arrayListOf(),
    @JsonProperty(value = "titleText")
    override val titleText: String,
    @JsonProperty(value = "subtitleText")
    override val subtitleText: String,
    @JsonProperty(value = "shouldPoll")
    override val shouldPoll: Boolean,
    @JsonProperty(value = "documentsToUpload")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val documentsToUpload: List<IdvCheckDocumentType> = arrayListOf()
  ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FailedIdvCheckStatus?): Builder = with().id(that?.id).documents(that?.documents).titleText(that?.titleText).subtitleText(that?.subtitleText).shouldPoll(that?.shouldPoll).documentsToUpload(that?.documentsToUpload)
    }

    class Builder : IdvCheckStatus.Builder<Builder, FailedIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.setId(id)
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        // toMutableList makes a new list, so later addDocuments calls never change the caller's
        // list or a built instance.
        this.setDocuments(documents?.toMutableList())
        return this
      }

      override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
        // Items are added only when getDocuments() is non-null, so call documents() first or these
        // items are not kept.
        this.getDocuments()?.addAll(documents.toList())
        return this
      }

      override fun titleText(titleText: String?): Builder {
        this.setTitleText(titleText)
        return this
      }

      override fun subtitleText(subtitleText: String?): Builder {
        this.setSubtitleText(subtitleText)
        return this
      }

      /**
       * The nullable Boolean lets validate tell "never set" apart from false.
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.setShouldPoll(shouldPoll)
        return this
      }

      override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
        this.setDocumentsToUpload(documentsToUpload?.toMutableList())
        return this
      }

      override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
        // Same rule as addDocuments: nothing is added while getDocumentsToUpload() is null.
        this.getDocumentsToUpload()?.addAll(documentsToUpload.toList())
        return this
      }

      override fun build(): FailedIdvCheckStatus {
        // Runs before the !! calls so a missing field fails with a message naming it rather than a
        // bare NullPointerException.
        validate()
        return FailedIdvCheckStatus(this.getId()!!, this.getDocuments()!!, this.getTitleText()!!, this.getSubtitleText()!!, this.getShouldPoll()!!, this.getDocumentsToUpload()!!)
      }

      /**
       * Same checks and result as build().
       */
      override fun buildForTesting(): FailedIdvCheckStatus {
        validate()
        return FailedIdvCheckStatus(this.getId()!!, this.getDocuments()!!, this.getTitleText()!!, this.getSubtitleText()!!, this.getShouldPoll()!!, this.getDocumentsToUpload()!!)
      }

      private fun validate() {
        requireNotNull(this.getId()) {"FailedIdvCheckStatus: Required property id is null"}
        requireNotNull(this.getDocuments()) {"FailedIdvCheckStatus: Required property documents is null"}
        requireNotNull(this.getTitleText()) {"FailedIdvCheckStatus: Required property titleText is null"}
        requireNotNull(this.getSubtitleText()) {"FailedIdvCheckStatus: Required property subtitleText is null"}
        requireNotNull(this.getShouldPoll()) {"FailedIdvCheckStatus: Required property shouldPoll is null"}
        requireNotNull(this.getDocumentsToUpload()) {"FailedIdvCheckStatus: Required property documentsToUpload is null"}
      }
    }
  }
}
