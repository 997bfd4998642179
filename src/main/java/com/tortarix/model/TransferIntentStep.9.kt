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

/**
 * The "type" property picks the subclass, and visible = true also passes it on as a readable
 * property. A missing or unknown type falls back to DefaultEmptyTransferIntentStep rather than
 * failing.
 */
@JsonTypeInfo(
    use = Id.NAME,
    visible = true,
    include = As.PROPERTY,
    property = "type",
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class
)
@JsonSubTypes(
    Type(
        name = "SelectWithdrawalTransferIntentStep",
        value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class
    ),
    Type(
        name = "ReviewTransferIntentStep",
        value = TransferIntentStep.ReviewTransferIntentStep::class
    ),
    Type(
        name = "StockDepositSplitTransferIntentStep",
        value = TransferIntentStep.StockDepositSplitTransferIntentStep::class
    ),
    Type(
        name = "SignAgreementTransferIntentStep",
        value = TransferIntentStep.SignAgreementTransferIntentStep::class
    ),
    Type(
        name = "SetInstructionTransferIntentStep",
        value = TransferIntentStep.SetInstructionTransferIntentStep::class
    ),
    Type(
        name = "SelectDestinationTransferIntentStep",
        value = TransferIntentStep.SelectDestinationTransferIntentStep::class
    ),
    Type(
        name = "PreliminaryReviewTransferIntentStep",
        value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class
    ),
    Type(
        name = "RecipientDetailsTransferIntentStep",
        value = TransferIntentStep.RecipientDetailsTransferIntentStep::class
    ),
    Type(
        name = "GetHelpTransferIntentStep",
        value = TransferIntentStep.GetHelpTransferIntentStep::class
    ),
    Type(
        name = "BankDetailsTransferIntentStep",
        value = TransferIntentStep.BankDetailsTransferIntentStep::class
    ),
    Type(
        name = "SelectSourceTransferIntentStep",
        value = TransferIntentStep.SelectSourceTransferIntentStep::class
    ),
    Type(
        name = "default-empty",
        value = TransferIntentStep.DefaultEmptyTransferIntentStep::class
    )
)
@JsonClassDescription("")
sealed class TransferIntentStep(
    @JsonProperty("status") open val status: TransferIntentStepStatus,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) open val questions: List<TransferIntentQuestion> = ArrayList(),
    @JsonProperty("title") open val title: String,
    @JsonProperty("confirmationText") open val confirmationText: String? = null,
    @JsonProperty("description") open val description: String? = null
) {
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
    /**
     * Returns a builder pre-filled with every property of this step. Editing it leaves this step
     * unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : TransferIntentStep.Builder<Builder, SetInstructionTransferIntentStep>() {
      private var instructionType: TransferIntentInstructionType? = null
      private var customAction: SetInstructionCustomAction? = null

      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        // Copies into a new mutable list, so addQuestions can append without changing the caller's
        // list or the step this builder was copied from.
        this.questions = questions?.toMutableList()
        return this
      }

      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        // Does nothing while questions is null, so call questions() first; with(null) sets it to
        // null, and then added questions are silently dropped.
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

      fun instructionType(instructionType: TransferIntentInstructionType?): Builder {
        this.instructionType = instructionType
        return this
      }

      fun customAction(customAction: SetInstructionCustomAction?): Builder {
        this.customAction = customAction
        return this
      }

      /**
       * Throws IllegalArgumentException naming the first missing required property.
       * confirmationText, description and customAction may stay null.
       */
      private fun validate() {
        require(status != null) { "SetInstructionTransferIntentStep: Required property status is null" }
        require(questions != null) { "SetInstructionTransferIntentStep: Required property questions is null" }
        require(title != null) { "SetInstructionTransferIntentStep: Required property title is null" }
        require(instructionType != null) { "SetInstructionTransferIntentStep: Required property instructionType is null" }
      }

      /**
       * The !! assertions cannot throw here, because validate() has already rejected every null
       * they cover.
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
       * Runs the same validation as build(), so it rejects the same incomplete builders.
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
       * Passing null yields a builder with every property null, so build() then fails on status.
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
       * Starts empty. Set status, questions, title and instructionType before build(), or
       * validation throws.
       */
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }
  }
}
