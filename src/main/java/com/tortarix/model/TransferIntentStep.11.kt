package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * The "type" property picks the subclass. A missing or unrecognised type falls back to
 * DefaultEmptyTransferIntentStep, so unknown step kinds do not fail deserialization. Because
 * visible is true, the type id is also passed on to the deserializer instead of being stripped.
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
 * Each name must match the JSON "type" string exactly. A new subclass needs an entry here and a
 * visit overload in TransferIntentStepVisitor.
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
sealed class TransferIntentStep(
  @JsonProperty("status") open val status: TransferIntentStepStatus,
  @JsonProperty("questions") open val questions: List<TransferIntentQuestion> = ArrayList(),
  @JsonProperty("title") open val title: String,
  @JsonProperty("confirmationText") open val confirmationText: String? = null,
  @JsonProperty("description") open val description: String? = null
) {
  /**
   * This visitor interface makes it easier to add methods that behave differently based on the
   * subclass of [TransferIntentStep] without having to add a lot if / then instanceof checks.
   */
  interface TransferIntentStepVisitor<T> {
    fun visitDefault(instance: TransferIntentStep): T {
      // implementations override the catch all to provide default
      // behavior for all unimplemented subclasses
      return TODO()
    }

    fun visit(subclassInstance: BankDetailsTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: GetHelpTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: PreliminaryReviewTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: RecipientDetailsTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: ReviewTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: SelectDestinationTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: SelectSourceTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: SelectWithdrawalTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: SetInstructionTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: SignAgreementTransferIntentStep): T = this.visitDefault(subclassInstance)

    fun visit(subclassInstance: StockDepositSplitTransferIntentStep): T = this.visitDefault(subclassInstance)
  }

  // A JSON null for questions becomes an empty list through Nulls.AS_EMPTY, and an absent
  // questions field takes the ArrayList default. Either way questions is never null after
  // deserialization.
  @JsonClassDescription("")
  data class StockDepositSplitTransferIntentStep(
    @JsonProperty("status") override val status: TransferIntentStepStatus,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val questions: List<TransferIntentQuestion> = ArrayList(),
    @JsonProperty("title") override val title: String,
    @JsonProperty("confirmationText") override val confirmationText: String? = null,
    @JsonProperty("description") override val description: String? = null
  ) : TransferIntentStep(status, questions, title, confirmationText, description) {
    /**
     * The builder gets its own mutable copy of questions, so adding questions to it does not
     * change this instance's list.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : TransferIntentStep.Builder<Builder, StockDepositSplitTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      override fun addQuestions(vararg questions: TransferIntentQuestion): Builder {
        // This does nothing while questions is still null. For example, with() or with(null)
        // leaves questions unset, so call questions() before adding.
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

      // Only status, questions and title are required; confirmationText and description may stay
      // null.
      private fun validate() {
        require(this.status != null) { "StockDepositSplitTransferIntentStep: Required property status is null" }
        require(this.questions != null) { "StockDepositSplitTransferIntentStep: Required property questions is null" }
        require(this.title != null) { "StockDepositSplitTransferIntentStep: Required property title is null" }
      }

      override fun build(): StockDepositSplitTransferIntentStep {
        // Validating first turns a missing field into an IllegalArgumentException naming the
        // property, so the !! below never throws a bare NullPointerException.
        validate()
        return StockDepositSplitTransferIntentStep(
          status = this.status!!,
          questions = this.questions!!,
          title = this.title!!,
          confirmationText = this.confirmationText,
          description = this.description
        )
      }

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

  // The self-referencing T lets each setter return the concrete subclass builder, which keeps
  // chained calls typed. V is the step type that build() returns.
  sealed class Builder<T : Builder<T, V>, V: TransferIntentStep> {
    var status: TransferIntentStepStatus? = null
    var questions: MutableList<TransferIntentQuestion>? = null
    var title: String? = null
    var confirmationText: String? = null
    var description: String? = null

    abstract fun status(status: TransferIntentStepStatus?): T

    abstract fun questions(questions: List<TransferIntentQuestion>?): T

    abstract fun addQuestions(vararg questions: TransferIntentQuestion): T

    abstract fun title(title: String?): T

    abstract fun confirmationText(confirmationText: String?): T

    abstract fun description(description: String?): T

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
