package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * The "type" property picks the subclass. A missing or unlisted name falls back to
 * DefaultEmptyTransferIntentStep instead of failing. With visible = true, the type value also
 * stays readable by the deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class,
    visible = true
)
/**
 * Each name must match the "type" string in the JSON exactly, so renaming one stops existing
 * payloads from mapping to that class.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = TransferIntentStep.DefaultEmptyTransferIntentStep::class, name = "default-empty"),
    JsonSubTypes.Type(value = TransferIntentStep.BankDetailsTransferIntentStep::class, name = "BankDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class, name = "PreliminaryReviewTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.RecipientDetailsTransferIntentStep::class, name = "RecipientDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.GetHelpTransferIntentStep::class, name = "GetHelpTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.ReviewTransferIntentStep::class, name = "ReviewTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SelectDestinationTransferIntentStep::class, name = "SelectDestinationTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SelectSourceTransferIntentStep::class, name = "SelectSourceTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class, name = "SelectWithdrawalTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SetInstructionTransferIntentStep::class, name = "SetInstructionTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SignAgreementTransferIntentStep::class, name = "SignAgreementTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.StockDepositSplitTransferIntentStep::class, name = "StockDepositSplitTransferIntentStep")
)
public sealed class TransferIntentStep(
  public open val status: TransferIntentStepStatus,
  public open val questions: List<TransferIntentQuestion>,
  public open val title: String,
  public open val confirmationText: String? = null,
  public open val description: String? = null
) {
  // There is one overload per concrete step. DefaultEmptyTransferIntentStep has no overload, so it
  // can only reach visitDefault. A new step type needs a method here and in
  // DefaultTransferIntentStepVisitor.
  public interface TransferIntentStepVisitor<T> {
    public fun visit(`subclassInstance`: TransferIntentStep.BankDetailsTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.PreliminaryReviewTransferIntentStep):
        T?

    public fun visit(`subclassInstance`: TransferIntentStep.RecipientDetailsTransferIntentStep):
        T?

    public fun visit(`subclassInstance`: TransferIntentStep.GetHelpTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.ReviewTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.SelectDestinationTransferIntentStep):
        T?

    public fun visit(`subclassInstance`: TransferIntentStep.SelectSourceTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.SelectWithdrawalTransferIntentStep):
        T?

    public fun visit(`subclassInstance`: TransferIntentStep.SetInstructionTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.SignAgreementTransferIntentStep): T?

    public fun visit(`subclassInstance`: TransferIntentStep.StockDepositSplitTransferIntentStep): T?

    public fun visitDefault(`instance`: TransferIntentStep): T?
  }

  // A JSON null for questions is read as an empty list, so a deserialized step never holds null
  // questions. As a data class, equality and copy cover all five properties.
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
     * Fields are nullable so the builder can hold partial state. Required fields are checked only
     * when building.
     */
    public class Builder() : TransferIntentStep.Builder<Builder,
        TransferIntentStep.GetHelpTransferIntentStep>() {
      override fun status(status: TransferIntentStepStatus?): Builder {
        this.status = status
        return this
      }

      /**
       * Stores a mutable copy, so later addQuestions calls never change the caller's list. Passing
       * null clears it.
       */
      override fun questions(questions: List<TransferIntentQuestion>?): Builder {
        this.questions = questions?.toMutableList()
        return this
      }

      /**
       * Appends to the list last set through questions().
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
       * status, questions and title are required, while confirmationText and description may stay
       * null.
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
       * validate runs first, so a missing field fails with an IllegalArgumentException that names
       * the property instead of an NPE from the !! below.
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
     * Copies every property into a new builder, which gets its own mutable copy of questions.
     */
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
      @JvmStatic
      @JvmName("with")
      public fun with(): Builder = Builder()

      // A null argument gives an empty builder, because every setter then receives null.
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

  // This is an open class, not a data class, and is the fallback for unrecognized "type" values.
  // It uses identity equality, unlike the data-class steps.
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
     * The build target is the base type, and the validation messages use "TransferIntentStep"
     * rather than this class name.
     */
    public class Builder() : TransferIntentStep.Builder<Builder,
        TransferIntentStep>() {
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
     * Goes through the same setters as the builder, so questions is copied into a new mutable list
     * here too.
     */
    public fun copyToBuilder(): Builder = Builder()
        .status(status)
        .questions(questions)
        .title(title)
        .confirmationText(confirmationText)
        .description(description)
  }

  // Every visit returns defaultSupplier.get(), so subclasses override only the steps they handle.
  // The supplier runs on each unhandled visit, not once.
  public abstract class DefaultTransferIntentStepVisitor<T>(
    defaultSupplier: Supplier<T>
  ) : TransferIntentStep.TransferIntentStepVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Every unhandled step gets this same value.
     */
    public constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

    // Each call creates and throws a new instance of the given exception type.
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // newInstance needs an accessible no-arg constructor. Reflection failures are wrapped in
      // RuntimeException, while the created exception itself passes through the catches unchanged.
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    init {
      this.defaultSupplier=defaultSupplier
    }

    public override fun visit(`subclassInstance`: TransferIntentStep.BankDetailsTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.PreliminaryReviewTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.RecipientDetailsTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.GetHelpTransferIntentStep): T?
        = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.ReviewTransferIntentStep): T? =
        defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectDestinationTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectSourceTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SelectWithdrawalTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SetInstructionTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.SignAgreementTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visit(`subclassInstance`: TransferIntentStep.StockDepositSplitTransferIntentStep):
        T? = defaultSupplier.get()

    public override fun visitDefault(`instance`: TransferIntentStep): T? = defaultSupplier.get()
  }
}
