/*
 * Models a request that asks which accounts are compatible with one kind of target: a portfolio
 * flavor, one explore asset id, a list of them, an instrument id or an investment vehicle id.
 * Jackson reads the "type" property to pick the concrete subclass, and falls back to an empty
 * default variant. Callers branch on the variant through visit(), which routes each instance to
 * the matching visitor overload. Each variant has a fluent Builder that can be started empty or
 * from an existing instance, and that checks required fields before it constructs anything.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

/**
 * Jackson picks the subclass from the "type" property by the names below. With visible = true the
 * property is also handed to the chosen subclass. If "type" is absent or names no registered
 * subtype, Jackson builds DefaultEmptyCompatibleAccountsRequest instead of failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = true,
    property = "type",
    defaultImpl = CompatibleAccountsRequest.DefaultEmptyCompatibleAccountsRequest::class
)
/**
 * The name "default-empty" is registered too, so the fallback variant can also be asked for
 * explicitly and not only reached by omission.
 */
@JsonSubTypes(*[
    JsonSubTypes.Type(
        name = "ExploreAssetIdCompatibleAccountsRequest",
        value = CompatibleAccountsRequest.ExploreAssetIdCompatibleAccountsRequest::class
    ),
    JsonSubTypes.Type(
        name = "PortfolioFlavorCompatibleAccountsRequest",
        value = CompatibleAccountsRequest.PortfolioFlavorCompatibleAccountsRequest::class
    ),
    JsonSubTypes.Type(
        name = "ExploreAssetIdListCompatibleAccountsRequest",
        value = CompatibleAccountsRequest.ExploreAssetIdListCompatibleAccountsRequest::class
    ),
    JsonSubTypes.Type(
        name = "InstrumentIdCompatibleAccountsRequest",
        value = CompatibleAccountsRequest.InstrumentIdCompatibleAccountsRequest::class
    ),
    JsonSubTypes.Type(
        name = "InvestmentVehicleIdCompatibleAccountsRequest",
        value = CompatibleAccountsRequest.InvestmentVehicleIdCompatibleAccountsRequest::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = CompatibleAccountsRequest.DefaultEmptyCompatibleAccountsRequest::class
    )
])
sealed class CompatibleAccountsRequest {
    /**
     * There is one overload per concrete subclass. visitDefault receives the empty variant and any
     * instance that matches no subclass branch in visit().
     */
    interface CompatibleAccountsRequestVisitor<T> {
        fun visitDefault(instance: CompatibleAccountsRequest): T
        fun visit(subclassInstance: PortfolioFlavorCompatibleAccountsRequest): T

        fun visit(subclassInstance: ExploreAssetIdCompatibleAccountsRequest): T

        fun visit(subclassInstance: ExploreAssetIdListCompatibleAccountsRequest): T

        fun visit(subclassInstance: InstrumentIdCompatibleAccountsRequest): T
        fun visit(subclassInstance: InvestmentVehicleIdCompatibleAccountsRequest): T

    }

    /**
     * Implements every visitor method by returning what the supplier gives. A subclass overrides
     * only the cases it handles and gets the fallback for all the rest.
     */
    abstract class DefaultCompatibleAccountsRequestVisitor<T> : CompatibleAccountsRequestVisitor<T> {
        /**
         * This is invoked again on every visit call, so a supplier can produce a fresh value or a
         * fresh exception each time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * @param defaultValue The default value to supply for each visitX call that comes to this class
         */
        constructor(defaultValue: T) {
            // Every visit returns this same object; it is not copied.
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * @param defaultSupplier The default supplier of the value to supply for each visitX call that comes to this class
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * @param defaultError The exception class instantiated and thrown for each visitX call that comes to this class
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Each visit builds and throws a new instance of the given exception class. This needs
            // an accessible no-arg constructor; if reflection fails, the failure is wrapped in a
            // RuntimeException and thrown in its place.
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

        override fun visit(subclassInstance: ExploreAssetIdCompatibleAccountsRequest): T = defaultSupplier.get()
        override fun visit(subclassInstance: PortfolioFlavorCompatibleAccountsRequest): T = defaultSupplier.get()
        override fun visit(subclassInstance: ExploreAssetIdListCompatibleAccountsRequest): T = defaultSupplier.get()
        override fun visit(subclassInstance: InstrumentIdCompatibleAccountsRequest): T = defaultSupplier.get()
        override fun visit(subclassInstance: InvestmentVehicleIdCompatibleAccountsRequest): T = defaultSupplier.get()
        override fun visitDefault(instance: CompatibleAccountsRequest): T = defaultSupplier.get()
    }

