/*
 * Models the call-to-action behaviors of a rewards hub as a closed set of subtypes that Jackson
 * reads and writes by a "type" name. Payloads whose name is missing or unknown fall back to an
 * empty subtype. Each concrete subtype pairs an immutable data holder with a fluent Builder whose
 * build checks required fields, plus static with() factories and copyToBuilder() for
 * edit-and-rebuild. Code that branches on the kind of behavior calls visit(), which routes each
 * instance to the matching overload of a visitor. DefaultAbstractRewardsHubCtaBehaviorVisitor lets
 * a caller handle only some kinds and get one shared fallback for the rest.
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
 * The "type" property names the subtype when reading and writing JSON. Because a defaultImpl is
 * given, input whose "type" is absent or is not one of the registered names is read as
 * DefaultEmptyAbstractRewardsHubCtaBehavior instead of failing. visible = true leaves the "type"
 * property in the data that the chosen subtype's deserializer sees.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractRewardsHubCtaBehavior.DefaultEmptyAbstractRewardsHubCtaBehavior::class
)
/**
 * Each name here is the exact string expected in "type", so renaming one changes the wire format.
 * A new subtype needs an entry here, a branch in visit(), and an overload in both visitor types
 * below.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "SendInviteRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.SendInviteRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "ShowDetailRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "SendCoworkerInviteRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.SendCoworkerInviteRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "LinkRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.LinkRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "VisitCategoryRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.VisitCategoryRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "VerifyWorkEmailRewardsHubCtaBehavior",
        value = AbstractRewardsHubCtaBehavior.VerifyWorkEmailRewardsHubCtaBehavior::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = AbstractRewardsHubCtaBehavior.DefaultEmptyAbstractRewardsHubCtaBehavior::class
    )
)
/**
 * Being sealed, every subtype is declared inside this class, which is what lets visit() enumerate
 * them.
 */
sealed class AbstractRewardsHubCtaBehavior {

