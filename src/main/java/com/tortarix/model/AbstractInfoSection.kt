/*
 * Models info sections that Jackson reads from JSON. Each section has a header and a list of
 * InfoRow, and the "type" property picks the concrete kind. Callers branch on the kind through
 * visit and a visitor; DefaultAbstractInfoSectionVisitor answers every kind with one fallback.
 * Sections are made either by Jackson through the annotated constructors or by per-kind Builders.
 * copyToBuilder and with(that) seed a Builder from an existing section, and build checks both
 * fields for null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * The "type" property selects the subtype by the names registered below; when that property is
 * absent Jackson builds DefaultEmptyAbstractInfoSection.
 */
@JsonTypeInfo(
    defaultImpl = AbstractInfoSection.DefaultEmptyAbstractInfoSection::class,
    property = "type", use = JsonTypeInfo.Id.NAME,
    visible = true, include = JsonTypeInfo.As.PROPERTY
)
/**
 * Each name must match the JSON "type" value exactly; for example
 * {"type":"FeesInfoSection","header":"Fees","infoRows":null} becomes a FeesInfoSection with an
 * empty row list, because Nulls.AS_EMPTY turns the null into an empty list.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = AbstractInfoSection.DetailsInfoSection::class,
        name = "DetailsInfoSection"
    ),
    JsonSubTypes.Type(
        value = AbstractInfoSection.StatsInfoSection::class,
        name = "StatsInfoSection"
    ),
    JsonSubTypes.Type(
        value = AbstractInfoSection.FeesInfoSection::class,
        name = "FeesInfoSection"
    ),
    JsonSubTypes.Type(
        value = AbstractInfoSection.DefaultEmptyAbstractInfoSection::class,
        name = "default-empty"
    )
)
@JsonClassDescription(value = "")
sealed class AbstractInfoSection(
    @param:JsonProperty(value = "header") open val header: String,
    @param:JsonProperty(value = "infoRows") @param:JsonSetter(nulls = Nulls.AS_EMPTY) open val infoRows: List<InfoRow> = arrayListOf()
) {
    /**
     * DefaultEmptyAbstractInfoSection is tested first, so it and any subclass of that open class
     * reach visitDefault. The three data classes are final, so each matches one branch, and the
     * smart cast picks the matching visit overload at compile time.
     */
    fun <T> visit(visitor: AbstractInfoSectionVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractInfoSection -> visitor.visitDefault(this)
        is DetailsInfoSection -> visitor.visit(this)
        is StatsInfoSection -> visitor.visit(this)
        is FeesInfoSection -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }
    
    /**
     * Implementations supply one overload per concrete kind plus visitDefault, which receives
     * DefaultEmptyAbstractInfoSection instances and anything the when in visit does not match.
     */
    interface AbstractInfoSectionVisitor<T> {
        fun visitDefault(instance: AbstractInfoSection): T
        fun visit(subclassInstance: DetailsInfoSection): T
        fun visit(subclassInstance: StatsInfoSection): T
        fun visit(subclassInstance: FeesInfoSection): T
    }
    
    /**
     * Every method returns defaultSupplier.get(), so a subclass overrides only the kinds it
     * handles and the rest fall back.
     */
    abstract class DefaultAbstractInfoSectionVisitor<T> : AbstractInfoSectionVisitor<T> {
        /**
         * Assigned by exactly one of the three constructors and read on every visit the subclass
         * does not override.
         */
        private val defaultSupplier: Supplier<T>
        
        /**
         * The same defaultValue reference is returned on every fallback call, so a mutable value
         * is shared across all visits.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }
        
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        
        /**
         * Each fallback call creates and throws a new instance of defaultError through its
         * no-argument constructor. If reflection cannot create it, the InstantiationException or
         * IllegalAccessException is thrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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
        
        override fun visit(subclassInstance: DetailsInfoSection): T = defaultSupplier.get()
        
        override fun visit(subclassInstance: StatsInfoSection): T = defaultSupplier.get()
        
        override fun visit(subclassInstance: FeesInfoSection): T = defaultSupplier.get()
        
        override fun visitDefault(instance: AbstractInfoSection): T = defaultSupplier.get()
    }
    
    /**
     * Not a data class, so equality is by identity; it is the Jackson fallback type and visit
     * routes it to visitDefault.
     */
    open class DefaultEmptyAbstractInfoSection(
        @param:JsonProperty(value = "header") override val header: String,
        @param:JsonProperty(value = "infoRows") @param:JsonSetter(nulls = Nulls.AS_EMPTY) override val infoRows: List<InfoRow> = arrayListOf()
    ) : AbstractInfoSection(header, infoRows) {
        /**
         * The base infoRows setter stores a copy, so rows added to the returned builder leave this
         * section's list untouched.
         */
        fun copyToBuilder(): Builder =
            Builder()
                .header(header)
                .infoRows(infoRows)
        
        /**
         * Uses the base setters as they are; build narrows the declared AbstractInfoSection result
         * to this class.
         */
        class Builder : AbstractInfoSection.Builder<Builder, AbstractInfoSection>() {
            // require throws IllegalArgumentException. header starts null, so build fails until
            // header is set, while infoRows starts empty and becomes null only after
            // infoRows(null).
            private fun validate() {
                require(header != null) { "AbstractInfoSection: Required property header is null" }
                require(infoRows != null) { "AbstractInfoSection: Required property infoRows is null" }
            }
            
            override fun build(): DefaultEmptyAbstractInfoSection {
                validate()
                return DefaultEmptyAbstractInfoSection(header!!, infoRows!!)
            }
            
            // Same checks and result as build.
            override fun buildForTesting(): DefaultEmptyAbstractInfoSection {
                validate()
                return DefaultEmptyAbstractInfoSection(header!!, infoRows!!)
            }
        }
    }
    
    /**
     * As a data class, equals, hashCode and copy are based on header and infoRows.
     */
    @JsonClassDescription(value = "")
    data class DetailsInfoSection(
        @param:JsonProperty(value = "header") override val header: String,
        @param:JsonProperty(value = "infoRows") @param:JsonSetter(nulls = Nulls.AS_EMPTY) override val infoRows: List<InfoRow> = arrayListOf()
    ) : AbstractInfoSection(header, infoRows) {
        /**
         * Calls the companion with(that) rather than the standard-library with, since only one
         * argument is passed.
         */
        fun copyToBuilder(): Builder =
            with(this)
        
        class Builder : AbstractInfoSection.Builder<Builder, DetailsInfoSection>() {
            // Same body as the base setter; overridden so chained calls keep this concrete Builder
            // type.
            override fun header(header: String?): Builder {
                this.header = header
                return this
            }
            
            override fun infoRows(infoRows: List<InfoRow>?): Builder {
                // Stores a mutable copy, so later addInfoRows calls do not change the caller's
                // list; null stays null.
                this.infoRows = infoRows?.toMutableList()
                return this
            }
            
            // After infoRows(null) the safe call skips the add with no error, and build later
            // fails validation.
            override fun addInfoRows(vararg infoRows: InfoRow): Builder {
                this.infoRows?.addAll(infoRows.toList())
                return this
            }
            
            private fun validate() {
                require(this.header != null) { "DetailsInfoSection: Required property header is null" }
                require(this.infoRows != null) { "DetailsInfoSection: Required property infoRows is null" }
            }
            
            override fun build(): DetailsInfoSection {
                validate()
                return DetailsInfoSection(this.header!!, this.infoRows!!)
            }
            
            override fun buildForTesting(): DetailsInfoSection {
                validate()
                return DetailsInfoSection(this.header!!, this.infoRows!!)
            }
        }
        
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            
            /**
             * A null argument sets both fields to null; for example
             * with(null).header("Fees").build() still fails on infoRows unless infoRows(...) is
             * also called.
             */
            @JvmStatic
            fun with(that: DetailsInfoSection?): Builder = Builder()
                .header(that?.header)
                .infoRows(that?.infoRows)
        }
    }
    
    /**
     * Same structure, builder rules and equality as DetailsInfoSection; only the type name and
     * failure messages differ.
     */
    @JsonClassDescription(value = "")
    data class FeesInfoSection(
        @param:JsonProperty(value = "header") override val header: String,
        @param:JsonProperty(value = "infoRows") @param:JsonSetter(nulls = Nulls.AS_EMPTY) override val infoRows: List<InfoRow> = arrayListOf()
    ) : AbstractInfoSection(header, infoRows) {
        fun copyToBuilder(): Builder =
            with(this)
        
        class Builder : AbstractInfoSection.Builder<Builder, FeesInfoSection>() {
            override fun header(header: String?): Builder {
                this.header = header
                return this
            }
            
            override fun infoRows(infoRows: List<InfoRow>?): Builder {
                this.infoRows = infoRows?.toMutableList()
                return this
            }
            
            override fun addInfoRows(vararg infoRows: InfoRow): Builder {
                this.infoRows?.addAll(infoRows.toList())
                return this
            }
            
            private fun validate() {
                require(this.header != null) { "FeesInfoSection: Required property header is null" }
                require(this.infoRows != null) { "FeesInfoSection: Required property infoRows is null" }
            }
            
            override fun build(): FeesInfoSection {
                validate()
                return FeesInfoSection(this.header!!, this.infoRows!!)
            }
            
            override fun buildForTesting(): FeesInfoSection {
                validate()
                return FeesInfoSection(this.header!!, this.infoRows!!)
            }
        }
        
        /**
         * Same seeding rules as DetailsInfoSection.with, including both fields becoming null for a
         * null argument.
         */
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            
            @JvmStatic
            fun with(that: FeesInfoSection?): Builder = Builder()
                .header(that?.header)
                .infoRows(that?.infoRows)
        }
    }
    
    /**
     * Same structure, builder rules and equality as DetailsInfoSection, registered under the
     * "StatsInfoSection" type name.
     */
    @JsonClassDescription(value = "")
    data class StatsInfoSection(
        @param:JsonProperty(value = "header") override val header: String,
        @param:JsonProperty(value = "infoRows") @param:JsonSetter(nulls = Nulls.AS_EMPTY) override val infoRows: List<InfoRow> = arrayListOf()
    ) : AbstractInfoSection(header, infoRows) {
        fun copyToBuilder(): Builder =
            with(this)
        
        class Builder : AbstractInfoSection.Builder<Builder, StatsInfoSection>() {
            override fun header(header: String?): Builder {
                this.header = header
                return this
            }
            
            override fun infoRows(infoRows: List<InfoRow>?): Builder {
                this.infoRows = infoRows?.toMutableList()
                return this
            }
            
            override fun addInfoRows(vararg infoRows: InfoRow): Builder {
                this.infoRows?.addAll(infoRows.toList())
                return this
            }
            
            private fun validate() {
                require(this.header != null) { "StatsInfoSection: Required property header is null" }
                require(this.infoRows != null) { "StatsInfoSection: Required property infoRows is null" }
            }
            
            override fun build(): StatsInfoSection {
                validate()
                return StatsInfoSection(this.header!!, this.infoRows!!)
            }
            
            override fun buildForTesting(): StatsInfoSection {
                validate()
                return StatsInfoSection(this.header!!, this.infoRows!!)
            }
        }
        
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            
            /**
             * Copies header and a fresh copy of the rows; with(null) leaves both null, so both
             * must be set again before build.
             */
            @JvmStatic
            fun with(that: StatsInfoSection?): Builder = Builder()
                .header(that?.header)
                .infoRows(that?.infoRows)
        }
    }
    
    /**
     * T must be the concrete builder class itself, because every setter returns this as T through
     * an unchecked cast; V is the section type build returns.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractInfoSection> {
        protected var header: String? = null
        /**
         * Starts as an empty list rather than null, so a new builder needs only header to pass
         * validation.
         */
        protected var infoRows: MutableList<InfoRow>? = arrayListOf()
        open fun header(header: String?): T {
            this.header = header
            return this as T
        }
        
        open fun infoRows(infoRows: List<InfoRow>?): T {
            this.infoRows = infoRows?.toMutableList()
            return this as T
        }
        
        open fun addInfoRows(vararg infoRows: InfoRow): T {
            // Appends the rows in argument order; calling with no arguments changes nothing.
            this.infoRows?.addAll(infoRows.toList())
            return this as T
        }
        
        /**
         * Each builder shown validates both fields first and passes its own list into the new
         * section.
         */
        abstract fun build(): V
        /**
         * Each builder shown implements this identically to build.
         */
        abstract fun buildForTesting(): V
    }
}
