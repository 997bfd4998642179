package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * Jackson picks the subclass from the "type" property. A missing or unrecognised value falls back
 * to DefaultEmptyAutopilotSourceAccount instead of failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true,
    property = "type", defaultImpl = AutopilotSourceAccount.DefaultEmptyAutopilotSourceAccount::class)
/**
 * These names are the values written to and read from "type". Renaming one changes the wire format
 * for already-stored JSON.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "AutopilotInternalSourceAccount",
        value = AutopilotSourceAccount.AutopilotInternalSourceAccount::class),
    JsonSubTypes.Type(name = "AutopilotExternalSourceAccount",
        value = AutopilotSourceAccount.AutopilotExternalSourceAccount::class),
    JsonSubTypes.Type(name = "default-empty",
        value = AutopilotSourceAccount.DefaultEmptyAutopilotSourceAccount::class)
)
/**
 * Each subclass overrides every property, so the JSON annotations here and on the subclasses must
 * name the same keys.
 */
sealed class AutopilotSourceAccount(
    @JsonProperty("sourceAccountExternalId")
    open val sourceAccountExternalId: String?,
    @JsonProperty("balance")
    open val balance: BigDecimal? = null,
    @JsonProperty("accountName")
    open val accountName: String? = null,
    @JsonProperty("institution")
    open val institution: String? = null,
    @JsonProperty("institutionDisplayName")
    open val institutionDisplayName: String? = null,
    @JsonProperty("institutionLogoIdentifier")
    open val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
) {

    /**
     * T is the concrete builder's own type, so the chained setters keep returning the subclass
     * builder. V is what build produces.
     */
    abstract class Builder<T : Builder<T, V>, V : AutopilotSourceAccount> {

        protected var sourceAccountExternalId: String? = null
        protected var balance: BigDecimal? = null
        protected var accountName: String? = null
        protected var institution: String? = null
        protected var institutionDisplayName: String? = null
        protected var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

        /**
         * The cast is unchecked and holds only while T is the builder's own class, as each
         * subclass declares it. The subclasses also override this to return their Builder
         * directly.
         */
        open fun sourceAccountExternalId(sourceAccountExternalId: String?): T {
            this.sourceAccountExternalId = sourceAccountExternalId
            return this as T
        }

        open fun balance(balance: BigDecimal?): T {
            this.balance = balance
            return this as T
        }

        open fun accountName(accountName: String?): T {
            this.accountName = accountName
            return this as T
        }

        open fun institution(institution: String?): T {
            this.institution = institution
            return this as T
        }

        open fun institutionDisplayName(institutionDisplayName: String?): T {
            this.institutionDisplayName = institutionDisplayName
            return this as T
        }

        open fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): T {
            this.institutionLogoIdentifier = institutionLogoIdentifier
            return this as T
        }

        /**
         * Implementations validate first and throw IllegalArgumentException when a required
         * property is unset.
         */
        abstract fun build(): V

        /**
         * In every subclass this runs the same validation as build and yields an equal result.
         */
        abstract fun buildForTesting(): V
    }

    /**
     * As a data class, equality and hashCode cover all six constructor properties.
     */
    @JsonClassDescription("")
    data class AutopilotInternalSourceAccount(
        @JsonProperty("sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @JsonProperty("balance")
        override val balance: BigDecimal? = null,
        @JsonProperty("accountName")
        override val accountName: String? = null,
        @JsonProperty("institution")
        override val institution: String? = null,
        @JsonProperty("institutionDisplayName")
        override val institutionDisplayName: String? = null,
        @JsonProperty("institutionLogoIdentifier")
        override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,

        ) : AutopilotSourceAccount(
        sourceAccountExternalId = sourceAccountExternalId,
        balance = balance,
        accountName = accountName,
        institution = institution,
        institutionDisplayName = institutionDisplayName,
        institutionLogoIdentifier = institutionLogoIdentifier,
    ) {

        /**
         * Returns a new builder, so changes made through it never touch this instance.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder :
            AutopilotSourceAccount.Builder<AutopilotInternalSourceAccount.Builder, AutopilotInternalSourceAccount>() {

            override fun sourceAccountExternalId(sourceAccountExternalId: String?): Builder {
                this.sourceAccountExternalId = sourceAccountExternalId
                return this
            }

            override fun balance(balance: BigDecimal?): Builder {
                this.balance = balance
                return this
            }

            override fun accountName(accountName: String?): Builder {
                this.accountName = accountName
                return this
            }

            override fun institution(institution: String?): Builder {
                this.institution = institution
                return this
            }

            override fun institutionDisplayName(institutionDisplayName: String?): Builder {
                this.institutionDisplayName = institutionDisplayName
                return this
            }

            override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
                this.institutionLogoIdentifier = institutionLogoIdentifier
                return this
            }

            /**
             * Runs before construction, so the later !! on sourceAccountExternalId cannot throw a
             * NullPointerException.
             */
            private fun validate() {
                require(sourceAccountExternalId != null) {
                    "AutopilotInternalSourceAccount: Required property sourceAccountExternalId is null"
                }
            }

            override fun build(): AutopilotInternalSourceAccount {
                validate()
                return AutopilotInternalSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                )
            }

            override fun buildForTesting(): AutopilotInternalSourceAccount {
                validate()
                return AutopilotInternalSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AutopilotInternalSourceAccount?): Builder {
                return with()
                    .sourceAccountExternalId(sourceAccountExternalId = that?.sourceAccountExternalId)
                    .balance(balance = that?.balance)
                    .accountName(accountName = that?.accountName)
                    .institution(institution = that?.institution)
                    .institutionDisplayName(institutionDisplayName = that?.institutionDisplayName)
                    .institutionLogoIdentifier(institutionLogoIdentifier = that?.institutionLogoIdentifier)
            }
        }
    }

    /**
     * Equality includes updatedAt. Joda DateTime equality also compares chronology and zone, so
     * the same instant in two zones makes the accounts unequal.
     */
    @JsonClassDescription("")
    data class AutopilotExternalSourceAccount(
        @JsonProperty("sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @JsonProperty("balance")
        override val balance: BigDecimal? = null,
        @JsonProperty("accountName")
        override val accountName: String? = null,
        @JsonProperty("institution")
        override val institution: String? = null,
        @JsonProperty("institutionDisplayName")
        override val institutionDisplayName: String? = null,
        @JsonProperty("institutionLogoIdentifier")
        override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
        @JsonProperty("updatedAt")
        val updatedAt: DateTime,
        @JsonProperty("hasAchRelationship")
        val hasAchRelationship: Boolean,
        @JsonProperty("showUnstableLinkMessage")
        val showUnstableLinkMessage: Boolean? = null,
        @JsonProperty("showIneligibleAccountMessage")
        val showIneligibleAccountMessage: Boolean? = null,
        @JsonProperty("warningMessageType")
        val warningMessageType: AutopilotExternalSourceAccountWarningMessageType? = null
    ) : AutopilotSourceAccount(
        sourceAccountExternalId = sourceAccountExternalId,
        balance = balance,
        accountName = accountName,
        institution = institution,
        institutionDisplayName = institutionDisplayName,
        institutionLogoIdentifier = institutionLogoIdentifier
    ) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder :
            AutopilotSourceAccount.Builder<AutopilotExternalSourceAccount.Builder, AutopilotExternalSourceAccount>() {

            /**
             * The required Booleans are held as nullable here, so "not set" stays distinct from
             * false until validate checks them.
             */
            private var hasAchRelationship: Boolean? = null
            private var showIneligibleAccountMessage: Boolean? = null
            private var showUnstableLinkMessage: Boolean? = null
            private var updatedAt: DateTime? = null
            private var warningMessageType: AutopilotExternalSourceAccountWarningMessageType? = null

            override fun sourceAccountExternalId(sourceAccountExternalId: String?): Builder {
                this.sourceAccountExternalId = sourceAccountExternalId
                return this
            }

            override fun balance(balance: BigDecimal?): Builder {
                this.balance = balance
                return this
            }

            override fun accountName(accountName: String?): Builder {
                this.accountName = accountName
                return this
            }

            override fun institution(institution: String?): Builder {
                this.institution = institution
                return this
            }

            override fun institutionDisplayName(institutionDisplayName: String?): Builder {
                this.institutionDisplayName = institutionDisplayName
                return this
            }

            override fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder {
                this.institutionLogoIdentifier = institutionLogoIdentifier
                return this
            }

            fun updatedAt(updatedAt: DateTime?): Builder {
                this.updatedAt = updatedAt
                return this
            }

            fun hasAchRelationship(hasAchRelationship: Boolean?): Builder {
                this.hasAchRelationship = hasAchRelationship
                return this
            }

            fun showUnstableLinkMessage(showUnstableLinkMessage: Boolean?): Builder {
                this.showUnstableLinkMessage = showUnstableLinkMessage
                return this
            }

            fun showIneligibleAccountMessage(showIneligibleAccountMessage: Boolean?): Builder {
                this.showIneligibleAccountMessage = showIneligibleAccountMessage
                return this
            }

            fun warningMessageType(warningMessageType: AutopilotExternalSourceAccountWarningMessageType?): Builder {
                this.warningMessageType = warningMessageType
                return this
            }

            /**
             * Three properties are required here: the two non-null Boolean and DateTime fields,
             * plus the external id. The optional Booleans and warningMessageType may stay null.
             */
            private fun validate() {
                require(sourceAccountExternalId != null) {
                    "AutopilotExternalSourceAccount: Required property sourceAccountExternalId is null"
                }
                require(updatedAt != null) {
                    "AutopilotExternalSourceAccount: Required property updatedAt is null"
                }
                require(hasAchRelationship != null) {
                    "AutopilotExternalSourceAccount: Required property hasAchRelationship is null"
                }
            }

            override fun build(): AutopilotExternalSourceAccount {
                validate()
                return AutopilotExternalSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                    updatedAt = updatedAt!!,
                    hasAchRelationship = hasAchRelationship!!,
                    showUnstableLinkMessage = showUnstableLinkMessage,
                    showIneligibleAccountMessage = showIneligibleAccountMessage,
                    warningMessageType = warningMessageType
                )
            }

            override fun buildForTesting(): AutopilotExternalSourceAccount {
                validate()
                return AutopilotExternalSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                    updatedAt = updatedAt!!,
                    hasAchRelationship = hasAchRelationship!!,
                    showUnstableLinkMessage = showUnstableLinkMessage,
                    showIneligibleAccountMessage = showIneligibleAccountMessage,
                    warningMessageType = warningMessageType
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AutopilotExternalSourceAccount?): Builder {
                // Each setter writes its own field, so the order of these calls does not affect
                // the result.
                return with()
                    .updatedAt(updatedAt = that?.updatedAt)
                    .hasAchRelationship(hasAchRelationship = that?.hasAchRelationship)
                    .showUnstableLinkMessage(showUnstableLinkMessage = that?.showUnstableLinkMessage)
                    .showIneligibleAccountMessage(showIneligibleAccountMessage = that?.showIneligibleAccountMessage)
                    .warningMessageType(warningMessageType = that?.warningMessageType)
                    .sourceAccountExternalId(sourceAccountExternalId = that?.sourceAccountExternalId)
                    .balance(balance = that?.balance)
                    .accountName(accountName = that?.accountName)
                    .institution(institution = that?.institution)
                    .institutionDisplayName(institutionDisplayName = that?.institutionDisplayName)
                    .institutionLogoIdentifier(institutionLogoIdentifier = that?.institutionLogoIdentifier)
            }

        }
    }

    /**
     * Not a data class and not overriding equals, so two instances with the same properties
     * compare unequal. It is open, so it can be subclassed.
     */
    open class DefaultEmptyAutopilotSourceAccount(
        @JsonProperty("sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @JsonProperty("balance")
        override val balance: BigDecimal? = null,
        @JsonProperty("accountName")
        override val accountName: String? = null,
        @JsonProperty("institution")
        override val institution: String? = null,
        @JsonProperty("institutionDisplayName")
        override val institutionDisplayName: String? = null,
        @JsonProperty("institutionLogoIdentifier")
        override val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    ) :
        AutopilotSourceAccount(
            sourceAccountExternalId = sourceAccountExternalId,
            balance = balance,
            accountName = accountName,
            institution = institution,
            institutionDisplayName = institutionDisplayName,
            institutionLogoIdentifier = institutionLogoIdentifier,
        ) {
        /**
         * There is no companion with() here, so the builder is filled directly from this
         * instance's properties.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .sourceAccountExternalId(sourceAccountExternalId)
                .balance(balance)
                .accountName(accountName)
                .institution(institution)
                .institutionDisplayName(institutionDisplayName)
                .institutionLogoIdentifier(institutionLogoIdentifier)
        }

        /**
         * V is the base type, while build narrows its return to DefaultEmptyAutopilotSourceAccount
         * through a covariant override.
         */
        class Builder :
            AutopilotSourceAccount.Builder<DefaultEmptyAutopilotSourceAccount.Builder, AutopilotSourceAccount>() {

            /**
             * Only the external id is required, which matches the non-null constructor parameter.
             */
            private fun validate() {
                require(sourceAccountExternalId != null) {
                    "AutopilotSourceAccount: Required property sourceAccountExternalId is null"
                }
            }

            override fun build(): DefaultEmptyAutopilotSourceAccount {
                validate()
                return DefaultEmptyAutopilotSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                )
            }

            override fun buildForTesting(): DefaultEmptyAutopilotSourceAccount {
                validate()
                return DefaultEmptyAutopilotSourceAccount(
                    sourceAccountExternalId = sourceAccountExternalId!!,
                    balance = balance,
                    accountName = accountName,
                    institution = institution,
                    institutionDisplayName = institutionDisplayName,
                    institutionLogoIdentifier = institutionLogoIdentifier,
                )
            }
        }
    }


    interface AutopilotSourceAccountVisitor<T> {
        fun visit(subclassInstance: AutopilotInternalSourceAccount): T

        fun visit(subclassInstance: AutopilotExternalSourceAccount): T

        fun visitDefault(instance: AutopilotSourceAccount): T
    }

    /**
     * Every visit falls back to the supplier, so a subclass overrides only the cases it handles.
     */
    abstract class DefaultAutopilotSourceAccountVisitor<T>(private val defaultSupplier: Supplier<T>) :
        AutopilotSourceAccountVisitor<T> {

        /**
         * The same value is returned on every visit, so a mutable value is shared by all callers.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Every visit throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            // Class.newInstance needs an accessible no-argument constructor. If there is none, the
            // failure only surfaces when a visit runs, as a RuntimeException wrapping the
            // reflective exception.
            try {
                val o = defaultError.newInstance()
                throw o
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun visit(subclassInstance: AutopilotInternalSourceAccount): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AutopilotExternalSourceAccount): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AutopilotSourceAccount): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Dispatches to the visitor method for the runtime type. Anything not matched by the first
     * three branches also goes to visitDefault.
     */
    fun <T> visit(visitor: AutopilotSourceAccountVisitor<T>): T {
        return when {
            // The DefaultEmptyAutopilotSourceAccount check must stay first. That class is open, so
            // any subclass of it is still routed to visitDefault rather than to a typed visit.
            this is DefaultEmptyAutopilotSourceAccount -> visitor.visitDefault(this)
            this is AutopilotInternalSourceAccount -> visitor.visit(this)
            this is AutopilotExternalSourceAccount -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }
}
