/*
 * Models review details as a sealed hierarchy that Jackson deserializes using the "type" property.
 * "BondLadderReviewDetails" selects the bond ladder subclass, while "default-empty" or a missing
 * type property selects the empty default. Callers branch on the concrete kind through visit,
 * which routes each instance to one visitor method. DefaultAbstractReviewDetailsVisitor answers
 * every case it does not override from a single supplier. Each concrete class has a fluent Builder
 * that collects nullable values, checks the required ones in validate and then calls the
 * constructor; copyToBuilder starts a builder from an existing instance.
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

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = AbstractReviewDetails.DefaultEmptyAbstractReviewDetails::class)
@JsonSubTypes(JsonSubTypes.Type(value = AbstractReviewDetails.BondLadderReviewDetails::class, name = "BondLadderReviewDetails"),
JsonSubTypes.Type(value = AbstractReviewDetails.DefaultEmptyAbstractReviewDetails::class, name = "default-empty")
)
/**
 * The private constructor allows subclasses only inside this sealed class. Nulls.AS_EMPTY turns a
 * JSON null for activeFundingMethods into an empty list instead of null.
 */
sealed class AbstractReviewDetails private constructor(@JsonProperty("activeFundingMethods") @JsonSetter(nulls = Nulls.AS_EMPTY) open val activeFundingMethods: List<AccountRequestFundingMethod> = ArrayList()) {
    /**
     * Has one method per concrete branch; visitDefault also receives the empty default and any
     * subclass that visit does not match.
     */
    interface AbstractReviewDetailsVisitor<T>
    {
        public fun visit(subclassInstance: BondLadderReviewDetails): T;
        
        
        public fun visitDefault(instance: AbstractReviewDetails): T;
    }
    
    /**
     * Subclasses override only the cases they handle, and every other case is answered by
     * defaultSupplier.
     */
    abstract class DefaultAbstractReviewDetailsVisitor<T> : AbstractReviewDetailsVisitor<T>
    {
        /**
         * The supplier is called again on each visit, so a supplier passed to the constructor can
         * return a new value every time.
         */
        private final val defaultSupplier: Supplier<T>;
        
        
        constructor(defaultValue : T) 
        {
            // Each unhandled visit returns this same object.
            this.defaultSupplier = Supplier<T> { defaultValue }
        }
        
        constructor(defaultSupplier : Supplier<T>) 
        {
            this.defaultSupplier = defaultSupplier
        }
        
        /**
         * Each unhandled visit throws a new instance of the given class, made through its
         * no-argument constructor. Reflection failures are wrapped in a RuntimeException.
         */
        constructor(defaultError : Class<out RuntimeException>) 
        {
            this.defaultSupplier = Supplier<T> {
                try
                {
                    throw defaultError.newInstance();
                }
                catch (e: InstantiationException)
                {
                    throw RuntimeException(e);
                }
                catch (e: IllegalAccessException)
                {
                    throw RuntimeException(e);
                }
            }
        }
        
        override fun visit(subclassInstance: BondLadderReviewDetails): T
        {
            return defaultSupplier.get();
        }
        
