/*
 * Models a response that comes in several variants, which Jackson tells apart by the "type"
 * property; a missing or unrecognised type value falls back to the default-empty variant. Each
 * variant has a builder that runs validate before constructing. with(that) copies an instance's
 * fields into a fresh builder, and copyToBuilder starts from the current instance. Callers branch
 * on the variant through visit, which calls the visitor overload for the concrete type, or
 * visitDefault for the fallback. DefaultStockPortfolioTargetResponseVisitor answers every case
 * from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * Each Type entry binds a "type" value to a variant; the fallback also answers to the explicit
 * name "default-empty".
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(
        value = StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse::class,
        name = "NoTargetStockPortfolioTargetResponse"
    ),
    JsonSubTypes.Type(
        value =
            StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse::class,
        name = "OpenedAccountStockPortfolioTargetResponse"
    ),
    JsonSubTypes.Type(
        value = StockPortfolioTargetResponse.DefaultEmptyStockPortfolioTargetResponse::class,
        name = "default-empty"
    )
)
/**
 * Example: {"type":"OpenedAccountStockPortfolioTargetResponse","accountId":"a1"} reads as the
 * opened-account variant with accountId "a1", while a body whose type is absent or names no listed
 * subtype reads as the default-empty variant; visible=true also passes the type property on to the
 * chosen subtype.
 */
