package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * The "type" property selects the subclass, and visible = true also hands that property on to the
 * subclass being built. A missing or unrecognised "type" value deserializes as
 * DefaultEmptyDebitAccountStatus instead of failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class
)
/**
 * Each name must match the incoming "type" string exactly. Apart from "default-empty", every name
 * equals the simple class name. A subtype left out of this list is never chosen by name, so its
 * JSON falls back to the default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = DebitAccountStatus.SuccessfulDebitAccountStatus::class,
        name = "SuccessfulDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class,
        name = "EnrollmentProcessingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class,
        name = "ManualReviewRequiredDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.ErrorDebitAccountStatus::class,
        name = "ErrorDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class,
        name = "AccountLockedIncurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IneligibleDebitAccountStatus::class,
        name = "IneligibleDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.NotStartedDebitAccountStatus::class,
        name = "NotStartedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class,
        name = "IdvProcessingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.HardFailedDebitAccountStatus::class,
        name = "HardFailedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class,
        name = "AccountLockedCurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class,
        name = "IdvRequiredDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class,
        name = "AccountRestrictedClosingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.StartedDebitAccountStatus::class,
        name = "StartedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class,
        name = "AccountRestrictedCurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
        name = "default-empty"
    )
)
/**
 * Every subtype passes shouldPoll and isUpgradeCancelable up to this base, so callers can read
 * both without knowing the concrete status.
 */