    @JsonClassDescription("")
    data class SendInviteRewardsHubCtaBehavior(
        @JsonProperty("shareInfo")
        val shareInfo: RewardsHubShareInfo
    ) : AbstractRewardsHubCtaBehavior() {

        /**
         * Goes through with(this), so the returned builder starts from this object's shareInfo,
         * and building it unchanged yields an equal object.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        /**
         * Holds fields as nullable so that "not yet set" can be represented; build() turns that
         * state into an error rather than a null in the product.
         */
        class Builder : AbstractRewardsHubCtaBehavior.Builder<SendInviteRewardsHubCtaBehavior.Builder, SendInviteRewardsHubCtaBehavior>() {
            private var shareInfo: RewardsHubShareInfo? = null

            fun shareInfo(shareInfo: RewardsHubShareInfo?): Builder {
                this.shareInfo = shareInfo
                return this
            }

            // require throws IllegalArgumentException with this message, so build() on a fresh
            // with() builder fails until shareInfo is set; the !! in build therefore cannot fire.
            private fun validate() {
                require(shareInfo != null) { "SendInviteRewardsHubCtaBehavior: Required property shareInfo is null" }
            }

            override fun build(): SendInviteRewardsHubCtaBehavior {
                this.validate()
                return SendInviteRewardsHubCtaBehavior(shareInfo!!)
            }

            // Runs the same check and constructs the same object as build().
            override fun buildForTesting(): SendInviteRewardsHubCtaBehavior {
                this.validate()
                return SendInviteRewardsHubCtaBehavior(shareInfo!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Passing null gives a builder with shareInfo unset, equivalent to with().
             */
            @JvmStatic
            fun with(that: SendInviteRewardsHubCtaBehavior?): Builder {
                val builder = Builder()
                builder.shareInfo(that?.shareInfo)
                return builder
            }
        }
    }

    /**
     * Only header is required at construction, and details defaults to an empty list. The
     * JsonSetter makes an explicit JSON null for details arrive as an empty list rather than null.
     */
    @JsonClassDescription("")
    data class ShowDetailRewardsHubCtaBehavior(
        @JsonProperty("header")
        val header: CopyItem.CopyItemHeader,
        @JsonProperty("details")
        @param:JsonSetter(
            nulls = Nulls.AS_EMPTY
        )
        val details: List<CopyItem> = ArrayList(),
        @JsonProperty("ctaText")
        val ctaText: String? = null,
        @JsonProperty("ctaUrl")
        val ctaUrl: String? = null,
        @JsonProperty("ctaMetricsName")
        val ctaMetricsName: String? = null
    ) : AbstractRewardsHubCtaBehavior() {

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : AbstractRewardsHubCtaBehavior.Builder<ShowDetailRewardsHubCtaBehavior.Builder, ShowDetailRewardsHubCtaBehavior>() {
            private var ctaMetricsName: String? = null
            private var ctaText: String? = null
            private var ctaUrl: String? = null
            private var header: CopyItem.CopyItemHeader? = null
            // Starts as an empty list, so with().header(h).build() succeeds with no details.
            // details(null) clears it to null, after which addDetails does nothing and build()
            // fails until a list is set again.
            private var details: MutableList<CopyItem>? = ArrayList()

            fun header(header: CopyItem.CopyItemHeader?): Builder {
                this.header = header
                return this
            }

            // Stores a new mutable copy, so later addDetails calls never change the caller's list.
            fun details(details: List<CopyItem>?): Builder {
                this.details = details?.toMutableList()
                return this
            }

            // Appends in argument order; e.g. details(listOf(a)).addDetails(b, c) leaves [a, b,
            // c]. The built object receives this builder's list itself, so additions made after
            // build() also appear in objects already built from it.
            fun addDetails(vararg details: CopyItem): Builder {
                this.details?.addAll(details.toList())
                return this
            }

            fun ctaText(ctaText: String?): Builder {
                this.ctaText = ctaText
                return this
            }

            fun ctaUrl(ctaUrl: String?): Builder {
                this.ctaUrl = ctaUrl
                return this
            }

            fun ctaMetricsName(ctaMetricsName: String?): Builder {
                this.ctaMetricsName = ctaMetricsName
                return this
            }

            // Checks header first, so with both missing the message names header.
            private fun validate() {
                require(header != null) { "ShowDetailRewardsHubCtaBehavior: Required property header is null" }
                require(details != null) { "ShowDetailRewardsHubCtaBehavior: Required property details is null" }
            }

            override fun build(): ShowDetailRewardsHubCtaBehavior {
                this.validate()
                return ShowDetailRewardsHubCtaBehavior(header!!, details!!, ctaText, ctaUrl, ctaMetricsName)
            }

            override fun buildForTesting(): ShowDetailRewardsHubCtaBehavior {
                this.validate()
                return ShowDetailRewardsHubCtaBehavior(header!!, details!!, ctaText, ctaUrl, ctaMetricsName)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Unlike with(), a null argument sets details to null too. So with(null).build()
             * throws for header, and after header is set it still throws for details.
             */
            @JvmStatic
            fun with(that: ShowDetailRewardsHubCtaBehavior?): Builder {
                val builder = Builder()
                builder.header(that?.header)
                    .details(that?.details)
                    .ctaText(that?.ctaText)
                    .ctaUrl(that?.ctaUrl)
                    .ctaMetricsName(that?.ctaMetricsName)
                return builder
            }
        }
    }

    /**
     * Same shape and builder rules as SendInviteRewardsHubCtaBehavior. Jackson and visit() tell
     * the two apart by class, not content, and data-class equality never matches across them even
     * with equal shareInfo.
     */
    @JsonClassDescription("")
    data class SendCoworkerInviteRewardsHubCtaBehavior(
        @JsonProperty("shareInfo")
        val shareInfo: RewardsHubShareInfo
    ) : AbstractRewardsHubCtaBehavior() {

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : AbstractRewardsHubCtaBehavior.Builder<SendCoworkerInviteRewardsHubCtaBehavior.Builder, SendCoworkerInviteRewardsHubCtaBehavior>() {
            private var shareInfo: RewardsHubShareInfo? = null

            fun shareInfo(shareInfo: RewardsHubShareInfo?): Builder {
                this.shareInfo = shareInfo
                return this
            }

            private fun validate() {
                require(shareInfo != null) { "SendCoworkerInviteRewardsHubCtaBehavior: Required property shareInfo is null" }
            }

            override fun build(): SendCoworkerInviteRewardsHubCtaBehavior {
                this.validate()
                return SendCoworkerInviteRewardsHubCtaBehavior(shareInfo!!)
            }

            override fun buildForTesting(): SendCoworkerInviteRewardsHubCtaBehavior {
                this.validate()
                return SendCoworkerInviteRewardsHubCtaBehavior(shareInfo!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: SendCoworkerInviteRewardsHubCtaBehavior?): Builder {
                val builder = Builder()
                builder.shareInfo(that?.shareInfo)
                return builder
            }
        }
    }

    /**
     * Only urlLink is required. requiresAuth is a nullable Boolean, so absent, false and true stay
     * three distinct states through JSON and the builder.
     */
    @JsonClassDescription("")
    data class LinkRewardsHubCtaBehavior(
        @JsonProperty("urlLink")
        val urlLink: String,
        @JsonProperty("linkTargetBehavior")
        val linkTargetBehavior: LinkTargetBehavior? = null,
        @JsonProperty("requiresAuth")
        val requiresAuth: Boolean? = null
    ) : AbstractRewardsHubCtaBehavior() {

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : AbstractRewardsHubCtaBehavior.Builder<LinkRewardsHubCtaBehavior.Builder, LinkRewardsHubCtaBehavior>() {
            private var linkTargetBehavior: LinkTargetBehavior? = null
            private var requiresAuth: Boolean? = null
            private var urlLink: String? = null

            fun urlLink(urlLink: String?): Builder {
                this.urlLink = urlLink
                return this
            }

            fun linkTargetBehavior(linkTargetBehavior: LinkTargetBehavior?): Builder {
                this.linkTargetBehavior = linkTargetBehavior
                return this
            }

            fun requiresAuth(requiresAuth: Boolean?): Builder {
                this.requiresAuth = requiresAuth
                return this
            }

            // Nothing is checked about the content of urlLink; an empty string passes.
            private fun validate() {
                require(urlLink != null) { "LinkRewardsHubCtaBehavior: Required property urlLink is null" }
            }

            override fun build(): LinkRewardsHubCtaBehavior {
                this.validate()
                return LinkRewardsHubCtaBehavior(urlLink!!, linkTargetBehavior, requiresAuth)
            }

            override fun buildForTesting(): LinkRewardsHubCtaBehavior {
                this.validate()
                return LinkRewardsHubCtaBehavior(urlLink!!, linkTargetBehavior, requiresAuth)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: LinkRewardsHubCtaBehavior?): Builder {
                val builder = Builder()
                builder.urlLink(that?.urlLink)
                    .linkTargetBehavior(that?.linkTargetBehavior)
                    .requiresAuth(that?.requiresAuth)
                return builder
            }
        }
    }

    /**
     * categoryIndex is a non-null Int in the object but Int? in the builder, so 0 counts as set
     * and only an unset value fails; no range is checked.
     */
    @JsonClassDescription("")
    data class VisitCategoryRewardsHubCtaBehavior(
        @JsonProperty("categoryIndex")
        val categoryIndex: Int
    ) : AbstractRewardsHubCtaBehavior() {

        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : AbstractRewardsHubCtaBehavior.Builder<VisitCategoryRewardsHubCtaBehavior.Builder, VisitCategoryRewardsHubCtaBehavior>() {
            private var categoryIndex: Int? = null

            fun categoryIndex(categoryIndex: Int?): Builder {
                this.categoryIndex = categoryIndex
                return this
            }

            private fun validate() {
                require(categoryIndex != null) { "VisitCategoryRewardsHubCtaBehavior: Required property categoryIndex is null" }
            }

            override fun build(): VisitCategoryRewardsHubCtaBehavior {
                this.validate()
                return VisitCategoryRewardsHubCtaBehavior(categoryIndex!!)
            }

            override fun buildForTesting(): VisitCategoryRewardsHubCtaBehavior {
                this.validate()
                return VisitCategoryRewardsHubCtaBehavior(categoryIndex!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: VisitCategoryRewardsHubCtaBehavior?): Builder {
                val builder = Builder()
                builder.categoryIndex(that?.categoryIndex)
                return builder
            }
        }
    }

    /**
     * Carries no data, so it is a plain class with hand-written equality instead of a data class.
     */
    @JsonClassDescription("")
    class VerifyWorkEmailRewardsHubCtaBehavior : AbstractRewardsHubCtaBehavior() {
        /**
         * Any two instances are equal, because only the runtime class is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        /**
         * Objects.hash with no arguments hashes an empty array and returns 1, so every instance
         * has hash code 1, consistent with equals.
         */
        override fun hashCode(): Int = Objects.hash()

        fun copyToBuilder(): Builder = Companion.with(this)

        /**
         * validate is empty because there are no fields, so both build methods always succeed.
         */
        class Builder : AbstractRewardsHubCtaBehavior.Builder<VerifyWorkEmailRewardsHubCtaBehavior.Builder, VerifyWorkEmailRewardsHubCtaBehavior>() {
            private fun validate() {
            }

            override fun build(): VerifyWorkEmailRewardsHubCtaBehavior {
                this.validate()
                return VerifyWorkEmailRewardsHubCtaBehavior()
            }

            override fun buildForTesting(): VerifyWorkEmailRewardsHubCtaBehavior {
                this.validate()
                return VerifyWorkEmailRewardsHubCtaBehavior()
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * The argument is ignored, since there is nothing to copy.
             */
            @JvmStatic
            fun with(that: VerifyWorkEmailRewardsHubCtaBehavior?): Builder = Builder()
        }
    }

    /**
     * Dispatches on the runtime subtype to the matching visitor overload and returns its result;
     * e.g. a LinkRewardsHubCtaBehavior goes to visitor.visit(LinkRewardsHubCtaBehavior). Within
     * this sealed hierarchy only DefaultEmptyAbstractRewardsHubCtaBehavior reaches the else branch
     * and visitDefault.
     */
    fun <T> visit(
        visitor: AbstractRewardsHubCtaBehaviorVisitor<T>
    ): T {
        when (this) {
            is SendInviteRewardsHubCtaBehavior -> return visitor.visit(this)
            is ShowDetailRewardsHubCtaBehavior -> return visitor.visit(this)
            is SendCoworkerInviteRewardsHubCtaBehavior -> return visitor.visit(this)
            is LinkRewardsHubCtaBehavior -> return visitor.visit(this)
            is VisitCategoryRewardsHubCtaBehavior -> return visitor.visit(this)
            is VerifyWorkEmailRewardsHubCtaBehavior -> return visitor.visit(this)
            else -> return visitor.visitDefault(this)
        }
    }

    /**
     * T is the concrete builder's own type and V the type it produces; subclasses supply both
     * build methods.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractRewardsHubCtaBehavior> {
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    /**
     * Represents JSON whose "type" is missing, unrecognized or "default-empty". It has no fields,
     * compares equal to any other instance, and hashes to 1.
     */
    class DefaultEmptyAbstractRewardsHubCtaBehavior : AbstractRewardsHubCtaBehavior() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int = Objects.hash()

        /**
         * There is no companion with() here, so copyToBuilder creates the builder directly.
         */
        fun copyToBuilder(): Builder = Builder()

        /**
         * Declares AbstractRewardsHubCtaBehavior as its product type, yet build() narrows the
         * return to the concrete class. Callers holding this Builder therefore get a
         * DefaultEmptyAbstractRewardsHubCtaBehavior.
         */
        class Builder : AbstractRewardsHubCtaBehavior.Builder<DefaultEmptyAbstractRewardsHubCtaBehavior.Builder, AbstractRewardsHubCtaBehavior>() {
            private fun validate() {
            }

            override fun build(): DefaultEmptyAbstractRewardsHubCtaBehavior {
                this.validate()
                return DefaultEmptyAbstractRewardsHubCtaBehavior()
            }

            override fun buildForTesting(): DefaultEmptyAbstractRewardsHubCtaBehavior {
                this.validate()
                return DefaultEmptyAbstractRewardsHubCtaBehavior()
            }
        }
    }

    /**
     * Implements every visitor method by returning defaultSupplier.get(). A subclass overrides
     * only the kinds it handles, and all others, including visitDefault, share the fallback.
     */
    abstract class DefaultAbstractRewardsHubCtaBehaviorVisitor<T> : AbstractRewardsHubCtaBehaviorVisitor<T> {
        /**
         * Set by exactly one of the three constructors and read on each unhandled visit.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The same value is returned on every unhandled visit; if it is mutable, all such visits
         * share that one object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on each unhandled visit, so it can produce a fresh value every
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled visit throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // The supplier never returns normally. The new exception is thrown from inside try,
            // and since it is neither caught type, it escapes unchanged.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Reflection failures, such as an abstract class or one without an accessible
                    // no-argument constructor, are wrapped in RuntimeException.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(
            subclassInstance: SendInviteRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visit(
            subclassInstance: ShowDetailRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visit(
            subclassInstance: SendCoworkerInviteRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visit(
            subclassInstance: LinkRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visit(
            subclassInstance: VisitCategoryRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visit(
            subclassInstance: VerifyWorkEmailRewardsHubCtaBehavior
        ): T = defaultSupplier.get()

        override fun visitDefault(instance: AbstractRewardsHubCtaBehavior): T = defaultSupplier.get()
    }

    /**
     * Callers implement this to get one result per subtype. visit() picks the overload, so the
     * parameter's static type already tells the implementation which kind it has.
     */
    interface AbstractRewardsHubCtaBehaviorVisitor<T> {
        fun visit(subclassInstance: SendInviteRewardsHubCtaBehavior): T

        fun visit(subclassInstance: ShowDetailRewardsHubCtaBehavior): T

        fun visit(subclassInstance: SendCoworkerInviteRewardsHubCtaBehavior): T

        fun visit(subclassInstance: LinkRewardsHubCtaBehavior): T

        fun visit(subclassInstance: VisitCategoryRewardsHubCtaBehavior): T

        fun visit(subclassInstance: VerifyWorkEmailRewardsHubCtaBehavior): T

        /**
         * Receives instances that match none of the six typed overloads, which in this hierarchy
         * means DefaultEmptyAbstractRewardsHubCtaBehavior.
         */
        fun visitDefault(instance: AbstractRewardsHubCtaBehavior): T
    }
}