@JsonTypeInfo(defaultImpl = StockPortfolioTargetResponse.DefaultEmptyStockPortfolioTargetResponse::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
sealed class StockPortfolioTargetResponse {
    /**
     * Does not have a target portfolio.
     */
    @JsonClassDescription("")
    class NoTargetStockPortfolioTargetResponse : StockPortfolioTargetResponse() {
        /**
         * With no fields, two instances are equal exactly when their runtime classes match, so
         * identity is not required.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other != null && javaClass == other.javaClass
        }

        /**
         * Objects.hash with no arguments hashes an empty array and gives 1 for every instance,
         * which keeps it consistent with equals.
         */
        override fun hashCode(): Int = Objects.hash()

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: NoTargetStockPortfolioTargetResponse?): Builder {
                return Builder()
            }
        }

        /**
         * Create a builder using an instance of itself
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder :
            com.tortarix.model.StockPortfolioTargetResponse.Builder<Builder, NoTargetStockPortfolioTargetResponse>() {
            private fun validate() {
            }

            override fun build(): NoTargetStockPortfolioTargetResponse {
                validate()
                return NoTargetStockPortfolioTargetResponse()
            }

            override fun buildForTesting(): NoTargetStockPortfolioTargetResponse {
                validate()
                return NoTargetStockPortfolioTargetResponse()
            }
        }
    }

    /**
     * Has an opened account with a target portfolio.
     */
    @JsonClassDescription("")
    data class OpenedAccountStockPortfolioTargetResponse(
        @param:JsonProperty("accountId") val accountId: String,
        @param:JsonProperty("accountState") val accountState: CustomerAccountState? = null,
        @param:JsonProperty("accountIsDisabled") val accountIsDisabled: Boolean? = null
    ) : StockPortfolioTargetResponse() {
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: OpenedAccountStockPortfolioTargetResponse?): Builder {
                // Safe calls let a null source produce an empty builder; build on that builder
                // then fails because accountId stays null.
                return Builder().accountId(that?.accountId).accountState(that?.accountState).accountIsDisabled(that?.accountIsDisabled)
            }
        }

        /**
         * Create a builder using an instance of itself
         */
        fun copyToBuilder(): Builder = with(this)

        class Builder :
            com.tortarix.model.StockPortfolioTargetResponse.Builder<com.tortarix.model.StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse.Builder, com.tortarix.model.StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse>() {
            // Fields stay nullable so a builder can be filled in any order; only accountId is
            // enforced at build time.
            private var accountId: String? = null
            private var accountState: CustomerAccountState? = null
            private var accountIsDisabled: Boolean? = null

            fun accountId(accountId: String?) = apply { this.accountId = accountId }

            fun accountState(accountState: CustomerAccountState?) = apply { this.accountState = accountState }

            fun accountIsDisabled(accountIsDisabled: Boolean?) = apply { this.accountIsDisabled = accountIsDisabled }

            private fun validate() {
                // Throws IllegalArgumentException with this message when accountId was never set
                // or was set to null; the other two fields may stay null.
                requireNotNull(accountId) {
                    "OpenedAccountStockPortfolioTargetResponse: Required property accountId is null"
                }
            }

            override fun build(): OpenedAccountStockPortfolioTargetResponse {
                validate()
                // The !! cannot fail here because validate has already rejected a null accountId.
                return OpenedAccountStockPortfolioTargetResponse(accountId!!, accountState, accountIsDisabled)
            }

            override fun buildForTesting(): OpenedAccountStockPortfolioTargetResponse {
                validate()
                return OpenedAccountStockPortfolioTargetResponse(accountId!!, accountState, accountIsDisabled)
            }
        }
    }

    /**
     * Fallback for unknown type values; it is visited through visitDefault.
     */
    open class DefaultEmptyStockPortfolioTargetResponse : StockPortfolioTargetResponse() {
        /**
         * The class is open, so a subclass instance never equals a plain instance, because their
         * runtime classes differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int = Objects.hash()

        /**
         * V is the base type, but build narrows its return to the fallback class through a
         * covariant override.
         */
        class Builder :
            com.tortarix.model.StockPortfolioTargetResponse.Builder<Builder, StockPortfolioTargetResponse>() {
            override fun build(): DefaultEmptyStockPortfolioTargetResponse {
                validate()
                return DefaultEmptyStockPortfolioTargetResponse()
            }

            override fun buildForTesting(): DefaultEmptyStockPortfolioTargetResponse {
                validate()
                return DefaultEmptyStockPortfolioTargetResponse()
            }

            private fun validate() {
            }
        }

        /**
         * Create a builder using an instance of itself
         */
        fun copyToBuilder(): Builder = Builder()
    }

    /**
     * Builder for StockPortfolioTargetResponse
     * @param T type of the builder subclass to return for method chaining purpose
     * @param V type of the instance being built
     */
    abstract class Builder<T : Builder<T, V>, V : StockPortfolioTargetResponse> {
        /**
         * Each variant's builder overrides this and calls its own validate before constructing.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    /**
     * Subclasses of the open fallback class also match its branch and reach visitDefault, as does
     * the else branch.
     */
    fun <T> visit(visitor: StockPortfolioTargetResponseVisitor<T>): T = when (this) {
        is NoTargetStockPortfolioTargetResponse -> visitor.visit(this)
        is OpenedAccountStockPortfolioTargetResponse -> visitor.visit(this)
        is DefaultEmptyStockPortfolioTargetResponse -> visitor.visitDefault(this)
        else -> visitor.visitDefault(this)
    }

    interface StockPortfolioTargetResponseVisitor<T> {
        /**
         * Does not have a target portfolio.
         */
        fun visit(subclassInstance: NoTargetStockPortfolioTargetResponse): T

        /**
         * Has an opened account with a target portfolio.
         */
        fun visit(subclassInstance: OpenedAccountStockPortfolioTargetResponse): T

        /**
         * Visit a default StockPortfolioTargetResponse.
         */
        fun visitDefault(instance: StockPortfolioTargetResponse): T
    }

    /**
     * The supplier is called again on every visit, so a subclass that overrides nothing returns,
     * or throws, the same kind of default for all three cases.
     */
    abstract class DefaultStockPortfolioTargetResponseVisitor<T : Any>(private val defaultSupplier: Supplier<T>) : StockPortfolioTargetResponseVisitor<T> {
        /**
         * Wraps a fixed value, so every case that is not overridden returns that same object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each visit that is not overridden throws a new instance of the given exception class,
         * which needs an accessible no-argument constructor; if creating it fails with
         * InstantiationException or IllegalAccessException, a RuntimeException wrapping that
         * failure is thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Does not have a target portfolio.
         */
        override fun visit(subclassInstance: NoTargetStockPortfolioTargetResponse): T = defaultSupplier.get()

        /**
         * Has an opened account with a target portfolio.
         */
        override fun visit(subclassInstance: OpenedAccountStockPortfolioTargetResponse): T = defaultSupplier.get()

        /**
         * Reached for the default-empty variant, its subclasses, and any other instance that
         * matches no specific branch.
         */
        override fun visitDefault(instance: StockPortfolioTargetResponse): T = defaultSupplier.get()
    }
}
