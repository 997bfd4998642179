/*
 * Models a target asset allocation as a sealed family that Jackson reads polymorphically from a
 * "type" property, with a Tortarix variant, a Custom variant and a default-empty variant. The
 * shared fields are tax-loss-harvesting and taxable flags, a list of allocation items and an
 * optional recommended plan. Callers branch on the concrete variant through visit() and a visitor
 * rather than through type checks. Each variant has a fluent builder that starts from the shared
 * abstract Builder, runs a required-field check in build(), and can be seeded from an existing
 * instance through with(that) or copyToBuilder().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal
import java.util.function.Supplier

import kotlin.jvm.JvmStatic
import com.tortarix.model.AbstractTargetAssetAllocation.*

@JsonSubTypes(
    JsonSubTypes.Type(value = TortarixTargetAssetAllocation::class, name = "TortarixTargetAssetAllocation"),
    JsonSubTypes.Type(value = CustomTargetAssetAllocation::class, name = "CustomTargetAssetAllocation"),
    JsonSubTypes.Type(value = DefaultEmptyAbstractTargetAssetAllocation::class, name = "default-empty")
)
/**
 * When the JSON has no "type" property, Jackson builds DefaultEmptyAbstractTargetAssetAllocation.
 * Because visible is true, the type id is also passed on as an ordinary property.
 */
