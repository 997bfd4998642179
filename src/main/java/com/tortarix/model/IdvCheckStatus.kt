/*
 * Models an IdvCheck status as a sealed family of JSON-mapped types that all carry six values: an
 * id, the documents, a title and subtitle, a polling flag and the document types still to upload.
 * Jackson reads the "type" property to pick the concrete subtype, and uses
 * DefaultEmptyIdvCheckStatus when no listed name matches. Each subtype has a fluent Builder,
 * reached through its companion's with() or through copyToBuilder(), and that builder's build()
 * checks every required value before it calls the constructor. Callers branch on the subtype
 * through visit(), either with a full IdvCheckStatusVisitor or with DefaultIdvCheckStatusVisitor,
 * which returns a default for every case it does not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.util.ArrayList

/**
 * Registers the name Jackson expects in the "type" property for each subtype. Every name equals
 * the simple class name except the fallback, which is "default-empty". A subtype missing from this
 * list can only be reached through the fallback. A new subtype therefore needs an entry here, a
 * branch in visit and an overload in IdvCheckStatusVisitor.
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
 * Jackson reads the "type" property to choose the subtype, and visible = true also passes that
 * property on to the chosen class. When the property is absent or names no listed subtype,
 * defaultImpl routes the object to DefaultEmptyIdvCheckStatus. For example,
 * {"type":"StalledIdvCheckStatus",...} becomes a StalledIdvCheckStatus, while an object with no
 * type becomes a DefaultEmptyIdvCheckStatus.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription("")
@com.fasterxml.jackson.annotation.JsonTypeInfo(
  use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME,
  include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = com.tortarix.model.IdvCheckStatus.DefaultEmptyIdvCheckStatus::class
)
/**
 * Sealed root that holds the six shared properties. Each subclass redeclares them as overriding
 * constructor properties and passes the same values up, so reading through the base type or
 * through the subtype gives the same value.
 */
