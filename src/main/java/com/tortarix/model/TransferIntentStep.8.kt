package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Because visible = true, the "type" property still reaches the subtype's deserializer rather than
 * being consumed. A missing or unregistered "type" falls back to DefaultEmptyTransferIntentStep.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
  property = "type",
  visible = true
)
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
sealed class TransferIntentStep(
  open val status: TransferIntentStepStatus,
  open val questions: List<TransferIntentQuestion>,
  open val title: String,
  open val confirmationText: String?,
  open val description: String?
) {

  // A JSON null for "questions" becomes an empty list, so every instance has a non-null questions
  // list.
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

    class Builder : TransferIntentStep.Builder<Builder, SelectWithdrawalTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        // toMutableList always makes a new list, so addQuestions never changes the list the caller
        // passed in.
        this.questions = questions?.toMutableList()
        return this
      }

      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        // This only appends once questions() has set a list. Before that the list is null and the
        // arguments are silently dropped.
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
       * status, questions and title are required. require throws IllegalArgumentException naming
       * the first missing field.
       */
      private fun validate() {
        require(status != null) { "SelectWithdrawalTransferIntentStep: Required property status is null" }
        require(questions != null) { "SelectWithdrawalTransferIntentStep: Required property questions is null" }
        require(title != null) { "SelectWithdrawalTransferIntentStep: Required property title is null" }
      }

      override fun build(): SelectWithdrawalTransferIntentStep {
        // validate() must run first, so the !! casts below cannot throw and a missing field
        // reports its name instead.
        validate()
        return SelectWithdrawalTransferIntentStep(
            status = status!!,
            questions = questions!!,
            title = title!!,
            confirmationText = confirmationText,
            description = description
        )
      }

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

    // The builder gets a copy of questions, so editing it leaves this instance unchanged.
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
          // A null that leaves every field null, so build() fails until status, questions and
          // title are set.
          status(that?.status)
          questions(that?.questions)
          title(that?.title)
          confirmationText(that?.confirmationText)
          description(that?.description)
        }
    }
  }
}
