package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Deserialization picks the subtype from the JSON "type" property. A missing or unregistered type
 * value falls back to DefaultEmptyTransferIntentStep instead of failing. Because visible = true,
 * the "type" value is also passed on to the chosen subtype.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
)
/**
 * Each name must match the incoming "type" string exactly. A new subtype has to be registered
 * here, or its payloads will deserialize as DefaultEmptyTransferIntentStep.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        TransferIntentStep.SelectSourceTransferIntentStep::class,
        name = "SelectSourceTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.SelectDestinationTransferIntentStep::class,
        name = "SelectDestinationTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.BankDetailsTransferIntentStep::class,
        name = "BankDetailsTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.RecipientDetailsTransferIntentStep::class,
        name = "RecipientDetailsTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.GetHelpTransferIntentStep::class,
        name = "GetHelpTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.PreliminaryReviewTransferIntentStep::class,
        name = "PreliminaryReviewTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.SetInstructionTransferIntentStep::class,
        name = "SetInstructionTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.SignAgreementTransferIntentStep::class,
        name = "SignAgreementTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.StockDepositSplitTransferIntentStep::class,
        name = "StockDepositSplitTransferIntentStep"
    ),
    JsonSubTypes.Type(
        TransferIntentStep.ReviewTransferIntentStep::class,
        name = "ReviewTransferIntentStep"
    ),
    JsonSubTypes.Type(TransferIntentStep.SelectWithdrawalTransferIntentStep::class, name = "SelectWithdrawalTransferIntentStep"),
    JsonSubTypes.Type(TransferIntentStep.DefaultEmptyTransferIntentStep::class, name = "default-empty"),
)
/**
 * Each subtype overrides these shared fields, so code holding only a TransferIntentStep can read
 * status, questions and title without a cast.
 */
public sealed class TransferIntentStep(
    public open val status: TransferIntentStepStatus,
    public open val questions: List<TransferIntentQuestion>,
    public open val title: String,
    public open val confirmationText: String?,
    public open val description: String?,
) {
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
         * Returns a builder prefilled from this instance, so one field can change while the rest
         * are kept.
         */
        public fun copyToBuilder(): SelectDestinationTransferIntentStep.Builder = with(this@SelectDestinationTransferIntentStep)

        /**
         * Returns true if all components are equal.
         */
        public override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is SelectDestinationTransferIntentStep) {
                return false
            }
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
            // Uses the same eight fields as equals, keeping the equals/hashCode contract. A null
            // field adds 0, because Kotlin's nullable hashCode() returns 0 for null. For example,
            // with notice null the step is hash = 31 * hash + 0.
            var hash = status.hashCode()
            hash = 31 * hash + questions.hashCode()
            hash = 31 * hash + title.hashCode()
            hash = 31 * hash + confirmationText.hashCode()
            hash = 31 * hash + description.hashCode()
            // A Boolean adds 1 for true and 0 for false.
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
             * Builder fields start as null so that a required value left unset is caught by
             * validate() rather than silently defaulted.
             */
            private var allowAccountLinking: Boolean? = null

            private var footer: TransferIntentStepFooter? = null

            private var notice: TransferIntentNotice? = null


            public override fun status(status: TransferIntentStepStatus?): SelectDestinationTransferIntentStep.Builder {
                this.status=status
                return this
            }

            public override fun questions(questions: List<TransferIntentQuestion>?): SelectDestinationTransferIntentStep.Builder {
                // The list is copied into a mutable list, so addQuestions appends to the builder's
                // own copy and never to the caller's list.
                this.questions=questions?.toMutableList()
                return this
            }

            public override fun addQuestions(vararg questions: TransferIntentQuestion): SelectDestinationTransferIntentStep.Builder {
                // This does nothing until questions(...) has been given a non-null list, because
                // the safe call skips a null list.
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

            public fun allowAccountLinking(allowAccountLinking: Boolean?):
                    SelectDestinationTransferIntentStep.Builder {
                this.allowAccountLinking=allowAccountLinking
                return this
            }

            public fun notice(notice: TransferIntentNotice?): SelectDestinationTransferIntentStep.Builder {
                this.notice=notice
                return this
            }

            public fun footer(footer: TransferIntentStepFooter?): SelectDestinationTransferIntentStep.Builder {
                this.footer=footer
                return this
            }

            /**
             * Only status, questions, title and allowAccountLinking are required.
             * confirmationText, description, notice and footer may stay null. A missing required
             * value throws IllegalArgumentException naming the property.
             */
            private fun validate() {
                requireNotNull(status) { "SelectDestinationTransferIntentStep: Required property status is null" }
                requireNotNull(questions) { "SelectDestinationTransferIntentStep: Required property questions is null" }
                requireNotNull(title) { "SelectDestinationTransferIntentStep: Required property title is null" }
                requireNotNull(allowAccountLinking) { "SelectDestinationTransferIntentStep: Required property allowAccountLinking is null" }
            }

            public override fun build(): SelectDestinationTransferIntentStep {
                validate()
                // The !! assertions cannot throw here, because validate() has already rejected a
                // null in each of these fields.
                return SelectDestinationTransferIntentStep(status!!, questions!!, title!!, confirmationText, description,
                        allowAccountLinking!!, notice, footer)
            }

            /**
             * Runs the same checks and produces the same result as build().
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
}
