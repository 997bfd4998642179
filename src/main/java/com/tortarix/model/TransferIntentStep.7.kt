package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * The "type" property selects the subclass. A missing or unrecognised type falls back to
 * DefaultEmptyTransferIntentStep instead of failing. With visible = true, the type value is also
 * passed on to the chosen subtype.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
  visible = true,
)
/**
 * Each name must match the incoming "type" value exactly, including letter case.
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
  ),
)
@JsonClassDescription("")
sealed class TransferIntentStep(
  open val status: TransferIntentStepStatus,
  open val questions: List<TransferIntentQuestion> = mutableListOf(),
  open val title: String,
  open val confirmationText: String?,
  open val description: String?,
) {

  // A JSON null for questions becomes an empty list, so the property is never null after
  // deserialization.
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

      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        // This stores a new mutable copy, so a later addQuestions never changes the caller's list
        // or the list of a copied step.
        this.questions = questions?.toMutableList()
        return this
      }

      // Because of the safe call, this does nothing while questions is null. Call questions()
      // first to start a list.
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

      fun allowAccountLinking(allowAccountLinking: Boolean?): Builder {
        this.allowAccountLinking2 = allowAccountLinking
        return this
      }

      fun notice(notice: TransferIntentNotice?): Builder {
        this.notice2 = notice
        return this
      }

      // confirmationText, description and notice may stay null. The first missing required
      // property throws IllegalArgumentException.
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

      // Validating first means a missing field fails with a named message rather than a bare
      // NullPointerException from the !! below.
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

      // This applies the same checks and produces the same result as build().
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
       * Passing null gives an empty builder. Otherwise every field is copied, and the questions
       * list goes into a new list.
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
}
