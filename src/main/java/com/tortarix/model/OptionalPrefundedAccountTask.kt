/*
 * Polymorphic JSON model for an optional task: a name, mobile and web lists of CopyItem, a
 * PendingAccountOptionalTaskType and an optional ctaText. Two concrete variants each add a
 * required URL, and a fallback variant adds nothing. Jackson picks the variant from the "type"
 * property and uses DefaultEmptyOptionalPrefundedAccountTask when the name is unknown or missing.
 * Each variant has a Builder built on a shared generic base that stores the common fields, checks
 * required ones in build, and can be started from an instance by copyToBuilder. Callers branch on
 * the variant through visit, which sends each instance to the matching method of an
 * OptionalPrefundedAccountTaskVisitor.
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
 * Each name here is a value of the JSON "type" property that selects one nested class.
 * "default-empty" maps explicitly to the same class that defaultImpl uses for unmatched names.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "BeneficiaryDesignationOptionalPrefundedAccountTask",
        value = OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask::class
    ),
    JsonSubTypes.Type(
        name = "TrustedContactInfoOptionalPrefundedAccountTask",
        value = OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = OptionalPrefundedAccountTask.DefaultEmptyOptionalPrefundedAccountTask::class
    )
)
/**
 * defaultImpl sends a missing or unrecognised "type" to DefaultEmptyOptionalPrefundedAccountTask
 * instead of failing. visible = true also passes the "type" property through as a regular
 * property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = OptionalPrefundedAccountTask.DefaultEmptyOptionalPrefundedAccountTask::class,
    visible = true
)
/**
 * Being sealed, this class has only the three nested subclasses as direct subclasses, which lets
 * visit cover each case with is-checks.
 */