@JsonClassDescription("")
sealed class DebitAccountStatus(
    open val shouldPoll: Boolean,
    open val isUpgradeCancelable: Boolean,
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

    @JsonClassDescription("")
    data class AccountLockedIncurableDebitAccountStatus (
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        companion object {
            @JvmStatic
            fun with():AccountLockedIncurableDebitAccountStatus.Builder {
                return AccountLockedIncurableDebitAccountStatus.Builder()
            }

            @JvmStatic
            fun with(that:AccountLockedIncurableDebitAccountStatus?):AccountLockedIncurableDebitAccountStatus.Builder {
                return AccountLockedIncurableDebitAccountStatus.Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }

        /**
         * shouldPoll and isUpgradeCancelable live in the base Builder. The false defaults on the
         * data class do not apply here: each must be set explicitly.
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountLockedIncurableDebitAccountStatus>() {
            private var message: String? = null
            override fun shouldPoll(shouldPoll: Boolean?): Builder {this.shouldPoll = shouldPoll; return this }
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {this.isUpgradeCancelable = isUpgradeCancelable; return this }
            fun message(message: String?): Builder {this.message = message; return this }
            /**
             * Turns a missing field into an IllegalArgumentException that names the field. This
             * runs before the !! unwrapping, which therefore never throws.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountLockedIncurableDebitAccountStatus: Required property shouldPoll is null"  }
                require(this.isUpgradeCancelable != null) { "AccountLockedIncurableDebitAccountStatus: Required property isUpgradeCancelable is null"  }
                require(this.message != null) { "AccountLockedIncurableDebitAccountStatus: Required property message is null"  }
            }
            override fun build(): AccountLockedIncurableDebitAccountStatus {
                validate()
                return AccountLockedIncurableDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
            /**
             * Runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): AccountLockedIncurableDebitAccountStatus {
                validate()
                return AccountLockedIncurableDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
        }

        /**
         * Copies all three fields, so calling build() on the result succeeds unless a setter is
         * given null.
         */
        fun copyToBuilder(): Builder {
            return AccountLockedIncurableDebitAccountStatus.with(this)
        }
    }

    @JsonClassDescription("")
    data class AccountRestrictedClosingDebitAccountStatus (
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        companion object {
            @JvmStatic
            fun with():AccountRestrictedClosingDebitAccountStatus.Builder {
                return AccountRestrictedClosingDebitAccountStatus.Builder()
            }

            @JvmStatic
            fun with(that:AccountRestrictedClosingDebitAccountStatus?):AccountRestrictedClosingDebitAccountStatus.Builder {
                return AccountRestrictedClosingDebitAccountStatus.Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }

        /**
         * The boolean flags must be set explicitly here too; the constructor's false defaults only
         * help direct constructor calls.
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountRestrictedClosingDebitAccountStatus>() {
            private var message: String? = null
            override fun shouldPoll(shouldPoll: Boolean?): Builder {this.shouldPoll = shouldPoll; return this }
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {this.isUpgradeCancelable = isUpgradeCancelable; return this }
            fun message(message: String?): Builder {this.message = message; return this }
            /**
             * All three fields are required; any null fails with an IllegalArgumentException
             * naming the class and field.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountRestrictedClosingDebitAccountStatus: Required property shouldPoll is null"  }
                require(this.isUpgradeCancelable != null) { "AccountRestrictedClosingDebitAccountStatus: Required property isUpgradeCancelable is null"  }
                require(this.message != null) { "AccountRestrictedClosingDebitAccountStatus: Required property message is null"  }
            }
            override fun build(): AccountRestrictedClosingDebitAccountStatus {
                validate()
                return AccountRestrictedClosingDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
            /**
             * Runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): AccountRestrictedClosingDebitAccountStatus {
                validate()
                return AccountRestrictedClosingDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
        }

        fun copyToBuilder(): Builder {
            return AccountRestrictedClosingDebitAccountStatus.with(this)
        }
    }

    @JsonClassDescription("")
    data class AccountRestrictedCurableDebitAccountStatus(
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
        @JsonProperty("debitAccountId") val debitAccountId: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        /**
         * The overrides narrow the return type to this Builder so calls can chain into message()
         * and debitAccountId().
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountRestrictedCurableDebitAccountStatus>() {
            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            /**
             * Passing null clears the field. The error surfaces only at build time.
             */
            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            fun debitAccountId(debitAccountId: String?): Builder {
                this.debitAccountId = debitAccountId
                return this
            }

            override fun build(): AccountRestrictedCurableDebitAccountStatus {
                // Validation comes first so that a missing field is reported by name rather than
                // by a bare NullPointerException.
                validate()
                return AccountRestrictedCurableDebitAccountStatus(
                    shouldPoll!!,
                    isUpgradeCancelable!!,
                    message!!,
                    debitAccountId!!,
                )
            }

            override fun buildForTesting(): AccountRestrictedCurableDebitAccountStatus {
                validate()
                return AccountRestrictedCurableDebitAccountStatus(
                    shouldPoll!!,
                    isUpgradeCancelable!!,
                    message!!,
                    debitAccountId!!,
                )
            }

            /**
             * The checks run in declaration order, so the error names only the first null
             * property. It throws IllegalArgumentException, which is raised before the !!
             * operators in build() could throw a NullPointerException.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountRestrictedCurableDebitAccountStatus: Required property shouldPoll is null" }
                require(this.isUpgradeCancelable != null) { "AccountRestrictedCurableDebitAccountStatus: Required property isUpgradeCancelable is null" }
                require(this.message != null) { "AccountRestrictedCurableDebitAccountStatus: Required property message is null" }
                require(this.debitAccountId != null) { "AccountRestrictedCurableDebitAccountStatus: Required property debitAccountId is null" }
            }

            private var message: String? = null

            private var debitAccountId: String? = null
        }

        /**
         * A round trip through copyToBuilder().build() yields an equal instance, because all four
         * properties are copied.
         */
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: AccountRestrictedCurableDebitAccountStatus?): Builder {
                // When that is null, every setter receives null, including the two flags, which
                // overwrites their false defaults. Calling with(null).build() then fails on
                // shouldPoll until all four properties are set again.
                val builder: Builder = Builder()
                builder.message(that?.message)
                    .debitAccountId(that?.debitAccountId)
                    .shouldPoll(that?.shouldPoll)
                    .isUpgradeCancelable(that?.isUpgradeCancelable)
                return builder
            }
        }

    }

    abstract class Builder<T : Builder<T, V>, V : DebitAccountStatus> {
        /**
         * Both flags start as false, so a plain with() builder needs only message and
         * debitAccountId before build(). The setters accept null, though, and a null here makes
         * validate() throw.
         */
        @JvmField
        protected var shouldPoll: Boolean? = false

        @JvmField
        protected var isUpgradeCancelable: Boolean? = false

        protected fun getShouldPoll(): Boolean? = shouldPoll
        /**
         * This overloads the fluent isUpgradeCancelable(Boolean?). The zero-argument form reads
         * the stored value, and the one-argument form sets it.
         */
        protected fun isUpgradeCancelable(): Boolean? = isUpgradeCancelable

        protected fun setShouldPoll(shouldPoll: Boolean?) {
            this.shouldPoll = shouldPoll
        }

        protected fun setUpgradeCancelable(isUpgradeCancelable: Boolean?) {
            this.isUpgradeCancelable = isUpgradeCancelable
        }

        /**
         * This unchecked cast holds only when T is the concrete builder class itself, as in
         * Builder<Builder, AccountRestrictedCurableDebitAccountStatus>.
         */
        @Suppress("UNCHECKED_CAST")
        open fun shouldPoll(shouldPoll: Boolean?): T {
            this.shouldPoll = shouldPoll
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): T {
            this.isUpgradeCancelable = isUpgradeCancelable
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    // Each listed subtype has its own overload. DefaultEmptyDebitAccountStatus has none, so it is
    // left to visitDefault. Adding a subtype means adding an overload here and in
    // DefaultDebitAccountStatusVisitor.
    interface DebitAccountStatusVisitor<T> {

        fun visit(subclassInstance: SuccessfulDebitAccountStatus): T

        fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus): T

        fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus): T

        fun visit(subclassInstance: ErrorDebitAccountStatus): T

        fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus): T

        fun visit(subclassInstance: IneligibleDebitAccountStatus): T

        fun visit(subclassInstance: NotStartedDebitAccountStatus): T

        fun visit(subclassInstance: IdvProcessingDebitAccountStatus): T

        fun visit(subclassInstance: HardFailedDebitAccountStatus): T

        fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus): T

        fun visit(subclassInstance: IdvRequiredDebitAccountStatus): T

        fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus): T

        fun visit(subclassInstance: StartedDebitAccountStatus): T

        fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus): T

        fun visitDefault(instance: DebitAccountStatus): T
    }

    // Every case returns the default, so a subclass overrides only the statuses it handles and
    // gets the fallback for the rest.
    abstract class DefaultDebitAccountStatusVisitor<T> : DebitAccountStatusVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned on every visit, so a mutable value is shared between
         * calls.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked again on each unhandled visit, not once at construction.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new exception through the class's no-argument constructor
         * and throws it. If that constructor is missing or inaccessible, the reflective failure is
         * wrapped in a RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance() as Throwable
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        override fun visit(subclassInstance: SuccessfulDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ErrorDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IneligibleDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: NotStartedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IdvProcessingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: HardFailedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IdvRequiredDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: StartedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: DebitAccountStatus): T {
            return defaultSupplier.get()
        }
    }

    // This is not a data class, so equals and hashCode come from Any. Two instances with the same
    // fields compare equal only when they are the same object.
    open class DefaultEmptyDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        fun copyToBuilder(): Builder {
            return Builder()
                    .shouldPoll(shouldPoll)
                    .isUpgradeCancelable(isUpgradeCancelable)
        }

        /**
         * Unlike the other builders, this one inherits its shouldPoll and isUpgradeCancelable
         * setters instead of overriding them.
         */
        class Builder : DebitAccountStatus.Builder<Builder, DebitAccountStatus>() {

            override fun build(): DefaultEmptyDebitAccountStatus {
                // Validation runs before the !! casts. A missing field then fails with an
                // IllegalArgumentException that names the property, not a bare
                // NullPointerException.
                validate()
                return DefaultEmptyDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!)
            }

            /**
             * This is identical to build(), so tests get no relaxed validation.
             */
            override fun buildForTesting(): DefaultEmptyDebitAccountStatus {
                validate()
                return DefaultEmptyDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!)
            }


            private fun validate() {
                requireNotNull(shouldPoll) { "DebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "DebitAccountStatus: Required property isUpgradeCancelable is null" }
            }
        }
    }

    // The false defaults apply only when the constructor is called directly. The builder starts
    // every field at null, so shouldPoll and isUpgradeCancelable must be set explicitly or build()
    // throws.
    @JsonClassDescription("")
    data class EnrollmentProcessingDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false, @JsonProperty("requestId") val requestId: String, @JsonProperty("message") val message: String) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        fun copyToBuilder(): Builder {
            // Every field is copied, so build() succeeds immediately. Call a setter before
            // building to change a field.
            return with(this)
        }

        class Builder : DebitAccountStatus.Builder<Builder, EnrollmentProcessingDebitAccountStatus>() {
            private var requestId: String? = null
            private var message: String? = null

            fun requestId(requestId: String?): Builder {
                this.requestId = requestId
                return this
            }

            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            override fun build(): EnrollmentProcessingDebitAccountStatus {
                validate()
                return EnrollmentProcessingDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
            }

            override fun buildForTesting(): EnrollmentProcessingDebitAccountStatus {
                validate()
                return EnrollmentProcessingDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
            }

            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            /**
             * Only null is rejected here. An empty requestId or message passes validation.
             */
            private fun validate() {
                requireNotNull(shouldPoll) { "EnrollmentProcessingDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "EnrollmentProcessingDebitAccountStatus: Required property isUpgradeCancelable is null" }
                kotlin.requireNotNull(requestId) { "EnrollmentProcessingDebitAccountStatus: Required property requestId is null" }
                kotlin.requireNotNull(message) { "EnrollmentProcessingDebitAccountStatus: Required property message is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument gives an all-null builder, the same as with(). build() then fails
             * until every required field is set.
             */
            @JvmStatic
            fun with(that: EnrollmentProcessingDebitAccountStatus?): Builder {
                return Builder()
                        .requestId(that?.requestId)
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
    }

    // This follows the same builder rules as EnrollmentProcessingDebitAccountStatus, with message
    // as the only extra required field.
    @JsonClassDescription("")
    data class ErrorDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false, @JsonProperty("message") val message: String) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : DebitAccountStatus.Builder<Builder, ErrorDebitAccountStatus>() {
            private var message: String? = null

            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            override fun build(): ErrorDebitAccountStatus {
                validate()
                return ErrorDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!)
            }

            override fun buildForTesting(): ErrorDebitAccountStatus {
                validate()
                return ErrorDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!)
            }

            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            private fun validate() {
                requireNotNull(shouldPoll) { "ErrorDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "ErrorDebitAccountStatus: Required property isUpgradeCancelable is null" }
                // An empty message passes validation; only null is rejected.
                kotlin.requireNotNull(message) { "ErrorDebitAccountStatus: Required property message is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * As with the other status, a null argument leaves every field null, and build()
             * throws until they are filled in.
             */
            @JvmStatic
            fun with(that: ErrorDebitAccountStatus?): Builder {
                return Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
    }

  /**
   * HardFailedDebitAccountStatus
   */
  @JsonClassDescription("")
  data class HardFailedDebitAccountStatus(
    @JsonProperty("shouldPoll")
    override val shouldPoll: Boolean = false,
    @JsonProperty("isUpgradeCancelable")
    override val isUpgradeCancelable: Boolean = false,
    @JsonProperty("debitAccountId")
    val debitAccountId: String,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("requestId")
    val requestId: String,
    @JsonProperty("retriesAllowed")
    val retriesAllowed: Int
  ) : DebitAccountStatus(
      shouldPoll = shouldPoll,
      isUpgradeCancelable = isUpgradeCancelable
   ) {
    /**
     * Returns a builder populated with the value of this object.
     *
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Companion Static Functions for HardFailedDebitAccountStatus
     */
    companion object {
      /**
       * Returns a new instance of a builder for HardFailedDebitAccountStatus.
       *
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a builder instance populated with the value of an existing instance.
       *
       * @param that
       *   An instance of HardFailedDebitAccountStatus
       */
      @JvmStatic
      fun with(that: HardFailedDebitAccountStatus?): Builder {
          // Passing null yields a builder with every field null, so calling build() on it fails
          // validation until each property is set.
          return Builder()
              .debitAccountId(that?.debitAccountId)
              .message(that?.message)
              .requestId(that?.requestId)
              .retriesAllowed(that?.retriesAllowed)
              .shouldPoll(that?.shouldPoll)
              .isUpgradeCancelable(that?.isUpgradeCancelable)
      }
    }

    /**
     * Builder for HardFailedDebitAccountStatus.
     */
    class Builder : DebitAccountStatus.Builder<HardFailedDebitAccountStatus.Builder, HardFailedDebitAccountStatus> {
      /**
       * Every field starts null, so a fresh builder is incomplete until all properties are set.
       */
      private var debitAccountId: String? = null
      private var message: String? = null
      private var requestId: String? = null
      private var retriesAllowed: Int? = null

      /**
       * Outside this module, builders come only from with() or copyToBuilder().
       */
      internal constructor()

      /**
       * Accepts null so that with(null) can chain through. A null left here is rejected later by
       * validate().
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder = apply {
        this.shouldPoll = shouldPoll
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder = apply {
        this.isUpgradeCancelable = isUpgradeCancelable
      }

      /**
       * Account ID
       */
      fun debitAccountId(debitAccountId: String?): Builder = apply {
        this.debitAccountId = debitAccountId
      }

      /**
       * Message
       */
      fun message(message: String?): Builder = apply {
        this.message = message
      }

      /**
       * Request id
       */
      fun requestId(requestId: String?): Builder = apply {
        this.requestId = requestId
      }

      /**
       * Number of retries allowed
       */
      fun retriesAllowed(retriesAllowed: Int?): Builder = apply {
        this.retriesAllowed = retriesAllowed
      }

      /**
       * The builder ignores the constructor defaults of false. shouldPoll and isUpgradeCancelable
       * start null and must be set explicitly, or build() throws IllegalArgumentException. Checks
       * run in order, so the message names the first missing property.
       */
      private fun validate() {
        require(shouldPoll != null) { "HardFailedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "HardFailedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(debitAccountId != null) { "HardFailedDebitAccountStatus: Required property debitAccountId is null" }
        require(message != null) { "HardFailedDebitAccountStatus: Required property message is null" }
        require(requestId != null) { "HardFailedDebitAccountStatus: Required property requestId is null" }
        // Only presence is checked. Any Int, including zero or a negative number, passes.
        require(retriesAllowed != null) { "HardFailedDebitAccountStatus: Required property retriesAllowed is null" }
      }

      /**
       * validate() has already rejected every null, so the !! unwraps below cannot throw in
       * single-threaded use.
       */
      override fun build(): HardFailedDebitAccountStatus {
        validate()
        return HardFailedDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          debitAccountId = debitAccountId!!,
          message = message!!,
          requestId = requestId!!,
          retriesAllowed = retriesAllowed!!
         )
      }

      /**
       * Applies the same validation and builds the same object as build().
       */
      override fun buildForTesting(): HardFailedDebitAccountStatus {
        validate()
        return HardFailedDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          debitAccountId = debitAccountId!!,
          message = message!!,
          requestId = requestId!!,
          retriesAllowed = retriesAllowed!!
         )
      }
    }
  }

  /**
   * IdvProcessingDebitAccountStatus
   */
  @JsonClassDescription("")
  data class IdvProcessingDebitAccountStatus(
    @JsonProperty("shouldPoll")
    override val shouldPoll: Boolean = false,
    @JsonProperty("isUpgradeCancelable")
    override val isUpgradeCancelable: Boolean = false,
    @JsonProperty("message")
    val message: String
  ) : DebitAccountStatus(
      shouldPoll = shouldPoll,
      isUpgradeCancelable = isUpgradeCancelable
   ) {
    /**
     * Returns a builder populated with the value of this object.
     *
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Companion Static Functions for IdvProcessingDebitAccountStatus
     */
    companion object {
      /**
       * Returns a new instance of a builder for IdvProcessingDebitAccountStatus.
       *
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a builder instance populated with the value of an existing instance.
       *
       * @param that
       *   An instance of IdvProcessingDebitAccountStatus
       */
      @JvmStatic
      fun with(that: IdvProcessingDebitAccountStatus?): Builder {
          // Copies all three properties. With null input, every field stays null and build() will
          // throw.
          return Builder()
              .message(that?.message)
              .shouldPoll(that?.shouldPoll)
              .isUpgradeCancelable(that?.isUpgradeCancelable)
      }
    }

    /**
     * Builder for IdvProcessingDebitAccountStatus.
     */
    class Builder : DebitAccountStatus.Builder<IdvProcessingDebitAccountStatus.Builder, IdvProcessingDebitAccountStatus> {
      private var message: String? = null

      internal constructor()

      override fun shouldPoll(shouldPoll: Boolean?): Builder = apply {
        this.shouldPoll = shouldPoll
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder = apply {
        this.isUpgradeCancelable = isUpgradeCancelable
      }

      /**
       * Message
       */
      fun message(message: String?): Builder = apply {
        this.message = message
      }

      /**
       * As with the other status, shouldPoll and isUpgradeCancelable must be set explicitly
       * despite the constructor defaults.
       */
      private fun validate() {
        require(shouldPoll != null) { "IdvProcessingDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "IdvProcessingDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(message != null) { "IdvProcessingDebitAccountStatus: Required property message is null" }
      }

      /**
       * validate() has already rejected every null, so the !! unwraps below cannot throw in
       * single-threaded use.
       */
      override fun build(): IdvProcessingDebitAccountStatus {
        validate()
        return IdvProcessingDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          message = message!!
         )
      }

      /**
       * Applies the same validation and builds the same object as build().
       */
      override fun buildForTesting(): IdvProcessingDebitAccountStatus {
        validate()
        return IdvProcessingDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          message = message!!
         )
      }
    }
  }

    /**
     * Status in which the user has to complete identity verification.
     *
     * @param debitAccountId The id of the debit account.
     * @param message The message to show to the user.
     * @param retriesAllowed The total number of retries available to the user.
     * @param retriesRemaining The current number of retries left.
     * @param lastFourDigitsPhoneNumber The last four digits of the phone number.
     * @param shouldPoll If true, poll to get status updates.
     * @param isUpgradeCancelable If true, the link debit account operation can be cancelled by the user.
     */
    data class IdvRequiredDebitAccountStatus(
        @JsonProperty("shouldPoll")
        override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable")
        override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("debitAccountId")
        val debitAccountId: String,
        @JsonProperty("message")
        val message: String,
        @JsonProperty("retriesAllowed")
        val retriesAllowed: Int,
        @JsonProperty("retriesRemaining")
        val retriesRemaining: Int,
        @JsonProperty("lastFourDigitsPhoneNumber")
        val lastFourDigitsPhoneNumber: String
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        /**
         * Fields start as null rather than taking the constructor defaults, so an unset value
         * fails in build(). For example, shouldPoll has no implicit false here and must be set
         * explicitly.
         */
        class Builder : DebitAccountStatus.Builder<Builder, IdvRequiredDebitAccountStatus>() {
            private var debitAccountId: String? = null
            private var message: String? = null
            private var retriesAllowed: Int? = null
            private var retriesRemaining: Int? = null
            private var lastFourDigitsPhoneNumber: String? = null

            override fun shouldPoll(shouldPoll: Boolean?) = apply { this.setShouldPoll(shouldPoll) }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?) = apply { this.setUpgradeCancelable(isUpgradeCancelable) }
            fun debitAccountId(debitAccountId: String?) = apply { this.debitAccountId = debitAccountId }
            fun message(message: String?) = apply { this.message = message }
            fun retriesAllowed(retriesAllowed: Int?) = apply { this.retriesAllowed = retriesAllowed }
            fun retriesRemaining(retriesRemaining: Int?) = apply { this.retriesRemaining = retriesRemaining }
            fun lastFourDigitsPhoneNumber(lastFourDigitsPhoneNumber: String?) = apply { this.lastFourDigitsPhoneNumber = lastFourDigitsPhoneNumber }
            /**
             * Only nulls are checked. Empty strings pass, and so does retriesRemaining greater
             * than retriesAllowed (for example 5 of 3).
             */
            private fun validate() {
                requireNotNull(getShouldPoll()) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable()) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property isUpgradeCancelable is null" }
                requireNotNull(debitAccountId) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property debitAccountId is null" }
                requireNotNull(message) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property message is null" }
                requireNotNull(retriesAllowed) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property retriesAllowed is null" }
                requireNotNull(retriesRemaining) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property retriesRemaining is null" }
                requireNotNull(lastFourDigitsPhoneNumber) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property lastFourDigitsPhoneNumber is null" }
            }

            override fun build(): IdvRequiredDebitAccountStatus {
                validate()
                // The !! assertions cannot throw, because validate() has already rejected every
                // null.
                return IdvRequiredDebitAccountStatus(getShouldPoll()!!, isUpgradeCancelable()!!, debitAccountId!!, message!!, retriesAllowed!!, retriesRemaining!!, lastFourDigitsPhoneNumber!!)
            }

            /**
             * This currently builds and validates exactly like build().
             */
            override fun buildForTesting(): IdvRequiredDebitAccountStatus {
                validate()
                return IdvRequiredDebitAccountStatus(getShouldPoll()!!, isUpgradeCancelable()!!, debitAccountId!!, message!!, retriesAllowed!!, retriesRemaining!!, lastFourDigitsPhoneNumber!!)
            }
        }

        /**
         * This returns a new prefilled builder. Changes made through it never alter this immutable
         * instance.
         */
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            // Passing null yields a builder with every property unset, so build() fails on
            // shouldPoll first.
            @JvmStatic
            fun with(that: IdvRequiredDebitAccountStatus?): Builder = Builder()
                .debitAccountId(that?.debitAccountId)
                .message(that?.message)
                .retriesAllowed(that?.retriesAllowed)
                .retriesRemaining(that?.retriesRemaining)
                .lastFourDigitsPhoneNumber(that?.lastFourDigitsPhoneNumber)
                .shouldPoll(that?.shouldPoll)
                .isUpgradeCancelable(that?.isUpgradeCancelable)
        }
    }

  // The constructor defaults both flags to false, but Builder.validate() still requires both to be
  // set. Code that goes through the builder never gets these defaults.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class StartedDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean = false,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
    @JsonProperty(value = "requestId") val requestId: String,
    @JsonProperty(value = "message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    /**
     * shouldPoll and isUpgradeCancelable are stored by the generic base builder. This class holds
     * only the subtype's own fields.
     */
    class Builder : DebitAccountStatus.Builder<Builder, StartedDebitAccountStatus>() {
      private var message: String? = null
      private var requestId: String? = null

      /**
       * The override returns this Builder rather than the base type, so a chain can still reach
       * requestId() and message() afterwards.
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
        this.isUpgradeCancelable = isUpgradeCancelable
        return this
      }

      fun requestId(requestId: String?): Builder {
        this.requestId = requestId
        return this
      }

      fun message(message: String?): Builder {
        this.message = message
        return this
      }

      /**
       * Checks run in declaration order, so the IllegalArgumentException names only the first null
       * property.
       */
      private fun validate() {
        require(shouldPoll != null) { "StartedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "StartedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(requestId != null) { "StartedDebitAccountStatus: Required property requestId is null" }
        require(message != null) { "StartedDebitAccountStatus: Required property message is null" }
      }

      override fun build(): StartedDebitAccountStatus {
        validate()
        // These !! cannot throw, because validate() has already rejected every null.
        return StartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
      }

      /**
       * This runs the same checks as build(), so partially filled test objects are rejected too.
       */
      override fun buildForTesting(): StartedDebitAccountStatus {
        validate()
        return StartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: StartedDebitAccountStatus?): Builder {
        val builder = Builder()
        builder.requestId(that?.requestId)
          .message(that?.message)
          .shouldPoll(that?.shouldPoll)
          .isUpgradeCancelable(that?.isUpgradeCancelable)
        return builder
      }
    }

    /**
     * Returns a builder prefilled from this instance. Changing the builder never touches this
     * immutable object.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class NotStartedDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean = false,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
    @JsonProperty(value = "message") val message: String,
    @JsonProperty(value = "debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    /**
     * Same pattern as StartedDebitAccountStatus.Builder. Both flags plus message and
     * debitFeaturesTakeoverGroup must be set before build().
     */
    class Builder : DebitAccountStatus.Builder<Builder, NotStartedDebitAccountStatus>() {
      private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
      private var message: String? = null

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

      fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?): Builder {
        this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
        return this
      }

      /**
       * Checks run in declaration order, so the IllegalArgumentException names only the first null
       * property.
       */
      private fun validate() {
        require(shouldPoll != null) { "NotStartedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "NotStartedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(message != null) { "NotStartedDebitAccountStatus: Required property message is null" }
        require(debitFeaturesTakeoverGroup != null) { "NotStartedDebitAccountStatus: Required property debitFeaturesTakeoverGroup is null" }
      }

      override fun build(): NotStartedDebitAccountStatus {
        validate()
        return NotStartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!, debitFeaturesTakeoverGroup!!)
      }

      override fun buildForTesting(): NotStartedDebitAccountStatus {
        validate()
        return NotStartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!, debitFeaturesTakeoverGroup!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: NotStartedDebitAccountStatus?): Builder {
        val builder = Builder()
        builder.message(that?.message)
          .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
          .shouldPoll(that?.shouldPoll)
          .isUpgradeCancelable(that?.isUpgradeCancelable)
        return builder
      }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

    // The constructor parameters carry @JsonProperty so Jackson can bind them by name when
    // creating this subtype. The @get: annotations keep the same names when serializing.
    @JsonClassDescription("")
    class SuccessfulDebitAccountStatus constructor(
        @JsonProperty("shouldPoll")
        override val shouldPoll : Boolean,
        @JsonProperty("isUpgradeCancelable")
        override val isUpgradeCancelable: Boolean,

        @JsonProperty("accountNumber")
        @get:JsonProperty("accountNumber")
        val accountNumber: String,

        @JsonProperty("debitAccountId")
        @get:JsonProperty("debitAccountId")
        val debitAccountId: String,

        @JsonProperty("routingNumber")
        @get:JsonProperty("routingNumber")
        val routingNumber: String,

        @JsonProperty("vendorAccountIdentifier")
        @get:JsonProperty("vendorAccountIdentifier")
        val vendorAccountIdentifier: String,

        @JsonProperty("debitCard")
        @get:JsonProperty("debitCard")
        val debitCard: DebitCardView?,

        @JsonProperty("virtualDebitCard")
        @get:JsonProperty("virtualDebitCard")
        val virtualDebitCard: DebitCardView?,

        @JsonProperty("partnerBankName")
        @get:JsonProperty("partnerBankName")
        val partnerBankName: String,

        @JsonProperty("partnerBankAddress")
        @get:JsonProperty("partnerBankAddress")
        val partnerBankAddress: DomesticAddress,

        @JsonProperty("mailingAddress")
        @get:JsonProperty("mailingAddress")
        val mailingAddress: DomesticAddress?,

        @JsonProperty("dailyLimits")
        @get:JsonProperty("dailyLimits")
        val dailyLimits: DailyLimits?,

        @JsonProperty("partnerBankInfo")
        @get:JsonProperty("partnerBankInfo")
        val partnerBankInfo: CtaDetail?,

        @JsonProperty("directDepositTimingInfo")
        @get:JsonProperty("directDepositTimingInfo")
        val directDepositTimingInfo: CtaDetail?,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        class Builder : DebitAccountStatus.Builder<Builder, SuccessfulDebitAccountStatus>() {
    
            /**
             * These overrides return the concrete Builder so chained calls keep the subclass
             * setters. The backing field is inherited from DebitAccountStatus.Builder.
             */
            override fun shouldPoll(shouldPoll : Boolean?) : Builder {
                this.shouldPoll = shouldPoll
                return this
            }
    
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?) : Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }
    
            /**
             * Every setter accepts null, which clears the value. For required properties this
             * makes build fail until a non-null value is set again.
             */
            private var accountNumber: String? = null
    
            fun accountNumber(accountNumber : String?) : Builder {
                this.accountNumber = accountNumber
                return this
            }

            private var debitAccountId: String? = null
    
            fun debitAccountId(debitAccountId : String?) : Builder {
                this.debitAccountId = debitAccountId
                return this
            }

            private var routingNumber: String? = null
    
            fun routingNumber(routingNumber : String?) : Builder {
                this.routingNumber = routingNumber
                return this
            }

            private var vendorAccountIdentifier: String? = null
    
            fun vendorAccountIdentifier(vendorAccountIdentifier : String?) : Builder {
                this.vendorAccountIdentifier = vendorAccountIdentifier
                return this
            }

            /**
             * debitCard, virtualDebitCard, mailingAddress, dailyLimits, partnerBankInfo and
             * directDepositTimingInfo are optional. They pass through build as null without
             * validation.
             */
            private var debitCard: DebitCardView? = null
    
            fun debitCard(debitCard : DebitCardView?) : Builder {
                this.debitCard = debitCard
                return this
            }

            private var virtualDebitCard: DebitCardView? = null
    
            fun virtualDebitCard(virtualDebitCard : DebitCardView?) : Builder {
                this.virtualDebitCard = virtualDebitCard
                return this
            }

            private var partnerBankName: String? = null
    
            fun partnerBankName(partnerBankName : String?) : Builder {
                this.partnerBankName = partnerBankName
                return this
            }

            private var partnerBankAddress: DomesticAddress? = null
    
            fun partnerBankAddress(partnerBankAddress : DomesticAddress?) : Builder {
                this.partnerBankAddress = partnerBankAddress
                return this
            }

            private var mailingAddress: DomesticAddress? = null
    
            fun mailingAddress(mailingAddress : DomesticAddress?) : Builder {
                this.mailingAddress = mailingAddress
                return this
            }

            private var dailyLimits: DailyLimits? = null
    
            fun dailyLimits(dailyLimits : DailyLimits?) : Builder {
                this.dailyLimits = dailyLimits
                return this
            }

            private var partnerBankInfo: CtaDetail? = null
    
            fun partnerBankInfo(partnerBankInfo : CtaDetail?) : Builder {
                this.partnerBankInfo = partnerBankInfo
                return this
            }

            private var directDepositTimingInfo: CtaDetail? = null
    
            fun directDepositTimingInfo(directDepositTimingInfo : CtaDetail?) : Builder {
                this.directDepositTimingInfo = directDepositTimingInfo
                return this
            }


            /**
             * This must list exactly the non-null constructor parameters. If a non-null parameter
             * is added without a matching require, build fails with a bare NullPointerException
             * from !! instead of a message naming the property.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "SuccessfulDebitAccountStatus: Required property shouldPoll is null" }
                require(this.isUpgradeCancelable != null) { "SuccessfulDebitAccountStatus: Required property isUpgradeCancelable is null" }
                require(this.accountNumber != null) { "SuccessfulDebitAccountStatus: Required property accountNumber is null" }
                require(this.debitAccountId != null) { "SuccessfulDebitAccountStatus: Required property debitAccountId is null" }
                require(this.routingNumber != null) { "SuccessfulDebitAccountStatus: Required property routingNumber is null" }
                require(this.vendorAccountIdentifier != null) { "SuccessfulDebitAccountStatus: Required property vendorAccountIdentifier is null" }
                require(this.partnerBankName != null) { "SuccessfulDebitAccountStatus: Required property partnerBankName is null" }
                require(this.partnerBankAddress != null) { "SuccessfulDebitAccountStatus: Required property partnerBankAddress is null" }
            }

            override fun build() : SuccessfulDebitAccountStatus {
                // Validation runs before the !! conversions, so a missing value raises
                // IllegalArgumentException naming the property. shouldPoll is checked first, so an
                // empty builder reports shouldPoll.
                validate()
                return SuccessfulDebitAccountStatus(
                    shouldPoll = this.shouldPoll!!,
                    isUpgradeCancelable = this.isUpgradeCancelable!!,
                    accountNumber = this.accountNumber!!,
                    debitAccountId = this.debitAccountId!!,
                    routingNumber = this.routingNumber!!,
                    vendorAccountIdentifier = this.vendorAccountIdentifier!!,
                    debitCard = this.debitCard,
                    virtualDebitCard = this.virtualDebitCard,
                    partnerBankName = this.partnerBankName!!,
                    partnerBankAddress = this.partnerBankAddress!!,
                    mailingAddress = this.mailingAddress,
                    dailyLimits = this.dailyLimits,
                    partnerBankInfo = this.partnerBankInfo,
                    directDepositTimingInfo = this.directDepositTimingInfo,
                )
            }
    
            /**
             * This currently builds exactly as build does, with the same validation, so it accepts
             * no partial objects.
             */
            override fun buildForTesting() : SuccessfulDebitAccountStatus {
                validate()
                return SuccessfulDebitAccountStatus (
                    shouldPoll = this.shouldPoll!!,
                    isUpgradeCancelable = this.isUpgradeCancelable!!,
                    accountNumber = this.accountNumber!!,
                    debitAccountId = this.debitAccountId!!,
                    routingNumber = this.routingNumber!!,
                    vendorAccountIdentifier = this.vendorAccountIdentifier!!,
                    debitCard = this.debitCard,
                    virtualDebitCard = this.virtualDebitCard,
                    partnerBankName = this.partnerBankName!!,
                    partnerBankAddress = this.partnerBankAddress!!,
                    mailingAddress = this.mailingAddress,
                    dailyLimits = this.dailyLimits,
                    partnerBankInfo = this.partnerBankInfo,
                    directDepositTimingInfo = this.directDepositTimingInfo,
                )
            }

        }

        // Builders are the only construction path here that enforces the required-property checks
        // with readable messages.
        companion object {

            @JvmStatic
            fun with() : Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: SuccessfulDebitAccountStatus?) : Builder {
                return Builder()
                    .accountNumber(that?.accountNumber)
    
                        .debitAccountId(that?.debitAccountId)
    
                        .routingNumber(that?.routingNumber)
    
                        .vendorAccountIdentifier(that?.vendorAccountIdentifier)
    
                        .debitCard(that?.debitCard)
    
                        .virtualDebitCard(that?.virtualDebitCard)
    
                        .partnerBankName(that?.partnerBankName)
    
                        .partnerBankAddress(that?.partnerBankAddress)
    
                        .mailingAddress(that?.mailingAddress)
    
                        .dailyLimits(that?.dailyLimits)
    
                        .partnerBankInfo(that?.partnerBankInfo)
    
                        .directDepositTimingInfo(that?.directDepositTimingInfo)
    
                        .shouldPoll(that?.shouldPoll)
    
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
                    
            }

        }

    fun getDebitCardView() = debitCard

    fun getVirtualDebitCardView() = virtualDebitCard

        fun copyToBuilder(): Builder = Companion.with(this)
    }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class IneligibleDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("message") val message: String? = null
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
    }

    class Builder : DebitAccountStatus.Builder<Builder, IneligibleDebitAccountStatus>() {
            private var message: String? = null
            fun message(message: String?): Builder = apply { this.message = message }

            override fun build(): IneligibleDebitAccountStatus {
                validate()
                return IneligibleDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message)
            }

            override fun buildForTesting(): IneligibleDebitAccountStatus = build()

            override fun shouldPoll(shouldPoll: Boolean?): Builder = apply { this.shouldPoll = shouldPoll }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder =
                apply { this.isUpgradeCancelable = isUpgradeCancelable }

            private fun validate() {
                requireNotNull(shouldPoll) { "IneligibleDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "IneligibleDebitAccountStatus: Required property isUpgradeCancelable is null" }

            }

            companion object {
                @JvmStatic
                fun with(that: IneligibleDebitAccountStatus?): Builder = Builder()
                    .shouldPoll(that?.shouldPoll).isUpgradeCancelable(that?.isUpgradeCancelable).message(that?.message)
            }
    }

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // isIneligibleToUpdateAfterFailed defaults to false in the constructor, while both flags have no
  // default.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class ManualReviewRequiredDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty(value = "isIneligibleToUpdateAfterFailed") val isIneligibleToUpdateAfterFailed: Boolean = false,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
    }

    class Builder : DebitAccountStatus.Builder<Builder, ManualReviewRequiredDebitAccountStatus>() {
            private var isIneligibleToUpdateAfterFailed: Boolean? = false
            private var message: String? = null
            fun isIneligibleToUpdateAfterFailed(isIneligibleToUpdateAfterFailed: Boolean?): Builder = apply { this.isIneligibleToUpdateAfterFailed = isIneligibleToUpdateAfterFailed }
            fun message(message: String?): Builder = apply { this.message = message }

            override fun build(): ManualReviewRequiredDebitAccountStatus {
                validate()
                return ManualReviewRequiredDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, isIneligibleToUpdateAfterFailed!!, message!!)
            }

            override fun buildForTesting(): ManualReviewRequiredDebitAccountStatus = build()

            override fun shouldPoll(shouldPoll: Boolean?): Builder = apply { this.shouldPoll = shouldPoll }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder =
                apply { this.isUpgradeCancelable = isUpgradeCancelable }

            private fun validate() {
                requireNotNull(shouldPoll) { "ManualReviewRequiredDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "ManualReviewRequiredDebitAccountStatus: Required property isUpgradeCancelable is null" }
                requireNotNull(isIneligibleToUpdateAfterFailed) { "ManualReviewRequiredDebitAccountStatus: Required property isIneligibleToUpdateAfterFailed is null" }
                requireNotNull(message) { "ManualReviewRequiredDebitAccountStatus: Required property message is null" }
            }

            companion object {
                @JvmStatic
                fun with(that: ManualReviewRequiredDebitAccountStatus?): Builder = Builder()
                    .shouldPoll(that?.shouldPoll).isUpgradeCancelable(that?.isUpgradeCancelable).isIneligibleToUpdateAfterFailed(that?.isIneligibleToUpdateAfterFailed).message(that?.message)
            }
    }

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }
}
