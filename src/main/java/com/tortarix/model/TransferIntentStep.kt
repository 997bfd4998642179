/*
 * Models the steps of a transfer flow as a sealed hierarchy that Jackson reads from and writes to
 * JSON, picking the concrete step from the "type" property. Each concrete step carries the shared
 * status, questions, title, confirmation text and description, passes them up to the base class,
 * and adds its own fields. Callers branch on a step by calling visit with a
 * TransferIntentStepVisitor, or extend DefaultTransferIntentStepVisitor to handle only some cases.
 * Each step has a fluent Builder that copies list arguments and checks required properties in
 * validate before build or buildForTesting. A builder can be seeded from an existing step through
 * the companion's with(that) or through copyToBuilder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier
import com.tortarix.model.TransferActivity.PendingTransferActivity
import kotlin.jvm.JvmStatic
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id

/**
 * Jackson reads the subtype name from the "type" property. visible = true also hands that property
 * to the chosen subtype's deserializer. DefaultEmptyTransferIntentStep is used when the type id is
 * missing or names no registered subtype.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
  defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class
)
/**
 * Each name here is the exact "type" value that selects the class on reading and is written on
 * serialization. A new subclass also needs a branch in visit and an overload in
 * TransferIntentStepVisitor; without them, visit sends it to visitDefault through the else branch.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class,
    name = "SelectWithdrawalTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.ReviewTransferIntentStep::class,
    name = "ReviewTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.StockDepositSplitTransferIntentStep::class,
    name = "StockDepositSplitTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.SignAgreementTransferIntentStep::class,
    name = "SignAgreementTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.SetInstructionTransferIntentStep::class,
    name = "SetInstructionTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.SelectDestinationTransferIntentStep::class,
    name = "SelectDestinationTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class,
    name = "PreliminaryReviewTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.RecipientDetailsTransferIntentStep::class,
    name = "RecipientDetailsTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.GetHelpTransferIntentStep::class,
    name = "GetHelpTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.BankDetailsTransferIntentStep::class,
    name = "BankDetailsTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.SelectSourceTransferIntentStep::class,
    name = "SelectSourceTransferIntentStep"
  ),
  JsonSubTypes.Type(
    value = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
    name = "default-empty"
  )
)
/**
 * The base constructor receives the same values that each subclass overrides, so code typed as
 * TransferIntentStep reads the subclass's values through these open vals. status and title have no
 * default and must always be supplied; questions defaults to an empty ArrayList.
 */
