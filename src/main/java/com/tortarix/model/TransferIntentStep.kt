package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "SelectWithdrawalTransferIntentStep",
        value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "ReviewTransferIntentStep",
        value = TransferIntentStep.ReviewTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "StockDepositSplitTransferIntentStep",
        value = TransferIntentStep.StockDepositSplitTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "SignAgreementTransferIntentStep",
        value = TransferIntentStep.SignAgreementTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "SetInstructionTransferIntentStep",
        value = TransferIntentStep.SetInstructionTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "SelectDestinationTransferIntentStep",
        value = TransferIntentStep.SelectDestinationTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "PreliminaryReviewTransferIntentStep",
        value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "RecipientDetailsTransferIntentStep",
        value = TransferIntentStep.RecipientDetailsTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "GetHelpTransferIntentStep",
        value = TransferIntentStep.GetHelpTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "BankDetailsTransferIntentStep",
        value = TransferIntentStep.BankDetailsTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "SelectSourceTransferIntentStep",
        value = TransferIntentStep.SelectSourceTransferIntentStep::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = TransferIntentStep.DefaultEmptyTransferIntentStep::class
    )
)
/**
 * The "type" property picks the subclass by the names listed above. A missing or unrecognised
 * "type" falls back to DefaultEmptyTransferIntentStep rather than failing. Because visible is
 * true, "type" is also passed on to the chosen subclass's deserializer.
 */
@JsonTypeInfo(
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    visible = true
)
/**
 * A JSON null for questions becomes an empty list rather than null, so questions is never null
 * after deserialization.
 */
sealed class TransferIntentStep private constructor(
    @JsonProperty("status")
    open val status: TransferIntentStepStatus,
    @JsonProperty("questions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val questions: MutableList<TransferIntentQuestion> = mutableListOf(),
    @JsonProperty("title")
    open val title: String,
    @JsonProperty("confirmationText")
    open val confirmationText: String? = null,
    @JsonProperty("description")
    open val description: String? = null
) {
    // DefaultEmptyTransferIntentStep is matched first so it reaches visitDefault. The else branch
    // sends any subclass without a dedicated visit overload to visitDefault too.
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

    interface TransferIntentStepVisitor<T> {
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
        fun visitDefault(instance: TransferIntentStep): T
    }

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
         * The overrides repeat the base setters but declare Builder as the return type. Chained
         * calls then reach wireDestination without a cast.
         */
        class Builder :
            TransferIntentStep.Builder<Builder, TransferIntentStep.BankDetailsTransferIntentStep>() {
            private var wireDestination: WireDestination? = null
            override fun status(status: TransferIntentStepStatus?) = apply {
                this.status = status
            }
            override fun questions(questions: List<TransferIntentQuestion>?) = apply {
                this.questions = questions?.toMutableList()
            }
            override fun addQuestions(vararg questions: TransferIntentQuestion) = apply {
                this.questions?.addAll(questions.toList())
            }
            override fun title(title: String?) = apply {
                this.title = title
            }
            override fun confirmationText(confirmationText: String?) = apply {
                this.confirmationText = confirmationText
            }
            override fun description(description: String?) = apply {
                this.description = description
            }
            fun wireDestination(wireDestination: WireDestination?) = apply {
                this.wireDestination = wireDestination
            }
            /**
             * Only status, questions and title are required. confirmationText, description and
             * wireDestination may stay null.
             */
            private fun validate() {
                requireNotNull(status) { "BankDetailsTransferIntentStep: Required property status is null" }
                requireNotNull(questions) { "BankDetailsTransferIntentStep: Required property questions is null" }
                requireNotNull(title) { "BankDetailsTransferIntentStep: Required property title is null" }
            }

            override fun build(): TransferIntentStep.BankDetailsTransferIntentStep {
                validate()
                // validate has already rejected null status, questions and title, so the non-null
                // assertions below cannot throw.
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
             * This performs the same validation and construction as build.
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
         * The builder gets a new copy of questions, so adding questions through it leaves this
         * instance's list untouched.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // Every property, questions included, is copied through its setter. with(null)
            // therefore leaves questions null instead of the empty default, and build() fails at
            // validate.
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

    // T is the concrete builder type. The "as T" casts let chained setters return the subclass
    // without overriding each one, so a subclass must pass itself as T.
    abstract class Builder<T : Builder<T, V>, V : TransferIntentStep> {
        protected var status: TransferIntentStepStatus? = null
        /**
         * Starts as an empty list so addQuestions works without first calling questions(). Only an
         * explicit null makes validate fail.
         */
        protected var questions: MutableList<TransferIntentQuestion>? = mutableListOf()
        protected var title: String? = null
        protected var confirmationText: String? = null
        protected var description: String? = null

        open fun status(status: TransferIntentStepStatus?) = apply {
            this.status = status
        } as T
        /**
         * toMutableList gives the builder its own list. Later addQuestions calls never change the
         * caller's list.
         */
        open fun questions(questions: List<TransferIntentQuestion>?) = apply {
            this.questions = questions?.toMutableList()
        } as T
        /**
         * This does nothing while questions is null, which happens after questions(null) or
         * with(null). The added items are then lost and validate later rejects the null list.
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
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

}