        override fun visitDefault(instance: AbstractReviewDetails): T 
        {
            return defaultSupplier.get();
        }
    }
    
    
    /**
     * The when expression picks the handler from the runtime class. A subclass of the open
     * DefaultEmptyAbstractReviewDetails also goes to visitDefault, because the first branch
     * matches it.
     */
    fun <T> visit(visitor: AbstractReviewDetailsVisitor<T>): T 
    {
        return when(this)
        {
            is DefaultEmptyAbstractReviewDetails -> visitor.visitDefault(this)
            is BondLadderReviewDetails -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }
    
    
    /**
     * T is the concrete builder type, so chained calls keep the subclass type; the unchecked casts
     * rely on each subclass passing itself as T.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractReviewDetails> {
        /**
         * Starts as an empty list so that add calls work without setting the list first.
         */
        protected var activeFundingMethods: MutableList<AccountRequestFundingMethod>? = ArrayList()
        open fun activeFundingMethods(activeFundingMethods: List<AccountRequestFundingMethod>?): T {
            // The list is copied, so later adds do not change the caller's list. Passing null
            // stores null, and validate then rejects it at build.
            this.activeFundingMethods = activeFundingMethods?.toMutableList()
            return this as T
        }
        
        open fun addActiveFundingMethods(vararg activeFundingMethods: AccountRequestFundingMethod): T {
            // The safe call does nothing when the list was set to null, so the items are dropped.
            this.activeFundingMethods?.addAll(activeFundingMethods.toList())
            return this as T
        }
        
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
    
    /**
     * Instances come from the "default-empty" type, from a missing type property, or from this
     * builder.
     */
    open class DefaultEmptyAbstractReviewDetails(@JsonProperty("activeFundingMethods") @JsonSetter(nulls = Nulls.AS_EMPTY) override val activeFundingMethods: List<AccountRequestFundingMethod> = ArrayList()) : AbstractReviewDetails(activeFundingMethods) {
        fun copyToBuilder(): Builder {
            return Builder().activeFundingMethods(activeFundingMethods)
        }
        
        /**
         * V is declared as the base type, but build narrows its return type to
         * DefaultEmptyAbstractReviewDetails.
         */
        class Builder : AbstractReviewDetails.Builder<Builder, AbstractReviewDetails>() {
            private fun validate() {
                // Can fail only after activeFundingMethods(null), because the field starts as an
                // empty list.
                require(activeFundingMethods != null) { "AbstractReviewDetails: Required property activeFundingMethods is null" }
            }
            
            override fun build(): DefaultEmptyAbstractReviewDetails {
                validate()
                return DefaultEmptyAbstractReviewDetails(activeFundingMethods!!)
            }
            
            /**
             * Runs the same checks and builds the same object as build.
             */
            override fun buildForTesting(): DefaultEmptyAbstractReviewDetails {
                validate()
                return DefaultEmptyAbstractReviewDetails(activeFundingMethods!!)
            }
        }
    }
    
    /**
     * The data class equality, hashCode and copy cover all five constructor properties, including
     * the inherited-override list.
     */
    @JsonClassDescription("")
    data class BondLadderReviewDetails(@JsonProperty("activeFundingMethods") @JsonSetter(nulls = Nulls.AS_EMPTY) override val activeFundingMethods: List<AccountRequestFundingMethod> = ArrayList(), @JsonProperty("maturityMonthsForLongestRung") val maturityMonthsForLongestRung: Int, @JsonProperty("averageYieldToMaturity") val averageYieldToMaturity: BigDecimal? = null, @JsonProperty("reinvestmentPreferences") val reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse? = null, @JsonProperty("destinationAccountRules") @JsonSetter(nulls = Nulls.AS_EMPTY) val destinationAccountRules: List<DestinationAccountRule> = ArrayList()) : AbstractReviewDetails(activeFundingMethods) {
        /**
         * Delegates to the companion with(this), so every field, including the optional ones, is
         * carried over.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
        
        /**
         * The overrides repeat the base setters but return this Builder type directly.
         */
        class Builder : AbstractReviewDetails.Builder<Builder, BondLadderReviewDetails>() {
            /**
             * Nullable so that validate can tell when this required Int was never set.
             */
            private var maturityMonthsForLongestRung: Int? = null
            private var averageYieldToMaturity: BigDecimal? = null
            private var reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse? = null
            /**
             * Starts as an empty list, so addDestinationAccountRules works immediately; setting
             * null makes those adds do nothing.
             */
            private var destinationAccountRules: MutableList<DestinationAccountRule>? = ArrayList()
            
            override fun activeFundingMethods(activeFundingMethods: List<AccountRequestFundingMethod>?): Builder {
                this.activeFundingMethods = activeFundingMethods?.toMutableList()
                return this
            }
            
            override fun addActiveFundingMethods(vararg activeFundingMethods: AccountRequestFundingMethod): Builder {
                this.activeFundingMethods?.addAll(activeFundingMethods.toList())
                return this
            }
            
            fun maturityMonthsForLongestRung(maturityMonthsForLongestRung: Int?): Builder {
                this.maturityMonthsForLongestRung = maturityMonthsForLongestRung
                return this
            }
            
            fun averageYieldToMaturity(averageYieldToMaturity: BigDecimal?): Builder {
                this.averageYieldToMaturity = averageYieldToMaturity
                return this
            }
            
            fun reinvestmentPreferences(reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?): Builder {
                this.reinvestmentPreferences = reinvestmentPreferences
                return this
            }
            
            fun destinationAccountRules(destinationAccountRules: List<DestinationAccountRule>?): Builder {
                this.destinationAccountRules = destinationAccountRules?.toMutableList()
                return this
            }
            
            fun addDestinationAccountRules(vararg destinationAccountRules: DestinationAccountRule): Builder {
                this.destinationAccountRules?.addAll(destinationAccountRules.toList())
                return this
            }
            
            private fun validate() {
                require(activeFundingMethods != null) { "BondLadderReviewDetails: Required property activeFundingMethods is null" }
                // This is the only required value with no starting default, so build fails unless
                // it is set. For example, with().build() throws an IllegalArgumentException with
                // this message.
                require(maturityMonthsForLongestRung != null) { "BondLadderReviewDetails: Required property maturityMonthsForLongestRung is null" }
                require(destinationAccountRules != null) { "BondLadderReviewDetails: Required property destinationAccountRules is null" }
            }
            
            override fun build(): BondLadderReviewDetails {
                validate()
                // The arguments follow the constructor order, and the two optional values may stay
                // null.
                return BondLadderReviewDetails(activeFundingMethods!!, maturityMonthsForLongestRung!!, averageYieldToMaturity, reinvestmentPreferences, destinationAccountRules!!)
            }
            
            /**
             * Runs the same checks and builds the same object as build.
             */
            override fun buildForTesting(): BondLadderReviewDetails {
                validate()
                return BondLadderReviewDetails(activeFundingMethods!!, maturityMonthsForLongestRung!!, averageYieldToMaturity, reinvestmentPreferences, destinationAccountRules!!)
            }
        }
        
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            
            @JvmStatic
            fun with(that: BondLadderReviewDetails?): Builder {
                return Builder()
                        .maturityMonthsForLongestRung(that?.maturityMonthsForLongestRung)
                        .averageYieldToMaturity(that?.averageYieldToMaturity)
                        .reinvestmentPreferences(that?.reinvestmentPreferences)
                        .destinationAccountRules(that?.destinationAccountRules)
                        .activeFundingMethods(that?.activeFundingMethods)
            }
        }
    }
}
