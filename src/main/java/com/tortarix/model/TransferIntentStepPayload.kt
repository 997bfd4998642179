/*
 * Models the payload of one step in a transfer intent as a closed family of immutable subtypes,
 * one per step kind, which Jackson reads and writes by a "type" name. Each concrete payload has a
 * nested Builder, reached through its companion's with() overloads or copyToBuilder(). The
 * builder's build() checks the required fields and throws IllegalArgumentException before it
 * constructs the value. Callers branch on the step kind through visit(), which tests the runtime
 * class and calls the matching overload of TransferIntentStepPayloadVisitor.
 * DefaultTransferIntentStepPayloadVisitor lets a caller handle only some kinds and answer every
 * other kind from one supplied value, supplier or exception type.
 */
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
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * The subtype list maps each concrete leaf class to the exact name written to and read from the
 * "type" property. The two nested sealed groups are not listed; only their leaves are. Adding a
 * step kind needs an entry here, a branch in visit() and a method in the visitor interface, or the
 * new kind falls through to the default paths.
 */
@JsonClassDescription("")
@JsonSubTypes(Type(TransferIntentStepPayload.BankDetailsTransferIntentStepPayload::class, name = "BankDetailsTransferIntentStepPayload"),
        Type(TransferIntentStepPayload.SignAgreementTransferIntentStepPayload::class, name = "SignAgreementTransferIntentStepPayload"), Type(TransferIntentStepPayload.PreliminaryReviewTransferIntentStepPayload::class, name = "PreliminaryReviewTransferIntentStepPayload"), Type(TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload::class, name = "SelectDestinationTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload::class, name = "SetGeneralWithdrawalInstructionTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload::class, name = "SetGeneralDepositInstructionTransferIntentStepPayload"), Type(TransferIntentStepPayload.SelectWithdrawalTransferIntentStepPayload::class, name = "SelectWithdrawalTransferIntentStepPayload"), Type(TransferIntentStepPayload.SelectSourceTransferIntentStepPayload::class, name = "SelectSourceTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload::class, name = "SetIraWithdrawalInstructionTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload::class, name = "SetCustomStockDepositSplitTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload::class, name = "SetIraDepositInstructionTransferIntentStepPayload"), Type(TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload::class, name = "SetEqualStockDepositSplitTransferIntentStepPayload"), Type(TransferIntentStepPayload.RecipientDetailsTransferIntentStepPayload::class, name = "RecipientDetailsTransferIntentStepPayload"), Type(TransferIntentStepPayload.DefaultEmptyTransferIntentStepPayload::class, name = "default-empty"))
/**
 * Jackson takes the subtype name from the "type" property of the JSON object, and visible = true
 * also passes that property on to the chosen subtype's deserializer. When the property is missing,
 * or names no listed subtype, Jackson uses DefaultEmptyTransferIntentStepPayload instead of
 * failing.
 */
@JsonTypeInfo(use = Id.NAME, defaultImpl = TransferIntentStepPayload.DefaultEmptyTransferIntentStepPayload::class, include = As.PROPERTY, property = "type", visible = true)
sealed class TransferIntentStepPayload {
  // Dispatches on the runtime class with a chain of is-checks. Inside each branch the smart cast
  // makes the compiler pick the visit overload for that exact class, so the visitor gets a
  // statically typed argument. The leaf classes are final, so only one typed check can match a
  // given payload, and reordering those checks does not change which method runs.
  fun <T> visit(visitor: TransferIntentStepPayloadVisitor<T>): T {
    // The default payload is tested first, so it and any subclass of it (the class is open) reach
    // visitDefault and never a typed overload.
    if (this is DefaultEmptyTransferIntentStepPayload) {
      return visitor.visitDefault(this)
    }
    // visitor.visit(this) here resolves at compile time to the BankDetails overload because of the
    // smart cast; each later branch works the same way for its own class.
    if (this is BankDetailsTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SignAgreementTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is PreliminaryReviewTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SelectDestinationTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SelectWithdrawalTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SelectSourceTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    if (this is RecipientDetailsTransferIntentStepPayload) {
      return visitor.visit(this)
    }
    // Any subclass that none of the checks above matches also goes to visitDefault, so visit()
    // itself has no unmatched case.
    return visitor.visitDefault(this)
  }

  // Bank account details for a step. routingNumber, accountNumber and address are required and
  // non-null; accountType may be null and defaults to null.
  @JsonClassDescription("")
  data class BankDetailsTransferIntentStepPayload(
          @JsonProperty("routingNumber")
          val routingNumber: String,
          @JsonProperty("accountNumber")
          val accountNumber: String,
          @JsonProperty("address")
          val address: DomesticAddress,
          @JsonProperty("accountType")
          val accountType: BankAccountType? = null) : TransferIntentStepPayload() {
    /**
     * Returns a new builder prefilled with this payload's values. Changing the builder leaves this
     * immutable instance untouched, and build() yields a separate new instance.
     */
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      /**
       * Copies every field of that into a new builder. A null argument gives a builder whose
       * fields are all null, and build() then rejects it on routingNumber.
       */
      @JvmStatic
      fun with(that: BankDetailsTransferIntentStepPayload?): Builder {
        val builder: Builder = Builder()
        builder.routingNumber(that?.routingNumber)
        builder.accountNumber(that?.accountNumber)
        builder.address(that?.address)
        builder.accountType(that?.accountType)
        return builder
      }

      /**
       * Starts from an empty builder; routingNumber, accountNumber and address must be set before
       * build() succeeds.
       */
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    /**
     * Mutable staging area with plain vars and no locking. Each setter stores its argument, null
     * included, and returns the same builder for chaining. Nothing is checked until build() or
     * buildForTesting() runs.
     */
    class Builder : TransferIntentStepPayload.Builder<Builder, BankDetailsTransferIntentStepPayload>() {
      private var routingNumber: String? = null

      private var accountNumber: String? = null

      private var address: DomesticAddress? = null

      /**
       * accountType stays null unless it is set, and build() keeps that null in the payload.
       */
      private var accountType: BankAccountType? = null

      fun routingNumber(routingNumber: String?): Builder {
        this.routingNumber = routingNumber
        return this
      }

      fun accountNumber(accountNumber: String?): Builder {
        this.accountNumber = accountNumber
        return this
      }

      fun address(address: DomesticAddress?): Builder {
        this.address = address
        return this
      }

      fun accountType(accountType: BankAccountType?): Builder {
        this.accountType = accountType
        return this
      }

      /**
       * Checks the required fields in declaration order and throws IllegalArgumentException naming
       * the first one that is null. For example, a builder missing both routingNumber and address
       * reports routingNumber. accountType is not checked because the payload allows it to be
       * null.
       */
      private fun validate() {
        if (this.routingNumber == null) {
          throw java.lang.IllegalArgumentException("BankDetailsTransferIntentStepPayload: Required property routingNumber is null")
        }
        if (this.accountNumber == null) {
          throw java.lang.IllegalArgumentException("BankDetailsTransferIntentStepPayload: Required property accountNumber is null")
        }
        if (this.address == null) {
          throw java.lang.IllegalArgumentException("BankDetailsTransferIntentStepPayload: Required property address is null")
        }
      }

      /**
       * validate() must run first. It guarantees that the !! on each required field below cannot
       * throw, so a missing value becomes an IllegalArgumentException naming the class and
       * property instead of a NullPointerException.
       */
      override fun build(): BankDetailsTransferIntentStepPayload {
        validate()
        return BankDetailsTransferIntentStepPayload(routingNumber = this.routingNumber!!, accountNumber = this.accountNumber!!, address = this.address!!, accountType = this.accountType)
      }

      /**
       * Runs the same validation and construction as build(), so it offers no way to create an
       * instance with missing required fields.
       */
      override fun buildForTesting(): BankDetailsTransferIntentStepPayload {
        validate()
        return BankDetailsTransferIntentStepPayload(routingNumber = this.routingNumber!!, accountNumber = this.accountNumber!!, address = this.address!!, accountType = this.accountType)
      }
    }
  }

  // Holds an agreement identifier and version; both fields are required and non-null.
  @JsonClassDescription("")
  data class SignAgreementTransferIntentStepPayload(
          @JsonProperty("agreementIdentifier")
          val agreementIdentifier: String,
          @JsonProperty("agreementVersion")
          val agreementVersion: String) : TransferIntentStepPayload() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      /**
       * A null argument yields a builder with both fields null, and its build() fails on
       * agreementIdentifier first.
       */
      @JvmStatic
      fun with(that: SignAgreementTransferIntentStepPayload?): Builder {
        val builder: Builder = Builder()
        builder.agreementIdentifier(that?.agreementIdentifier)
        builder.agreementVersion(that?.agreementVersion)
        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    class Builder : TransferIntentStepPayload.Builder<Builder, SignAgreementTransferIntentStepPayload>() {
      private var agreementIdentifier: String? = null

      private var agreementVersion: String? = null

      fun agreementIdentifier(agreementIdentifier: String?): Builder {
        this.agreementIdentifier = agreementIdentifier
        return this
      }

      fun agreementVersion(agreementVersion: String?): Builder {
        this.agreementVersion = agreementVersion
        return this
      }

      /**
       * agreementIdentifier is checked before agreementVersion, so when both are missing the
       * exception names agreementIdentifier.
       */
      private fun validate() {
        if (this.agreementIdentifier == null) {
          throw java.lang.IllegalArgumentException("SignAgreementTransferIntentStepPayload: Required property agreementIdentifier is null")
        }
        if (this.agreementVersion == null) {
          throw java.lang.IllegalArgumentException("SignAgreementTransferIntentStepPayload: Required property agreementVersion is null")
        }
      }

      override fun build(): SignAgreementTransferIntentStepPayload {
        validate()
        return SignAgreementTransferIntentStepPayload(agreementIdentifier = this.agreementIdentifier!!, agreementVersion = this.agreementVersion!!)
      }

      override fun buildForTesting(): SignAgreementTransferIntentStepPayload {
        validate()
        return SignAgreementTransferIntentStepPayload(agreementIdentifier = this.agreementIdentifier!!, agreementVersion = this.agreementVersion!!)
      }
    }
  }

  // A step that carries no data. All instances hold the same empty state, and the equals and
  // hashCode below reflect that.
  @JsonClassDescription("")
  class PreliminaryReviewTransferIntentStepPayload() : TransferIntentStepPayload() {
    /**
     * A constant hash is consistent with equals below, under which any two instances of exactly
     * this class are equal.
     */
    override fun hashCode(): Int {
      return 1
    }

    /**
     * Equal only when other has the same runtime class. A DefaultEmptyTransferIntentStepPayload is
     * never equal to this one, even though it also has no fields.
     */
    override fun equals(other: Any?): Boolean {
      return if (this === other) {
        return true
      } else if (other == null || this.javaClass != other.javaClass) {
        return false
      } else true
    }

    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      /**
       * The argument is ignored because there are no fields to copy; both overloads return an
       * equivalent fresh builder.
       */
      @JvmStatic
      fun with(that: PreliminaryReviewTransferIntentStepPayload?): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    /**
     * Has no setters, so build() always succeeds and returns a new instance equal to every other
     * one.
     */
    class Builder : TransferIntentStepPayload.Builder<Builder, PreliminaryReviewTransferIntentStepPayload>() {
      override fun build(): PreliminaryReviewTransferIntentStepPayload {
        validate()
        return PreliminaryReviewTransferIntentStepPayload()
      }

      /**
       * There are no fields, so there is nothing to check. build() still follows the same
       * validate-then-construct order as the other builders.
       */
      private fun validate() {

      }

      override fun buildForTesting(): PreliminaryReviewTransferIntentStepPayload {
        validate()
        return PreliminaryReviewTransferIntentStepPayload()
      }
    }
  }

  // Carries the identifier of the chosen destination. destinationId is required, and its builder
  // throws IllegalArgumentException when it is left null.
  @JsonClassDescription("")
  data class SelectDestinationTransferIntentStepPayload(
          @JsonProperty("destinationId")
          val destinationId: String) : TransferIntentStepPayload() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(that: SelectDestinationTransferIntentStepPayload?): Builder {
        // with(null) returns a builder whose destinationId is null, so build() throws until
        // destinationId() is called with a value.
        val builder: Builder = Builder()
        builder.destinationId(that?.destinationId)
        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    class Builder : TransferIntentStepPayload.Builder<Builder, SelectDestinationTransferIntentStepPayload>() {
      private var destinationId: String? = null

      fun destinationId(destinationId: String?): Builder {
        this.destinationId = destinationId
        return this
      }

      private fun validate() {
        if (this.destinationId == null) {
          throw java.lang.IllegalArgumentException("SelectDestinationTransferIntentStepPayload: Required property destinationId is null")
        }
      }

      override fun build(): SelectDestinationTransferIntentStepPayload {
        validate()
        return SelectDestinationTransferIntentStepPayload(destinationId = this.destinationId!!)
      }

      override fun buildForTesting(): SelectDestinationTransferIntentStepPayload {
        validate()
        return SelectDestinationTransferIntentStepPayload(destinationId = this.destinationId!!)
      }
    }
  }

  // Same shape as the destination step but for the chosen source: sourceId is required and is
  // checked by validate().
  @JsonClassDescription("")
  data class SelectSourceTransferIntentStepPayload(
          @JsonProperty("sourceId")
          val sourceId: String) : TransferIntentStepPayload() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(that: SelectSourceTransferIntentStepPayload?): Builder {
        val builder: Builder = Builder()
        builder.sourceId(that?.sourceId)
        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    class Builder : TransferIntentStepPayload.Builder<Builder, SelectSourceTransferIntentStepPayload>() {
      private var sourceId: String? = null

      fun sourceId(sourceId: String?): Builder {
        this.sourceId = sourceId
        return this
      }

      private fun validate() {
        if (this.sourceId == null) {
          throw java.lang.IllegalArgumentException("SelectSourceTransferIntentStepPayload: Required property sourceId is null")
        }
      }

      override fun build(): SelectSourceTransferIntentStepPayload {
        validate()
        return SelectSourceTransferIntentStepPayload(sourceId = this.sourceId!!)
      }

      override fun buildForTesting(): SelectSourceTransferIntentStepPayload {
        validate()
        return SelectSourceTransferIntentStepPayload(sourceId = this.sourceId!!)
      }
    }
  }

  // Wraps a WithdrawalIntent, which is required. The builder stores the object reference as given,
  // so the builder and any payload built from it point at the same WithdrawalIntent.
  @JsonClassDescription("")
  data class SelectWithdrawalTransferIntentStepPayload(
          @JsonProperty("withdrawalIntent")
          val withdrawalIntent: WithdrawalIntent) : TransferIntentStepPayload() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(that: SelectWithdrawalTransferIntentStepPayload?): Builder {
        val builder: Builder = Builder()
        builder.withdrawalIntent(that?.withdrawalIntent)
        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    class Builder : TransferIntentStepPayload.Builder<Builder, SelectWithdrawalTransferIntentStepPayload>() {
      private var withdrawalIntent: WithdrawalIntent? = null

      fun withdrawalIntent(withdrawalIntent: WithdrawalIntent?): Builder {
        this.withdrawalIntent = withdrawalIntent
        return this
      }

      private fun validate() {
        if (this.withdrawalIntent == null) {
          throw java.lang.IllegalArgumentException("SelectWithdrawalTransferIntentStepPayload: Required property withdrawalIntent is null")
        }
      }

      override fun build(): SelectWithdrawalTransferIntentStepPayload {
        validate()
        return SelectWithdrawalTransferIntentStepPayload(withdrawalIntent = this.withdrawalIntent!!)
      }

      override fun buildForTesting(): SelectWithdrawalTransferIntentStepPayload {
        validate()
        return SelectWithdrawalTransferIntentStepPayload(withdrawalIntent = this.withdrawalIntent!!)
      }
    }
  }

  // Groups the instruction steps under one sealed parent, so a single is-check covers every
  // instruction kind. The parent has no Jackson subtype name and no visitor overload of its own;
  // visit() routes each leaf separately.
  @JsonClassDescription("")
  sealed class SetInstructionTransferIntentStepPayload : TransferIntentStepPayload() {
    /**
     * Every field is optional, so this instruction can be built with no fields set. amount is a
     * BigDecimal, so decimal amounts keep their exact digits and scale.
     */
    @JsonClassDescription("")
    data class SetIraWithdrawalInstructionTransferIntentStepPayload(
            @JsonProperty("iraDistribution")
            val iraDistribution: IraDistributionInput? = null,
            @JsonProperty("amount")
            val amount: BigDecimal? = null,
            @JsonProperty("liquidationType")
            val liquidationType: LiquidationType? = null) : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload() {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        @JvmStatic
        fun with(that: SetIraWithdrawalInstructionTransferIntentStepPayload?): Builder {
          // All three fields are optional, so with(null) followed by build() gives a payload with
          // every field null.
          val builder: Builder = Builder()
          builder.iraDistribution(that?.iraDistribution)
          builder.amount(that?.amount)
          builder.liquidationType(that?.liquidationType)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      class Builder : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.Builder<Builder, SetIraWithdrawalInstructionTransferIntentStepPayload>() {
        private var iraDistribution: IraDistributionInput? = null

        private var amount: BigDecimal? = null

        private var liquidationType: LiquidationType? = null

        fun iraDistribution(iraDistribution: IraDistributionInput?): Builder {
          this.iraDistribution = iraDistribution
          return this
        }

        fun amount(amount: BigDecimal?): Builder {
          this.amount = amount
          return this
        }

        fun liquidationType(liquidationType: LiquidationType?): Builder {
          this.liquidationType = liquidationType
          return this
        }

        /**
         * Nothing is required, so validation never throws, and build() passes nulls through
         * unchanged.
         */
        private fun validate() {

        }

        /**
         * For example, with().amount(BigDecimal("100.00")).build() gives a payload with amount
         * 100.00 and null iraDistribution and liquidationType.
         */
        override fun build(): SetIraWithdrawalInstructionTransferIntentStepPayload {
          validate()
          return SetIraWithdrawalInstructionTransferIntentStepPayload(iraDistribution = this.iraDistribution, amount = this.amount, liquidationType = this.liquidationType)
        }

        override fun buildForTesting(): SetIraWithdrawalInstructionTransferIntentStepPayload {
          validate()
          return SetIraWithdrawalInstructionTransferIntentStepPayload(iraDistribution = this.iraDistribution, amount = this.amount, liquidationType = this.liquidationType)
        }
      }
    }

    /**
     * A withdrawal instruction in which amount, liquidationType and recurring may all be null. Its
     * builder performs no checks.
     */
    @JsonClassDescription("")
    data class SetGeneralWithdrawalInstructionTransferIntentStepPayload(
            @JsonProperty("amount")
            val amount: BigDecimal? = null,
            @JsonProperty("liquidationType")
            val liquidationType: LiquidationType? = null,
            @JsonProperty("recurring")
            val recurring: RecurringTransferFrequencyInput? = null) : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload() {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        @JvmStatic
        fun with(that: SetGeneralWithdrawalInstructionTransferIntentStepPayload?): Builder {
          val builder: Builder = Builder()
          builder.amount(that?.amount)
          builder.liquidationType(that?.liquidationType)
          builder.recurring(that?.recurring)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      class Builder : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.Builder<Builder, SetGeneralWithdrawalInstructionTransferIntentStepPayload>() {
        private var amount: BigDecimal? = null

        private var liquidationType: LiquidationType? = null

        private var recurring: RecurringTransferFrequencyInput? = null

        fun amount(amount: BigDecimal?): Builder {
          this.amount = amount
          return this
        }

        fun liquidationType(liquidationType: LiquidationType?): Builder {
          this.liquidationType = liquidationType
          return this
        }

        fun recurring(recurring: RecurringTransferFrequencyInput?): Builder {
          this.recurring = recurring
          return this
        }

        private fun validate() {

        }

        /**
         * With no checks, build() on a fresh builder succeeds and returns a payload with all three
         * fields null, the same as the primary constructor's defaults.
         */
        override fun build(): SetGeneralWithdrawalInstructionTransferIntentStepPayload {
          validate()
          return SetGeneralWithdrawalInstructionTransferIntentStepPayload(amount = this.amount, liquidationType = this.liquidationType, recurring = this.recurring)
        }

        override fun buildForTesting(): SetGeneralWithdrawalInstructionTransferIntentStepPayload {
          validate()
          return SetGeneralWithdrawalInstructionTransferIntentStepPayload(amount = this.amount, liquidationType = this.liquidationType, recurring = this.recurring)
        }
      }
    }

    /**
     * Unlike the withdrawal instructions, this deposit instruction requires amount; recurring and
     * destinationSelection stay optional.
     */
    @JsonClassDescription("")
    data class SetGeneralDepositInstructionTransferIntentStepPayload(
            @JsonProperty("amount")
            val amount: BigDecimal,
            @JsonProperty("recurring")
            val recurring: RecurringTransferFrequencyInput? = null,
            @JsonProperty("destinationSelection")
            val destinationSelection: TransferDestinationSelection? = null) : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload() {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        @JvmStatic
        fun with(that: SetGeneralDepositInstructionTransferIntentStepPayload?): Builder {
          val builder: Builder = Builder()
          builder.amount(that?.amount)
          builder.recurring(that?.recurring)
          builder.destinationSelection(that?.destinationSelection)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      class Builder : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.Builder<Builder, SetGeneralDepositInstructionTransferIntentStepPayload>() {
        private var amount: BigDecimal? = null

        private var recurring: RecurringTransferFrequencyInput? = null

        private var destinationSelection: TransferDestinationSelection? = null

        fun amount(amount: BigDecimal?): Builder {
          this.amount = amount
          return this
        }

        fun recurring(recurring: RecurringTransferFrequencyInput?): Builder {
          this.recurring = recurring
          return this
        }

        fun destinationSelection(destinationSelection: TransferDestinationSelection?): Builder {
          this.destinationSelection = destinationSelection
          return this
        }

        /**
         * Only amount is enforced, so a builder with amount set and nothing else builds
         * successfully, with recurring and destinationSelection null.
         */
        private fun validate() {
          if (this.amount == null) {
            throw java.lang.IllegalArgumentException("SetGeneralDepositInstructionTransferIntentStepPayload: Required property amount is null")
          }
        }

        /**
         * For example, with().recurring(r).build() throws because amount is null, while
         * with().amount(BigDecimal.TEN).build() succeeds with the other two fields null.
         */
        override fun build(): SetGeneralDepositInstructionTransferIntentStepPayload {
          validate()
          return SetGeneralDepositInstructionTransferIntentStepPayload(amount = this.amount!!, recurring = this.recurring, destinationSelection = this.destinationSelection)
        }

        override fun buildForTesting(): SetGeneralDepositInstructionTransferIntentStepPayload {
          validate()
          return SetGeneralDepositInstructionTransferIntentStepPayload(amount = this.amount!!, recurring = this.recurring, destinationSelection = this.destinationSelection)
        }
      }
    }

    /**
     * An IRA deposit instruction: amount and iraContribution are both required, and recurring is
     * optional.
     */
    @JsonClassDescription("")
    data class SetIraDepositInstructionTransferIntentStepPayload(
            @JsonProperty("amount")
            val amount: BigDecimal,
            @JsonProperty("iraContribution")
            val iraContribution: IraContributionInput,
            @JsonProperty("recurring")
            val recurring: RecurringTransferFrequencyInput? = null) : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload() {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        @JvmStatic
        fun with(that: SetIraDepositInstructionTransferIntentStepPayload?): Builder {
          val builder: Builder = Builder()
          builder.amount(that?.amount)
          builder.iraContribution(that?.iraContribution)
          builder.recurring(that?.recurring)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      class Builder : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.Builder<Builder, SetIraDepositInstructionTransferIntentStepPayload>() {
        private var amount: BigDecimal? = null

        private var iraContribution: IraContributionInput? = null

        private var recurring: RecurringTransferFrequencyInput? = null

        fun amount(amount: BigDecimal?): Builder {
          this.amount = amount
          return this
        }

        fun iraContribution(iraContribution: IraContributionInput?): Builder {
          this.iraContribution = iraContribution
          return this
        }

        fun recurring(recurring: RecurringTransferFrequencyInput?): Builder {
          this.recurring = recurring
          return this
        }

        /**
         * amount is checked before iraContribution, so when both are null the exception message
         * names amount.
         */
        private fun validate() {
          if (this.amount == null) {
            throw java.lang.IllegalArgumentException("SetIraDepositInstructionTransferIntentStepPayload: Required property amount is null")
          }
          if (this.iraContribution == null) {
            throw java.lang.IllegalArgumentException("SetIraDepositInstructionTransferIntentStepPayload: Required property iraContribution is null")
          }
        }

        /**
         * For example, with().amount(BigDecimal.ONE).build() throws naming iraContribution,
         * because amount passes and the next check fails.
         */
        override fun build(): SetIraDepositInstructionTransferIntentStepPayload {
          validate()
          return SetIraDepositInstructionTransferIntentStepPayload(amount = this.amount!!, iraContribution = this.iraContribution!!, recurring = this.recurring)
        }

        override fun buildForTesting(): SetIraDepositInstructionTransferIntentStepPayload {
          validate()
          return SetIraDepositInstructionTransferIntentStepPayload(amount = this.amount!!, iraContribution = this.iraContribution!!, recurring = this.recurring)
        }
      }
    }

    /**
     * Narrows the root builder so that V must be an instruction payload. Each concrete instruction
     * builder extends it and supplies build() and buildForTesting().
     */
    abstract class Builder<T : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.Builder<T, V>, V : TransferIntentStepPayload.SetInstructionTransferIntentStepPayload> : TransferIntentStepPayload.Builder<T, V>() {
      abstract override fun build(): V

      abstract override fun buildForTesting(): V
    }
  }

  // Parent of the two stock deposit split steps, each holding a list of InstrumentWeight. Each
  // leaf overrides instrumentWeights and passes its value up, so reading the property through this
  // parent type returns the leaf's list. With Nulls.AS_EMPTY, an explicit JSON null for the list
  // is read as an empty list instead of null.
  @JsonClassDescription("")
  sealed class SetStockDepositSplitTransferIntentStepPayload(
          @JsonSetter(nulls = Nulls.AS_EMPTY)
          @JsonProperty("instrumentWeights")
          open val instrumentWeights: List<InstrumentWeight> = mutableListOf()) : TransferIntentStepPayload() {
    /**
     * A split whose weights are given in the list. Two instances are equal when their lists hold
     * equal elements in the same order.
     */
    @JsonClassDescription("")
    data class SetCustomStockDepositSplitTransferIntentStepPayload(
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            @JsonProperty("instrumentWeights")
            override val instrumentWeights: List<InstrumentWeight> = mutableListOf()) : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload(instrumentWeights) {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        /**
         * Goes through instrumentWeights(), which copies the list, so the builder never shares the
         * source payload's list. A null argument sets the builder's list to null, unlike with(),
         * which starts from an empty list. build() then throws instead of producing an empty
         * split.
         */
        @JvmStatic
        fun with(that: SetCustomStockDepositSplitTransferIntentStepPayload?): Builder {
          val builder: Builder = Builder()
          builder.instrumentWeights(that?.instrumentWeights)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      /**
       * Overrides the parent's two setters only to return this concrete Builder type; the bodies
       * behave exactly as the parent's do.
       */
      class Builder : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.Builder<Builder, SetCustomStockDepositSplitTransferIntentStepPayload>() {
        /**
         * Stores a mutable copy of the given list, so later changes to the caller's list do not
         * reach the builder. Passing null sets the list to null, and build() throws until a list
         * is set again.
         */
        override fun instrumentWeights(instrumentWeights: List<InstrumentWeight>?): Builder {
          this.instrumentWeights = instrumentWeights?.toMutableList()
          return this
        }

        /**
         * Appends to the current list in argument order. For example, a list [a] followed by
         * addInstrumentWeights(b, c) gives [a, b, c]. If the list was set to null, the safe call
         * does nothing and the list stays null.
         */
        override fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): Builder {
          this.instrumentWeights?.addAll(instrumentWeights.toList())
          return this
        }

        /**
         * The list can be null only after instrumentWeights(null) or with(null). An empty list
         * passes, so a split with no weights is accepted.
         */
        private fun validate() {
          if (this.instrumentWeights == null) {
            throw java.lang.IllegalArgumentException("SetCustomStockDepositSplitTransferIntentStepPayload: Required property instrumentWeights is null")
          }
        }

        /**
         * Hands the builder's own list object to the new payload, so weights added through this
         * builder after build() also appear in that payload.
         */
        override fun build(): SetCustomStockDepositSplitTransferIntentStepPayload {
          validate()
          return SetCustomStockDepositSplitTransferIntentStepPayload(instrumentWeights = this.instrumentWeights!!)
        }

        override fun buildForTesting(): SetCustomStockDepositSplitTransferIntentStepPayload {
          validate()
          return SetCustomStockDepositSplitTransferIntentStepPayload(instrumentWeights = this.instrumentWeights!!)
        }
      }
    }

    /**
     * Holds the same data as the custom split, but it is a distinct subtype with its own "type"
     * name and visitor overload. Data class equals compares classes, so an instance of each kind
     * holding the same list are not equal.
     */
    @JsonClassDescription("")
    data class SetEqualStockDepositSplitTransferIntentStepPayload(
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            @JsonProperty("instrumentWeights")
            override val instrumentWeights: List<InstrumentWeight> = mutableListOf()) : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload(instrumentWeights) {
      fun copyToBuilder(): Builder {
        return Companion.with(this)
      }

      companion object {
        @JvmStatic
        fun with(that: SetEqualStockDepositSplitTransferIntentStepPayload?): Builder {
          val builder: Builder = Builder()
          builder.instrumentWeights(that?.instrumentWeights)
          return builder
        }

        @JvmStatic
        fun with(): Builder {
          return Builder()
        }
      }

      /**
       * Follows the same copy-on-set, append and null rules as the custom split builder, returning
       * this Builder type.
       */
      class Builder : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.Builder<Builder, SetEqualStockDepositSplitTransferIntentStepPayload>() {
        override fun instrumentWeights(instrumentWeights: List<InstrumentWeight>?): Builder {
          this.instrumentWeights = instrumentWeights?.toMutableList()
          return this
        }

        override fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): Builder {
          this.instrumentWeights?.addAll(instrumentWeights.toList())
          return this
        }

        private fun validate() {
          if (this.instrumentWeights == null) {
            throw java.lang.IllegalArgumentException("SetEqualStockDepositSplitTransferIntentStepPayload: Required property instrumentWeights is null")
          }
        }

        override fun build(): SetEqualStockDepositSplitTransferIntentStepPayload {
          validate()
          // As in the custom split, the payload receives the builder's own list object rather than
          // a copy.
          return SetEqualStockDepositSplitTransferIntentStepPayload(instrumentWeights = this.instrumentWeights!!)
        }

        override fun buildForTesting(): SetEqualStockDepositSplitTransferIntentStepPayload {
          validate()
          return SetEqualStockDepositSplitTransferIntentStepPayload(instrumentWeights = this.instrumentWeights!!)
        }
      }
    }

    /**
     * Shared state for both split builders. T is the concrete builder's own type, so
     * instrumentWeights() and addInstrumentWeights() can return it for chaining; V is the payload
     * it builds.
     */
    abstract class Builder<T : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload.Builder<T, V>, V : TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload> : TransferIntentStepPayload.Builder<T, V>() {
      /**
       * Starts as an empty list rather than null, so a builder that never sets weights still
       * builds, with an empty list.
       */
      protected var instrumentWeights: MutableList<InstrumentWeight>? = mutableListOf()

      open fun instrumentWeights(instrumentWeights: List<InstrumentWeight>?): T {
        this.instrumentWeights = instrumentWeights?.toMutableList()
        // The cast is unchecked. It holds as long as each subclass passes itself as T, as both
        // leaf builders do.
        return this as T
      }

      /**
       * Adds through a safe call, so nothing happens while the list is null.
       */
      open fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): T {
        this.instrumentWeights?.addAll(instrumentWeights.toList())
        return this as T
      }

      abstract override fun build(): V

      abstract override fun buildForTesting(): V
    }
  }

  // The recipient of the transfer: name and address are required, and memo is optional.
  @JsonClassDescription("")
  data class RecipientDetailsTransferIntentStepPayload(
          @JsonProperty("name")
          val name: String,
          @JsonProperty("address")
          val address: DomesticAddress,
          @JsonProperty("memo")
          val memo: String? = null) : TransferIntentStepPayload() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(that: RecipientDetailsTransferIntentStepPayload?): Builder {
        val builder: Builder = Builder()
        builder.name(that?.name)
        builder.address(that?.address)
        builder.memo(that?.memo)
        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }

    class Builder : TransferIntentStepPayload.Builder<Builder, RecipientDetailsTransferIntentStepPayload>() {
      private var name: String? = null

      private var address: DomesticAddress? = null

      private var memo: String? = null

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun address(address: DomesticAddress?): Builder {
        this.address = address
        return this
      }

      fun memo(memo: String?): Builder {
        this.memo = memo
        return this
      }

      /**
       * name is checked before address. Only null is rejected, so empty strings pass, and memo is
       * never checked.
       */
      private fun validate() {
        if (this.name == null) {
          throw java.lang.IllegalArgumentException("RecipientDetailsTransferIntentStepPayload: Required property name is null")
        }
        if (this.address == null) {
          throw java.lang.IllegalArgumentException("RecipientDetailsTransferIntentStepPayload: Required property address is null")
        }
      }

      /**
       * validate() runs first, so the !! on name and address cannot throw here.
       */
      override fun build(): RecipientDetailsTransferIntentStepPayload {
        validate()
        return RecipientDetailsTransferIntentStepPayload(name = this.name!!, address = this.address!!, memo = this.memo)
      }

      override fun buildForTesting(): RecipientDetailsTransferIntentStepPayload {
        validate()
        return RecipientDetailsTransferIntentStepPayload(name = this.name!!, address = this.address!!, memo = this.memo)
      }
    }
  }

  // A payload with no fields, registered under the name "default-empty" and used as Jackson's
  // fallback. It has no companion factory, so its builder comes from copyToBuilder() or from
  // calling the Builder constructor directly. The class is open, and visit() sends it and its
  // subclasses to visitDefault.
  open class DefaultEmptyTransferIntentStepPayload : TransferIntentStepPayload() {
    /**
     * A constant hash is consistent with equals below, which treats all instances of the same
     * runtime class as equal.
     */
    override fun hashCode(): Int {
      return 1
    }

    /**
     * Compares runtime classes, so an instance of a subclass of this open class is not equal to a
     * plain instance. Neither is ever equal to a PreliminaryReviewTransferIntentStepPayload.
     */
    override fun equals(other: Any?): Boolean {
      return if (this === other) {
        return true
      } else if (other == null || this.javaClass != other.javaClass) {
        return false
      } else true
    }

    /**
     * There is nothing to copy, so this returns a fresh builder.
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }

    /**
     * Declares the root payload type as its result in the generics, but overrides build() with the
     * narrower DefaultEmptyTransferIntentStepPayload return type, so callers holding this Builder
     * get the concrete class.
     */
    class Builder : TransferIntentStepPayload.Builder<Builder, TransferIntentStepPayload>() {
      override fun build(): DefaultEmptyTransferIntentStepPayload {
        validate()
        return DefaultEmptyTransferIntentStepPayload()
      }

      private fun validate() {

      }

      override fun buildForTesting(): DefaultEmptyTransferIntentStepPayload {
        validate()
        return DefaultEmptyTransferIntentStepPayload()
      }
    }
  }

  // Root of all payload builders. T is the builder's own type and V is the payload it produces.
  // build() and buildForTesting() are the only shared operations, and every implementation shown
  // validates before it constructs.
  abstract class Builder<T : TransferIntentStepPayload.Builder<T, V>, V : TransferIntentStepPayload> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  // Declares one typed method per concrete payload plus visitDefault for the fallback.
  // Implementers must cover every kind, and visit() picks the method by the payload's runtime
  // class.
  interface TransferIntentStepPayloadVisitor<T> {
    fun visit(subclassInstance: BankDetailsTransferIntentStepPayload): T

    fun visit(subclassInstance: SignAgreementTransferIntentStepPayload): T

    fun visit(subclassInstance: PreliminaryReviewTransferIntentStepPayload): T

    fun visit(subclassInstance: SelectDestinationTransferIntentStepPayload): T

    fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload): T

    fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload): T

    fun visit(subclassInstance: SelectWithdrawalTransferIntentStepPayload): T

    fun visit(subclassInstance: SelectSourceTransferIntentStepPayload): T

    fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload): T

    fun visit(subclassInstance: SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload): T

    fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload): T

    fun visit(subclassInstance: SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload): T

    fun visit(subclassInstance: RecipientDetailsTransferIntentStepPayload): T

    /**
     * Receives DefaultEmptyTransferIntentStepPayload, and any payload that matched none of the
     * typed checks in visit(), typed only as the root class.
     */
    fun visitDefault(instance: TransferIntentStepPayload): T
  }

  // Base for visitors that handle only some kinds. Every method here returns
  // defaultSupplier.get(), and a subclass overrides just the kinds it cares about. The constructor
  // chosen fixes what every unhandled kind yields.
  abstract class DefaultTransferIntentStepPayloadVisitor<T> : TransferIntentStepPayloadVisitor<T> {
    /**
     * Called once per unhandled visit, so depending on the constructor it returns one shared
     * value, calls a caller's supplier, or throws.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Every unhandled kind returns this same value, the same reference each time.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs on each unhandled visit, so it can create a new object per call or throw.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every default visit throws a fresh instance of the given exception type.
    constructor(defaultError: Class<out RuntimeException>) {
      // Class.newInstance needs an accessible no-argument constructor. Its two reflective failures
      // are wrapped in RuntimeException, so an unusable exception class surfaces on the first
      // unhandled visit, not when the visitor is constructed.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Like every typed method below, returns whatever the constructor's supplier gives until a
     * subclass overrides it.
     */
    override fun visit(subclassInstance: BankDetailsTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SignAgreementTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: PreliminaryReviewTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectDestinationTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetGeneralDepositInstructionTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectWithdrawalTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectSourceTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetIraWithdrawalInstructionTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetStockDepositSplitTransferIntentStepPayload.SetCustomStockDepositSplitTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetInstructionTransferIntentStepPayload.SetIraDepositInstructionTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SetStockDepositSplitTransferIntentStepPayload.SetEqualStockDepositSplitTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: RecipientDetailsTransferIntentStepPayload): T {
      return defaultSupplier.get()
    }

    /**
     * Also falls back to the supplier, so a subclass that overrides none of the typed methods
     * answers every payload the same way.
     */
    override fun visitDefault(instance: TransferIntentStepPayload): T {
      return defaultSupplier.get()
    }
  }
}