@JsonClassDescription("")
sealed class OptionalPrefundedAccountTask(
    @JsonProperty("name") open val name: String,
    @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) open val mobileBodyContent: List<CopyItem> = mutableListOf(),
    @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) open val webBodyContent: List<CopyItem> = mutableListOf(),
    @JsonProperty("optionalTaskType") open val optionalTaskType: PendingAccountOptionalTaskType,
    @JsonProperty("ctaText") open val ctaText: String? = null
) {
    /**
     * T is the concrete builder type, so inherited setters return the subclass builder and a chain
     * can continue into subclass-only setters such as beneficiariesUrl. V is the type that build
     * produces.
     */
    abstract class Builder<T: Builder<T, V>, V : OptionalPrefundedAccountTask>{
        protected var name: String? = null
        /**
         * Both content lists start empty rather than null, so a builder that never sets them still
         * passes validation and builds with empty lists.
         */
        protected var mobileBodyContent: MutableList<CopyItem>? = mutableListOf()
        protected var webBodyContent: MutableList<CopyItem>? = mutableListOf()
        protected var optionalTaskType: PendingAccountOptionalTaskType? = null
        protected var ctaText: String? = null

        open fun name(name: String?): T{
            this.name = name
            // The unchecked cast depends on each subclass builder passing its own type as T.
            return this as T
        }
        open fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): T{
            // toMutableList copies the argument, so later add calls change the builder's list and
            // not the caller's. A null argument sets the field to null, which validate rejects.
            this.mobileBodyContent = mobileBodyContent?.toMutableList()
            return this as T
        }

        /**
         * Appends to the current list. If the list was set to null, the safe call skips the add
         * and nothing is recorded.
         */
        open fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): T{
            this.mobileBodyContent?.addAll(mobileBodyContent.toList())
            return this as T
        }

        open fun webBodyContent(webBodyContent: List<CopyItem>?): T{
            this.webBodyContent = webBodyContent?.toMutableList()
            return this as T
        }

        open fun addWebBodyContent(vararg webBodyContent: CopyItem): T{
            this.webBodyContent?.addAll(webBodyContent.toList())
            return this as T
        }

        open fun optionalTaskType(optionalTaskType: PendingAccountOptionalTaskType?): T{
            this.optionalTaskType = optionalTaskType
            return this as T
        }
        open fun ctaText(ctaText: String?): T{
            this.ctaText = ctaText
            return this as T
        }
        /**
         * In every subclass, build and buildForTesting run the same validation and return a new
         * instance.
         */
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    /**
     * Fallback variant, used for unknown or missing type names. It is a plain open class rather
     * than a data class and defines no equals, so two instances compare by identity.
     */
    open class DefaultEmptyOptionalPrefundedAccountTask(
        @JsonProperty("name") override val name: String,
        @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val mobileBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val webBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("optionalTaskType") override val optionalTaskType: PendingAccountOptionalTaskType,
        @JsonProperty("ctaText") override val ctaText: String? = null
    ) : OptionalPrefundedAccountTask(name, mobileBodyContent, webBodyContent, optionalTaskType, ctaText) {



        /**
         * Creates a Builder directly because this variant has no companion with. The list setters
         * copy this instance's lists, so editing the builder leaves this instance unchanged.
         */
        fun copyToBuilder(): DefaultEmptyOptionalPrefundedAccountTask.Builder {
            return Builder()
                .name(this.name)
                .mobileBodyContent(this.mobileBodyContent)
                .webBodyContent(this.webBodyContent)
                .optionalTaskType(this.optionalTaskType)
                .ctaText(this.ctaText)
        }



        /**
         * build and buildForTesting here return DefaultEmptyOptionalPrefundedAccountTask, which
         * narrows the V declared in the supertype.
         */
        class Builder: OptionalPrefundedAccountTask.Builder<Builder, OptionalPrefundedAccountTask >() {
            /**
             * Checks name, mobileBodyContent, webBodyContent and optionalTaskType in that order
             * and throws on the first null, so the message names that field. ctaText is optional
             * and not checked. For example, Builder().name("a").build() passes both list checks
             * because the lists start empty, then throws for optionalTaskType.
             */
            private fun validate(){
                if (name == null) {
                    throw IllegalArgumentException("OptionalPrefundedAccountTask: Required property name is null")
                }
                
                if (mobileBodyContent == null) {
                    throw IllegalArgumentException("OptionalPrefundedAccountTask: Required property mobileBodyContent is null")
                }
                
                if (webBodyContent == null) {
                    throw IllegalArgumentException("OptionalPrefundedAccountTask: Required property webBodyContent is null")
                }
                
                if (optionalTaskType == null) {
                    throw IllegalArgumentException("OptionalPrefundedAccountTask: Required property optionalTaskType is null")
                }
                
            }

            /**
             * The !! operators come after validate, which has already thrown if any of these
             * fields was null.
             */
            override fun build(): DefaultEmptyOptionalPrefundedAccountTask {
                validate()
                return DefaultEmptyOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText)
            }

            override fun buildForTesting(): DefaultEmptyOptionalPrefundedAccountTask {
                validate()
                return DefaultEmptyOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText)
            }
            
        }
    }

    /**
     * Variant for the JSON type "BeneficiaryDesignationOptionalPrefundedAccountTask". As a data
     * class, its equals, hashCode and copy cover all six constructor properties, beneficiariesUrl
     * included.
     */
    @JsonClassDescription("")
    data class BeneficiaryDesignationOptionalPrefundedAccountTask(
        @JsonProperty("name") override val name: String,
        @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val mobileBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val webBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("optionalTaskType") override val optionalTaskType: PendingAccountOptionalTaskType,
        @JsonProperty("ctaText") override val ctaText: String? = null,
        
        @JsonProperty("beneficiariesUrl") val beneficiariesUrl: String
    ) : OptionalPrefundedAccountTask(name, mobileBodyContent, webBodyContent, optionalTaskType, ctaText) {
        

        /**
         * Delegates to the companion with, so the copy goes through the same setters a new builder
         * would use.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * With a null argument every field is left null, lists included, so the returned
             * builder throws for name on build until its fields are set. Setter order does not
             * matter here because each setter writes a separate field.
             */
            @JvmStatic
            fun with(that: BeneficiaryDesignationOptionalPrefundedAccountTask?): Builder {
                val builder = Builder()
                // apply runs the setters on the new builder. The list setters copy the instance's
                // lists, so changes made through the builder do not reach that.
                builder.apply {
                    beneficiariesUrl(that?.beneficiariesUrl)
                    name(that?.name)
                    mobileBodyContent(that?.mobileBodyContent)
                    webBodyContent(that?.webBodyContent)
                    optionalTaskType(that?.optionalTaskType)
                    ctaText(that?.ctaText)
                }
                return builder
            }
        }

        /**
         * Overrides each inherited setter to return this Builder directly, so chains and Java
         * callers get the concrete type without going through the base class's cast.
         */
        class Builder : OptionalPrefundedAccountTask.Builder<Builder, BeneficiaryDesignationOptionalPrefundedAccountTask >(){
            /**
             * Field found only in this builder; validate requires it, and build passes it as
             * beneficiariesUrl.
             */
            private var beneficiariesUrl: String? = null
            

            override fun name(name: String?): Builder {
                this.name = name
                return this
            }

            override fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder {
                this.mobileBodyContent = mobileBodyContent?.toMutableList()
                return this
            }
            
            override fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder {
                this.mobileBodyContent?.addAll(mobileBodyContent.toList())
                return this
            }

            override fun webBodyContent(webBodyContent: List<CopyItem>?): Builder {
                this.webBodyContent = webBodyContent?.toMutableList()
                return this
            }
            
            override fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder {
                this.webBodyContent?.addAll(webBodyContent.toList())
                return this
            }
            
            override fun optionalTaskType(optionalTaskType: PendingAccountOptionalTaskType?): Builder {
                this.optionalTaskType = optionalTaskType
                return this
            }
            
            override fun ctaText(ctaText: String?): Builder {
                this.ctaText = ctaText
                return this
            }
            
            

            fun beneficiariesUrl(beneficiariesUrl: String?): Builder {
                this.beneficiariesUrl = beneficiariesUrl
                return this
            }
            

            /**
             * Uses the same ordered checks for the shared fields and checks beneficiariesUrl last.
             * For example, a builder missing both name and beneficiariesUrl reports name.
             */
            private fun validate() {
                if (this.name == null) {
                    throw IllegalArgumentException("BeneficiaryDesignationOptionalPrefundedAccountTask: Required property name is null")
                }
                if (this.mobileBodyContent == null) {
                    throw IllegalArgumentException("BeneficiaryDesignationOptionalPrefundedAccountTask: Required property mobileBodyContent is null")
                }
                if (this.webBodyContent == null) {
                    throw IllegalArgumentException("BeneficiaryDesignationOptionalPrefundedAccountTask: Required property webBodyContent is null")
                }
                if (this.optionalTaskType == null) {
                    throw IllegalArgumentException("BeneficiaryDesignationOptionalPrefundedAccountTask: Required property optionalTaskType is null")
                }
                
                if (this.beneficiariesUrl == null) {
                    throw IllegalArgumentException("BeneficiaryDesignationOptionalPrefundedAccountTask: Required property beneficiariesUrl is null")
                }
                
            }

            /**
             * validate must run first, because the !! operators below depend on it having thrown
             * for any missing required field.
             */
            override fun build(): BeneficiaryDesignationOptionalPrefundedAccountTask {
                validate()
                return BeneficiaryDesignationOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText,
                    beneficiariesUrl = this.beneficiariesUrl!!)
            }

            override fun buildForTesting(): BeneficiaryDesignationOptionalPrefundedAccountTask {
                validate()
                return BeneficiaryDesignationOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText,
                    beneficiariesUrl = this.beneficiariesUrl!!)
            }
            
        }
    }

    /**
     * Variant for the JSON type "TrustedContactInfoOptionalPrefundedAccountTask". It is built the
     * same way as the beneficiary variant, with trustedContactUrl as its required extra field and
     * part of its data-class equality.
     */
    @JsonClassDescription("")
    data class TrustedContactInfoOptionalPrefundedAccountTask(
        @JsonProperty("name") override val name: String,
        @JsonProperty("mobileBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val mobileBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("webBodyContent") @JsonSetter(nulls = Nulls.AS_EMPTY) override val webBodyContent: List<CopyItem> = mutableListOf(),
        @JsonProperty("optionalTaskType") override val optionalTaskType: PendingAccountOptionalTaskType,
        @JsonProperty("ctaText") override val ctaText: String? = null,
        
        @JsonProperty("trustedContactUrl") val trustedContactUrl: String
    ) : OptionalPrefundedAccountTask(name, mobileBodyContent, webBodyContent, optionalTaskType, ctaText) {
        

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * Starts a builder from an instance. A null argument gives a builder that throws for
             * name on build, because name is checked first.
             */
            @JvmStatic
            fun with(that: TrustedContactInfoOptionalPrefundedAccountTask?): Builder {
                val builder = Builder()
                builder.apply {
                    trustedContactUrl(that?.trustedContactUrl)
                    name(that?.name)
                    mobileBodyContent(that?.mobileBodyContent)
                    webBodyContent(that?.webBodyContent)
                    optionalTaskType(that?.optionalTaskType)
                    ctaText(that?.ctaText)
                }
                return builder
            }
        }

        class Builder : OptionalPrefundedAccountTask.Builder<Builder, TrustedContactInfoOptionalPrefundedAccountTask >(){
            private var trustedContactUrl: String? = null
            

            override fun name(name: String?): Builder {
                this.name = name
                return this
            }

            override fun mobileBodyContent(mobileBodyContent: List<CopyItem>?): Builder {
                this.mobileBodyContent = mobileBodyContent?.toMutableList()
                return this
            }
            
            override fun addMobileBodyContent(vararg mobileBodyContent: CopyItem): Builder {
                this.mobileBodyContent?.addAll(mobileBodyContent.toList())
                return this
            }

            override fun webBodyContent(webBodyContent: List<CopyItem>?): Builder {
                this.webBodyContent = webBodyContent?.toMutableList()
                return this
            }
            
            override fun addWebBodyContent(vararg webBodyContent: CopyItem): Builder {
                this.webBodyContent?.addAll(webBodyContent.toList())
                return this
            }
            
            override fun optionalTaskType(optionalTaskType: PendingAccountOptionalTaskType?): Builder {
                this.optionalTaskType = optionalTaskType
                return this
            }
            
            override fun ctaText(ctaText: String?): Builder {
                this.ctaText = ctaText
                return this
            }
            
            

            fun trustedContactUrl(trustedContactUrl: String?): Builder {
                this.trustedContactUrl = trustedContactUrl
                return this
            }
            

            /**
             * Throws on the first null in this order: name, mobileBodyContent, webBodyContent,
             * optionalTaskType, trustedContactUrl. ctaText may stay null.
             */
            private fun validate() {
                if (this.name == null) {
                    throw IllegalArgumentException("TrustedContactInfoOptionalPrefundedAccountTask: Required property name is null")
                }
                if (this.mobileBodyContent == null) {
                    throw IllegalArgumentException("TrustedContactInfoOptionalPrefundedAccountTask: Required property mobileBodyContent is null")
                }
                if (this.webBodyContent == null) {
                    throw IllegalArgumentException("TrustedContactInfoOptionalPrefundedAccountTask: Required property webBodyContent is null")
                }
                if (this.optionalTaskType == null) {
                    throw IllegalArgumentException("TrustedContactInfoOptionalPrefundedAccountTask: Required property optionalTaskType is null")
                }
                
                if (this.trustedContactUrl == null) {
                    throw IllegalArgumentException("TrustedContactInfoOptionalPrefundedAccountTask: Required property trustedContactUrl is null")
                }
                
            }

            /**
             * Each call validates the current builder state and then creates a new instance from
             * it.
             */
            override fun build(): TrustedContactInfoOptionalPrefundedAccountTask {
                validate()
                return TrustedContactInfoOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText,
                    trustedContactUrl = this.trustedContactUrl!!)
            }

            override fun buildForTesting(): TrustedContactInfoOptionalPrefundedAccountTask {
                validate()
                return TrustedContactInfoOptionalPrefundedAccountTask(
                    name = this.name!!,
                    mobileBodyContent = this.mobileBodyContent!!,
                    webBodyContent = this.webBodyContent!!,
                    optionalTaskType = this.optionalTaskType!!,
                    ctaText = this.ctaText,
                    trustedContactUrl = this.trustedContactUrl!!)
            }
            
        }
    }

    /**
     * Dispatches on the runtime subclass. The fallback class goes to visitDefault, and the two URL
     * variants go to their visit overloads, which the compiler picks from the smart-cast type of
     * this.
     */
    fun <T> visit(visitor: OptionalPrefundedAccountTaskVisitor<T>): T {
        // The fallback class is tested first, so any subclass of it would also end up in
        // visitDefault.
        if (this is OptionalPrefundedAccountTask.DefaultEmptyOptionalPrefundedAccountTask) {
            return visitor.visitDefault(this)
        }
        if (this is BeneficiaryDesignationOptionalPrefundedAccountTask) {
            return visitor.visit(this)
        }
        if (this is TrustedContactInfoOptionalPrefundedAccountTask) {
            return visitor.visit(this)
        }

        // the code below will never get executed - needed to make the compiler happy
        return visitor.visitDefault(this)
    }

    /**
     * Implementations give one result per variant. visitDefault receives the fallback variant
     * typed as the base class.
     */
    interface OptionalPrefundedAccountTaskVisitor<T> {

        fun visit(subclassInstance: BeneficiaryDesignationOptionalPrefundedAccountTask): T

        fun visit(subclassInstance: TrustedContactInfoOptionalPrefundedAccountTask): T

        /**
         * Also reached by the last return in visit, which passes this as the base type.
         */
        fun visitDefault(instance: OptionalPrefundedAccountTask): T
    }

    /**
     * Base for visitors that handle only some cases. Each method returns what defaultSupplier
     * produces, and subclasses override the cases they treat differently.
     */
    abstract class DefaultOptionalPrefundedAccountTaskVisitor <T> : OptionalPrefundedAccountTaskVisitor<T> {

        /**
         * Called again on each visit, so a Supplier can produce a new value or throw every time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue object is returned for every case that is not overridden.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each call to a case that is not overridden, a new instance of defaultError is created
         * through its no-argument constructor and thrown. If reflection cannot create it, the
         * InstantiationException or IllegalAccessException is wrapped in a RuntimeException and
         * thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: BeneficiaryDesignationOptionalPrefundedAccountTask): T = this.defaultSupplier.get()

        override fun visit(subclassInstance: TrustedContactInfoOptionalPrefundedAccountTask): T = this.defaultSupplier.get()

        override fun visitDefault(instance: OptionalPrefundedAccountTask): T = this.defaultSupplier.get()
    }
}