    /**
     * The empty variant is tested first, so any subclass of that open class also goes to
     * visitDefault. Every other variant goes to its own typed overload.
     */
    fun <T> visit(visitor: CompatibleAccountsRequestVisitor<T>): T {
        return when (this) {
            is DefaultEmptyCompatibleAccountsRequest -> visitor.visitDefault(this)
            is ExploreAssetIdCompatibleAccountsRequest -> visitor.visit(this)
            is PortfolioFlavorCompatibleAccountsRequest -> visitor.visit(this)
            is ExploreAssetIdListCompatibleAccountsRequest -> visitor.visit(this)
            is InstrumentIdCompatibleAccountsRequest -> visitor.visit(this)
            is InvestmentVehicleIdCompatibleAccountsRequest -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * The single flavor string is required: the constructor parameter is non-null, and the builder
     * rejects a missing value.
     */
    @JsonClassDescription("")
    data class PortfolioFlavorCompatibleAccountsRequest(
        @param:JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: String
    ) :
        CompatibleAccountsRequest() {

        /**
         * Returns a builder already holding this instance's value, so one field can be changed and
         * a new instance built without touching the original.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * The field starts as null, so build() fails unless managedPortfolioFlavor is set first.
         */
        class Builder() : CompatibleAccountsRequest.Builder<Builder, PortfolioFlavorCompatibleAccountsRequest>() {
            private var managedPortfolioFlavor: String? = null

            fun managedPortfolioFlavor(managedPortfolioFlavor: String?): Builder {
                this.managedPortfolioFlavor = managedPortfolioFlavor
                return this
            }

            /**
             * validate() runs before the !! so that a missing value fails with
             * IllegalArgumentException and a message naming the property, not with a bare
             * NullPointerException.
             */
            override fun build(): PortfolioFlavorCompatibleAccountsRequest {
                validate()
                return PortfolioFlavorCompatibleAccountsRequest(
                    managedPortfolioFlavor!!
                )
            }

            /**
             * This performs exactly the same check and construction as build().
             */
            override fun buildForTesting(): PortfolioFlavorCompatibleAccountsRequest {
                validate()
                return PortfolioFlavorCompatibleAccountsRequest(
                    managedPortfolioFlavor!!
                )
            }

            private fun validate() {
                requireNotNull(managedPortfolioFlavor) {
                    "PortfolioFlavorCompatibleAccountsRequest: Required property managedPortfolioFlavor is null"
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Passing null leaves the field null, so a later build() fails validation until a
             * value is set.
             */
            @JvmStatic
            fun with(that: PortfolioFlavorCompatibleAccountsRequest?): Builder {
                return Builder()
                    .managedPortfolioFlavor(that?.managedPortfolioFlavor)
            }
        }
    }

    /**
     * A JSON null for exploreAssetIds is turned into an empty list, and an omitted property
     * defaults to an empty list. Either way the list is never null here.
     */
    @JsonClassDescription("")
    data class ExploreAssetIdListCompatibleAccountsRequest(
        @param:JsonProperty("exploreAssetIds") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val exploreAssetIds: List<Long> = ArrayList()
    ) :
        CompatibleAccountsRequest() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder() : CompatibleAccountsRequest.Builder<Builder, ExploreAssetIdListCompatibleAccountsRequest>() {
            /**
             * The list starts empty rather than null, so with().build() succeeds and yields a
             * request with no ids.
             */
            private var exploreAssetIds: MutableList<Long>? = ArrayList()

            fun exploreAssetIds(exploreAssetIds: List<Long>?): Builder {
                // Copies the caller's list, so later changes to it do not reach the builder.
                // Passing null stores null, which makes build() fail; for example,
                // with(null).build() throws IllegalArgumentException.
                this.exploreAssetIds = if (exploreAssetIds == null) null else ArrayList(exploreAssetIds)
                return this
            }

            /**
             * Appends to the current list; calling addExploreAssetIds(1, 2) after
             * exploreAssetIds(listOf(5)) gives [5, 1, 2]. After exploreAssetIds(null) the values
             * are dropped with no error.
             */
            fun addExploreAssetIds(vararg exploreAssetIds: Long): Builder {
                if (this.exploreAssetIds != null) {
                    this.exploreAssetIds!!.addAll(exploreAssetIds.toList())
                }
                return this
            }

            override fun build(): ExploreAssetIdListCompatibleAccountsRequest {
                validate()
                // Copies the list again, so further adds on a reused builder do not alter objects
                // it already built.
                return ExploreAssetIdListCompatibleAccountsRequest(
                    ArrayList(exploreAssetIds!!)
                )
            }

            override fun buildForTesting(): ExploreAssetIdListCompatibleAccountsRequest {
                validate()
                return ExploreAssetIdListCompatibleAccountsRequest(
                    ArrayList(exploreAssetIds!!)
                )
            }

            private fun validate() {
                requireNotNull(exploreAssetIds) {
                    "ExploreAssetIdListCompatibleAccountsRequest: Required property exploreAssetIds is null"
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: ExploreAssetIdListCompatibleAccountsRequest?): Builder {
                return Builder()
                    .exploreAssetIds(that?.exploreAssetIds)
            }
        }
    }

    /**
     * The required id is a non-null Int, and its builder keeps it nullable only until validation.
     */
    @JsonClassDescription("")
    data class InvestmentVehicleIdCompatibleAccountsRequest(
        @param:JsonProperty("investmentVehicleId") val investmentVehicleId: Int
    ) :
        CompatibleAccountsRequest() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder() : CompatibleAccountsRequest.Builder<Builder, InvestmentVehicleIdCompatibleAccountsRequest>() {
            /**
             * Starts as null, so build() throws unless investmentVehicleId is given a value.
             */
            private var investmentVehicleId: Int? = null

            fun investmentVehicleId(investmentVehicleId: Int?): Builder {
                this.investmentVehicleId = investmentVehicleId
                return this
            }

            override fun build(): InvestmentVehicleIdCompatibleAccountsRequest {
                validate()
                return InvestmentVehicleIdCompatibleAccountsRequest(
                    investmentVehicleId!!
                )
            }

            override fun buildForTesting(): InvestmentVehicleIdCompatibleAccountsRequest {
                validate()
                return InvestmentVehicleIdCompatibleAccountsRequest(
                    investmentVehicleId!!
                )
            }

            private fun validate() {
                requireNotNull(investmentVehicleId) {
                    "InvestmentVehicleIdCompatibleAccountsRequest: Required property investmentVehicleId is null"
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: InvestmentVehicleIdCompatibleAccountsRequest?): Builder {
                return Builder()
                    .investmentVehicleId(that?.investmentVehicleId)
            }
        }
    }

    /**
     * Carries one required Long id and follows the same builder pattern as the other single-value
     * variants.
     */
    @JsonClassDescription("")
    data class ExploreAssetIdCompatibleAccountsRequest(
        @param:JsonProperty("exploreAssetId") val exploreAssetId: Long
    ) :
        CompatibleAccountsRequest() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder() : CompatibleAccountsRequest.Builder<Builder, ExploreAssetIdCompatibleAccountsRequest>() {
            /**
             * Left null until set; validate() rejects a null value before the !! unboxes it.
             */
            private var exploreAssetId: Long? = null

            fun exploreAssetId(exploreAssetId: Long?): Builder {
                this.exploreAssetId = exploreAssetId
                return this
            }

            override fun build(): ExploreAssetIdCompatibleAccountsRequest {
                validate()
                return ExploreAssetIdCompatibleAccountsRequest(
                    exploreAssetId!!
                )
            }

            override fun buildForTesting(): ExploreAssetIdCompatibleAccountsRequest {
                validate()
                return ExploreAssetIdCompatibleAccountsRequest(
                    exploreAssetId!!
                )
            }

            private fun validate() {
                requireNotNull(exploreAssetId) {
                    "ExploreAssetIdCompatibleAccountsRequest: Required property exploreAssetId is null"
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: ExploreAssetIdCompatibleAccountsRequest?): Builder {
                return Builder()
                    .exploreAssetId(that?.exploreAssetId)
            }
        }
    }

    /**
     * Carries one required Long id, with the same required-field checks in its builder.
     */
    @JsonClassDescription("")
    data class InstrumentIdCompatibleAccountsRequest(
        @param:JsonProperty("instrumentId") val instrumentId: Long
    ) :
        CompatibleAccountsRequest() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder() : CompatibleAccountsRequest.Builder<Builder, InstrumentIdCompatibleAccountsRequest>() {
            /**
             * Starts as null; build() and buildForTesting() both throw IllegalArgumentException
             * until this is set.
             */
            private var instrumentId: Long? = null

            fun instrumentId(instrumentId: Long?): Builder {
                this.instrumentId = instrumentId
                return this
            }

            override fun build(): InstrumentIdCompatibleAccountsRequest {
                validate()
                return InstrumentIdCompatibleAccountsRequest(
                    instrumentId!!
                )
            }

            override fun buildForTesting(): InstrumentIdCompatibleAccountsRequest {
                validate()
                return InstrumentIdCompatibleAccountsRequest(
                    instrumentId!!
                )
            }

            private fun validate() {
                requireNotNull(instrumentId) {
                    "InstrumentIdCompatibleAccountsRequest: Required property instrumentId is null"
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: InstrumentIdCompatibleAccountsRequest?): Builder {
                return Builder()
                    .instrumentId(that?.instrumentId)
            }
        }
    }

    /**
     * Has no fields. It is produced for a missing or unknown "type" and is routed to visitDefault.
     */
    open class DefaultEmptyCompatibleAccountsRequest() : CompatibleAccountsRequest() {

        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Instances are equal only when their runtime classes match, so all plain instances are
         * equal to each other but not to an instance of a subclass.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            // Hashing an empty argument list gives the same constant for every instance, which
            // agrees with equals above.
            return Objects.hash()
        }

        /**
         * The declared result type is the base class, but both build methods narrow their return
         * type to the empty variant.
         */
        class Builder() : CompatibleAccountsRequest.Builder<Builder, CompatibleAccountsRequest>() {
            override fun build(): DefaultEmptyCompatibleAccountsRequest {
                validate()
                return DefaultEmptyCompatibleAccountsRequest()
            }

            override fun buildForTesting(): DefaultEmptyCompatibleAccountsRequest {
                validate()
                return DefaultEmptyCompatibleAccountsRequest()
            }

            /**
             * The empty variant has nothing to check, so building always succeeds.
             */
            private fun validate() {}
        }
    }

    /**
     * T is the concrete builder type and V is the request it produces, so each subclass builder
     * returns its own precise variant from build().
     */
    abstract class Builder<T : Builder<T, V>, V : CompatibleAccountsRequest>() {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
