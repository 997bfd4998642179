package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = DebitAccountStatus.SuccessfulDebitAccountStatus::class, name = "SuccessfulDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class, name = "EnrollmentProcessingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class, name = "ManualReviewRequiredDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.ErrorDebitAccountStatus::class, name = "ErrorDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class, name = "AccountLockedIncurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IneligibleDebitAccountStatus::class, name = "IneligibleDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.NotStartedDebitAccountStatus::class, name = "NotStartedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class, name = "IdvProcessingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.HardFailedDebitAccountStatus::class, name = "HardFailedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class, name = "AccountLockedCurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class, name = "IdvRequiredDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class, name = "AccountRestrictedClosingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.StartedDebitAccountStatus::class, name = "StartedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class, name = "AccountRestrictedCurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, name = "default-empty")
)
/**
 * The "type" property picks the subclass. A missing or unrecognised name deserializes as
 * DefaultEmptyDebitAccountStatus instead of failing. visible = true also passes "type" on to the
 * subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, visible = true, property = "type")
sealed class DebitAccountStatus (
  @JsonProperty("shouldPoll")
  open val shouldPoll: Boolean = false,
  @JsonProperty("isUpgradeCancelable")
  open val isUpgradeCancelable: Boolean = false
) {
  @JsonClassDescription("")
  data class AccountLockedCurableDebitAccountStatus(
    @JsonProperty("shouldPoll")
    override val shouldPoll: Boolean = false,
    @JsonProperty("isUpgradeCancelable")
    override val isUpgradeCancelable: Boolean = false,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("debitAccountId")
    val debitAccountId: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
    /**
     * Copies all four fields, so calling build() straight away gives an equal instance.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Unlike the constructor, which defaults shouldPoll and isUpgradeCancelable to false, this
     * builder gives them no default. Both must be set explicitly or build() throws.
     */
    class Builder : DebitAccountStatus.Builder<Builder, AccountLockedCurableDebitAccountStatus>() {
      private var message: String? = null
      private var debitAccountId: String? = null

      // Overridden to return this Builder type, so chained calls can still reach message() and
      // debitAccountId().
      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
        this.isUpgradeCancelable = isUpgradeCancelable
        return this
      }

      fun message(message: String?): Builder {
        this.message = message
        return this
      }

      fun debitAccountId(debitAccountId: String?): Builder {
        this.debitAccountId = debitAccountId
        return this
      }

      // Only null is rejected. Empty strings for message or debitAccountId pass.
      private fun validate() {
        require(shouldPoll != null) { "AccountLockedCurableDebitAccountStatus: Required property shouldPoll is null"}
        require(isUpgradeCancelable != null) { "AccountLockedCurableDebitAccountStatus: Required property isUpgradeCancelable is null"}
        require(message != null) { "AccountLockedCurableDebitAccountStatus: Required property message is null"}
        require(debitAccountId != null) { "AccountLockedCurableDebitAccountStatus: Required property debitAccountId is null"}
      }

      override fun build(): AccountLockedCurableDebitAccountStatus {
        // Validation runs before the !! unwrapping, so a missing field throws
        // IllegalArgumentException naming the property rather than a bare NullPointerException.
        validate()
        return AccountLockedCurableDebitAccountStatus(
            shouldPoll = shouldPoll!!,
            isUpgradeCancelable = isUpgradeCancelable!!,
            message = message!!,
            debitAccountId = debitAccountId!!
        )
      }

      // Applies the same checks as build(), so a test object can't be created with required fields
      // missing.
      override fun buildForTesting(): AccountLockedCurableDebitAccountStatus {
        validate()
        return AccountLockedCurableDebitAccountStatus(
            shouldPoll = shouldPoll!!,
            isUpgradeCancelable = isUpgradeCancelable!!,
            message = message!!,
            debitAccountId = debitAccountId!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * A null argument returns a builder with every field null. build() then fails until all four
       * fields are set.
       */
      @JvmStatic
      fun with(that: AccountLockedCurableDebitAccountStatus?): Builder = Builder()
          .message(that?.message)
          .debitAccountId(that?.debitAccountId)
          .shouldPoll(that?.shouldPoll)
          .isUpgradeCancelable(that?.isUpgradeCancelable)

    }
  }

  fun <T> visit(visitor: DebitAccountStatusVisitor<T>): T {
    // DefaultEmptyDebitAccountStatus goes to visitDefault, as does any subclass without its own
    // branch, through else.
    return when (this) {
      is DefaultEmptyDebitAccountStatus -> visitor.visitDefault(this)
      is SuccessfulDebitAccountStatus -> visitor.visit(this)
      is EnrollmentProcessingDebitAccountStatus -> visitor.visit(this)
      is ManualReviewRequiredDebitAccountStatus -> visitor.visit(this)
      is ErrorDebitAccountStatus -> visitor.visit(this)
      is AccountLockedIncurableDebitAccountStatus -> visitor.visit(this)
      is IneligibleDebitAccountStatus -> visitor.visit(this)
      is NotStartedDebitAccountStatus -> visitor.visit(this)
      is IdvProcessingDebitAccountStatus -> visitor.visit(this)
      is HardFailedDebitAccountStatus -> visitor.visit(this)
      is AccountLockedCurableDebitAccountStatus -> visitor.visit(this)
      is IdvRequiredDebitAccountStatus -> visitor.visit(this)
      is AccountRestrictedClosingDebitAccountStatus -> visitor.visit(this)
      is StartedDebitAccountStatus -> visitor.visit(this)
      is AccountRestrictedCurableDebitAccountStatus -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }
}
