package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * An absent or unregistered "type" value is read as DefaultEmptyAccountRequestFundingMethod
 * instead of failing. With visible = true, the "type" property is also passed on to the chosen
 * subtype's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AccountRequestFundingMethod.DefaultEmptyAccountRequestFundingMethod::class,
    visible = true
)
/**
 * These names are the "type" values on the wire, so renaming one breaks reading JSON that uses the
 * old name. RothConversionFundingMethod is registered under its class name, not a kebab-case name
 * like the others.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AccountRequestFundingMethod.IraAchDepositFundingMethod::class, name = "ira-ach-deposit"),
    JsonSubTypes.Type(
        value = AccountRequestFundingMethod.IraCrossAccountTransferFundingMethod::class,
        name = "ira-cross-account-transfer"
    ),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.AchDepositFundingMethod::class, name = "ach-deposit"),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.AccountTransferFundingMethod::class, name = "account-transfer"),
    JsonSubTypes.Type(
        value = AccountRequestFundingMethod.CrossAccountTransferFundingMethod::class,
        name = "cross-account-transfer"
    ),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.CollegeRolloverFundingMethod::class, name = "college-rollover"),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.WireFundingMethod::class, name = "wire"),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.DelayedFundingMethod::class, name = "delayed"),
    JsonSubTypes.Type(
        value = AccountRequestFundingMethod.RothConversionFundingMethod::class,
        name = "RothConversionFundingMethod"
    ),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.RolloverFundingMethod::class, name = "rollover"),
    JsonSubTypes.Type(value = AccountRequestFundingMethod.BypassFundingMethod::class, name = "bypass"),
    JsonSubTypes.Type(
        value = AccountRequestFundingMethod.DefaultEmptyAccountRequestFundingMethod::class,
        name = "default-empty"
    )
)
@JsonClassDescription("")
sealed class AccountRequestFundingMethod {
    // There is one overload per concrete subtype except DefaultEmptyAccountRequestFundingMethod,
    // which reaches visitDefault. A new subtype needs an overload here, a default in
    // DefaultAccountRequestFundingMethodVisitor and a branch in visit(); otherwise it is
    // dispatched to visitDefault.
    interface AccountRequestFundingMethodVisitor<T> {




        fun visit(subclassInstance: AccountTransferFundingMethod): T



        fun visit(subclassInstance: AchDepositFundingMethod): T



        fun visit(subclassInstance: BypassFundingMethod): T



        fun visit(subclassInstance: CollegeRolloverFundingMethod): T



        fun visit(subclassInstance: CrossAccountTransferFundingMethod): T



        fun visit(subclassInstance: DelayedFundingMethod): T



        fun visit(subclassInstance: IraAchDepositFundingMethod): T



        fun visit(subclassInstance: IraCrossAccountTransferFundingMethod): T



        fun visit(subclassInstance: RolloverFundingMethod): T



        fun visit(subclassInstance: RothConversionFundingMethod): T



        fun visit(subclassInstance: WireFundingMethod): T



        fun visitDefault(instance: AccountRequestFundingMethod): T
    }

    // Every case returns the supplier's result, so a subclass overrides only the cases it handles
    // and the rest fall back to the default.
    abstract class DefaultAccountRequestFundingMethodVisitor<T> :
        AccountRequestFundingMethodVisitor<T> {
        /**
         * The supplier is called again on every unhandled visit. A Supplier passed in is
         * re-evaluated each time, while the value constructor returns the same object each time.
         */
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        // Every unhandled visit throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier<T> {
                try {
                    // newInstance needs an accessible no-argument constructor on a concrete class.
                    // If it cannot create the exception, a RuntimeException wrapping that failure
                    // is thrown instead of the requested type.
                    throw defaultError.newInstance()
                } catch (instantiationException: InstantiationException) {
                    throw RuntimeException(instantiationException)
                } catch (accessException: IllegalAccessException) {
                    throw RuntimeException(accessException)
                }
            }
        }

        override fun visit(subclassInstance: IraAchDepositFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IraCrossAccountTransferFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AchDepositFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountTransferFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CrossAccountTransferFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CollegeRolloverFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: WireFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: DelayedFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RothConversionFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RolloverFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: BypassFundingMethod): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AccountRequestFundingMethod): T {
            return defaultSupplier.get()
        }
    }

    // DefaultEmptyAccountRequestFundingMethod is checked first because it is open, so any subclass
    // of it also goes to visitDefault. The other subtypes cannot be subclassed, so the order of
    // their checks does not change the result. A subtype added without its own branch falls
    // through to visitDefault instead of failing to compile.
    fun <T> visit(visitor: AccountRequestFundingMethodVisitor<T>): T {
        if (this is DefaultEmptyAccountRequestFundingMethod) {
            return visitor.visitDefault(this as AccountRequestFundingMethod)
        }
        if (this is IraAchDepositFundingMethod) {
            return visitor.visit(this)
        }
        if (this is IraCrossAccountTransferFundingMethod) {
            return visitor.visit(this)
        }
        if (this is AchDepositFundingMethod) {
            return visitor.visit(this)
        }
        if (this is AccountTransferFundingMethod) {
            return visitor.visit(this)
        }
        if (this is CrossAccountTransferFundingMethod) {
            return visitor.visit(this)
        }
        if (this is CollegeRolloverFundingMethod) {
            return visitor.visit(this)
        }
        if (this is WireFundingMethod) {
            return visitor.visit(this)
        }
        if (this is DelayedFundingMethod) {
            return visitor.visit(this)
        }
        if (this is RothConversionFundingMethod) {
            return visitor.visit(this)
        }
        if (this is RolloverFundingMethod) {
            return visitor.visit(this)
        }
        // This is the last listed subtype, and anything else reaching this point is dispatched to
        // visitDefault.
        return if (this is BypassFundingMethod) {
            visitor.visit(this)
        } else visitor.visitDefault(this)
    }

    // In every subtype here, buildForTesting runs the same validate() as build and returns an
    // equal value.
    abstract class Builder<T : Builder<T, V>?, V : AccountRequestFundingMethod?> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    // Every property is optional and validate() is empty, so build() never throws. An untouched
    // builder yields an instance with all properties null.
    @JsonClassDescription("")
    data class IraAchDepositFundingMethod(
        @JsonProperty("achRelationshipId")
        val achRelationshipId: String? = null,
        @JsonProperty("externalAccountId")
        val externalAccountId: String? = null,
        @JsonProperty("amount") val amount: BigDecimal? = null,
        @JsonProperty("contributionYear")
        val contributionYear: BigDecimal? = null,
        @JsonProperty("contributionType")
        val contributionType: IraContributionType? = null,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String? = null
    ) : AccountRequestFundingMethod() {
        /**
         * This returns a new builder preloaded with this instance's values. Changing the builder
         * never alters this immutable instance.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * The builder starts with every property null and keeps the last value set for each one.
         */
        class Builder : AccountRequestFundingMethod.Builder<Builder?, IraAchDepositFundingMethod?>() {
            private var achRelationshipId: String? = null
            private var externalAccountId: String? = null
            private var amount: BigDecimal? = null
            private var contributionYear: BigDecimal? = null
            private var contributionType: IraContributionType? = null
            private var accountDisplayName: String? = null
            fun achRelationshipId(achRelationshipId: String?): Builder {
                this.achRelationshipId = achRelationshipId
                return this
            }

            fun externalAccountId(externalAccountId: String?): Builder {
                this.externalAccountId = externalAccountId
                return this
            }

            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            fun contributionYear(contributionYear: BigDecimal?): Builder {
                this.contributionYear = contributionYear
                return this
            }

            fun contributionType(contributionType: IraContributionType?): Builder {
                this.contributionType = contributionType
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            override fun build(): IraAchDepositFundingMethod {
                validate()
                return IraAchDepositFundingMethod(
                    achRelationshipId,
                    externalAccountId,
                    amount,
                    contributionYear,
                    contributionType,
                    accountDisplayName
                )
            }

            override fun buildForTesting(): IraAchDepositFundingMethod {
                validate()
                return IraAchDepositFundingMethod(
                    achRelationshipId,
                    externalAccountId,
                    amount,
                    contributionYear,
                    contributionType,
                    accountDisplayName
                )
            }

            /**
             * No property is required, so there is nothing to check.
             */
            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: IraAchDepositFundingMethod?): Builder {
                val builder = Builder()
                builder.achRelationshipId(that?.achRelationshipId).externalAccountId(that?.externalAccountId)
                    .amount(that?.amount).contributionYear(that?.contributionYear).contributionType(that?.contributionType)
                    .accountDisplayName(that?.accountDisplayName)
                return builder
            }
        }
    }

    // All five properties are non-null. The Builder rejects a missing one with
    // IllegalArgumentException before construction.
    @JsonClassDescription("")
    data class IraCrossAccountTransferFundingMethod(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String,
        @JsonProperty("contributionYear")
        val contributionYear: BigDecimal,
        @JsonProperty("contributionType")
        val contributionType: IraContributionType,
        @JsonProperty("amount") val amount: BigDecimal
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Setters accept null, so a missing value is reported only when build() runs validate().
         */
        class Builder : AccountRequestFundingMethod.Builder<Builder?, IraCrossAccountTransferFundingMethod?>() {
            private var accountId: String? = null
            private var accountDisplayName: String? = null
            private var contributionYear: BigDecimal? = null
            private var contributionType: IraContributionType? = null
            private var amount: BigDecimal? = null
            fun accountId(accountId: String?): Builder {
                this.accountId = accountId
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            fun contributionYear(contributionYear: BigDecimal?): Builder {
                this.contributionYear = contributionYear
                return this
            }

            fun contributionType(contributionType: IraContributionType?): Builder {
                this.contributionType = contributionType
                return this
            }

            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            /**
             * Checks run in declaration order, so the message names only the first missing
             * property. For example, if both accountId and amount are unset, only accountId is
             * reported.
             */
            private fun validate() {
                require(accountId != null) { "IraCrossAccountTransferFundingMethod: Required property accountId is null" }
                require(accountDisplayName != null) { "IraCrossAccountTransferFundingMethod: Required property accountDisplayName is null" }
                require(contributionYear != null) { "IraCrossAccountTransferFundingMethod: Required property contributionYear is null" }
                require(contributionType != null) { "IraCrossAccountTransferFundingMethod: Required property contributionType is null" }
                require(amount != null) { "IraCrossAccountTransferFundingMethod: Required property amount is null" }
            }

            override fun build(): IraCrossAccountTransferFundingMethod {
                validate()
                // These !! never throw, because validate() has already rejected each null with a
                // named message.
                return IraCrossAccountTransferFundingMethod(
                    accountId!!,
                    accountDisplayName!!,
                    contributionYear!!,
                    contributionType!!,
                    amount!!
                )
            }

            override fun buildForTesting(): IraCrossAccountTransferFundingMethod {
                validate()
                return IraCrossAccountTransferFundingMethod(
                    accountId!!,
                    accountDisplayName!!,
                    contributionYear!!,
                    contributionType!!,
                    amount!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: IraCrossAccountTransferFundingMethod?): Builder {
                val builder = Builder()
                builder.accountId(that?.accountId).accountDisplayName(that?.accountDisplayName)
                    .contributionYear(that?.contributionYear).contributionType(that?.contributionType).amount(
                        that?.amount
                    )
                return builder
            }
        }
    }

    // All four properties are optional and nothing is validated, so any combination of nulls
    // builds.
    @JsonClassDescription("")
    data class AchDepositFundingMethod(
        @JsonProperty("achRelationshipId")
        val achRelationshipId: String? = null,
        @JsonProperty("externalAccountId")
        val externalAccountId: String? = null,
        @JsonProperty("amount") val amount: BigDecimal? = null,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String? = null
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, AchDepositFundingMethod?>() {
            private var achRelationshipId: String? = null
            private var externalAccountId: String? = null
            private var amount: BigDecimal? = null
            private var accountDisplayName: String? = null
            fun achRelationshipId(achRelationshipId: String?): Builder {
                this.achRelationshipId = achRelationshipId
                return this
            }

            fun externalAccountId(externalAccountId: String?): Builder {
                this.externalAccountId = externalAccountId
                return this
            }

            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            override fun build(): AchDepositFundingMethod {
                validate()
                return AchDepositFundingMethod(
                    achRelationshipId,
                    externalAccountId,
                    amount,
                    accountDisplayName
                )
            }

            override fun buildForTesting(): AchDepositFundingMethod {
                validate()
                return AchDepositFundingMethod(
                    achRelationshipId,
                    externalAccountId,
                    amount,
                    accountDisplayName
                )
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AchDepositFundingMethod?): Builder {
                val builder = Builder()
                // Every property is copied, and a null source gives an empty builder.
                builder.achRelationshipId(that?.achRelationshipId).externalAccountId(that?.externalAccountId)
                    .amount(that?.amount).accountDisplayName(that?.accountDisplayName)
                return builder
            }
        }
    }

    // isPartialTransfer is a nullable Boolean, and null is carried through unchanged rather than
    // read as false.
    @JsonClassDescription("")
    data class AccountTransferFundingMethod(
        @JsonProperty("externalAccountId")
        val externalAccountId: String? = null,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String? = null,
        @JsonProperty("isPartialTransfer")
        val isPartialTransfer: Boolean? = null
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, AccountTransferFundingMethod?>() {
            private var externalAccountId: String? = null
            private var accountDisplayName: String? = null
            private var isPartialTransfer: Boolean? = null
            fun externalAccountId(externalAccountId: String?): Builder {
                this.externalAccountId = externalAccountId
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            /**
             * Passing null clears a value copied from an existing instance.
             */
            fun isPartialTransfer(isPartialTransfer: Boolean?): Builder {
                this.isPartialTransfer = isPartialTransfer
                return this
            }

            override fun build(): AccountTransferFundingMethod {
                validate()
                return AccountTransferFundingMethod(externalAccountId, accountDisplayName, isPartialTransfer)
            }

            override fun buildForTesting(): AccountTransferFundingMethod {
                validate()
                return AccountTransferFundingMethod(externalAccountId, accountDisplayName, isPartialTransfer)
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AccountTransferFundingMethod?): Builder {
                val builder = Builder()
                builder.externalAccountId(that?.externalAccountId).accountDisplayName(that?.accountDisplayName)
                    .isPartialTransfer(that?.isPartialTransfer)
                return builder
            }
        }
    }

    // accountId, accountDisplayName and amount are all required. The Builder enforces them in
    // validate() before construction.
    @JsonClassDescription("")
    data class CrossAccountTransferFundingMethod(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String,
        @JsonProperty("amount") val amount: BigDecimal
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, CrossAccountTransferFundingMethod?>() {
            private var accountId: String? = null
            private var accountDisplayName: String? = null
            private var amount: BigDecimal? = null
            fun accountId(accountId: String?): Builder {
                this.accountId = accountId
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            /**
             * Failures are reported in order, so a builder missing both accountDisplayName and
             * amount reports accountDisplayName.
             */
            private fun validate() {
                require(accountId != null) { "CrossAccountTransferFundingMethod: Required property accountId is null" }
                require(accountDisplayName != null) { "CrossAccountTransferFundingMethod: Required property accountDisplayName is null" }
                require(amount != null) { "CrossAccountTransferFundingMethod: Required property amount is null" }
            }

            override fun build(): CrossAccountTransferFundingMethod {
                validate()
                // The !! here cannot throw after validate() passes.
                return CrossAccountTransferFundingMethod(accountId!!, accountDisplayName!!, amount!!)
            }

            override fun buildForTesting(): CrossAccountTransferFundingMethod {
                validate()
                return CrossAccountTransferFundingMethod(accountId!!, accountDisplayName!!, amount!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CrossAccountTransferFundingMethod?): Builder {
                val builder = Builder()
                builder.accountId(that?.accountId).accountDisplayName(that?.accountDisplayName)
                    .amount(that?.amount)
                return builder
            }
        }
    }

    // Both properties are optional, so an empty builder builds an instance with both null.
    @JsonClassDescription("")
    data class CollegeRolloverFundingMethod(
        @JsonProperty("rolloverInstitution")
        val rolloverInstitution: String? = null,
        @JsonProperty("rolloverInstitutionDisplayName")
        val rolloverInstitutionDisplayName: String? = null
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, CollegeRolloverFundingMethod?>() {
            private var rolloverInstitution: String? = null
            private var rolloverInstitutionDisplayName: String? = null
            fun rolloverInstitution(rolloverInstitution: String?): Builder {
                this.rolloverInstitution = rolloverInstitution
                return this
            }

            fun rolloverInstitutionDisplayName(rolloverInstitutionDisplayName: String?): Builder {
                this.rolloverInstitutionDisplayName = rolloverInstitutionDisplayName
                return this
            }

            override fun build(): CollegeRolloverFundingMethod {
                validate()
                return CollegeRolloverFundingMethod(rolloverInstitution, rolloverInstitutionDisplayName)
            }

            override fun buildForTesting(): CollegeRolloverFundingMethod {
                validate()
                return CollegeRolloverFundingMethod(rolloverInstitution, rolloverInstitutionDisplayName)
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CollegeRolloverFundingMethod?): Builder {
                val builder = Builder()
                builder.rolloverInstitution(that?.rolloverInstitution)
                    .rolloverInstitutionDisplayName(that?.rolloverInstitutionDisplayName)
                return builder
            }
        }
    }

    // This has no properties, so it carries only its "type" value "wire".
    @JsonClassDescription("")
    class WireFundingMethod : AccountRequestFundingMethod() {
        /**
         * Equality compares the runtime class, not fields, because there are no fields. Any two
         * instances are equal, and an instance of a subclass never equals one of this class.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass == other.javaClass
        }

        /**
         * Objects.hash() with no arguments hashes an empty array, so every instance hashes to 1,
         * which matches equals.
         */
        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, WireFundingMethod?>() {
            override fun build(): WireFundingMethod {
                validate()
                return WireFundingMethod()
            }

            override fun buildForTesting(): WireFundingMethod {
                validate()
                return WireFundingMethod()
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The argument is ignored, because there is no state to copy. The result equals
             * with().
             */
            @JvmStatic
            fun with(that: WireFundingMethod?): Builder {
                return Builder()
            }
        }
    }

    // This has no properties, so it is distinguished only by its "type" value "delayed".
    @JsonClassDescription("")
    class DelayedFundingMethod : AccountRequestFundingMethod() {
        /**
         * Any two instances are equal and hash to 1.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, DelayedFundingMethod?>() {
            override fun build(): DelayedFundingMethod {
                validate()
                return DelayedFundingMethod()
            }

            override fun buildForTesting(): DelayedFundingMethod {
                validate()
                return DelayedFundingMethod()
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: DelayedFundingMethod?): Builder {
                return Builder()
            }
        }
    }

    // This is the deserialization fallback for a missing or unknown "type", and visit() routes it
    // to visitDefault. Unlike the other subtypes it has no companion with(), and copyToBuilder
    // creates the Builder directly.
    open class DefaultEmptyAccountRequestFundingMethod() : AccountRequestFundingMethod() {
        /**
         * Because the class is open, comparing javaClass keeps a subclass instance from equalling
         * a plain instance. For the same reason, the two are dispatched alike by visit() but are
         * not equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * The type parameter V is the base type, but build and buildForTesting narrow their return
         * type to DefaultEmptyAccountRequestFundingMethod.
         */
        class Builder : AccountRequestFundingMethod.Builder<Builder?, AccountRequestFundingMethod?>() {
            override fun build(): DefaultEmptyAccountRequestFundingMethod {
                validate()
                return DefaultEmptyAccountRequestFundingMethod()
            }

            override fun buildForTesting(): DefaultEmptyAccountRequestFundingMethod {
                validate()
                return DefaultEmptyAccountRequestFundingMethod()
            }

            private fun validate() {}
        }
    }

    // Only accountId and accountDisplayName are required. amount, timingWarningText and
    // transferTiming may stay null.
    @JsonClassDescription("")
    data class RothConversionFundingMethod(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String,
        @JsonProperty("amount") val amount: BigDecimal? = null,
        @JsonProperty("timingWarningText")
        val timingWarningText: String? = null,
        @JsonProperty("transferTiming")
        val transferTiming: TransferTiming? = null
    ) : AccountRequestFundingMethod() {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, RothConversionFundingMethod?>() {
            private var accountId: String? = null
            private var accountDisplayName: String? = null
            private var amount: BigDecimal? = null
            private var timingWarningText: String? = null
            private var transferTiming: TransferTiming? = null
            fun accountId(accountId: String?): Builder {
                this.accountId = accountId
                return this
            }

            fun accountDisplayName(accountDisplayName: String?): Builder {
                this.accountDisplayName = accountDisplayName
                return this
            }

            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            fun timingWarningText(timingWarningText: String?): Builder {
                this.timingWarningText = timingWarningText
                return this
            }

            fun transferTiming(transferTiming: TransferTiming?): Builder {
                this.transferTiming = transferTiming
                return this
            }

            /**
             * amount is not checked, so a conversion can be built without an amount.
             */
            private fun validate() {
                require(accountId != null) { "RothConversionFundingMethod: Required property accountId is null" }
                require(accountDisplayName != null) { "RothConversionFundingMethod: Required property accountDisplayName is null" }
            }

            override fun build(): RothConversionFundingMethod {
                validate()
                // Only the two validated properties use !!. The optional ones pass through as they
                // are, including null.
                return RothConversionFundingMethod(
                    accountId!!,
                    accountDisplayName!!,
                    amount,
                    timingWarningText,
                    transferTiming
                )
            }

            override fun buildForTesting(): RothConversionFundingMethod {
                validate()
                return RothConversionFundingMethod(
                    accountId!!,
                    accountDisplayName!!,
                    amount,
                    timingWarningText,
                    transferTiming
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Only accountId and accountDisplayName must be set before build(), so copying from
             * null leaves a builder that fails on accountId.
             */
            @JvmStatic
            fun with(that: RothConversionFundingMethod?): Builder {
                val builder = Builder()
                builder.accountId(that?.accountId).accountDisplayName(that?.accountDisplayName)
                    .amount(that?.amount).timingWarningText(that?.timingWarningText).transferTiming(
                        that?.transferTiming
                    )
                return builder
            }
        }
    }

    // This has no properties, so equality is by class and every instance hashes to 1.
    @JsonClassDescription("")
    class RolloverFundingMethod : AccountRequestFundingMethod() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, RolloverFundingMethod?>() {
            override fun build(): RolloverFundingMethod {
                validate()
                return RolloverFundingMethod()
            }

            override fun buildForTesting(): RolloverFundingMethod {
                validate()
                return RolloverFundingMethod()
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The argument is ignored because there is nothing to copy.
             */
            @JvmStatic
            fun with(that: RolloverFundingMethod?): Builder {
                return Builder()
            }
        }
    }

    // This has no properties, so equality is by class and every instance hashes to 1.
    @JsonClassDescription("")
    class BypassFundingMethod : AccountRequestFundingMethod() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AccountRequestFundingMethod.Builder<Builder?, BypassFundingMethod?>() {
            override fun build(): BypassFundingMethod {
                validate()
                return BypassFundingMethod()
            }

            override fun buildForTesting(): BypassFundingMethod {
                validate()
                return BypassFundingMethod()
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The argument is ignored, and a null argument gives the same empty builder.
             */
            @JvmStatic
            fun with(that: BypassFundingMethod?): Builder {
                return Builder()
            }
        }
    }
}
