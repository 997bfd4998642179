package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * The subtype is chosen from the "type" property. With visible = true that property is also passed
 * through to the subtype's own deserialization. A payload whose "type" is missing or unrecognised
 * becomes a DefaultEmptyContactUsMessage rather than failing on the type id.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = ContactUsMessage.DefaultEmptyContactUsMessage::class
)
/**
 * Each name here is the literal "type" value on the wire, and it is spelled out separately from
 * the class name. Renaming a Kotlin class does not change its wire name. Changing a name here
 * does, and payloads using the old name then fall back to DefaultEmptyContactUsMessage.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(name = "ClientInquiryContactUsMessage", value = ContactUsMessage.ClientInquiryContactUsMessage::class),
        JsonSubTypes.Type(name = "OtherInquiryContactUsMessage", value = ContactUsMessage.OtherInquiryContactUsMessage::class),
        JsonSubTypes.Type(name = "PressInquiryContactUsMessage", value = ContactUsMessage.PressInquiryContactUsMessage::class),
        JsonSubTypes.Type(name = "LinkingInquiryContactUsMessage", value = ContactUsMessage.LinkingInquiryContactUsMessage::class),
        JsonSubTypes.Type(name = "GreenDotInquiryContactUsMessage", value = ContactUsMessage.GreenDotInquiryContactUsMessage::class),
        JsonSubTypes.Type(name = "default-empty", value = ContactUsMessage.DefaultEmptyContactUsMessage::class)
    ]
)
@JsonClassDescription("")
sealed class ContactUsMessage {

    abstract val firstName: String?

    abstract val lastName: String?

    abstract val emailAddress: String?

    abstract val messageContent: String

    abstract val phoneNumber: String?

    abstract val userId: String?

    fun <T> visit(visitor: ContactUsMessageVisitor<T>): T {
        // A subclass of the open DefaultEmptyContactUsMessage matches the first branch and goes to
        // visitDefault. Each named subtype gets its own overload, so adding a subtype also means
        // adding a branch here and a method to ContactUsMessageVisitor.
        return when (this) {
            is DefaultEmptyContactUsMessage -> visitor.visitDefault(this)
            is ClientInquiryContactUsMessage -> visitor.visit(this)
            is OtherInquiryContactUsMessage -> visitor.visit(this)
            is PressInquiryContactUsMessage -> visitor.visit(this)
            is LinkingInquiryContactUsMessage -> visitor.visit(this)
            is GreenDotInquiryContactUsMessage -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * This is a self-typed builder: T must be the concrete builder class itself. The inherited
     * setters cast this to T. Because generics are erased, a mismatched T fails with
     * ClassCastException at the caller, not inside the setter.
     */
    abstract class Builder<T : Builder<T, V>, V : ContactUsMessage> {
        protected var firstName: String? = null
        protected var lastName: String? = null
        protected var emailAddress: String? = null
        /**
         * This is nullable even though every message requires it. Each subclass's validate()
         * rejects null at build time.
         */
        protected var messageContent: String? = null
        protected var phoneNumber: String? = null
        protected var userId: String? = null

        // Returns this builder typed as its concrete subclass for chaining
        @Suppress("UNCHECKED_CAST")
        open fun firstName(firstName: String?): T {
            this.firstName = firstName
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun lastName(lastName: String?): T {
            this.lastName = lastName
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun emailAddress(emailAddress: String?): T {
            this.emailAddress = emailAddress
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun messageContent(messageContent: String?): T {
            this.messageContent = messageContent
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun phoneNumber(phoneNumber: String?): T {
            this.phoneNumber = phoneNumber
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun userId(userId: String?): T {
            this.userId = userId
            return this as T
        }

        abstract fun build(): V

        /**
         * In every subclass shown, this runs the same validation and construction as build().
         */
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class ClientInquiryContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null
    ) : ContactUsMessage() {

        /**
         * The setters are overridden to return the concrete Builder, so chaining here does not go
         * through the unchecked cast in the base class.
         */
        class Builder : ContactUsMessage.Builder<ClientInquiryContactUsMessage.Builder, ClientInquiryContactUsMessage>() {

            override fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }

            override fun emailAddress(emailAddress: String?): Builder {
                this.emailAddress = emailAddress
                return this
            }

            override fun messageContent(messageContent: String?): Builder {
                this.messageContent = messageContent
                return this
            }

            override fun phoneNumber(phoneNumber: String?): Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun userId(userId: String?): Builder {
                this.userId = userId
                return this
            }

            /**
             * This runs before the !! in build(). A missing messageContent then raises
             * IllegalArgumentException naming the property instead of a bare NullPointerException.
             * Only null is rejected; an empty string passes.
             */
            private fun validate() {
                require(messageContent != null) { "ClientInquiryContactUsMessage: Required property messageContent is null" }
            }

            override fun build(): ClientInquiryContactUsMessage {
                validate()
                return ClientInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }

            override fun buildForTesting(): ClientInquiryContactUsMessage {
                validate()
                return ClientInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }
        }

        /**
         * The builder starts from this message's values. A built copy is a new instance, and the
         * original is not modified.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(that: ClientInquiryContactUsMessage?): Builder {
                return Builder()
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .messageContent(that?.messageContent)
                    .phoneNumber(that?.phoneNumber)
                    .userId(that?.userId)
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    /**
     * A ByteArray property in a data class takes part in equals/hashCode by array identity. Two
     * messages with equal screenshot bytes held in different arrays are therefore not equal.
     */
    @JsonClassDescription("")
    data class OtherInquiryContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null,
        @JsonProperty("screenshot")
        val screenshot: ByteArray? = null
    ) : ContactUsMessage() {

        class Builder : ContactUsMessage.Builder<OtherInquiryContactUsMessage.Builder, OtherInquiryContactUsMessage>() {
            /**
             * The array reference is stored as given, not copied. A builder from copyToBuilder
             * shares the screenshot array with the source message, so writes to it are visible in
             * both.
             */
            private var screenshot: ByteArray? = null

            override fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }

            override fun emailAddress(emailAddress: String?): Builder {
                this.emailAddress = emailAddress
                return this
            }

            override fun messageContent(messageContent: String?): Builder {
                this.messageContent = messageContent
                return this
            }

            override fun phoneNumber(phoneNumber: String?): Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun userId(userId: String?): Builder {
                this.userId = userId
                return this
            }

            fun screenshot(screenshot: ByteArray?): Builder {
                this.screenshot = screenshot
                return this
            }

            private fun validate() {
                require(messageContent != null) { "OtherInquiryContactUsMessage: Required property messageContent is null" }
            }

            override fun build(): OtherInquiryContactUsMessage {
                validate()
                return OtherInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, screenshot = screenshot)
            }

            override fun buildForTesting(): OtherInquiryContactUsMessage {
                validate()
                return OtherInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, screenshot = screenshot)
            }
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(that: OtherInquiryContactUsMessage?): Builder {
                // Each setter writes an independent field, so the order of these calls does not
                // affect the result.
                return Builder()
                    .screenshot(that?.screenshot)
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .messageContent(that?.messageContent)
                    .phoneNumber(that?.phoneNumber)
                    .userId(that?.userId)
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    @JsonClassDescription("")
    data class PressInquiryContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null
    ) : ContactUsMessage() {

        class Builder : ContactUsMessage.Builder<PressInquiryContactUsMessage.Builder, PressInquiryContactUsMessage>() {

            override fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }

            override fun emailAddress(emailAddress: String?): Builder {
                this.emailAddress = emailAddress
                return this
            }

            override fun messageContent(messageContent: String?): Builder {
                this.messageContent = messageContent
                return this
            }

            override fun phoneNumber(phoneNumber: String?): Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun userId(userId: String?): Builder {
                this.userId = userId
                return this
            }

            private fun validate() {
                require(messageContent != null) { "PressInquiryContactUsMessage: Required property messageContent is null" }
            }

            override fun build(): PressInquiryContactUsMessage {
                validate()
                return PressInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }

            override fun buildForTesting(): PressInquiryContactUsMessage {
                validate()
                return PressInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(that: PressInquiryContactUsMessage?): Builder {
                return Builder()
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .messageContent(that?.messageContent)
                    .phoneNumber(that?.phoneNumber)
                    .userId(that?.userId)
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    /**
     * institutionName, loginUrl, accountTypes and issueOccurredAt have no defaults, so they must
     * be supplied whenever the constructor is called. The builder checks them only for null; empty
     * strings are accepted.
     */
    @JsonClassDescription("")
    data class LinkingInquiryContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null,
        @JsonProperty("institutionName")
        val institutionName: String,
        @JsonProperty("loginUrl")
        val loginUrl: String,
        @JsonProperty("accountTypes")
        val accountTypes: String,
        @JsonProperty("issueOccurredAt")
        val issueOccurredAt: String,
        @JsonProperty("screenshot")
        val screenshot: ByteArray? = null
    ) : ContactUsMessage() {

        class Builder : ContactUsMessage.Builder<LinkingInquiryContactUsMessage.Builder, LinkingInquiryContactUsMessage>() {
            private var institutionName: String? = null
            private var loginUrl: String? = null
            private var accountTypes: String? = null
            private var issueOccurredAt: String? = null
            private var screenshot: ByteArray? = null

            override fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }

            override fun emailAddress(emailAddress: String?): Builder {
                this.emailAddress = emailAddress
                return this
            }

            override fun messageContent(messageContent: String?): Builder {
                this.messageContent = messageContent
                return this
            }

            override fun phoneNumber(phoneNumber: String?): Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun userId(userId: String?): Builder {
                this.userId = userId
                return this
            }

            fun institutionName(institutionName: String?): Builder {
                this.institutionName = institutionName
                return this
            }

            fun loginUrl(loginUrl: String?): Builder {
                this.loginUrl = loginUrl
                return this
            }

            fun accountTypes(accountTypes: String?): Builder {
                this.accountTypes = accountTypes
                return this
            }

            fun issueOccurredAt(issueOccurredAt: String?): Builder {
                this.issueOccurredAt = issueOccurredAt
                return this
            }

            fun screenshot(screenshot: ByteArray?): Builder {
                this.screenshot = screenshot
                return this
            }

            /**
             * The checks stop at the first failure, so a builder missing several properties
             * reports only messageContent, or else the earliest one missing in this order.
             */
            private fun validate() {
                require(messageContent != null) { "LinkingInquiryContactUsMessage: Required property messageContent is null" }
                require(institutionName != null) { "LinkingInquiryContactUsMessage: Required property institutionName is null" }
                require(loginUrl != null) { "LinkingInquiryContactUsMessage: Required property loginUrl is null" }
                require(accountTypes != null) { "LinkingInquiryContactUsMessage: Required property accountTypes is null" }
                require(issueOccurredAt != null) { "LinkingInquiryContactUsMessage: Required property issueOccurredAt is null" }
            }

            override fun build(): LinkingInquiryContactUsMessage {
                validate()
                return LinkingInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, institutionName = institutionName!!, loginUrl = loginUrl!!, accountTypes = accountTypes!!, issueOccurredAt = issueOccurredAt!!, screenshot = screenshot)
            }

            override fun buildForTesting(): LinkingInquiryContactUsMessage {
                validate()
                return LinkingInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, institutionName = institutionName!!, loginUrl = loginUrl!!, accountTypes = accountTypes!!, issueOccurredAt = issueOccurredAt!!, screenshot = screenshot)
            }
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(that: LinkingInquiryContactUsMessage?): Builder {
                // For a null source every property is null, and build() then fails on
                // messageContent first.
                return Builder()
                    .institutionName(that?.institutionName)
                    .loginUrl(that?.loginUrl)
                    .accountTypes(that?.accountTypes)
                    .issueOccurredAt(that?.issueOccurredAt)
                    .screenshot(that?.screenshot)
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .messageContent(that?.messageContent)
                    .phoneNumber(that?.phoneNumber)
                    .userId(that?.userId)
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    @JsonClassDescription("")
    data class GreenDotInquiryContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null,
        @JsonProperty("greenDotInquiryType")
        val greenDotInquiryType: GreenDotInquiryType
    ) : ContactUsMessage() {

        class Builder : ContactUsMessage.Builder<GreenDotInquiryContactUsMessage.Builder, GreenDotInquiryContactUsMessage>() {
            private var greenDotInquiryType: GreenDotInquiryType? = null

            override fun firstName(firstName: String?): Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): Builder {
                this.lastName = lastName
                return this
            }

            override fun emailAddress(emailAddress: String?): Builder {
                this.emailAddress = emailAddress
                return this
            }

            override fun messageContent(messageContent: String?): Builder {
                this.messageContent = messageContent
                return this
            }

            override fun phoneNumber(phoneNumber: String?): Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun userId(userId: String?): Builder {
                this.userId = userId
                return this
            }

            fun greenDotInquiryType(greenDotInquiryType: GreenDotInquiryType?): Builder {
                this.greenDotInquiryType = greenDotInquiryType
                return this
            }

            /**
             * greenDotInquiryType has no default in the constructor. It must be set on the builder
             * before build(), the same as messageContent.
             */
            private fun validate() {
                require(messageContent != null) { "GreenDotInquiryContactUsMessage: Required property messageContent is null" }
                require(greenDotInquiryType != null) { "GreenDotInquiryContactUsMessage: Required property greenDotInquiryType is null" }
            }

            override fun build(): GreenDotInquiryContactUsMessage {
                validate()
                return GreenDotInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, greenDotInquiryType = greenDotInquiryType!!)
            }

            override fun buildForTesting(): GreenDotInquiryContactUsMessage {
                validate()
                return GreenDotInquiryContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId, greenDotInquiryType = greenDotInquiryType!!)
            }
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(that: GreenDotInquiryContactUsMessage?): Builder {
                return Builder()
                    .greenDotInquiryType(that?.greenDotInquiryType)
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .messageContent(that?.messageContent)
                    .phoneNumber(that?.phoneNumber)
                    .userId(that?.userId)
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    interface ContactUsMessageVisitor<T> {

        fun visit(subclassInstance: ClientInquiryContactUsMessage): T

        fun visit(subclassInstance: OtherInquiryContactUsMessage): T

        fun visit(subclassInstance: PressInquiryContactUsMessage): T

        fun visit(subclassInstance: LinkingInquiryContactUsMessage): T

        fun visit(subclassInstance: GreenDotInquiryContactUsMessage): T

        fun visitDefault(instance: ContactUsMessage): T
    }

    /**
     * This is the fallback type for unknown or absent "type" values. It is open and not a data
     * class, so equals/hashCode are identity-based, unlike the named subtypes.
     */
    open class DefaultEmptyContactUsMessage(
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("emailAddress")
        override val emailAddress: String? = null,
        @JsonProperty("messageContent")
        override val messageContent: String,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("userId")
        override val userId: String? = null
    ) : ContactUsMessage() {

        /**
         * Nothing here overrides the setters. The inherited ones cast this to T, which is this
         * Builder, so chaining still yields DefaultEmptyContactUsMessage.Builder. build() narrows
         * the declared ContactUsMessage return type to DefaultEmptyContactUsMessage.
         */
        class Builder : ContactUsMessage.Builder<DefaultEmptyContactUsMessage.Builder, ContactUsMessage>() {

            private fun validate() {
                require(messageContent != null) { "ContactUsMessage: Required property messageContent is null" }
            }

            override fun build(): DefaultEmptyContactUsMessage {
                validate()
                return DefaultEmptyContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }

            override fun buildForTesting(): DefaultEmptyContactUsMessage {
                validate()
                return DefaultEmptyContactUsMessage(firstName = firstName, lastName = lastName, emailAddress = emailAddress, messageContent = messageContent!!, phoneNumber = phoneNumber, userId = userId)
            }
        }

        /**
         * There is no companion with() on this class, so the builder is filled directly. A built
         * copy of a subclass instance comes back as a plain DefaultEmptyContactUsMessage.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .firstName(firstName = firstName)
                .lastName(lastName = lastName)
                .emailAddress(emailAddress = emailAddress)
                .messageContent(messageContent = messageContent)
                .phoneNumber(phoneNumber = phoneNumber)
                .userId(userId = userId)
        }
    }

    /**
     * Every case returns the default from defaultSupplier. A subclass overrides only the cases it
     * treats differently, and adding a subtype to the visitor interface needs a matching override
     * here.
     */
    abstract class DefaultContactUsMessageVisitor<T> : ContactUsMessageVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned for every unhandled case; it is not recreated per
         * call.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called once per unhandled visit, so it can build a fresh result each
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates and throws a new instance of defaultError. The class needs
         * an accessible no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // The thrown exception is a RuntimeException, so neither catch below matches
                    // it and it reaches the caller unchanged. Only reflective failures to create
                    // it, such as an abstract class or an inaccessible constructor, are wrapped.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: ClientInquiryContactUsMessage): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: OtherInquiryContactUsMessage): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: PressInquiryContactUsMessage): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: LinkingInquiryContactUsMessage): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: GreenDotInquiryContactUsMessage): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: ContactUsMessage): T {
            return defaultSupplier.get()
        }
    }
}