sealed class TransferIntentStep(
  @JsonProperty("status") open val status: TransferIntentStepStatus,
  @JsonProperty("questions") open val questions: List<TransferIntentQuestion> = ArrayList(),
  @JsonProperty("title") open val title: String,
  @JsonProperty("confirmationText") open val confirmationText: String? = null,
  @JsonProperty("description") open val description: String? = null
) {
    // Dispatches on the runtime type: each is-branch smart-casts this, and that cast picks the
    // matching visitor overload at compile time. DefaultEmptyTransferIntentStep is tested first
    // and goes to visitDefault; because that class is open, any subclass of it lands there too. A
    // type not listed falls to the else branch, which also calls visitDefault. Example: a step
    // read from JSON with "type":"ReviewTransferIntentStep" runs
    // visitor.visit(ReviewTransferIntentStep), and its T is returned unchanged.
    fun <T> visit(visitor: TransferIntentStepVisitor<T>): T = when (this) {
        is DefaultEmptyTransferIntentStep -> visitor.visitDefault(this)
        is SelectWithdrawalTransferIntentStep -> visitor.visit(this)
        is ReviewTransferIntentStep -> visitor.visit(this)
        is StockDepositSplitTransferIntentStep -> visitor.visit(this)
        is SignAgreementTransferIntentStep -> visitor.visit(this)
        is SetInstructionTransferIntentStep -> visitor.visit(this)
        is SelectDestinationTransferIntentStep -> visitor.visit(this)
        is PreliminaryReviewTransferIntentStep -> visitor.visit(this)
        is RecipientDetailsTransferIntentStep -> visitor.visit(this)
        is GetHelpTransferIntentStep -> visitor.visit(this)
        is BankDetailsTransferIntentStep -> visitor.visit(this)
        is SelectSourceTransferIntentStep -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    // One overload per named step plus visitDefault for the base type, twelve methods in all, and
    // an implementor must supply every one. DefaultTransferIntentStepVisitor fills them all with a
    // shared default so that a subclass overrides only the cases it needs.
    interface TransferIntentStepVisitor<T> {
        /**
         * Overloads share the name visit, so the argument's static type chooses the method.
         * Passing a step typed only as TransferIntentStep would not compile; go through
         * TransferIntentStep.visit instead.
         */
        fun visit(subclassInstance: SelectWithdrawalTransferIntentStep): T
        fun visit(subclassInstance: ReviewTransferIntentStep): T
        fun visit(subclassInstance: StockDepositSplitTransferIntentStep): T
        fun visit(subclassInstance: SignAgreementTransferIntentStep): T
        fun visit(subclassInstance: SetInstructionTransferIntentStep): T
        fun visit(subclassInstance: SelectDestinationTransferIntentStep): T
        fun visit(subclassInstance: PreliminaryReviewTransferIntentStep): T
        fun visit(subclassInstance: RecipientDetailsTransferIntentStep): T
        fun visit(subclassInstance: GetHelpTransferIntentStep): T
        fun visit(subclassInstance: BankDetailsTransferIntentStep): T
        fun visit(subclassInstance: SelectSourceTransferIntentStep): T
        /**
         * Receives DefaultEmptyTransferIntentStep instances and any step the when in visit does
         * not match. It sees only the base type, so it can rely on just the shared fields.
         */
        fun visitDefault(instance: TransferIntentStep): T
    }

    // Bank details step that adds an optional wireDestination. Unlike most steps, questions is
    // typed MutableList, so the list handed over by the builder stays mutable through this
    // property. Nulls.AS_EMPTY makes Jackson read an explicit JSON null for questions as an empty
    // list.
    @JsonClassDescription("")
    data class BankDetailsTransferIntentStep(
        @JsonProperty("status")
        override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: MutableList<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title")
        override val title: String,
        @JsonProperty("confirmationText")
        override val confirmationText: String? = null,
        @JsonProperty("description")
        override val description: String? = null,
        @JsonProperty("wireDestination")
        val wireDestination: WireDestination? = null
    ) : TransferIntentStep(status, questions, title, confirmationText, description) {
        /**
         * Sets the shared fields inherited from TransferIntentStep.Builder plus wireDestination;
         * build then checks status, questions and title before constructing. Each override uses
         * apply, which returns this Builder, so chained calls keep the concrete type without the
         * base class's unchecked cast.
         */
        class Builder :
            TransferIntentStep.Builder<Builder, TransferIntentStep.BankDetailsTransferIntentStep>() {
            /**
             * Optional; it stays null unless set, and build passes null straight through.
             */
            private var wireDestination: WireDestination? = null
            /**
             * Stores the status as given; null is accepted here and rejected only later by
             * validate.
             */
            override fun status(status: TransferIntentStepStatus?) = apply {
                this.status = status
            }
            /**
             * toMutableList makes a new list, so later addQuestions calls never change the
             * caller's list. Passing null clears the field, and build then fails until questions
             * is set again.
             */
            override fun questions(questions: List<TransferIntentQuestion>?) = apply {
                this.questions = questions?.toMutableList()
            }
            /**
             * Appends in argument order to the current list. If questions was set to null, the
             * safe call makes this a no-op and creates no list.
             */
            override fun addQuestions(vararg questions: TransferIntentQuestion) = apply {
                this.questions?.addAll(questions.toList())
            }
            /**
             * Title is required; setting null here is allowed but makes build throw.
             */
            override fun title(title: String?) = apply {
                this.title = title
            }
            override fun confirmationText(confirmationText: String?) = apply {
                this.confirmationText = confirmationText
            }
            override fun description(description: String?) = apply {
                this.description = description
            }
            /**
             * Not checked by validate, so null builds a step without a wire destination.
             */
            fun wireDestination(wireDestination: WireDestination?) = apply {
                this.wireDestination = wireDestination
            }
            /**
             * requireNotNull throws IllegalArgumentException with the given message, and the
             * checks run in this order, so the first missing field is the one reported.
             * confirmationText, description and wireDestination are optional and not checked.
             */
            private fun validate() {
                requireNotNull(status) { "BankDetailsTransferIntentStep: Required property status is null" }
                requireNotNull(questions) { "BankDetailsTransferIntentStep: Required property questions is null" }
                requireNotNull(title) { "BankDetailsTransferIntentStep: Required property title is null" }
            }

            /**
             * validate runs first, so the !! operators below cannot throw. The builder's own
             * question list is handed to the step, so calling addQuestions on this builder after
             * build also changes that step's questions.
             */
            override fun build(): TransferIntentStep.BankDetailsTransferIntentStep {
                validate()
                return TransferIntentStep.BankDetailsTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    wireDestination = wireDestination
                )
            }

            /**
             * Runs the same checks and builds the same object as build.
             */
            override fun buildForTesting(): TransferIntentStep.BankDetailsTransferIntentStep {
                validate()
                return TransferIntentStep.BankDetailsTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    wireDestination = wireDestination
                )
            }
        }

        /**
         * Seeds a new builder from this step via Companion.with; the builder copies the question
         * list, so editing the builder never changes this step.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        companion object {
            // Returns a blank builder: questions starts as an empty list, and status and title
            // start as null.
            @JvmStatic
            fun with() = Builder()

            // Copies every field from that. With null, every safe call yields null, so questions
            // becomes null too and build fails until status, questions and title are set. Example:
            // with(null).status(s).title("T").build() throws on questions; adding
            // .questions(emptyList()) lets it succeed with no questions.
            @JvmStatic
            fun with(that: TransferIntentStep.BankDetailsTransferIntentStep?) =
                Builder().wireDestination(that?.wireDestination)
                    .status(that?.status)
                    .questions(that?.questions)
                    .title(that?.title)
                    .confirmationText(that?.confirmationText)
                    .description(that?.description)
        }
    }

    // Holds the five shared fields for every step builder. T is the concrete builder type so the
    // fluent setters can return it, and V is the step it produces. Subclasses add their own fields
    // and implement build and buildForTesting.
    abstract class Builder<T : Builder<T, V>, V : TransferIntentStep> {
        @JvmField
        protected var status: TransferIntentStepStatus? = null
        @JvmField
        protected var questions: MutableList<TransferIntentQuestion>? = mutableListOf()
        @JvmField
        protected var title: String? = null
        @JvmField
        protected var confirmationText: String? = null
        @JvmField
        protected var description: String? = null
        /**
         * Hand-written protected accessors for the fields above.
         * SignAgreementTransferIntentStep.Builder reads and writes through them, while the other
         * builders touch the fields directly; both reach the same storage.
         */
        protected fun getStatus(): TransferIntentStepStatus? = status
        protected fun setStatus(status: TransferIntentStepStatus?) { this.status = status }
        protected fun getQuestions(): MutableList<TransferIntentQuestion>? = questions
        protected fun setQuestions(questions: MutableList<TransferIntentQuestion>?) { this.questions = questions }
        protected fun getTitle(): String? = title
        protected fun setTitle(title: String?) { this.title = title }
        protected fun getConfirmationText(): String? = confirmationText
        protected fun setConfirmationText(confirmationText: String?) { this.confirmationText = confirmationText }
        protected fun getDescription(): String? = description
        protected fun setDescription(description: String?) { this.description = description }

        /**
         * apply returns this builder as the base type, and the cast to T is unchecked, so it holds
         * only when T is the class that actually extends this builder. Every subclass builder
         * except DefaultEmptyTransferIntentStep.Builder overrides these methods to return its own
         * type.
         */
        open fun status(status: TransferIntentStepStatus?) = apply {
            this.status = status
        } as T
        /**
         * Copies the given list so later changes to the caller's list do not leak in; null stores
         * null, which validate later rejects.
         */
        open fun questions(questions: List<TransferIntentQuestion>?) = apply {
            this.questions = questions?.toMutableList()
        } as T
        /**
         * Adds to the current list only when it is non-null; after questions(null) the elements
         * are dropped silently.
         */
        open fun addQuestions(vararg questions: TransferIntentQuestion) = apply {
            this.questions?.addAll(questions.toList())
        } as T
        open fun title(title: String?) = apply {
            this.title = title
        } as T
        open fun confirmationText(confirmationText: String?) = apply {
            this.confirmationText = confirmationText
        } as T
        open fun description(description: String?) = apply {
            this.description = description
        } as T
        /**
         * Each implementation calls its own validate before constructing, throwing
         * IllegalArgumentException when a required property is null.
         */
        abstract fun build(): V
        /**
         * Every implementation in this class runs the same checks and construction as its build.
         */
        abstract fun buildForTesting(): V
    }

  // Help step with only the shared fields. Nulls.AS_EMPTY makes Jackson read an explicit JSON null
  // for questions as an empty list.
  @JsonClassDescription("")
  public data class GetHelpTransferIntentStep(
    @JsonProperty("status")
    public override val status: TransferIntentStepStatus,
    @JsonProperty("questions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public override val questions: List<TransferIntentQuestion> = ArrayList(),
    @JsonProperty("title")
    public override val title: String,
    @JsonProperty("confirmationText")
    public override val confirmationText: String? = null,
    @JsonProperty("description")
    public override val description: String? = null
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {
    /**
     * Overrides each shared setter with an explicit return this, so chained calls stay typed as
     * GetHelpTransferIntentStep.Builder.
     */
    public class Builder() : TransferIntentStep.Builder<Builder,
        TransferIntentStep.GetHelpTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      /**
       * Stores a new mutable copy, so the caller's list and the built step's list are separate
       * objects.
       */
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      /**
       * Appends to the held list when it exists; after questions(null) this does nothing.
       */
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.addAll(questions.toList())
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      /**
       * Requires status, questions and title; confirmationText and description may stay null.
       */
      private fun validate() {
        requireNotNull(status) {
          "GetHelpTransferIntentStep: Required property status is null"
        }
        requireNotNull(questions) {
          "GetHelpTransferIntentStep: Required property questions is null"
        }
        requireNotNull(title) {
          "GetHelpTransferIntentStep: Required property title is null"
        }
      }

      /**
       * validate runs first, so each !! below is already known to be non-null; the builder's
       * question list becomes the step's list.
       */
      override fun build(): GetHelpTransferIntentStep {
        validate()
        return GetHelpTransferIntentStep(
          status = status!!,
          questions = questions!!,
          title = title!!,
          confirmationText = confirmationText,
          description = description
      
        )
      }

      /**
       * Same checks and construction as build.
       */
      override fun buildForTesting(): GetHelpTransferIntentStep {
        validate()
        return GetHelpTransferIntentStep(
          status = status!!,
          questions = questions!!,
          title = title!!,
          confirmationText = confirmationText,
          description = description
      
        )
      }
    }

    /**
     * Delegates to the companion's with(that), so the new builder holds its own copy of the
     * questions.
     */
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
      // @JvmName("with") keeps both overloads under the name with for Java callers, and @JvmStatic
      // lets them be called on the class itself.
      @JvmStatic
      @JvmName("with")
      public fun with(): Builder = Builder()

      @JvmStatic
      @JvmName("with")
      public fun with(that: GetHelpTransferIntentStep?): Builder = with().apply {
        status(that?.status)
        questions(that?.questions)
        title(that?.title)
        confirmationText(that?.confirmationText)
        description(that?.description)
      }
    }
  }

  // Fallback step that Jackson creates when the type id is missing or unknown; it carries only the
  // shared fields. It is an open class rather than a data class, so equals and hashCode come from
  // Any and compare identity.
  public open class DefaultEmptyTransferIntentStep(
    @JsonProperty("status")
    public override val status: TransferIntentStepStatus,
    @JsonProperty("questions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public override val questions: List<TransferIntentQuestion> = ArrayList(),
    @JsonProperty("title")
    public override val title: String,
    @JsonProperty("confirmationText")
    public override val confirmationText: String? = null,
    @JsonProperty("description")
    public override val description: String? = null
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {
    /**
     * Declared with V = TransferIntentStep, yet build narrows its return to
     * DefaultEmptyTransferIntentStep. It does not override the fluent setters, so they run the
     * base versions, whose unchecked cast to T yields this Builder.
     */
    public class Builder() : TransferIntentStep.Builder<Builder,
        TransferIntentStep>() {
      /**
       * The messages name TransferIntentStep rather than this class; status, questions and title
       * are required.
       */
      private fun validate() {
        requireNotNull(status) {
          "TransferIntentStep: Required property status is null"
        }
        requireNotNull(questions) {
          "TransferIntentStep: Required property questions is null"
        }
        requireNotNull(title) {
          "TransferIntentStep: Required property title is null"
        }
      }

      /**
       * validate guards the !! operators below; the builder's question list is passed in as is.
       */
      override fun build(): DefaultEmptyTransferIntentStep {
        validate()
        return DefaultEmptyTransferIntentStep(
          status = status!!,
          questions = questions!!,
          title = title!!,
          confirmationText = confirmationText,
          description = description
      
        )
      }

      /**
       * Same checks and construction as build.
       */
      override fun buildForTesting(): DefaultEmptyTransferIntentStep {
        validate()
        return DefaultEmptyTransferIntentStep(
          status = status!!,
          questions = questions!!,
          title = title!!,
          confirmationText = confirmationText,
          description = description
      
        )
      }
    }

    /**
     * No companion exists here, so the copy is built inline through the inherited setters.
     * questions(questions) copies the list, so editing the returned builder leaves this step
     * unchanged.
     */
    public fun copyToBuilder(): Builder = Builder()
        .status(status)
        .questions(questions)
        .title(title)
        .confirmationText(confirmationText)
        .description(description)
  }

  // Base visitor that answers every case with a default, so subclasses override only the steps
  // they handle. The default is fixed at construction as a Supplier and called afresh on each
  // unhandled visit.
  public abstract class DefaultTransferIntentStepVisitor<T>(
    defaultSupplier: Supplier<T>
  ) : TransferIntentStep.TransferIntentStepVisitor<T> {
    /**
     * Set once in init from the primary constructor's argument and shared by all twelve visit
     * methods.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps a fixed value; every unhandled visit returns that same instance rather than a copy.
     */
    public constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

    // Each call creates and throws a new instance of the given exception type.
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // newInstance needs an accessible no-argument constructor. If the class cannot be
      // instantiated, the reflective exception is wrapped in a RuntimeException and thrown instead
      // of the requested type.
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    /**
     * Assigns the private field; both secondary constructors reach this through this(...), so the
     * field is always set.
     */
    init {
      this.defaultSupplier=defaultSupplier
    }

    /**
     * Every visit below, and visitDefault, simply returns defaultSupplier.get(), so an unhandled
     * step yields the default value or throws the configured exception.
     */
    public override fun visit(`subclassInstance`: TransferIntentStep.BankDetailsTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.PreliminaryReviewTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.RecipientDetailsTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.GetHelpTransferIntentStep): T
        = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.ReviewTransferIntentStep): T =
        defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectDestinationTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectSourceTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectWithdrawalTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SetInstructionTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SignAgreementTransferIntentStep):
        T = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.StockDepositSplitTransferIntentStep):
        T = defaultSupplier.get()

    /**
     * DefaultEmptyTransferIntentStep and unmatched types reach this method, so they get the same
     * default as unhandled named steps unless a subclass overrides it.
     */
    public override fun visitDefault(`instance`: TransferIntentStep): T = defaultSupplier.get()
  }

  /**
   * A step representing a preliminary review.
   * Contains a list of considerations and a disclosure text.
   */
  @JsonClassDescription("")
  data class PreliminaryReviewTransferIntentStep(
    @param:JsonProperty(
      "status") override val status: TransferIntentStepStatus,
    @JsonSetter(nulls = Nulls.AS_EMPTY) @param:JsonProperty(
      "questions") override val questions: List<TransferIntentQuestion> = ArrayList(),
    @param:JsonProperty(
      "title") override val title: String,
    @param:JsonProperty(
      "confirmationText") override val confirmationText: String? = null,
    @param:JsonProperty(
      "description") override val description: String? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY) @param:JsonProperty(
      "transferConsiderationSections") val transferConsiderationSections: List<TransferConsiderationSection> = ArrayList(),
    @param:JsonProperty(
      "disclosureText") val disclosureText: String
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {

    /**
     * Returns a builder preloaded from this step through the companion's with(this); its lists are
     * copies of this step's lists.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Adds transferConsiderationSections, which starts as an empty list, and disclosureText, which
     * starts as null; validate requires both. disclosureText must therefore always be set before
     * build, while an empty section list is accepted.
     */
    class Builder :
      TransferIntentStep.Builder<Builder, PreliminaryReviewTransferIntentStep>() {
      /**
       * Starts empty, so the required check passes when no sections are given; only
       * transferConsiderationSections(null) or with(null) makes it null.
       */
      private var transferConsiderationSections: MutableList<TransferConsiderationSection>? = ArrayList()
      private var disclosureText: String? = null
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      /**
       * Copies the list; null stores null, which makes build fail.
       */
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      /**
       * Appends through apply on the current list; when the list is null, the safe call skips the
       * block and nothing is added.
       */
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.apply {
          this.addAll(questions.toList())
        }
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }


      /**
       * Copies the given list; null stores null, and build then fails on this required property.
       */
      fun transferConsiderationSections(transferConsiderationSections: List<TransferConsiderationSection>?): Builder {
        this.transferConsiderationSections = transferConsiderationSections?.toMutableList()
        return this
      }

      /**
       * Appends to the current sections list in argument order; a no-op when the list is null.
       */
      fun addTransferConsiderationSections(vararg transferConsiderationSections: TransferConsiderationSection): Builder {
        this.transferConsiderationSections?.apply {
          this.addAll(transferConsiderationSections.toList())
        }
        return this
      }

      /**
       * Required by validate even though the constructor accepts any non-null string, including an
       * empty one.
       */
      fun disclosureText(disclosureText: String?): Builder {
        this.disclosureText = disclosureText
        return this
      }

      /**
       * Uses require(x != null) rather than requireNotNull; both throw IllegalArgumentException
       * with the given message. Five properties are required, while confirmationText and
       * description are optional.
       */
      private fun validate() {
        require(this.status != null) { "PreliminaryReviewTransferIntentStep: Required property status is null" }
        require(questions != null) { "PreliminaryReviewTransferIntentStep: Required property questions is null" }
        require(title != null) { "PreliminaryReviewTransferIntentStep: Required property title is null" }
        require(transferConsiderationSections != null) { "PreliminaryReviewTransferIntentStep: Required property transferConsiderationSections is null" }
        require(disclosureText != null) { "PreliminaryReviewTransferIntentStep: Required property disclosureText is null" }
      }

      /**
       * Arguments are positional, so they must follow the constructor order: status, questions,
       * title, confirmationText, description, transferConsiderationSections, disclosureText.
       */
      override fun build(): PreliminaryReviewTransferIntentStep {
        validate()
        return PreliminaryReviewTransferIntentStep(
          status!!,
          questions!!,
          title!!,
          confirmationText,
          description,
          transferConsiderationSections!!,
          disclosureText!!
        )
      }

      /**
       * Same checks and construction as build, in the same positional order.
       */
      override fun buildForTesting(): PreliminaryReviewTransferIntentStep {
        validate()
        return PreliminaryReviewTransferIntentStep(
          status!!,
          questions!!,
          title!!,
          confirmationText,
          description,
          transferConsiderationSections!!,
          disclosureText!!
        )
      }
    }

    companion object {
      /**
       * A blank builder: both lists start empty, and status, title and disclosureText start null.
       */
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * Copies all seven fields. With null, both lists and all required values become null, so
       * build fails until status, questions, title, transferConsiderationSections and
       * disclosureText are all set.
       */
      @JvmStatic
      fun with(that: PreliminaryReviewTransferIntentStep?): Builder {
        return Builder()
          .status(that?.status)
          .questions(that?.questions)
          .title(that?.title)
          .confirmationText(that?.confirmationText)
          .description(that?.description)
          .transferConsiderationSections(that?.transferConsiderationSections)
          .disclosureText(that?.disclosureText)
      }
    }
  }

    // Recipient details step with only the shared fields; questions defaults to an empty list when
    // it is left out in Kotlin, and a JSON null there is read as empty.
    @JsonClassDescription(value = "")
    data class RecipientDetailsTransferIntentStep(
        @JsonProperty("status") override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title") override val title: String,
        @JsonProperty("confirmationText") override val confirmationText: String? = null,
        @JsonProperty("description") override val description: String? = null
    ) : TransferIntentStep(status, questions, title, confirmationText, description) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Overrides the shared setters so each returns RecipientDetailsTransferIntentStep.Builder
         * directly.
         */
        class Builder() : TransferIntentStep.Builder<RecipientDetailsTransferIntentStep.Builder, RecipientDetailsTransferIntentStep>() {
            override fun status(status: TransferIntentStepStatus?): Builder {
                this.status = status
                return this
            }
            override fun questions(questions: List<TransferIntentQuestion>?): Builder {
                this.questions = questions?.toMutableList()
                return this
            }

            /**
             * Adds to the held list only when it is non-null.
             */
            override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
                this.questions?.addAll(questions.toList())
                return this
            }

            override fun title(title: String?): Builder {
                this.title = title
                return this
            }

            override fun confirmationText(confirmationText: String?): Builder {
                this.confirmationText = confirmationText
                return this
            }

            override fun description(description: String?): Builder {
                this.description = description
                return this
            }

            /**
             * Requires status, questions and title; the two text fields are optional.
             */
            private fun validate() {
                require(status != null) { "RecipientDetailsTransferIntentStep: Required property status is null" }
                require(questions != null) { "RecipientDetailsTransferIntentStep: Required property questions is null" }
                require(title != null) { "RecipientDetailsTransferIntentStep: Required property title is null" }
            }
            /**
             * validate guards the !! operators; the question list is handed over without another
             * copy.
             */
            override fun build(): RecipientDetailsTransferIntentStep {
                validate()
                return RecipientDetailsTransferIntentStep(
                        status = status!!,
                        questions = questions!!,
                        title = title!!,
                        confirmationText = confirmationText,
                        description = description
                )
            }

            /**
             * Same checks and construction as build.
             */
            override fun buildForTesting(): RecipientDetailsTransferIntentStep {
                validate()
                return RecipientDetailsTransferIntentStep(
                        status = status!!,
                        questions = questions!!,
                        title = title!!,
                        confirmationText = confirmationText,
                        description = description
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            /**
             * Builds through apply, so each setter's return value is ignored and the builder
             * itself is returned. A null that leaves questions null.
             */
            @JvmStatic
            fun with(that: RecipientDetailsTransferIntentStep?): Builder {
                return Builder().apply {
                        status(that?.status)
                        questions(that?.questions)
                        title(that?.title)
                        confirmationText(that?.confirmationText)
                        description(that?.description)
                    }
            }
        }
    }

    // Review step. No constructor parameter has a default, so Kotlin callers must pass every
    // argument or use the builder. activity is required, notice is optional, and the four lists
    // are read as empty when the JSON holds null.
    @JsonClassDescription("")
    public data class ReviewTransferIntentStep(
        @JsonProperty("status")
        override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion>,
        @JsonProperty("title")
        override val title: String,
        @JsonProperty("confirmationText")
        override val confirmationText: String?,
        @JsonProperty("description")
        override val description: String?,
        @JsonProperty("activity")
        public val activity: PendingTransferActivity,
        @JsonProperty("activities")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val activities: List<PendingTransferActivity>,
        @JsonProperty("notice")
        public val notice: TransferIntentNotice?,
        @JsonProperty("metadata")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val metadata: List<TransferReviewMetadatum>,
        @JsonProperty("metadataSections")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val metadataSections: List<TransferReviewMetadataSection>,
        @JsonProperty("additionalInfo")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val additionalInfo: List<TransferReviewAdditionalInfo>,
        @JsonProperty("stepUpAuthRequired")
        public val stepUpAuthRequired: Boolean
    ) : TransferIntentStep(
        status, questions, title, confirmationText, description) {
        /**
         * Starts with empty lists and stepUpAuthRequired false, so only status, title and activity
         * must be set for build to succeed. Example:
         * with().status(s).title("Review").activity(a).build() gives empty activities, metadata,
         * metadataSections and additionalInfo, and stepUpAuthRequired = false.
         */
        public class Builder :
            TransferIntentStep.Builder<Builder, ReviewTransferIntentStep>() {
            /**
             * Has no default, and validate rejects a build without it.
             */
            private var activity: PendingTransferActivity? = null

            private var notice: TransferIntentNotice? = null

            /**
             * Each list starts empty, so it passes validate unless set to null.
             */
            private var activities: MutableList<PendingTransferActivity>? = mutableListOf()

            private var metadata: MutableList<TransferReviewMetadatum>? = mutableListOf()

            private var metadataSections: MutableList<TransferReviewMetadataSection>? =
                mutableListOf()

            private var additionalInfo: MutableList<TransferReviewAdditionalInfo>? = mutableListOf()

            /**
             * Nullable, so with(null) or stepUpAuthRequired(null) can store null, which validate
             * then rejects; it starts as false.
             */
            private var stepUpAuthRequired: Boolean? = false

            override fun status(status: TransferIntentStepStatus?): Builder = apply {
                this.status = status
            }

            override fun questions(questions: List<TransferIntentQuestion>?): Builder = apply {
                this.questions = questions?.toMutableList()
            }

            override fun addQuestions(vararg questions: TransferIntentQuestion): Builder = apply {
                this.questions?.addAll(questions.toList())
            }

            override fun title(title: String?): Builder = apply {
                this.title = title
            }

            override fun confirmationText(confirmationText: String?): Builder = apply {
                this.confirmationText = confirmationText
            }

            override fun description(description: String?): Builder = apply {
                this.description = description
            }

            /**
             * Required, so passing null here makes build throw.
             */
            public fun activity(activity: PendingTransferActivity?): Builder = apply {
                this.activity = activity
            }

            /**
             * Copies the list; null makes build fail on activities.
             */
            public fun activities(activities: List<PendingTransferActivity>?): Builder = apply {
                this.activities = activities?.toMutableList()
            }

            /**
             * Appends when the list is non-null, and otherwise does nothing.
             */
            public fun addActivities(vararg activities: PendingTransferActivity): Builder = apply {
                this.activities?.addAll(activities.toList())
            }

            /**
             * Optional; build passes null through.
             */
            public fun notice(notice: TransferIntentNotice?): Builder = apply {
                this.notice = notice
            }

            /**
             * Copies; null is stored and rejected later by validate.
             */
            public fun metadata(metadata: List<TransferReviewMetadatum>?): Builder = apply {
                this.metadata = metadata?.toMutableList()
            }

            /**
             * Appends to metadata only when the list exists.
             */
            public fun addMetadata(vararg metadata: TransferReviewMetadatum): Builder = apply {
                this.metadata?.addAll(metadata.toList())
            }

            /**
             * Copies the sections; null makes build fail.
             */
            public fun metadataSections(metadataSections: List<TransferReviewMetadataSection>?): Builder = apply {
                this.metadataSections = metadataSections?.toMutableList()
            }

            /**
             * Appends when the list is non-null.
             */
            public fun addMetadataSections(vararg metadataSections: TransferReviewMetadataSection): Builder = apply {
                this.metadataSections?.addAll(metadataSections.toList())
            }

            /**
             * Copies; null is stored and then rejected by validate.
             */
            public fun additionalInfo(additionalInfo: List<TransferReviewAdditionalInfo>?): Builder = apply {
                this.additionalInfo = additionalInfo?.toMutableList()
            }

            /**
             * Appends when the list is non-null.
             */
            public fun addAdditionalInfo(vararg additionalInfo: TransferReviewAdditionalInfo): Builder = apply {
                this.additionalInfo?.addAll(additionalInfo.toList())
            }

            /**
             * Null overrides the false default and makes build throw.
             */
            public fun stepUpAuthRequired(stepUpAuthRequired: Boolean?): Builder = apply {
                this.stepUpAuthRequired = stepUpAuthRequired
            }

            /**
             * Each ${"..."} template only inserts the literal name, giving messages such as
             * "ReviewTransferIntentStep: Required property status is null". Nine properties are
             * required; confirmationText, description and notice are not.
             */
            private fun validate(): Unit {
                requireNotNull(status) { "ReviewTransferIntentStep: Required property ${"status"} is null" }
                requireNotNull(questions) { "ReviewTransferIntentStep: Required property ${"questions"} is null" }
                requireNotNull(title) { "ReviewTransferIntentStep: Required property ${"title"} is null" }
                requireNotNull(activity) { "ReviewTransferIntentStep: Required property ${"activity"} is null" }
                requireNotNull(activities) { "ReviewTransferIntentStep: Required property ${"activities"} is null" }
                requireNotNull(metadata) { "ReviewTransferIntentStep: Required property ${"metadata"} is null" }
                requireNotNull(metadataSections) { "ReviewTransferIntentStep: Required property ${"metadataSections"} is null" }
                requireNotNull(additionalInfo) { "ReviewTransferIntentStep: Required property ${"additionalInfo"} is null" }
                requireNotNull(stepUpAuthRequired) { "ReviewTransferIntentStep: Required property ${"stepUpAuthRequired"} is null" }
            }

            /**
             * validate guards every !! below; the builder's lists are handed to the step as they
             * are.
             */
            override fun build(): ReviewTransferIntentStep {
                validate()
                return ReviewTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    activity = activity!!,
                    activities = activities!!,
                    notice = notice,
                    metadata = metadata!!,
                    metadataSections = metadataSections!!,
                    additionalInfo = additionalInfo!!,
                    stepUpAuthRequired = stepUpAuthRequired!!
                )
            }

            /**
             * Same checks and construction as build.
             */
            override fun buildForTesting(): ReviewTransferIntentStep {
                validate()
                return ReviewTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    activity = activity!!,
                    activities = activities!!,
                    notice = notice,
                    metadata = metadata!!,
                    metadataSections = metadataSections!!,
                    additionalInfo = additionalInfo!!,
                    stepUpAuthRequired = stepUpAuthRequired!!
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Copies the review-specific fields first, then the shared ones; the setters are
             * independent, so the order does not change the result. With null, activity, every
             * list and stepUpAuthRequired become null.
             */
            @JvmStatic
            public fun with(that: ReviewTransferIntentStep?): Builder = Builder().activity(
                    that?.activity)
                .activities(that?.activities)
                .notice(that?.notice)
                .metadata(that?.metadata)
                .metadataSections(that?.metadataSections)
                .additionalInfo(that?.additionalInfo)
                .stepUpAuthRequired(that?.stepUpAuthRequired)
                .status(that?.status)
                .questions(that?.questions)
                .title(that?.title)
                .confirmationText(that?.confirmationText)
                .description(that?.description)
        }

        /**
         * Delegates to the companion's with(this), so the builder holds copies of this step's
         * lists.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
    }

    // Select destination step. It is a data class but declares its own equals, hashCode and
    // toString, which take the place of the generated ones and must be updated by hand when fields
    // change. allowAccountLinking is required and has no default.
    @JsonClassDescription("")
    public data class SelectDestinationTransferIntentStep(
        @JsonProperty("status") public override val status: TransferIntentStepStatus,
        @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) public override val questions: List<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title") public override val title: String,
        @JsonProperty("confirmationText") public override val confirmationText: String? = null,
        @JsonProperty("description") public override val description: String? = null,
        @JsonProperty("allowAccountLinking") public val allowAccountLinking: Boolean,
        @JsonProperty("notice") public val notice: TransferIntentNotice? = null,
        @JsonProperty("footer") public val footer: TransferIntentStepFooter? = null,
    ) : TransferIntentStep(status, questions, title, confirmationText, description)
    {
        /**
         * Passes this step to the companion's with; the labelled this is the same object as a
         * plain this here.
         */
        public fun copyToBuilder(): SelectDestinationTransferIntentStep.Builder = with(this@SelectDestinationTransferIntentStep)

        /**
         * Returns true if all components are equal.
         */
        public override operator fun equals(other: Any?): Boolean {
            // Identical references are equal at once, before any field is compared.
            if (this === other) {
                return true
            }

            if (other !is SelectDestinationTransferIntentStep) {
                return false
            }
            // status is compared with !==, that is by reference, while every other field uses
            // equals. Two steps are therefore equal only if they hold the same status instance.
            if (status !== other.status) {
                return false
            }
            if (questions != other.questions) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (confirmationText != other.confirmationText) {
                return false
            }
            if (description != other.description) {
                return false
            }
            if (allowAccountLinking != other.allowAccountLinking) {
                return false
            }
            if (notice != other.notice) {
                return false
            }
            if (footer != other.footer) {
                return false
            }

            return true
        }

        /**
         * Returns an integer hash code for this object. By contract, any two
         * objects for which [equals] returns true must have
         * the same hash code value.
         */
        public override fun hashCode(): Int {
            // Combines the fields in constructor order with multiplier 31. Nullable fields use
            // Kotlin's Any?.hashCode, which gives 0 for null, and the boolean adds 1 or 0.
            // Example: if the running hash before allowAccountLinking is h and the flag is true,
            // that step yields 31*h+1.
            var hash = status.hashCode()
            hash = 31 * hash + questions.hashCode()
            hash = 31 * hash + title.hashCode()
            hash = 31 * hash + confirmationText.hashCode()
            hash = 31 * hash + description.hashCode()
            hash = 31 * hash + (if (allowAccountLinking) 1 else 0)
            hash = 31 * hash + notice.hashCode()
            hash = 31 * hash + footer.hashCode()
            return hash
        }

        /**
         * Returns a string representation of this object.
         */
        public override fun toString(): String = "SelectDestinationTransferIntentStep(status=" + status +
                ", questions=" + questions +
                ", title=" + title +
                ", confirmationText=" + confirmationText +
                ", description=" + description +
                ", allowAccountLinking=" + allowAccountLinking +
                ", notice=" + notice +
                ", footer=" + footer +
                ")"

        /**
         * Kotlin DSL/builder for SelectDestinationTransferIntentStep
         */
        public class Builder : TransferIntentStep.Builder<SelectDestinationTransferIntentStep.Builder,
                SelectDestinationTransferIntentStep>() {
            /**
             * Null until set. validate requires it, so every build path must call
             * allowAccountLinking with a non-null value.
             */
            private var allowAccountLinking: Boolean? = null

            /**
             * Optional; it stays null unless footer is called.
             */
            private var footer: TransferIntentStepFooter? = null

            private var notice: TransferIntentNotice? = null


            /**
             * Shared setters are overridden only to return this concrete builder type.
             */
            public override fun status(status: TransferIntentStepStatus?): SelectDestinationTransferIntentStep.Builder {
                this.status=status
                return this
            }

            public override fun questions(questions: List<TransferIntentQuestion>?): SelectDestinationTransferIntentStep.Builder {
                this.questions=questions?.toMutableList()
                return this
            }

            /**
             * Appends when questions is non-null.
             */
            public override fun addQuestions(vararg questions: TransferIntentQuestion): SelectDestinationTransferIntentStep.Builder {
                this.questions?.addAll(questions.toList())
                return this
            }

            public override fun title(title: String?): SelectDestinationTransferIntentStep.Builder {
                this.title=title
                return this
            }

            public override fun confirmationText(confirmationText: String?): SelectDestinationTransferIntentStep.Builder {
                this.confirmationText=confirmationText
                return this
            }

            public override fun description(description: String?): SelectDestinationTransferIntentStep.Builder {
                this.description=description
                return this
            }

            /**
             * Required; null is stored here but rejected by validate.
             */
            public fun allowAccountLinking(allowAccountLinking: Boolean?):
                    SelectDestinationTransferIntentStep.Builder {
                this.allowAccountLinking=allowAccountLinking
                return this
            }

            /**
             * Optional and passed to the step as is.
             */
            public fun notice(notice: TransferIntentNotice?): SelectDestinationTransferIntentStep.Builder {
                this.notice=notice
                return this
            }

            /**
             * Optional; null builds a step without a footer.
             */
            public fun footer(footer: TransferIntentStepFooter?): SelectDestinationTransferIntentStep.Builder {
                this.footer=footer
                return this
            }

            /**
             * Four properties are required; confirmationText, description, notice and footer are
             * optional.
             */
            private fun validate() {
                requireNotNull(status) { "SelectDestinationTransferIntentStep: Required property status is null" }
                requireNotNull(questions) { "SelectDestinationTransferIntentStep: Required property questions is null" }
                requireNotNull(title) { "SelectDestinationTransferIntentStep: Required property title is null" }
                requireNotNull(allowAccountLinking) { "SelectDestinationTransferIntentStep: Required property allowAccountLinking is null" }
            }

            /**
             * Positional arguments must follow the constructor order: status, questions, title,
             * confirmationText, description, allowAccountLinking, notice, footer.
             */
            public override fun build(): SelectDestinationTransferIntentStep {
                validate()
                return SelectDestinationTransferIntentStep(status!!, questions!!, title!!, confirmationText, description,
                        allowAccountLinking!!, notice, footer)
            }

            /**
             * Same checks and construction as build.
             */
            override fun buildForTesting(): SelectDestinationTransferIntentStep {
                validate()
                return SelectDestinationTransferIntentStep(status!!, questions!!, title!!, confirmationText, description,
                        allowAccountLinking!!, notice, footer)
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): SelectDestinationTransferIntentStep.Builder = Builder()

            /**
             * Creates the builder, chains the setters on it and returns that same builder. With
             * null, questions and allowAccountLinking become null, so build fails until they,
             * status and title are set.
             */
            @JvmStatic
            public fun with(that: SelectDestinationTransferIntentStep?): SelectDestinationTransferIntentStep.Builder {
                val builder = Builder()
                builder
                    .allowAccountLinking(that?.allowAccountLinking)
                    .notice(that?.notice)
                    .footer(that?.footer)
                    .status(that?.status)
                    .questions(that?.questions)
                    .title(that?.title)
                    .confirmationText(that?.confirmationText)
                    .description(that?.description)
                return builder
            }
        }
    }

  // Select source step: the same shape as SelectDestinationTransferIntentStep without footer, and
  // using the data class's generated equals, hashCode and toString.
  @JsonClassDescription("")
  data class SelectSourceTransferIntentStep(
    @JsonProperty("status") override val status: TransferIntentStepStatus,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val questions: List<TransferIntentQuestion> = mutableListOf(),
    @JsonProperty("title") override val title: String,
    @JsonProperty("confirmationText") override val confirmationText: String? = null,
    @JsonProperty("description") override val description: String? = null,
    @JsonProperty("allowAccountLinking") val allowAccountLinking: Boolean,
    @JsonProperty("notice") val notice: TransferIntentNotice? = null,
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {

    fun copyToBuilder(): Builder = with(this)

    class Builder : TransferIntentStep.Builder<Builder, SelectSourceTransferIntentStep>() {
      // The builder keeps allowAccountLinking and notice in fields named allowAccountLinking2 and
      // notice2, both set to null in init; the public setters keep the unsuffixed names.
      private var allowAccountLinking2: Boolean?
      private var notice2: TransferIntentNotice?

      init {
        this.allowAccountLinking2 = null
        this.notice2 = null
      }

      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      // Copies the list; null stores null.
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      // Appends when questions is non-null.
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.addAll(questions.toList())
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      // Writes allowAccountLinking2; null makes build fail.
      fun allowAccountLinking(allowAccountLinking: Boolean?): Builder {
        this.allowAccountLinking2 = allowAccountLinking
        return this
      }

      // Writes notice2, which is optional.
      fun notice(notice: TransferIntentNotice?): Builder {
        this.notice2 = notice
        return this
      }

      // Requires status, questions, title and allowAccountLinking2; the message reports the
      // property under its public name allowAccountLinking.
      private fun validate() {
        requireNotNull(status) {
          "SelectSourceTransferIntentStep: Required property status is null"
        }
        requireNotNull(questions) {
          "SelectSourceTransferIntentStep: Required property questions is null"
        }
        requireNotNull(title) {
          "SelectSourceTransferIntentStep: Required property title is null"
        }
        requireNotNull(allowAccountLinking2) {
          "SelectSourceTransferIntentStep: Required property allowAccountLinking is null"
        }
      }

      // validate runs first, so the !! operators are safe; arguments follow the constructor order
      // ending with allowAccountLinking and notice.
      override fun build(): SelectSourceTransferIntentStep {
        validate()
        return SelectSourceTransferIntentStep(
          status!!,
          questions!!,
          title!!,
          confirmationText,
          description,
          allowAccountLinking2!!,
          notice2
        )
      }

      // Same checks and construction as build.
      override fun buildForTesting(): SelectSourceTransferIntentStep {
        validate()
        return SelectSourceTransferIntentStep(
          status!!,
          questions!!,
          title!!,
          confirmationText,
          description,
          allowAccountLinking2!!,
          notice2
        )
      }
    }

    companion object {

      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies all seven fields; with null, questions and allowAccountLinking2 become null and
       * must be set again before build.
       */
      @JvmStatic
      fun with(that: SelectSourceTransferIntentStep?): Builder =
        Builder()
          .allowAccountLinking(that?.allowAccountLinking)
          .notice(that?.notice)
          .status(that?.status)
          .questions(that?.questions)
          .title(that?.title)
          .confirmationText(that?.confirmationText)
          .description(that?.description)
    }
  }

  // Select withdrawal step with only the shared fields, declared with an explicit constructor
  // keyword after its KDoc. questions is a MutableList, so the step keeps the builder's list as a
  // mutable list.
  @JsonClassDescription("")
  data class SelectWithdrawalTransferIntentStep

  /**
   * Parameters used to construct a [TransferIntentStep.SelectWithdrawalTransferIntentStep] object.
   *
   * @property status A [TransferIntentStepStatus]
   * @property questions A list of [TransferIntentQuestion]
   */
  constructor(
    @JsonProperty("status") override val status: TransferIntentStepStatus,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val questions: MutableList<TransferIntentQuestion> = mutableListOf(),
    @JsonProperty("title") override val title: String,
    @JsonProperty("confirmationText") override val confirmationText: String? = null,
    @JsonProperty("description") override val description: String? = null
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {

    // Overrides the shared setters to return this concrete builder.
    class Builder : TransferIntentStep.Builder<Builder, SelectWithdrawalTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      /**
       * Copies the list; null stores null.
       */
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      /**
       * Appends when questions is non-null.
       */
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.addAll(questions.toList())
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      /**
       * Requires status, questions and title; the two text fields may stay null.
       */
      private fun validate() {
        require(status != null) { "SelectWithdrawalTransferIntentStep: Required property status is null" }
        require(questions != null) { "SelectWithdrawalTransferIntentStep: Required property questions is null" }
        require(title != null) { "SelectWithdrawalTransferIntentStep: Required property title is null" }
      }

      /**
       * validate guards the !! operators; the builder's list becomes the step's mutable list.
       */
      override fun build(): SelectWithdrawalTransferIntentStep {
        validate()
        return SelectWithdrawalTransferIntentStep(
            status = status!!,
            questions = questions!!,
            title = title!!,
            confirmationText = confirmationText,
            description = description
        )
      }

      /**
       * Same checks and construction as build.
       */
      override fun buildForTesting(): SelectWithdrawalTransferIntentStep {
        validate()
        return SelectWithdrawalTransferIntentStep(
            status = status!!,
            questions = questions!!,
            title = title!!,
            confirmationText = confirmationText,
            description = description
        )
      }
    }

    // Delegates to the companion's with(this), which copies the questions.
    fun copyToBuilder(): Builder =
      with(this)

    companion object {
      /**
       * Create a new builder.
       */
      @JvmStatic
      fun with(): Builder =
        Builder()

      /**
       * Create a builder with defaults copied from the specified [SelectWithdrawalTransferIntentStep].
       */
      @JvmStatic
      fun with(that: SelectWithdrawalTransferIntentStep?): Builder =
        Builder().apply {
          // Inside apply, each call's return value is dropped and the builder itself is returned.
          // A null that sets every field to null, including questions.
          status(that?.status)
          questions(that?.questions)
          title(that?.title)
          confirmationText(that?.confirmationText)
          description(that?.description)
        }
    }
  }

  // Set-instruction step: instructionType is required and customAction is optional. It overrides
  // toString, while equals and hashCode remain the data class's generated ones.
  @JsonClassDescription("")
  data class SetInstructionTransferIntentStep(
      @JsonProperty("status") override val status: TransferIntentStepStatus,
      @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val questions: List<TransferIntentQuestion> = ArrayList(),
      @JsonProperty("title") override val title: String,
      @JsonProperty("confirmationText") override val confirmationText: String? = null,
      @JsonProperty("description") override val description: String? = null,
      @JsonProperty("instructionType") val instructionType: TransferIntentInstructionType,
      @JsonProperty("customAction") val customAction: SetInstructionCustomAction? = null
  ) : TransferIntentStep(
      status,
      questions,
      title,
      confirmationText,
      description
  ) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Adds instructionType and customAction to the shared builder fields, both starting null.
     */
    class Builder : TransferIntentStep.Builder<Builder, SetInstructionTransferIntentStep>() {
      private var instructionType: TransferIntentInstructionType? = null
      private var customAction: SetInstructionCustomAction? = null

      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      /**
       * Copies the list; null stores null.
       */
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      /**
       * Appends when the list is non-null.
       */
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.addAll(questions.toList())
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      /**
       * Required; null is stored but rejected by validate.
       */
      fun instructionType(instructionType: TransferIntentInstructionType?): Builder {
        this.instructionType = instructionType
        return this
      }

      /**
       * Optional; passed to the step as is.
       */
      fun customAction(customAction: SetInstructionCustomAction?): Builder {
        this.customAction = customAction
        return this
      }

      /**
       * Four properties are required; confirmationText, description and customAction are optional.
       */
      private fun validate() {
        require(status != null) { "SetInstructionTransferIntentStep: Required property status is null" }
        require(questions != null) { "SetInstructionTransferIntentStep: Required property questions is null" }
        require(title != null) { "SetInstructionTransferIntentStep: Required property title is null" }
        require(instructionType != null) { "SetInstructionTransferIntentStep: Required property instructionType is null" }
      }

      /**
       * Positional arguments follow the constructor order: status, questions, title,
       * confirmationText, description, instructionType, customAction.
       */
      override fun build(): SetInstructionTransferIntentStep {
        validate()
        return SetInstructionTransferIntentStep(
            status!!,
            questions!!,
            title!!,
            confirmationText,
            description,
            instructionType!!,
            customAction
        )
      }

      /**
       * Same checks and construction as build.
       */
      override fun buildForTesting(): SetInstructionTransferIntentStep {
        validate()
        return SetInstructionTransferIntentStep(
            status!!,
            questions!!,
            title!!,
            confirmationText,
            description,
            instructionType!!,
            customAction
        )
      }
    }

    /**
     * The string templates print null fields as "null", and fields appear in constructor order.
     */
    override fun toString(): String {
      return "SetInstructionTransferIntentStep(" +
          "status=$status, " +
          "questions=$questions, " +
          "title=$title, " +
          "confirmationText=$confirmationText, " +
          "description=$description, " +
          "instructionType=$instructionType, " +
          "customAction=$customAction" +
          ")"
    }

    companion object {
      /**
       * Copies all seven fields; with null, status, questions, title and instructionType become
       * null and build fails until they are set.
       */
      @JvmStatic
      fun with(that: SetInstructionTransferIntentStep?): Builder {
        return Builder()
            .instructionType(that?.instructionType)
            .customAction(that?.customAction)
            .status(that?.status)
            .questions(that?.questions)
            .title(that?.title)
            .confirmationText(that?.confirmationText)
            .description(that?.description)
      }

      /**
       * A blank builder: questions starts as an empty list and everything else as null.
       */
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }
  }

    // Sign-agreement step. agreementIdentifier, agreementVersion, actionText and actionUrl are
    // required strings with no defaults. displayItems and body default to empty lists, and a JSON
    // null for them is read as empty.
    @JsonClassDescription("")
    public data class SignAgreementTransferIntentStep(
        @JsonProperty("status")
        override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title")
        override val title: String,
        @JsonProperty("confirmationText")
        override val confirmationText: String? = null,
        @JsonProperty("description")
        override val description: String? = null,
        @JsonProperty("agreementIdentifier")
        public val agreementIdentifier: String,
        @JsonProperty("agreementVersion")
        public val agreementVersion: String,
        @JsonProperty("displayItems")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val displayItems: List<TransferIntentItemSection> = mutableListOf(),
        @JsonProperty("body")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val body: List<String> = mutableListOf(),
        @JsonProperty("actionText")
        public val actionText: String,
        @JsonProperty("actionUrl")
        public val actionUrl: String
    ) : TransferIntentStep(
        status = status,
        questions = questions,
        title = title,
        confirmationText = confirmationText,
        description = description
    ) {
        public fun copyToBuilder(): Builder = with(this)

        /**
         * This builder reaches the shared fields only through the protected getters and setters of
         * TransferIntentStep.Builder. These read and write the same fields that the other builders
         * assign directly.
         */
        public class Builder :
                TransferIntentStep.Builder<Builder, SignAgreementTransferIntentStep>() {
            private var agreementIdentifier: String? = null

            private var agreementVersion: String? = null

            // Both lists start empty, so they pass validate unless set to null.
            private var displayItems: MutableList<TransferIntentItemSection>? = mutableListOf()

            private var body: MutableList<String>? = mutableListOf()

            private var actionText: String? = null

            private var actionUrl: String? = null

            override fun status(status: TransferIntentStepStatus?): Builder = apply {
                setStatus(status)
            }

            // Stores a fresh mutable copy through setQuestions; null stores null.
            override fun questions(questions: List<TransferIntentQuestion>?): Builder = apply {
                setQuestions(questions?.toMutableList())
            }

            // questions.let only names the vararg array. The elements go onto the list returned by
            // getQuestions when that list is non-null, and are dropped otherwise.
            override fun addQuestions(vararg questions: TransferIntentQuestion): Builder = apply {
                questions.let {
                    getQuestions()?.addAll(it.toList())
                }
            }

            override fun title(title: String?): Builder = apply {
                setTitle(title)
            }

            override fun confirmationText(confirmationText: String?): Builder = apply {
                setConfirmationText(confirmationText)
            }

            override fun description(description: String?): Builder = apply {
                setDescription(description)
            }

            // Required; null is stored and rejected by validate.
            public fun agreementIdentifier(agreementIdentifier: String?): Builder = apply {
                this.agreementIdentifier = agreementIdentifier
            }

            public fun agreementVersion(agreementVersion: String?): Builder = apply {
                this.agreementVersion = agreementVersion
            }

            // Copies the list; null makes build fail.
            public fun displayItems(displayItems: List<TransferIntentItemSection>?): Builder = apply {
                this.displayItems = displayItems?.toMutableList()
            }

            // Appends the sections when displayItems is non-null.
            public fun addDisplayItems(vararg displayItems: TransferIntentItemSection): Builder =
                    apply {
                displayItems.let {
                    this.displayItems?.addAll(it.toList())
                }
            }

            // Copies the strings; null is stored and then rejected.
            public fun body(body: List<String>?): Builder = apply {
                this.body = body?.toMutableList()
            }

            // Appends body strings in argument order when the list exists.
            public fun addBody(vararg body: String): Builder = apply {
                body.let {
                    this.body?.addAll(it.toList())
                }
            }

            // Required, like actionUrl below.
            public fun actionText(actionText: String?): Builder = apply {
                this.actionText = actionText
            }

            public fun actionUrl(actionUrl: String?): Builder = apply {
                this.actionUrl = actionUrl
            }

            // Nine properties are required, read through the accessors for the shared ones;
            // confirmationText and description are optional.
            private fun validate() {
                requireNotNull(getStatus()) {
                    "SignAgreementTransferIntentStep: Required property status is null"}
                requireNotNull(getQuestions()) {
                    "SignAgreementTransferIntentStep: Required property questions is null"}
                requireNotNull(getTitle()) {
                    "SignAgreementTransferIntentStep: Required property title is null"}
                requireNotNull(agreementIdentifier) {
                    "SignAgreementTransferIntentStep: Required property agreementIdentifier is null"}
                requireNotNull(agreementVersion) {
                    "SignAgreementTransferIntentStep: Required property agreementVersion is null"}
                requireNotNull(displayItems) {
                    "SignAgreementTransferIntentStep: Required property displayItems is null"}
                requireNotNull(body) {
                    "SignAgreementTransferIntentStep: Required property body is null"}
                requireNotNull(actionText) {
                    "SignAgreementTransferIntentStep: Required property actionText is null"}
                requireNotNull(actionUrl) {
                    "SignAgreementTransferIntentStep: Required property actionUrl is null"}
            }

            // Uses named arguments, so their order does not matter; validate has already made
            // every !! safe.
            override fun build(): SignAgreementTransferIntentStep {
                validate()
                return SignAgreementTransferIntentStep(status = getStatus()!!, questions =
                        getQuestions()!!, title = getTitle()!!, confirmationText =
                        getConfirmationText(), description = getDescription(), agreementIdentifier =
                        agreementIdentifier!!, agreementVersion = agreementVersion!!, displayItems =
                        displayItems!!, body = body!!, actionText = actionText!!, actionUrl =
                        actionUrl!!)
            }

            // Same checks and construction as build.
            override fun buildForTesting(): SignAgreementTransferIntentStep {
                validate()
                return SignAgreementTransferIntentStep(status = getStatus()!!, questions =
                        getQuestions()!!, title = getTitle()!!, confirmationText =
                        getConfirmationText(), description = getDescription(), agreementIdentifier =
                        agreementIdentifier!!, agreementVersion = agreementVersion!!, displayItems =
                        displayItems!!, body = body!!, actionText = actionText!!, actionUrl =
                        actionUrl!!)
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Copies all eleven fields. With null, every required field and both lists become
             * null, so build fails until each is set again.
             */
            @JvmStatic
            public fun with(that: SignAgreementTransferIntentStep?): Builder = Builder()
                    .agreementIdentifier(that?.agreementIdentifier)
                    .agreementVersion(that?.agreementVersion)
                    .displayItems(that?.displayItems)
                    .body(that?.body)
                    .actionText(that?.actionText)
                    .actionUrl(that?.actionUrl)
                    .status(that?.status)
                    .questions(that?.questions)
                    .title(that?.title)
                    .confirmationText(that?.confirmationText)
                    .description(that?.description)
        }
    }

  // Stock deposit split step with only the shared fields; JSON null for questions is read as an
  // empty list.
  @JsonClassDescription("")
  data class StockDepositSplitTransferIntentStep(
    @JsonProperty("status") override val status: TransferIntentStepStatus,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val questions: List<TransferIntentQuestion> = ArrayList(),
    @JsonProperty("title") override val title: String,
    @JsonProperty("confirmationText") override val confirmationText: String? = null,
    @JsonProperty("description") override val description: String? = null
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {
    fun copyToBuilder(): Builder = with(this)

    /**
     * Overrides the shared setters to return this concrete builder.
     */
    class Builder : TransferIntentStep.Builder<Builder, StockDepositSplitTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      // Copies the list; null stores null.
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      // Appends when questions is non-null.
      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        this.questions?.addAll(questions.toList())
        return this
      }

      override fun title(title: String?): Builder {
        this.title = title
        return this
      }

      override fun confirmationText(confirmationText: String?): Builder {
        this.confirmationText = confirmationText
        return this
      }

      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      // Requires status, questions and title; the two text fields are optional.
      private fun validate() {
        require(this.status != null) { "StockDepositSplitTransferIntentStep: Required property status is null" }
        require(this.questions != null) { "StockDepositSplitTransferIntentStep: Required property questions is null" }
        require(this.title != null) { "StockDepositSplitTransferIntentStep: Required property title is null" }
      }

      // validate guards the !! operators; the builder's list is passed to the step.
      override fun build(): StockDepositSplitTransferIntentStep {
        validate()
        return StockDepositSplitTransferIntentStep(
          status = this.status!!,
          questions = this.questions!!,
          title = this.title!!,
          confirmationText = this.confirmationText,
          description = this.description
        )
      }

      // Same checks and construction as build.
      override fun buildForTesting(): StockDepositSplitTransferIntentStep {
        validate()
        return StockDepositSplitTransferIntentStep(
          status = this.status!!,
          questions = this.questions!!,
          title = this.title!!,
          confirmationText = this.confirmationText,
          description = this.description
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * The chained setters all return the same builder, so returning the builder variable gives
       * the chain's result. With null, questions becomes null and must be set again.
       */
      @JvmStatic
      fun with(that: StockDepositSplitTransferIntentStep?): Builder {
        val builder = Builder()
        builder.status(that?.status)
          .questions(that?.questions)
          .title(that?.title)
          .confirmationText(that?.confirmationText)
          .description(that?.description)
        return builder
      }
    }
  }
}
