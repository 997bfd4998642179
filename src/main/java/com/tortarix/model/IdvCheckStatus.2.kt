package com.tortarix.model

/**
 * The "type" property picks the subclass by these names. An unknown or missing name falls back to
 * DefaultEmptyIdvCheckStatus through defaultImpl below, so a new status name from the server does
 * not fail deserialization.
 */
@com.fasterxml.jackson.annotation.JsonSubTypes(
  value =
    [
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.ProcessingIdvCheckStatus::class,
        name = "ProcessingIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.NotStartedIdvCheckStatus::class,
        name = "NotStartedIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.ErrorIdvCheckStatus::class,
        name = "ErrorIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.SuccessfulIdvCheckStatus::class,
        name = "SuccessfulIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.StalledIdvCheckStatus::class,
        name = "StalledIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.FailedIdvCheckStatus::class,
        name = "FailedIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.IncorrectDocumentIdvCheckStatus::class,
        name = "IncorrectDocumentIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.TransferPendingReviewIdvCheckStatus::class,
        name = "TransferPendingReviewIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.IncompleteDocumentsIdvCheckStatus::class,
        name = "IncompleteDocumentsIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus::class,
        name = "UnsupportedDocumentTypeIdvCheckStatus"
      ),
      com.fasterxml.jackson.annotation.JsonSubTypes.Type(
        value = com.tortarix.model.IdvCheckStatus.DefaultEmptyIdvCheckStatus::class,
        name = "default-empty"
      )
    ]
)
/**
 * With visible set to true, the "type" value is also passed to the chosen subclass's deserializer
 * instead of being consumed by type resolution.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription("")
@com.fasterxml.jackson.annotation.JsonTypeInfo(
  use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME,
  include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = com.tortarix.model.IdvCheckStatus.DefaultEmptyIdvCheckStatus::class
)
sealed class IdvCheckStatus constructor(
  open val id: String,
  open val documents: List<IdvCheckDocument>,
  open val titleText: String,
  open val subtitleText: String,
  open val shouldPoll: Boolean,
  open val documentsToUpload: List<IdvCheckDocumentType>
) {
  // There is one visit per concrete subtype. visitDefault receives any instance that has no
  // dedicated overload, such as the default-empty fallback.
  interface IdvCheckStatusVisitor<T> {
    fun visit(subclassInstance: IdvCheckStatus.ProcessingIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.NotStartedIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.ErrorIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.SuccessfulIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.StalledIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.FailedIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.IncorrectDocumentIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.TransferPendingReviewIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.IncompleteDocumentsIdvCheckStatus): T

    fun visit(subclassInstance: IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus): T

    fun visitDefault(instance: IdvCheckStatus): T
  }

  // Every visit returns the default supplier's result. Subclasses override only the cases they
  // handle, and all other statuses share one fallback.
  abstract
      class DefaultIdvCheckStatusVisitor<T>: com.tortarix.model.IdvCheckStatus.IdvCheckStatusVisitor<T> {
    private val defaultSupplier: java.util.function.Supplier<T>

    /**
     * The same value is returned on every call; it is not copied per visit.
     */
    constructor(defaultValue: T)
     {
      this.defaultSupplier = java.util.function.Supplier
            {
        defaultValue
            }
    }

    constructor(defaultSupplier: java.util.function.Supplier<T>)
     {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit reflectively creates and throws a new exception. The class needs an
     * accessible no-argument constructor. Reflection failures are rethrown wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>)
     {
      this.defaultSupplier = java.util.function.Supplier
            {
        try {
            throw defaultError.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
            }
    }

    override fun visit(subclassInstance: IdvCheckStatus.ProcessingIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.NotStartedIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.ErrorIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.SuccessfulIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.StalledIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.FailedIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.IncorrectDocumentIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.TransferPendingReviewIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.IncompleteDocumentsIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visit(subclassInstance: IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus): T
         = this.defaultSupplier.get()

    override fun visitDefault(instance: IdvCheckStatus): T = this.defaultSupplier.get()
  }

  // A JSON null for documents or documentsToUpload becomes an empty list, and an absent one takes
  // the empty-list default. The other properties have no default.
  @com.fasterxml.jackson.annotation.JsonClassDescription("")
  data class ErrorIdvCheckStatus  constructor(
    @com.fasterxml.jackson.annotation.JsonProperty("id")
    override val id: String,
    @com.fasterxml.jackson.annotation.JsonProperty("documents")
    @com.fasterxml.jackson.annotation.JsonSetter(nulls =
            com.fasterxml.jackson.annotation.Nulls.AS_EMPTY)
    override val documents: List<IdvCheckDocument> = kotlin.collections.ArrayList(),
    @com.fasterxml.jackson.annotation.JsonProperty("titleText")
    override val titleText: String,
    @com.fasterxml.jackson.annotation.JsonProperty("subtitleText")
    override val subtitleText: String,
    @com.fasterxml.jackson.annotation.JsonProperty("shouldPoll")
    override val shouldPoll: Boolean,
    @com.fasterxml.jackson.annotation.JsonProperty("documentsToUpload")
    @com.fasterxml.jackson.annotation.JsonSetter(nulls =
            com.fasterxml.jackson.annotation.Nulls.AS_EMPTY)
    override val documentsToUpload: List<IdvCheckDocumentType> = kotlin.collections.ArrayList()
  ) : IdvCheckStatus( id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {
    /**
     * This returns a builder prefilled from this instance. Building from it yields an equal but
     * separate object.
     */
    fun copyToBuilder()   = with(this)

    class Builder  : com.tortarix.model.IdvCheckStatus.Builder<ErrorIdvCheckStatus.Builder, ErrorIdvCheckStatus>()
         {
      override
            fun id(id: String?): ErrorIdvCheckStatus.Builder  {
        this.id = id
        return this
      }

      override
            fun documents(documents: List<IdvCheckDocument>?): ErrorIdvCheckStatus.Builder  {
        // The list is copied, so later addDocuments calls never change the caller's list.
        this.documents =
                if (documents == null)
                null
                else
                java.util.ArrayList(documents)
        return this
      }

      override
            fun  addDocuments(vararg documents: IdvCheckDocument):
                    ErrorIdvCheckStatus.Builder  {
        // If documents was never set, or was set to null, the added items are dropped. Call
        // documents() first to start a list.
        this.documents?.addAll(documents.toList())
        return this
      }

      override fun titleText(titleText: String?): ErrorIdvCheckStatus.Builder
           {
        this.titleText = titleText
        return this
      }

      override
            fun subtitleText(subtitleText: String?): ErrorIdvCheckStatus.Builder  {
        this.subtitleText = subtitleText
        return this
      }

      override fun shouldPoll(shouldPoll: Boolean?): ErrorIdvCheckStatus.Builder
           {
        this.shouldPoll = shouldPoll
        return this
      }

      override
            fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType?>?):
                    ErrorIdvCheckStatus.Builder  {
        // The list is copied as given. validate checks only that the list itself is non-null.
        this.documentsToUpload =
                if (documentsToUpload == null)
                null
                else
                java.util.ArrayList(documentsToUpload)
        return this
      }

      override
            fun  addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType):
                    ErrorIdvCheckStatus.Builder  {
        this.documentsToUpload?.addAll(documentsToUpload.toList())
        return this
      }

      private
            // Every property is required, including both lists. A fresh builder holds nulls, so
            // the data class's empty-list defaults do not apply here. The properties are checked
            // in declaration order, and the first null one is reported.
            fun validate()  {
        if (id == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property id is null")
        if (documents == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property documents is null")
        if (titleText == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property titleText is null")
        if (subtitleText == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property subtitleText is null")
        if (shouldPoll == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property shouldPoll is null")
        if (documentsToUpload == null)
            throw IllegalArgumentException("ErrorIdvCheckStatus: Required property documentsToUpload is null")
      }

      override fun build(): ErrorIdvCheckStatus  {
        validate()
        // validate has already rejected nulls, so these !! assertions cannot throw.
        return ErrorIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
      }

      override
            // This runs the same checks as build, so it rejects the same incomplete builders.
            fun buildForTesting(): ErrorIdvCheckStatus
           {
        validate()
        return ErrorIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
      }
    }

    companion
     object {
      @JvmStatic
      fun with(): ErrorIdvCheckStatus.Builder  {
        return Builder()
      }

      @JvmStatic
      fun with(that: ErrorIdvCheckStatus?): ErrorIdvCheckStatus.Builder
           {
        val builder = with()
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
