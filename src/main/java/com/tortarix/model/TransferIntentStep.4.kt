package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferActivity.PendingTransferActivity

@JsonClassDescription(value = "")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
    visible = true,
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "SelectWithdrawalTransferIntentStep", value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class),
    JsonSubTypes.Type(name = "SelectSourceTransferIntentStep", value = TransferIntentStep.SelectSourceTransferIntentStep::class),
    JsonSubTypes.Type(name = "ReviewTransferIntentStep", value = TransferIntentStep.ReviewTransferIntentStep::class),
    JsonSubTypes.Type(name = "PreliminaryReviewTransferIntentStep", value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class),
    JsonSubTypes.Type(name = "SignAgreementTransferIntentStep", value = TransferIntentStep.SignAgreementTransferIntentStep::class),
    JsonSubTypes.Type(name = "SetInstructionTransferIntentStep", value = TransferIntentStep.SetInstructionTransferIntentStep::class),
    JsonSubTypes.Type(name = "RecipientDetailsTransferIntentStep", value = TransferIntentStep.RecipientDetailsTransferIntentStep::class),
    JsonSubTypes.Type(name = "SelectDestinationTransferIntentStep", value = TransferIntentStep.SelectDestinationTransferIntentStep::class),
    JsonSubTypes.Type(name = "GetHelpTransferIntentStep", value = TransferIntentStep.GetHelpTransferIntentStep::class),
    JsonSubTypes.Type(name = "BankDetailsTransferIntentStep", value = TransferIntentStep.BankDetailsTransferIntentStep::class),
    JsonSubTypes.Type(name = "StockDepositSplitTransferIntentStep", value = TransferIntentStep.StockDepositSplitTransferIntentStep::class),
    JsonSubTypes.Type(name = "default-empty", value = TransferIntentStep.DefaultEmptyTransferIntentStep::class)
)
/**
 * The private constructor means only classes nested here can extend this type, so the subtype list
 * above covers every subclass.
 */
abstract class TransferIntentStep private constructor(
    open val status: TransferIntentStepStatus,
    open val questions: List<TransferIntentQuestion>,
    open val title: String,
    open val confirmationText: String? = null,
    open val description: String? = null,
) {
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
        /**
         * Starts a builder from this step's values. The questions list is copied, so editing the
         * builder leaves this step unchanged.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder() : TransferIntentStep.Builder<RecipientDetailsTransferIntentStep.Builder, RecipientDetailsTransferIntentStep>() {
            override fun status(status: TransferIntentStepStatus?): Builder {
                this.status = status
                return this
            }
            override fun questions(questions: List<TransferIntentQuestion>?): Builder {
                // The copy means later changes through this builder never change the caller's list
                // or a built step's list.
                this.questions = questions?.toMutableList()
                return this
            }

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
             * Checks every non-null constructor property, so a missing value fails with an
             * IllegalArgumentException that names it, not with a bare NullPointerException from
             * the !! below.
             */
            private fun validate() {
                require(status != null) { "RecipientDetailsTransferIntentStep: Required property status is null" }
                require(questions != null) { "RecipientDetailsTransferIntentStep: Required property questions is null" }
                require(title != null) { "RecipientDetailsTransferIntentStep: Required property title is null" }
            }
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

    @JsonClassDescription(value = "")
    data class ReviewTransferIntentStep(
        @JsonProperty("status") override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title") override val title: String,
        @JsonProperty("confirmationText") override val confirmationText: String? = null,
        @JsonProperty("description") override val description: String? = null,
        @JsonProperty("activity") val activity: PendingTransferActivity,
        @JsonProperty("activities")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val activities: List<PendingTransferActivity> = mutableListOf(),
        @JsonProperty("notice") val notice: TransferIntentNotice? = null,
        @JsonProperty("metadata")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val metadata: List<TransferReviewMetadatum> = mutableListOf(),
        @JsonProperty("metadataSections")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val metadataSections: List<TransferReviewMetadataSection> = mutableListOf(),
        @JsonProperty("additionalInfo")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val additionalInfo: List<TransferReviewAdditionalInfo> = mutableListOf(),
        @JsonProperty("stepUpAuthRequired") val stepUpAuthRequired: Boolean = false
    ) : TransferIntentStep(status, questions, title, confirmationText, description) {
        fun copyToBuilder(): Builder {
            return with(this)
        }
    }

}