@JsonTypeInfo(defaultImpl = DefaultEmptyAbstractTargetAssetAllocation::class, visible = true, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonClassDescription
sealed class AbstractTargetAssetAllocation(@JsonProperty("isTlh") open val isTlh: Boolean? = null,
                                           @JsonProperty("isTaxable") open val isTaxable: Boolean? = null,
                                           @JsonProperty("allocations") @JsonSetter(nulls = Nulls.AS_EMPTY) open val allocations: List<AllocationItem> = mutableListOf(),
                                           @JsonProperty("recommendedAssetAllocationPlan") open val recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null) {

    // Dispatches to the visitor overload for the runtime subtype and returns its result, so a
    // caller gets one typed value whichever variant it holds.
    fun <T : Any?> visit(visitor: AbstractTargetAssetAllocationVisitor<T>): T {
        // Because the class is sealed, only the three nested subtypes reach this when. Subclasses
        // of the open default-empty class match its branch and go to visitDefault, and the else
        // branch routes the same way.
        return when (this) {
            is TortarixTargetAssetAllocation -> visitor.visit(this)
            is CustomTargetAssetAllocation -> visitor.visit(this)
            is DefaultEmptyAbstractTargetAssetAllocation -> visitor.visitDefault(this)
            else -> visitor.visitDefault(this)
        }
    }

    // Gives one callback per concrete variant. visitDefault receives the base type, so it can also
    // serve instances that are neither Tortarix nor Custom.
    interface AbstractTargetAssetAllocationVisitor<T> {
        fun visit(subclassInstance: TortarixTargetAssetAllocation): T
        fun visit(subclassInstance: CustomTargetAssetAllocation): T
        fun visitDefault(instance: AbstractTargetAssetAllocation): T
    }

    // Lets a caller override only the cases it cares about. Every method it does not override
    // returns whatever defaultSupplier produces.
    abstract class DefaultAbstractTargetAssetAllocationVisitor<T> : AbstractTargetAssetAllocationVisitor<T> {
        /**
         * The supplier is called again on every visit, so a Supplier passed in can return a fresh
         * value each time, while the plain-value constructor always returns the same object.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The chosen exception type is built by reflection through its no-argument constructor and
         * thrown on each unhandled visit. For example, passing IllegalStateException::class.java
         * makes any visit that is not overridden throw a new IllegalStateException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // If the class cannot be instantiated or its constructor is not accessible,
                    // the reflection failure is wrapped in a RuntimeException and thrown instead.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * All three callbacks defer to the same supplier, so the fallback does not depend on which
         * variant was visited.
         */
        override fun visit(subclassInstance: TortarixTargetAssetAllocation): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CustomTargetAssetAllocation): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractTargetAssetAllocation): T {
            return defaultSupplier.get()
        }
    }

    @JsonClassDescription
    data class TortarixTargetAssetAllocation(@JsonProperty("isTlh") override val isTlh: Boolean? = null,
                                                @JsonProperty("isTaxable") override val isTaxable: Boolean? = null,
                                                @JsonProperty("allocations") @JsonSetter(nulls = Nulls.AS_EMPTY) override val allocations: List<AllocationItem> = mutableListOf(),
                                                @JsonProperty("recommendedAssetAllocationPlan") override val recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null,
                                                @JsonProperty("riskScore") val riskScore: BigDecimal,
                                                @JsonProperty("saaModel") val saaModel: SaaModel,
                                                @JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: ManagedPortfolioFlavor? = null
    ) : AbstractTargetAssetAllocation(isTlh, isTaxable, allocations, recommendedAssetAllocationPlan) {
        companion object {
            @JvmStatic fun with() : Builder { return Builder() }
            /**
             * A null argument passes null to every setter, including allocations(null), which
             * leaves the builder's list null. The builder must then receive allocations, riskScore
             * and saaModel before build() succeeds.
             */
            @JvmStatic fun with(that: TortarixTargetAssetAllocation?) : Builder { return Builder().riskScore(that?.riskScore).saaModel(that?.saaModel).managedPortfolioFlavor(that?.managedPortfolioFlavor).isTlh(that?.isTlh).isTaxable(that?.isTaxable).allocations(that?.allocations).recommendedAssetAllocationPlan(that?.recommendedAssetAllocationPlan) }
        }

        /**
         * The builder copies this instance's fields, so changing the builder leaves this object as
         * it is.
         */
        fun copyToBuilder() : Builder  { return with(this) }

        class Builder : AbstractTargetAssetAllocation.Builder<Builder, TortarixTargetAssetAllocation>() {

            /**
             * These variant-only fields start as null, and riskScore and saaModel must be set
             * before build() will pass.
             */
            private var riskScore: BigDecimal? = null
            private var saaModel: SaaModel? = null
            private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null

            override fun isTlh(isTlh: Boolean?): Builder {
                this.isTlh = isTlh
                return this
            }

            override fun isTaxable(isTaxable: Boolean?): Builder {
                this.isTaxable = isTaxable
                return this
            }

            override fun allocations(allocations: List<AllocationItem>?): Builder {
                // toMutableList copies the given list, so later addAllocations calls change only
                // the builder's own list and not the caller's.
                this.allocations = allocations?.toMutableList()
                return this
            }

            override fun addAllocations(vararg allocations: AllocationItem) : Builder {
                // This appends to the current list. If allocations(null) was called earlier, the
                // list is null and the items are silently dropped, so build() then fails on
                // allocations.
                this.allocations?.addAll(allocations.toList())
                return this
            }

            override fun recommendedAssetAllocationPlan(recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan?): Builder {
                this.recommendedAssetAllocationPlan = recommendedAssetAllocationPlan
                return this
            }

            fun riskScore(riskScore: BigDecimal?): Builder {
                this.riskScore = riskScore
                return this
            }

            fun saaModel(saaModel: SaaModel?): Builder {
                this.saaModel = saaModel
                return this
            }

            fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?): Builder {
                this.managedPortfolioFlavor = managedPortfolioFlavor
                return this
            }

            /**
             * requireNotNull throws IllegalArgumentException with the listed message for the first
             * null it meets, checking in the order allocations, riskScore, saaModel. isTlh,
             * isTaxable, the plan and managedPortfolioFlavor may stay null.
             */
            private fun validate(): Unit {
                requireNotNull(allocations) { "TortarixTargetAssetAllocation: Required property allocations is null" }
                requireNotNull(riskScore) { "TortarixTargetAssetAllocation: Required property riskScore is null" }
                requireNotNull(saaModel) { "TortarixTargetAssetAllocation: Required property saaModel is null" }
            }

            override fun build(): TortarixTargetAssetAllocation {
                validate()
                // The !! operators cannot fail here because validate() has just rejected null
                // allocations, riskScore and saaModel.
                return TortarixTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan, this.riskScore!!, this.saaModel!!, this.managedPortfolioFlavor)
            }

            /**
             * Runs the same validation and construction as build().
             */
            override fun buildForTesting(): TortarixTargetAssetAllocation {
                validate()
                return TortarixTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan, this.riskScore!!, this.saaModel!!, this.managedPortfolioFlavor)
            }
        }
    }

    @JsonClassDescription
    data class CustomTargetAssetAllocation(@JsonProperty("isTlh") override val isTlh: Boolean? = null,
                                           @JsonProperty("isTaxable") override val isTaxable: Boolean? = null,
                                           @JsonProperty("allocations") @JsonSetter(nulls = Nulls.AS_EMPTY) override val allocations: List<AllocationItem> = mutableListOf(),
                                           @JsonProperty("recommendedAssetAllocationPlan") override val recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null
    ) : AbstractTargetAssetAllocation(isTlh, isTaxable, allocations, recommendedAssetAllocationPlan) {
        companion object {
            @JvmStatic fun with() : Builder { return Builder() }
            /**
             * Custom has no fields of its own, so a copy carries only the four shared fields, and
             * with(null) leaves allocations null until it is set again.
             */
            @JvmStatic fun with(that: CustomTargetAssetAllocation?) : Builder { return Builder().isTlh(that?.isTlh).isTaxable(that?.isTaxable).allocations(that?.allocations).recommendedAssetAllocationPlan(that?.recommendedAssetAllocationPlan) }
        }

        fun copyToBuilder() : Builder  { return with(this) }

        class Builder : AbstractTargetAssetAllocation.Builder<Builder, CustomTargetAssetAllocation>() {

            override fun isTlh(isTlh: Boolean?): Builder {
                this.isTlh = isTlh
                return this
            }

            override fun isTaxable(isTaxable: Boolean?): Builder {
                this.isTaxable = isTaxable
                return this
            }

            override fun allocations(allocations: List<AllocationItem>?): Builder {
                this.allocations = allocations?.toMutableList()
                return this
            }

            override fun addAllocations(vararg allocations: AllocationItem) : Builder {
                this.allocations?.addAll(allocations.toList())
                return this
            }

            override fun recommendedAssetAllocationPlan(recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan?): Builder {
                this.recommendedAssetAllocationPlan = recommendedAssetAllocationPlan
                return this
            }

            /**
             * Only allocations is required for this variant, and an empty list passes the check.
             */
            private fun validate(): Unit {
                requireNotNull(allocations) { "CustomTargetAssetAllocation: Required property allocations is null" }
            }

            override fun build(): CustomTargetAssetAllocation {
                validate()
                return CustomTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan)
            }

            override fun buildForTesting(): CustomTargetAssetAllocation {
                validate()
                return CustomTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan)
            }
        }
    }

    // This class is declared open, unlike the two data-class variants, so it has no generated
    // equals or copy. Its Builder is parameterised on the base type but still returns this
    // concrete class.
    open class DefaultEmptyAbstractTargetAssetAllocation(@JsonProperty("isTlh") override val isTlh: Boolean? = null,
                                                         @JsonProperty("isTaxable") override val isTaxable: Boolean? = null,
                                                         @JsonProperty("allocations") @JsonSetter(nulls = Nulls.AS_EMPTY) override val allocations: List<AllocationItem> = mutableListOf(),
                                                         @JsonProperty("recommendedAssetAllocationPlan") override val recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null
    ) : AbstractTargetAssetAllocation(isTlh, isTaxable, allocations, recommendedAssetAllocationPlan) {

        /**
         * Reuses the inherited setters from the shared Builder, whose self-typed returns let the
         * chain keep the concrete Builder type.
         */
        fun copyToBuilder() : Builder  { return Builder().isTlh(isTlh).isTaxable(isTaxable).allocations(allocations).recommendedAssetAllocationPlan(recommendedAssetAllocationPlan) }

        /**
         * It overrides no setters and relies on the base implementations, which already return the
         * self type.
         */
        class Builder : AbstractTargetAssetAllocation.Builder<Builder, AbstractTargetAssetAllocation>() {
            private fun validate(): Unit {
                requireNotNull(allocations) { "AbstractTargetAssetAllocation: Required property allocations is null" }
            }

            override fun build(): DefaultEmptyAbstractTargetAssetAllocation {
                validate()
                return DefaultEmptyAbstractTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan)
            }

            override fun buildForTesting(): DefaultEmptyAbstractTargetAssetAllocation {
                validate()
                return DefaultEmptyAbstractTargetAssetAllocation(this.isTlh, this.isTaxable, this.allocations!!, this.recommendedAssetAllocationPlan)
            }
        }
    }

    // T is the concrete builder's own type, so inherited setters return it and chained calls stay
    // on the subclass. V is the instance type that build() produces.
    abstract class Builder<T : Builder<T, V>, V : AbstractTargetAssetAllocation> {

        protected var isTlh: Boolean? = null

        protected var isTaxable: Boolean? = null

        /**
         * The list starts empty rather than null, so addAllocations works on a fresh builder
         * without a prior call to allocations().
         */
        protected var allocations: MutableList<AllocationItem>? = mutableListOf()

        protected var recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null

        open fun isTlh(isTlh: Boolean?): T {
            this.isTlh = isTlh
            // This unchecked cast holds only because each concrete builder passes itself as T.
            return this as T
        }

        open fun isTaxable(isTaxable: Boolean?): T {
            this.isTaxable = isTaxable
            return this as T
        }

        open fun allocations(allocations: List<AllocationItem>?): T {
            // A null argument clears the list to null rather than to empty, and build() then
            // rejects it, for example with(null).build().
            this.allocations = allocations?.toMutableList()
            return this as T
        }

        open fun addAllocations(vararg allocations: AllocationItem) : T {
            // This vararg form appends after any items already present, for example
            // allocations(listOf(a)).addAllocations(b, c) leaves a, b, c.
            this.allocations?.addAll(allocations.toList())
            return this as T
        }

        open fun recommendedAssetAllocationPlan(recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan?): T {
            this.recommendedAssetAllocationPlan = recommendedAssetAllocationPlan
            return this as T
        }

        /**
         * Each concrete builder checks its required fields here before it constructs the instance.
         */
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
