package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Jackson picks the subtype from the "type" property. A missing or unregistered name deserializes
 * as DefaultEmptyTransferIntentStep instead of failing. visible = true keeps "type" visible to the
 * subtype as well.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  property = "type",
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class
)
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(name = "SelectWithdrawalTransferIntentStep",
      value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class),
    JsonSubTypes.Type(name = "ReviewTransferIntentStep",
      value = TransferIntentStep.ReviewTransferIntentStep::class),
    JsonSubTypes.Type(name = "StockDepositSplitTransferIntentStep",
      value = TransferIntentStep.StockDepositSplitTransferIntentStep::class),
    JsonSubTypes.Type(name = "SignAgreementTransferIntentStep",
      value = TransferIntentStep.SignAgreementTransferIntentStep::class),
    JsonSubTypes.Type(name = "SetInstructionTransferIntentStep",
      value = TransferIntentStep.SetInstructionTransferIntentStep::class),
    JsonSubTypes.Type(name = "SelectDestinationTransferIntentStep",
      value = TransferIntentStep.SelectDestinationTransferIntentStep::class),
    JsonSubTypes.Type(name = "PreliminaryReviewTransferIntentStep",
      value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class),
    JsonSubTypes.Type(name = "RecipientDetailsTransferIntentStep",
      value = TransferIntentStep.RecipientDetailsTransferIntentStep::class),
    JsonSubTypes.Type(name = "GetHelpTransferIntentStep",
      value = TransferIntentStep.GetHelpTransferIntentStep::class),
    JsonSubTypes.Type(name = "BankDetailsTransferIntentStep",
      value = TransferIntentStep.BankDetailsTransferIntentStep::class),
    JsonSubTypes.Type(name = "SelectSourceTransferIntentStep",
      value = TransferIntentStep.SelectSourceTransferIntentStep::class),
    JsonSubTypes.Type(name = "default-empty",
      value = TransferIntentStep.DefaultEmptyTransferIntentStep::class)
  ]
)
sealed class TransferIntentStep(
  open val status: TransferIntentStepStatus,
  open val questions: List<TransferIntentQuestion>,
  open val title: String,
  open val confirmationText: String?,
  open val description: String?
) {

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
     * The builder holds copies of both lists, so editing it leaves this step unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder :
      TransferIntentStep.Builder<Builder, PreliminaryReviewTransferIntentStep>() {
      private var transferConsiderationSections: MutableList<TransferConsiderationSection>? = ArrayList()
      private var disclosureText: String? = null
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        // If questions(null) was called, this call adds nothing, and build() will then fail on the
        // null list.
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


      fun transferConsiderationSections(transferConsiderationSections: List<TransferConsiderationSection>?): Builder {
        // The list is copied, so later add calls never change the caller's list or a step built
        // earlier.
        this.transferConsiderationSections = transferConsiderationSections?.toMutableList()
        return this
      }

      fun addTransferConsiderationSections(vararg transferConsiderationSections: TransferConsiderationSection): Builder {
        // The list starts empty, so these adds work on a fresh builder. After
        // transferConsiderationSections(null) they are silently dropped, and build() rejects the
        // null.
        this.transferConsiderationSections?.apply {
          this.addAll(transferConsiderationSections.toList())
        }
        return this
      }

      fun disclosureText(disclosureText: String?): Builder {
        this.disclosureText = disclosureText
        return this
      }

      /**
       * confirmationText and description may stay null. Every other field must be set, or require
       * throws IllegalArgumentException naming the field.
       */
      private fun validate() {
        require(this.status != null) { "PreliminaryReviewTransferIntentStep: Required property status is null" }
        require(questions != null) { "PreliminaryReviewTransferIntentStep: Required property questions is null" }
        require(title != null) { "PreliminaryReviewTransferIntentStep: Required property title is null" }
        require(transferConsiderationSections != null) { "PreliminaryReviewTransferIntentStep: Required property transferConsiderationSections is null" }
        require(disclosureText != null) { "PreliminaryReviewTransferIntentStep: Required property disclosureText is null" }
      }

      override fun build(): PreliminaryReviewTransferIntentStep {
        // Validation must run before the !! below, so a missing field reports its name rather than
        // raising a bare NullPointerException.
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
       * This checks and builds exactly as build() does.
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
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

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

}
