/*
 * Defines a sealed hierarchy of context objects that Jackson reads and writes using a "type" name.
 * The hierarchy has a withdrawal context holding a withdrawal id, an account signup context with
 * no fields, and an empty fallback. Callers branch on the concrete kind through visit, which
 * routes each instance to the matching visitor method. DefaultAbstractIdvContextVisitor lets a
 * caller override only some kinds and get a shared default for the rest. Each concrete type is
 * made through its own builder, obtained from with() or copyToBuilder(), and build() validates
 * required fields before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription(
  value = ""
)
/**
 * On deserialization the "type" property selects the subclass by the names listed below, and a
 * missing or unlisted type id yields DefaultEmptyAbstractIdvContext instead of an error.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = com.tortarix.model.AbstractIdvContext.DefaultEmptyAbstractIdvContext::class
)
@JsonSubTypes(
  value = [JsonSubTypes.Type(value = AbstractIdvContext.WithdrawalIdvContext::class, name = "WithdrawalIdvContext"), JsonSubTypes.Type(value = AbstractIdvContext.AccountSignupIdvContext::class, name = "AccountSignupIdvContext"), JsonSubTypes.Type(value = AbstractIdvContext.DefaultEmptyAbstractIdvContext::class, name = "default-empty")]
)
sealed class AbstractIdvContext {
    /**
     * The empty fallback is tested first, so it and any subclass of it go to visitDefault rather
     * than to a typed visit overload.
     */
    fun <T> visit(visitor: AbstractIdvContextVisitor<T>): T = when(this) {
        is com.tortarix.model.AbstractIdvContext.DefaultEmptyAbstractIdvContext -> visitor.visitDefault(this)
        is com.tortarix.model.AbstractIdvContext.WithdrawalIdvContext -> visitor.visit(this)
        is com.tortarix.model.AbstractIdvContext.AccountSignupIdvContext -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    public interface AbstractIdvContextVisitor<T> {
        public abstract fun visit(subclassInstance: WithdrawalIdvContext): T

        public abstract fun visit(subclassInstance: AccountSignupIdvContext): T

        public abstract fun visitDefault(instance: AbstractIdvContext): T
    }

    /**
     * All three methods return the supplier's result, so a subclass overrides only the kinds it
     * cares about and the rest share the default.
     */
    public abstract class DefaultAbstractIdvContextVisitor<T> : AbstractIdvContextVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The captured value is returned as-is on every call, so a mutable default is shared by
         * all visits.
         */
        public constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Each default visit throws a fresh instance of the given exception type
        public constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                throw try {
                    // Class.newInstance needs an accessible no-argument constructor; the two
                    // reflective failures below are wrapped in RuntimeException, while an
                    // exception thrown by that constructor itself propagates.
                    defaultError.newInstance() as Throwable
                }
                catch (e: InstantiationException) {
                    throw RuntimeException(e)
                }
                catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        public override fun visit(subclassInstance: WithdrawalIdvContext): T = defaultSupplier.get()

        public override fun visit(subclassInstance: AccountSignupIdvContext): T = defaultSupplier.get()

        public override fun visitDefault(instance: AbstractIdvContext): T = defaultSupplier.get()
    }

    /**
     * T is the builder's own type and V the built type, so each nested Builder names itself and
     * its product here.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractIdvContext> {
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    open class DefaultEmptyAbstractIdvContext(
    ) : AbstractIdvContext() {
        /**
         * Equality depends only on the exact runtime class, since there are no fields; an instance
         * of a subclass is never equal to one of this class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            return true
        }

        /**
         * Objects.hash with no arguments hashes an empty array, giving 1 for every instance, which
         * matches equals.
         */
        override fun hashCode(): Int {
            return Objects.hash(
            )
        }

        class Builder internal constructor(
        ) : AbstractIdvContext.Builder<Builder, AbstractIdvContext>() {
            private fun validate() {
            }

            /**
             * The return type narrows the V of AbstractIdvContext declared for this builder to the
             * concrete class.
             */
            override fun build(): DefaultEmptyAbstractIdvContext {
                validate()
                return DefaultEmptyAbstractIdvContext()
            }

            override fun buildForTesting(): DefaultEmptyAbstractIdvContext {
                validate()
                return DefaultEmptyAbstractIdvContext()
            }

        }

        fun copyToBuilder(): Builder {
            return Builder()
        }
    }

    @JsonClassDescription(
      value = ""
    )
    data class WithdrawalIdvContext(
        @JsonProperty(
            value = "withdrawalId"
        )
        val withdrawalId: String
    ) : AbstractIdvContext() {
        class Builder internal constructor(
        ) : AbstractIdvContext.Builder<Builder, WithdrawalIdvContext>() {
            /**
             * Stays null until set, so a fresh builder from with() fails validation until
             * withdrawalId is supplied.
             */
            private var withdrawalId: String? = null

            fun withdrawalId(withdrawalId: String?): Builder = this.apply {
                this.withdrawalId = withdrawalId
            }

            /**
             * Throws IllegalArgumentException with the message below when withdrawalId is null; an
             * empty string passes.
             */
            private fun validate() {
                requireNotNull(withdrawalId) {
                    "WithdrawalIdvContext: Required property withdrawalId is null"
                }
            }

            override fun build(): WithdrawalIdvContext {
                validate()
                // The null check has already run in validate(), so the non-null assertion is
                // reached only with a value.
                return WithdrawalIdvContext(
                    withdrawalId = withdrawalId!!
                )
            }

            override fun buildForTesting(): WithdrawalIdvContext {
                validate()
                return WithdrawalIdvContext(
                    withdrawalId = withdrawalId!!
                )
            }

        }

        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: WithdrawalIdvContext?): Builder {
                return Builder().apply {
                    withdrawalId(that?.withdrawalId)
                }
            }

        }
    }

    @JsonClassDescription(
      value = ""
    )
    class AccountSignupIdvContext(
    ) : AbstractIdvContext() {
        /**
         * As in the empty fallback, instances compare equal purely by exact class, and hashCode is
         * always 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(
            )
        }

        class Builder internal constructor(
        ) : AbstractIdvContext.Builder<Builder, AccountSignupIdvContext>() {
            private fun validate() {
            }

            override fun build(): AccountSignupIdvContext {
                validate()
                return AccountSignupIdvContext()
            }

            override fun buildForTesting(): AccountSignupIdvContext {
                validate()
                return AccountSignupIdvContext()
            }

        }

        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AccountSignupIdvContext?): Builder {
                return Builder().apply {
                }
            }

        }
    }
}