sealed class IdvCheckStatus constructor(
  open val id: String,
  open val documents: List<IdvCheckDocument>,
  open val titleText: String,
  open val subtitleText: String,
  open val shouldPoll: Boolean,
  open val documentsToUpload: List<IdvCheckDocumentType>
) {
    // Double-dispatch contract with one overload for each of the ten named subtypes, plus
    // visitDefault. visit smart-casts before it calls, so the static type decides which overload
    // runs. An implementation must therefore answer every overload.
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
         * Receives DefaultEmptyIdvCheckStatus, and any instance that visit cannot match to a named
         * subtype, typed only as the base class.
         */
        fun visitDefault(instance: IdvCheckStatus): T
    }

    // Dispatches on runtime type through a chain of is-checks. Each check smart-casts this, so the
    // matching overload is called, and the method returns whatever the visitor returns. The data
    // subclasses cannot overlap, so the order of the checks matters only for the open fallback
    // type.
    fun <T> visit(visitor: IdvCheckStatusVisitor<T>): T {
        // DefaultEmptyIdvCheckStatus is open, so this test also catches any subclass of it and
        // sends it to visitDefault rather than to a named overload.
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
        // Reached only by an instance that failed every check above; it is treated the same as the
        // fallback type.
        return visitor.visitDefault(this)
    }

    // Shared fluent builder. It uses the self type T so that chained calls keep the concrete
    // builder type, and V for the status it produces. All fields are nullable so that an unset
    // value can be detected. Each subclass's build() turns a remaining null into an
    // IllegalArgumentException.
    abstract class Builder<T : Builder<T, V>, V : IdvCheckStatus> {
        @JvmField
        protected var id: String? = null
        /**
         * Unlike the scalar fields, this starts as an empty list. A builder that never touches
         * documents therefore passes validation with an empty list. The same holds for
         * documentsToUpload below.
         */
        @JvmField
        protected var documents: MutableList<IdvCheckDocument>? = mutableListOf()
        @JvmField
        protected var titleText: String? = null
        @JvmField
        protected var subtitleText: String? = null
        /**
         * Nullable wrapper so that unset (null) differs from false. False is a complete value and
         * passes validation.
         */
        @JvmField
        protected var shouldPoll: Boolean? = null
        @JvmField
        protected var documentsToUpload: MutableList<IdvCheckDocumentType>? = mutableListOf()
        protected fun getId(): String? = id
        protected fun setId(id: String?) { this.id = id }
        protected fun getDocuments(): MutableList<IdvCheckDocument>? = documents
        protected fun setDocuments(documents: MutableList<IdvCheckDocument>?) { this.documents = documents }
        protected fun getTitleText(): String? = titleText
        protected fun setTitleText(titleText: String?) { this.titleText = titleText }
        protected fun getSubtitleText(): String? = subtitleText
        protected fun setSubtitleText(subtitleText: String?) { this.subtitleText = subtitleText }
        protected fun getShouldPoll(): Boolean? = shouldPoll
        protected fun setShouldPoll(shouldPoll: Boolean?) { this.shouldPoll = shouldPoll }
        protected fun getDocumentsToUpload(): MutableList<IdvCheckDocumentType>? = documentsToUpload
        protected fun setDocumentsToUpload(documentsToUpload: MutableList<IdvCheckDocumentType>?) { this.documentsToUpload = documentsToUpload }

        /**
         * Each setter changes this builder and casts it to T without a check. The cast holds only
         * while every subclass passes itself as T; otherwise the caller gets a ClassCastException
         * where the result is used. Every subclass builder except
         * DefaultEmptyIdvCheckStatus.Builder overrides these with typed versions.
         */
        open fun id(id: String?) = apply { this.id = id } as T
        /**
         * Stores a copy of the given list, so later changes to the caller's list do not reach the
         * builder. A null argument clears the field, and build will then fail.
         */
        open fun documents(documents: List<IdvCheckDocument>?) = apply { this.documents = documents?.toMutableList() } as T
        /**
         * Appends only when the field is non-null. After documents(null) this call does nothing,
         * and build still fails on documents.
         */
        open fun addDocuments(vararg documents: IdvCheckDocument) = apply { this.documents?.addAll(documents.toList()) } as T
        open fun titleText(titleText: String?) = apply { this.titleText = titleText } as T
        open fun subtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText } as T
        open fun shouldPoll(shouldPoll: Boolean?) = apply { this.shouldPoll = shouldPoll } as T
        open fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?) = apply { this.documentsToUpload = documentsToUpload?.toMutableList() } as T
        open fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType) = apply { this.documentsToUpload?.addAll(documentsToUpload.toList()) } as T

        /**
         * Each subclass builder checks the fields first and throws IllegalArgumentException naming
         * the first one that is null.
         */
        abstract fun build(): V
        /**
         * Every implementation shown runs the same checks and construction as build.
         */
        abstract fun buildForTesting(): V
    }

    // Fallback subtype, used for the "default-empty" name and for objects whose type Jackson
    // cannot match. It is an open class, not a data class. Equality and hashCode are therefore by
    // identity, there is no copy(), and two instances with equal fields are not equal.
    // Nulls.AS_EMPTY turns an explicit JSON null for either list into an empty list.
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
         * Declared with V = IdvCheckStatus. Code that holds it through the base builder type sees
         * build() return IdvCheckStatus, while direct callers get DefaultEmptyIdvCheckStatus
         * through the covariant override. It inherits the base setters, so their unchecked casts
         * resolve to this Builder.
         */
        class Builder() : IdvCheckStatus.Builder<Builder, IdvCheckStatus>() {
            /**
             * Uses the elvis-throw form. It stops at the first null field, checking id first and
             * then each field in declaration order, and throws IllegalArgumentException naming
             * that field.
             */
            private fun validate() {
                            id ?: throw IllegalArgumentException("IdvCheckStatus: Required property id is null")
            documents ?: throw IllegalArgumentException("IdvCheckStatus: Required property documents is null")
            titleText ?: throw IllegalArgumentException("IdvCheckStatus: Required property titleText is null")
            subtitleText ?: throw IllegalArgumentException("IdvCheckStatus: Required property subtitleText is null")
            shouldPoll ?: throw IllegalArgumentException("IdvCheckStatus: Required property shouldPoll is null")
            documentsToUpload ?: throw IllegalArgumentException("IdvCheckStatus: Required property documentsToUpload is null")
                }
                /**
                 * Once validate returns, the non-null assertions hold for a builder used from one
                 * thread. The lists are passed as they are, so the new status holds the builder's
                 * own list objects.
                 */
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
                 * Same validation and construction as build; there is no relaxed path here.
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
         * Rebuilds a builder from this instance. The setters copy documents and documentsToUpload,
         * so edits made on the builder leave this instance's lists unchanged. For example,
         * copyToBuilder().titleText("x").build() gives a new status that differs only in
         * titleText.
         */
        fun copyToBuilder() = Builder().id(id).documents(documents).titleText(titleText).subtitleText(subtitleText).shouldPoll(shouldPoll).documentsToUpload(documentsToUpload)
    }

  // Convenience visitor in which every method returns what defaultSupplier gives, so a subclass
  // overrides only the cases it needs. It is abstract with no abstract members, which means
  // callers must subclass it, for example as an anonymous object. Example: built with "none" and
  // overriding only visit(SuccessfulIdvCheckStatus) to return "ok", it gives "ok" for a successful
  // status and "none" for a stalled one.
  abstract
      class DefaultIdvCheckStatusVisitor<T>: com.tortarix.model.IdvCheckStatus.IdvCheckStatusVisitor<T> {
    /**
     * Called again on every unmatched visit, so a supplier can return a fresh value, or throw,
     * each time.
     */
    private val defaultSupplier: java.util.function.Supplier<T>

    /**
     * Wraps a fixed value. The same object is returned for every unmatched case, so a mutable
     * default is shared across all visits.
     */
    constructor(defaultValue: T)
     {
      this.defaultSupplier = java.util.function.Supplier {
        defaultValue
            }
    }

    /**
     * Uses the supplier as given; it is not called until a default case is visited.
     */
    constructor(defaultSupplier: java.util.function.Supplier<T>)
     {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Makes each unmatched case throw a new instance of the given exception class. The instance is
     * created through its no-argument constructor at visit time, not when the visitor is
     * constructed.
     */
    constructor(defaultError: Class<out RuntimeException>)
     {
      this.defaultSupplier = java.util.function.Supplier {
        try {
            // Class.newInstance needs an accessible no-argument constructor. If it cannot create
            // the object, the InstantiationException or IllegalAccessException is wrapped in a
            // RuntimeException, which is thrown instead of the requested type.
            throw defaultError.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
            }
    }

    /**
     * Every named overload below delegates to defaultSupplier, so a case that is not overridden
     * behaves exactly like visitDefault.
     */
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

    /**
     * Handles DefaultEmptyIdvCheckStatus and any other instance that visit routes to the default.
     */
    override fun visitDefault(instance: IdvCheckStatus): T = this.defaultSupplier.get()
  }

  // Data subtype for the "ErrorIdvCheckStatus" name, so equality, hashCode and copy() come from
  // its six constructor properties. Nulls.AS_EMPTY turns an explicit JSON null for either list
  // into an empty list. The empty-list defaults apply when Kotlin code leaves those arguments out.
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
     * Inside the class, a one-argument with(this) resolves to the companion's with rather than the
     * standard library's two-argument with. It returns a builder preloaded with this instance's
     * values and copies of its lists.
     */
    fun copyToBuilder()   = with(this)

    /**
     * Overrides every inherited setter with a version that returns ErrorIdvCheckStatus.Builder
     * directly, so chaining involves no unchecked cast.
     */
    class Builder  : com.tortarix.model.IdvCheckStatus.Builder<ErrorIdvCheckStatus.Builder, ErrorIdvCheckStatus>()
         {
      override
            fun id(id: String?): ErrorIdvCheckStatus.Builder  {
        this.id = id
        return this
      }

      override
            // Copies into a new java.util.ArrayList that the builder then owns; a null argument
            // clears the field.
            fun documents(documents: List<IdvCheckDocument>?): ErrorIdvCheckStatus.Builder  {
        this.documents =
                if (documents == null)
                null
                else
                java.util.ArrayList(documents)
        return this
      }

      override
            // Does nothing if documents was set to null, which leaves build to fail on that field.
            fun  addDocuments(vararg documents: IdvCheckDocument):
                    ErrorIdvCheckStatus.Builder  {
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
            fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?):
                    ErrorIdvCheckStatus.Builder  {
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
            // Checks the fields in declaration order and throws for the first null one. The lists
            // are non-null unless a setter was called with null, which is what with(null) does.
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

      // Passes arguments by position, so they must follow the constructor order: id, documents,
      // titleText, subtitleText, shouldPoll, documentsToUpload. The lists are handed over without
      // copying.
      override fun build(): ErrorIdvCheckStatus  {
        validate()
        return ErrorIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
      }

      // Identical to build, including validation.
      override
            fun buildForTesting(): ErrorIdvCheckStatus
           {
        validate()
        return ErrorIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
      }
    }

    companion
     object {
      /**
       * Fresh builder with both lists empty and every other field null, so id, titleText,
       * subtitleText and shouldPoll must be set before build succeeds.
       */
      @JvmStatic
      fun with(): ErrorIdvCheckStatus.Builder  {
        return Builder()
      }

      /**
       * Copies each property from that through the setters. With null, every field becomes null,
       * lists included. Example: with(null).addDocuments(d) leaves documents null, and build then
       * throws on id, the first field it checks.
       */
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

  // Data subtype for "FailedIdvCheckStatus", with the same six properties and empty-list defaults
  // as the other data subtypes.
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
    /**
     * Same as calling with(this): a builder preloaded with this instance's values and copies of
     * its lists.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Chains the six setters in one expression; a null argument clears every field, lists
      // included.
      @JvmStatic
      fun with(that: FailedIdvCheckStatus?): Builder = with().id(that?.id).documents(that?.documents).titleText(that?.titleText).subtitleText(that?.subtitleText).shouldPoll(that?.shouldPoll).documentsToUpload(that?.documentsToUpload)
    }

    /**
     * Works through the protected getters and setters of the base builder rather than its fields,
     * with the same result as the field-based builders.
     */
    class Builder : IdvCheckStatus.Builder<Builder, FailedIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.setId(id)
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        this.setDocuments(documents?.toMutableList())
        return this
      }

      /**
       * getDocuments() returns the builder's live list, so addAll changes it in place; nothing
       * happens when it is null.
       */
      override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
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

      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.setShouldPoll(shouldPoll)
        return this
      }

      override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
        this.setDocumentsToUpload(documentsToUpload?.toMutableList())
        return this
      }

      override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
        this.getDocumentsToUpload()?.addAll(documentsToUpload.toList())
        return this
      }

      /**
       * Reads each field through its getter after validate and passes them by position in
       * constructor order.
       */
      override fun build(): FailedIdvCheckStatus {
        validate()
        return FailedIdvCheckStatus(this.getId()!!, this.getDocuments()!!, this.getTitleText()!!, this.getSubtitleText()!!, this.getShouldPoll()!!, this.getDocumentsToUpload()!!)
      }

      override fun buildForTesting(): FailedIdvCheckStatus {
        validate()
        return FailedIdvCheckStatus(this.getId()!!, this.getDocuments()!!, this.getTitleText()!!, this.getSubtitleText()!!, this.getShouldPoll()!!, this.getDocumentsToUpload()!!)
      }

      /**
       * requireNotNull throws IllegalArgumentException with the given message and stops at the
       * first null field in the order listed.
       */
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

  // Data subtype for "IncompleteDocumentsIdvCheckStatus", with the shared six properties and
  // empty-list defaults.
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
     * Resolves to the companion's with(that), giving a builder with copies of both lists.
     */
    fun copyToBuilder() = with(this)

    companion object {
      @JvmStatic
      fun with() = IncompleteDocumentsIdvCheckStatus.Builder()

      // The return type is inferred from the chain. Each overriding setter returns
      // IncompleteDocumentsIdvCheckStatus.Builder, so that is the result type.
      @JvmStatic
      fun with(that: IncompleteDocumentsIdvCheckStatus?) = IncompleteDocumentsIdvCheckStatus.Builder()
          .id(that?.id)
          .documents(that?.documents)
          .titleText(that?.titleText)
          .subtitleText(that?.subtitleText)
          .shouldPoll(that?.shouldPoll)
          .documentsToUpload(that?.documentsToUpload)
    }

    /**
     * Overrides every inherited setter to return its own type and writes the protected fields
     * directly.
     */
    class Builder : IdvCheckStatus.Builder<Builder,
        IncompleteDocumentsIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.id = id
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): Builder {
        // toMutableList makes a new list, so the builder never holds the caller's list; null
        // leaves the field null.
        this.documents = documents?.toMutableList()
        return this
      }

      /**
       * Appends to the builder's list only if one is present, so a prior documents(null) makes
       * this a no-op.
       */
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
       * requireNotNull here only checks the fields; build reads the values again with !!.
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
       * Named arguments make the parameter order irrelevant here; the lists go to the new instance
       * without copying.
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

  // Data subtype for "IncorrectDocumentIdvCheckStatus". The public modifiers on its properties
  // repeat Kotlin's default visibility.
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

    /**
     * Calls the companion's with through Companion explicitly, with the same result as the
     * unqualified form used by the other subtypes.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Typed overrides of every setter, so chains return IncorrectDocumentIdvCheckStatus.Builder.
     */
    public class Builder : IdvCheckStatus.Builder<IncorrectDocumentIdvCheckStatus.Builder, IncorrectDocumentIdvCheckStatus>() {

      override fun id(id: String?): IncorrectDocumentIdvCheckStatus.Builder {
        this.id = id
        return this
      }

      override fun documents(documents: List<IdvCheckDocument>?): IncorrectDocumentIdvCheckStatus.Builder {
        this.documents = documents?.toMutableList()
        return this
      }

      // No-op when documents is null, as in the base builder.
      override fun addDocuments(vararg documents: IdvCheckDocument): IncorrectDocumentIdvCheckStatus.Builder {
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
        this.documentsToUpload?.addAll(documentsToUpload.toList())
        return this
      }

      // Each require(... != null) throws IllegalArgumentException with its message at the first
      // field that fails.
      private fun validate() {
        require(id != null) { "IncorrectDocumentIdvCheckStatus: Required property id is null" }
        require(documents != null) { "IncorrectDocumentIdvCheckStatus: Required property documents is null" }
        require(titleText != null) { "IncorrectDocumentIdvCheckStatus: Required property titleText is null" }
        require(subtitleText != null) { "IncorrectDocumentIdvCheckStatus: Required property subtitleText is null" }
        require(shouldPoll != null) { "IncorrectDocumentIdvCheckStatus: Required property shouldPoll is null" }
        require(documentsToUpload != null) {
        "IncorrectDocumentIdvCheckStatus: Required property documentsToUpload is null" }
      }

      // Positional construction in declaration order after validation.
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
       * Starts from with() and copies each field; a null that clears every field, both lists
       * included.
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

    // Data subtype for "NotStartedIdvCheckStatus", with the shared six properties.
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
             * The setters copy documents and documentsToUpload, so the builder and the source
             * instance never share those lists.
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
         * Declared after the companion, but resolves to the same with(that) overload.
         */
        fun copyToBuilder() = with(this)

        class Builder : IdvCheckStatus.Builder<Builder, NotStartedIdvCheckStatus>() {

            override fun id(id: String?): Builder {
                this.id = id
                return this
            }

            override fun documents(documents: List<IdvCheckDocument>?): Builder {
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

            // Skips the append when documentsToUpload is null rather than creating a list.
            override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            // The explicit this. qualifiers read the builder's protected fields. The order of the
            // checks decides which message is thrown when several fields are null.
            private fun validate() {
                require(this.id != null) { "NotStartedIdvCheckStatus: Required property id is null" }
                require(this.documents != null) { "NotStartedIdvCheckStatus: Required property documents is null" }
                require(this.titleText != null) { "NotStartedIdvCheckStatus: Required property titleText is null" }
                require(this.subtitleText != null) { "NotStartedIdvCheckStatus: Required property subtitleText is null" }
                require(this.shouldPoll != null) { "NotStartedIdvCheckStatus: Required property shouldPoll is null" }
                require(this.documentsToUpload != null) { "NotStartedIdvCheckStatus: Required property documentsToUpload is null" }
            }

            // Validates, then builds with named arguments; the new instance receives the builder's
            // own list objects.
            override fun build(): NotStartedIdvCheckStatus {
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

    // Data subtype for "ProcessingIdvCheckStatus". Its Jackson annotations use the param: use-site
    // target, placing them on the constructor parameters Jackson uses to create the object. Kotlin
    // picks that same target when none is given, so this matches the other subtypes.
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
        /**
         * Builder with typed overrides; the companion and copyToBuilder below both create it.
         */
        class Builder : IdvCheckStatus.Builder<ProcessingIdvCheckStatus.Builder, ProcessingIdvCheckStatus>()
        {
            override fun id(id: String?): ProcessingIdvCheckStatus.Builder
            {
                this.id = id
                return this
            }

            override fun documents(documents: List<IdvCheckDocument>?): ProcessingIdvCheckStatus.Builder
            {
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
                this.documentsToUpload = documentsToUpload?.toMutableList()
                return this
            }

            // Appends only when a documentsToUpload list has already been set
            override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            /**
             * Checks the fields in the fixed order id, documents, titleText, subtitleText,
             * shouldPoll, documentsToUpload.
             */
            private fun validate() {
                require(id != null) { "ProcessingIdvCheckStatus: Required property id is null" }
                require(documents != null) { "ProcessingIdvCheckStatus: Required property documents is null" }
                require(titleText != null) { "ProcessingIdvCheckStatus: Required property titleText is null" }
                require(subtitleText != null) { "ProcessingIdvCheckStatus: Required property subtitleText is null" }
                require(shouldPoll != null) { "ProcessingIdvCheckStatus: Required property shouldPoll is null" }
                require(documentsToUpload != null) { "ProcessingIdvCheckStatus: Required property documentsToUpload is null" }
            }

            /**
             * Builds by position after validation.
             */
            override fun build(): ProcessingIdvCheckStatus
            {
                validate()
                return ProcessingIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
            }

            override fun buildForTesting(): ProcessingIdvCheckStatus
            {
                validate()
                return ProcessingIdvCheckStatus(id!!, documents!!, titleText!!, subtitleText!!, shouldPoll!!, documentsToUpload!!)
            }
        }

        /**
         * Delegates to the companion's with(this), so the builder gets copies of this instance's
         * lists.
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

            // Builds the copy step by step on a local builder and returns it; a null that leaves
            // every field null.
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

  // Data subtype for "StalledIdvCheckStatus"; it passes its values to the base constructor by
  // name.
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
     * Qualified call to the companion's with(that), returning a preloaded builder.
     */
    fun copyToBuilder(): Builder = StalledIdvCheckStatus.with(this)

    /**
     * Overrides each setter to return the Stalled builder and writes the protected fields
     * directly.
     */
    class Builder : IdvCheckStatus.Builder<Builder, StalledIdvCheckStatus>() {
      override fun id(id: String?): Builder {
        this.id = id
        return this
      }
      override fun documents(documents: List<IdvCheckDocument>?): Builder {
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

      // The elvis-throw form stops at the first null field and reports it with an
      // IllegalArgumentException.
      private fun validate() {
        id ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property id is null")
        documents ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property documents is null")
        titleText ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property titleText is null")
        subtitleText ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property subtitleText is null")
        shouldPoll ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property shouldPoll is null")
        documentsToUpload ?: throw IllegalArgumentException("StalledIdvCheckStatus: Required property documentsToUpload is null")
      }

      // Named construction after validation; the new status holds the builder's own lists.
      override fun build(): StalledIdvCheckStatus {
        validate()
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
       * One-line copy of every property; with null, every field, lists included, is cleared.
       */
      @JvmStatic fun with(that: StalledIdvCheckStatus?): Builder = Builder().id(that?.id).documents(that?.documents).titleText(that?.titleText).subtitleText(that?.subtitleText).shouldPoll(that?.shouldPoll).documentsToUpload(that?.documentsToUpload)
    }
  }

    // Data subtype for "SuccessfulIdvCheckStatus" with a seventh property, transferStatus, which
    // is optional and defaults to null. As a data class constructor property, it takes part in
    // equality, hashCode and copy().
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
        /**
         * Adds a private transferStatus slot beside the inherited fields; its apply blocks return
         * this builder typed as Builder.
         */
        class Builder : IdvCheckStatus.Builder<Builder, SuccessfulIdvCheckStatus>() {
            /**
             * Optional value. It is never validated, so build passes null through when it is not
             * set.
             */
            private var transferStatus: PrivilegedTransferStatus? = null

            /**
             * apply runs the assignment on this builder and returns the builder itself, the same
             * as the explicit return this form used elsewhere.
             */
            override fun id(id: String?): Builder =
                apply {
                    this.id = id
                }

            override fun documents(documents: List<IdvCheckDocument>?): Builder =
                apply {
                    this.documents = documents?.toMutableList()
                }

            override fun addDocuments(vararg documents: IdvCheckDocument): Builder =
                apply {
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
                    this.documentsToUpload?.addAll(documentsToUpload.toList())
                }

            /**
             * Exists only on this builder. Every override here returns Builder, so a chain can
             * call it at any point.
             */
            fun transferStatus(transferStatus: PrivilegedTransferStatus?) =
                apply {
                    this.transferStatus = transferStatus
                }

            /**
             * Covers only the six shared fields; transferStatus may stay null.
             */
            private fun validate() {
                require(id != null) { "SuccessfulIdvCheckStatus: Required property id is null" }
                require(documents != null) { "SuccessfulIdvCheckStatus: Required property documents is null" }
                require(titleText != null) { "SuccessfulIdvCheckStatus: Required property titleText is null" }
                require(subtitleText != null) { "SuccessfulIdvCheckStatus: Required property subtitleText is null" }
                require(shouldPoll != null) { "SuccessfulIdvCheckStatus: Required property shouldPoll is null" }
                require(documentsToUpload != null) { "SuccessfulIdvCheckStatus: Required property documentsToUpload is null" }
            }

            /**
             * Passes transferStatus, unchecked, along with the validated fields, naming each
             * argument.
             */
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
         * Copies transferStatus first and then the shared fields. The order has no effect, because
         * each setter writes a separate field.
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

            /**
             * Copies all seven properties from that; null clears them all, leaving transferStatus
             * null as well.
             */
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

    // Data subtype for "TransferPendingReviewIdvCheckStatus". It also has an optional
    // transferStatus that defaults to null and is never validated.
    @JsonClassDescription(value = "")
    data class TransferPendingReviewIdvCheckStatus(
            @JsonProperty("id")
            override val id: String,
            @JsonProperty("documents")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documents: List<IdvCheckDocument> = mutableListOf(),
            @JsonProperty("titleText")
            override val titleText: String,
            @JsonProperty("subtitleText")
            override val subtitleText: String,
            @JsonProperty("shouldPoll")
            override val shouldPoll: Boolean,
            @JsonProperty("documentsToUpload")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val documentsToUpload: List<IdvCheckDocumentType> = mutableListOf(),
            @JsonProperty("transferStatus")
            val transferStatus: PrivilegedTransferStatus? = null
    ) : IdvCheckStatus(id, documents, titleText, subtitleText, shouldPoll, documentsToUpload) {

        /**
         * Builder with its own transferStatus slot. Its setter overrides are declared public,
         * which is already their visibility.
         */
        class Builder : IdvCheckStatus.Builder<TransferPendingReviewIdvCheckStatus.Builder, TransferPendingReviewIdvCheckStatus>() {
            private var transferStatus: PrivilegedTransferStatus? = null

            /**
             * Plain setter for the optional value; null is accepted and carried into the built
             * status.
             */
            fun transferStatus(transferStatus: PrivilegedTransferStatus?): Builder {
                this.transferStatus = transferStatus
                return this
            }

            public override fun id(id: String?): Builder {
                this.id = id
                return this
            }

            public override fun documents(documents: List<IdvCheckDocument>?): Builder {
                this.documents = documents?.toMutableList()
                return this
            }

            public override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
                this.documents?.addAll(documents.toList())
                return this
            }

            public override fun titleText(titleText: String?): Builder {
                this.titleText = titleText
                return this
            }

            public override fun subtitleText(subtitleText: String?): Builder {
                this.subtitleText = subtitleText
                return this
            }

            public override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            public override fun documentsToUpload(documentsToUpload: List<IdvCheckDocumentType>?): Builder {
                this.documentsToUpload = documentsToUpload?.toMutableList()
                return this
            }

            public override fun addDocumentsToUpload(vararg documentsToUpload: IdvCheckDocumentType): Builder {
                this.documentsToUpload?.addAll(documentsToUpload.toList())
                return this
            }

            /**
             * Validates only the six shared fields, in declaration order, and leaves
             * transferStatus as it is.
             */
            private fun validate() {
                require(this.id != null) { "TransferPendingReviewIdvCheckStatus: Required property id is null" }
                require(this.documents != null) { "TransferPendingReviewIdvCheckStatus: Required property documents is null" }
                require(this.titleText != null) { "TransferPendingReviewIdvCheckStatus: Required property titleText is null" }
                require(this.subtitleText != null) { "TransferPendingReviewIdvCheckStatus: Required property subtitleText is null" }
                require(this.shouldPoll != null) { "TransferPendingReviewIdvCheckStatus: Required property shouldPoll is null" }
                require(this.documentsToUpload != null) { "TransferPendingReviewIdvCheckStatus: Required property documentsToUpload is null" }
            }

            /**
             * Positional call, so transferStatus must stay last to match the constructor's seventh
             * parameter.
             */
            public override fun build(): TransferPendingReviewIdvCheckStatus {
                validate()
                return TransferPendingReviewIdvCheckStatus(this.id!!, this.documents!!, this.titleText!!, this.subtitleText!!, this.shouldPoll!!, this.documentsToUpload!!, transferStatus)
            }

            public override fun buildForTesting(): TransferPendingReviewIdvCheckStatus {
                validate()
                return TransferPendingReviewIdvCheckStatus(this.id!!, this.documents!!, this.titleText!!, this.subtitleText!!, this.shouldPoll!!, this.documentsToUpload!!, transferStatus)
            }
        }

        fun copyToBuilder(): Builder {
            return TransferPendingReviewIdvCheckStatus.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Chains from with(), copying transferStatus and the six shared properties.
             */
            @JvmStatic
            fun with(that: TransferPendingReviewIdvCheckStatus?): Builder {
                return with()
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

  // Data subtype for "UnsupportedDocumentTypeIdvCheckStatus". Its builder differs from the others
  // in how the add methods treat a null list.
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

    /**
     * Overrides every setter. It is the only builder here whose add methods create a list when the
     * field is null instead of doing nothing.
     */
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
        this.documents = documents?.toMutableList()
        return this
      }

      /**
       * adds one or more instances of [IdvCheckDocument] to [IdvCheckStatus.documents]
       * @param documents
       * @return this builder
       */
      override fun addDocuments(vararg documents: IdvCheckDocument): Builder {
        // Reuses the current list, or creates an empty one and stores it before appending.
        // Example: after documents(null), addDocuments(a, b) leaves documents as [a, b], and
        // validation passes for that field.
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
        // Same rule for documentsToUpload: a null field becomes a new list holding the added
        // items.
        val collection =
            this.documentsToUpload
                ?: mutableListOf<IdvCheckDocumentType>().also { this.documentsToUpload = it }
        collection.addAll(documentsToUpload.toList())
        return this
      }

      /**
       * The this@Builder labels name the builder's fields explicitly. Each check throws
       * IllegalArgumentException, and the first null field in order is the one reported.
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

      /**
       * After validate, copies each field into a non-null local, then constructs with named
       * arguments. The locals shadow the fields only inside this method.
       */
      override fun build(): UnsupportedDocumentTypeIdvCheckStatus {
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

      /**
       * Same steps as build: validate, copy the fields into locals, then construct.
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
     * Resolves to the companion's with(this), a builder preloaded with copies of this instance's
     * lists.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // Copies every property from that. With null, the lists become null too, but on this builder
      // addDocuments and addDocumentsToUpload recreate them.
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
