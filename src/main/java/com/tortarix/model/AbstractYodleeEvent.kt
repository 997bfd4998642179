/*
 * Models event payloads that Jackson reads into a closed class hierarchy, choosing the concrete
 * class from the string in the "info" property. When that string is missing or not listed, the
 * payload becomes an empty default event. Callers branch on the result through visit, which hands
 * each concrete event to the matching overload of a visitor. DefaultAbstractYodleeEventVisitor
 * lets a caller override only the cases it needs and share one fallback for the rest: a value, a
 * supplier result or a thrown exception. Each concrete event also has a fluent Builder, reached
 * through the companion's with() or through copyToBuilder(), whose build checks the required data
 * field before constructing the event.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import org.joda.time.DateTime

/**
 * Maps each "info" string to its concrete class. The three REFRESH.* names go to subclasses of the
 * nested YodleeRefreshEvent, which is not itself a target. A class added here without its own
 * branch in visit would reach visitDefault through the else case.
 */
@JsonSubTypes(value = [
        JsonSubTypes.Type(name = "REFRESH.USER_INPUT_REQUIRED",
                value = AbstractYodleeEvent.YodleeRefreshEvent.YodleeRefreshUserInputRequiredEvent::class),
        JsonSubTypes.Type(name = "AUTO_REFRESH_UPDATES", value = AbstractYodleeEvent.YodleeAutoRefreshUpdatesEvent::class),
        JsonSubTypes.Type(name = "REFRESH.INTERIM_PROGRESS",
                value = AbstractYodleeEvent.YodleeRefreshEvent.YodleeRefreshInterimProgressEvent::class),
        JsonSubTypes.Type(name = "DATA_UPDATES.USER_DATA", value = AbstractYodleeEvent.YodleeDataUpdatesEvent::class),
        JsonSubTypes.Type(name = "REFRESH.PROCESS_COMPLETED",
                value = AbstractYodleeEvent.YodleeRefreshEvent.YodleeRefreshCompleteEvent::class),
        JsonSubTypes.Type(value = AbstractYodleeEvent.DefaultEmptyAbstractYodleeEvent::class, name = "default-empty")
])
/**
 * The type id is read from the "info" property, and visible = true keeps that property in the data
 * handed to the chosen subclass. defaultImpl makes a payload with no "info", or with an id not
 * listed above, deserialize as DefaultEmptyAbstractYodleeEvent.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "info",
        visible = true,
        defaultImpl = AbstractYodleeEvent.DefaultEmptyAbstractYodleeEvent::class)
/**
 * Sealed root of the events; its only behaviour is visit dispatch, while every field lives in the
 * subclasses.
 */
@JsonClassDescription
sealed class AbstractYodleeEvent constructor() {
    /**
     * One overload per concrete event class, picked at compile time from the smart-cast type
     * inside visit; visitDefault receives the empty event and any subclass that visit does not
     * match.
     */
    interface AbstractYodleeEventVisitor<T> {
        fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshUserInputRequiredEvent): T
        fun visit(subclassInstance: YodleeAutoRefreshUpdatesEvent): T
        fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshInterimProgressEvent): T
        fun visit(subclassInstance: YodleeDataUpdatesEvent): T
        fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshCompleteEvent): T
        fun visitDefault(instance: AbstractYodleeEvent): T
    }

    /**
     * Checks DefaultEmptyAbstractYodleeEvent first, so subclasses of that open class also land in
     * visitDefault. In each branch the smart cast of this selects the specific overload: a
     * YodleeDataUpdatesEvent instance calls visit(YodleeDataUpdatesEvent). The else branch sends
     * any other subclass to visitDefault as well.
     */
    fun <T> visit(visitor: AbstractYodleeEventVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractYodleeEvent -> visitor.visitDefault(this)
        is YodleeRefreshEvent.YodleeRefreshUserInputRequiredEvent -> visitor.visit(this)
        is YodleeAutoRefreshUpdatesEvent -> visitor.visit(this)
        is YodleeRefreshEvent.YodleeRefreshInterimProgressEvent -> visitor.visit(this)
        is YodleeDataUpdatesEvent -> visitor.visit(this)
        is YodleeRefreshEvent.YodleeRefreshCompleteEvent -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    /**
     * Base for visitors that handle only some event types: every method here returns
     * defaultSupplier.get(), so a subclass overrides just the cases it cares about and the rest
     * share one fallback. The constructor used decides whether that fallback is a fixed value, a
     * computed one or an exception.
     */
    abstract class DefaultAbstractYodleeEventVisitor<T> : AbstractYodleeEventVisitor<T> {
        /**
         * Invoked afresh on each visit that a subclass has not overridden; its result is not
         * cached here.
         */
        private val defaultSupplier: java.util.function.Supplier<T>

        /**
         * Wraps a fixed value, so every unhandled visit returns this same object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        /**
         * The supplier runs once per unhandled visit, so it may yield a different value each time.
         */
        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates and throws a new instance of defaultError through
         * Class.newInstance, so the class needs an accessible no-argument constructor. If
         * instantiation or access fails, that reflective exception is wrapped in a plain
         * RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Every overload below, including visitDefault, defers to the same supplier, so overriding
         * one of them leaves the others on the fallback.
         */
        override fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshUserInputRequiredEvent): T = defaultSupplier.get()

        override fun visit(subclassInstance: YodleeAutoRefreshUpdatesEvent): T = defaultSupplier.get()

        override fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshInterimProgressEvent): T = defaultSupplier.get()

        override fun visit(subclassInstance: YodleeDataUpdatesEvent): T = defaultSupplier.get()

        override fun visit(subclassInstance: YodleeRefreshEvent.YodleeRefreshCompleteEvent): T = defaultSupplier.get()

        override fun visitDefault(instance: AbstractYodleeEvent): T = defaultSupplier.get()
    }

    /**
     * Event with no fields, used for a missing or unknown "info". The class is open, and visit
     * routes its subclasses to visitDefault as well.
     */
    open class DefaultEmptyAbstractYodleeEvent constructor() : AbstractYodleeEvent() {
        /**
         * Equality depends only on the exact runtime class: any two
         * DefaultEmptyAbstractYodleeEvent instances are equal, but a subclass instance is not
         * equal to a base instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            // Objects.hash with no arguments hashes an empty array, which yields 1, so every
            // instance has hash code 1, matching equals.
            return Objects.hash()
        }

        /**
         * The event has no state to copy, so this returns a fresh empty Builder.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Declared with V = AbstractYodleeEvent, but build narrows its return type to
         * DefaultEmptyAbstractYodleeEvent. Both build methods return a new empty instance.
         */
        class Builder() : AbstractYodleeEvent.Builder<Builder, AbstractYodleeEvent>() {
            override fun build(): DefaultEmptyAbstractYodleeEvent {
                validate()
                return DefaultEmptyAbstractYodleeEvent()
            }

            override fun buildForTesting(): DefaultEmptyAbstractYodleeEvent {
                validate()
                return DefaultEmptyAbstractYodleeEvent()
            }

            private fun validate() {
            }
        }
    }

    /**
     * Event selected by the DATA_UPDATES.USER_DATA id; data is required, while notificationId may
     * be null.
     */
    @JsonClassDescription
    data class YodleeDataUpdatesEvent(
        @JsonProperty("notificationId")
        val notificationId: String? = null,
        @JsonProperty("data")
        val data: YodleeDataUpdatesEventData
    ) : AbstractYodleeEvent() {
        /**
         * Starts a builder prefilled with this event's values, so a changed copy can be built
         * while this instance stays as it is.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * The fields are nullable so setters can be called in any order; build rejects a data that
         * is still null.
         */
        class Builder : AbstractYodleeEvent.Builder<Builder, YodleeDataUpdatesEvent>() {
            private var data: YodleeDataUpdatesEventData? = null
            private var notificationId: String? = null

            fun notificationId(notificationId: String?): Builder {
                this.notificationId = notificationId
                return this
            }

            fun data(data: YodleeDataUpdatesEventData?): Builder {
                this.data = data
                return this
            }

            /**
             * requireNotNull throws IllegalArgumentException with this message, for example when a
             * builder from with() is built without calling data(...).
             */
            private fun validate() {
                requireNotNull(this.data) { "YodleeDataUpdatesEvent: Required property `data` is null" }
            }

            /**
             * validate has already rejected a null data, so the !! here only narrows the type;
             * notificationId passes through even when null.
             */
            override fun build(): YodleeDataUpdatesEvent {
                this.validate()
                return YodleeDataUpdatesEvent(
                        this.notificationId,
                        this.data!!
                )
            }

            /**
             * Constructs the event exactly as build does, with the same check.
             */
            override fun buildForTesting(): YodleeDataUpdatesEvent {
                this.validate()
                return YodleeDataUpdatesEvent(
                        this.notificationId,
                        this.data!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(that: YodleeDataUpdatesEvent?): Builder {
                val builder = Builder()
                builder.notificationId(that?.notificationId)
                builder.data(that?.data)
                return builder
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    /**
     * Common shape of the three refresh events, each carrying loginName, notificationId and a
     * required data. Every data subclass overrides the three properties and forwards them to this
     * constructor, so code holding a YodleeRefreshEvent can read them without knowing the concrete
     * type.
     */
    @JsonClassDescription
    sealed class YodleeRefreshEvent(
        @JsonProperty("loginName")
        open val loginName: String? = null,
        @JsonProperty("notificationId")
        open val notificationId: String? = null,
        @JsonProperty("data")
        open val data: YodleeRefreshEventData
    ) : AbstractYodleeEvent() {
        /**
         * Refresh event selected by the REFRESH.PROCESS_COMPLETED id.
         */
        @JsonClassDescription
        data class YodleeRefreshCompleteEvent(
            @JsonProperty("loginName")
            override val loginName: String? = null,
            @JsonProperty("notificationId")
            override val notificationId: String? = null,
            @JsonProperty("data")
            override val data: YodleeRefreshEventData
        ) : YodleeRefreshEvent(loginName, notificationId, data) {
            fun copyToBuilder(): Builder {
                return with(this)
            }

            /**
             * The setters repeat the parent's assignments to its protected fields, but return this
             * concrete Builder directly instead of through the parent's unchecked cast.
             */
            class Builder : YodleeRefreshEvent.Builder<Builder, YodleeRefreshCompleteEvent>() {
                override fun loginName(loginName: String?): Builder {
                    this.loginName = loginName
                    return this
                }

                override fun notificationId(notificationId: String?): Builder {
                    this.notificationId = notificationId
                    return this
                }

                override fun data(data: YodleeRefreshEventData?): Builder {
                    this.data = data
                    return this
                }

                /**
                 * Throws IllegalArgumentException when data was never set, or was set to null.
                 */
                private fun validate() {
                    requireNotNull(this.data) { "YodleeRefreshCompleteEvent: Required property `data` is null" }
                }

                /**
                 * The !! cannot fail after validate; loginName and notificationId may stay null.
                 */
                override fun build(): YodleeRefreshCompleteEvent {
                    this.validate()
                    return YodleeRefreshCompleteEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }

                override fun buildForTesting(): YodleeRefreshCompleteEvent {
                    this.validate()
                    return YodleeRefreshCompleteEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }
            }

            companion object {
                /**
                 * Copies all three fields. with(null) yields an empty builder whose build fails
                 * until data is set.
                 */
                @JvmStatic
                fun with(that: YodleeRefreshCompleteEvent?): Builder {
                    val builder = Builder()
                    builder.loginName(that?.loginName)
                    builder.notificationId(that?.notificationId)
                    builder.data(that?.data)
                    return builder
                }

                @JvmStatic
                fun with(): Builder {
                    return Builder()
                }
            }
        }

        /**
         * Refresh event selected by REFRESH.INTERIM_PROGRESS. It is built and validated the same
         * way as YodleeRefreshCompleteEvent and differs only in its class and error message.
         */
        @JsonClassDescription
        data class YodleeRefreshInterimProgressEvent(
            @JsonProperty("loginName")
            override val loginName: String? = null,
            @JsonProperty("notificationId")
            override val notificationId: String? = null,
            @JsonProperty("data")
            override val data: YodleeRefreshEventData
        ) : YodleeRefreshEvent(loginName, notificationId, data) {
            fun copyToBuilder(): Builder {
                return with(this)
            }

            /**
             * The setters return this concrete Builder, so a chain ends with a build typed as
             * YodleeRefreshInterimProgressEvent.
             */
            class Builder : YodleeRefreshEvent.Builder<Builder, YodleeRefreshInterimProgressEvent>() {
                override fun loginName(loginName: String?): Builder {
                    this.loginName = loginName
                    return this
                }

                override fun notificationId(notificationId: String?): Builder {
                    this.notificationId = notificationId
                    return this
                }

                override fun data(data: YodleeRefreshEventData?): Builder {
                    this.data = data
                    return this
                }

                private fun validate() {
                    requireNotNull(this.data) { "YodleeRefreshInterimProgressEvent: Required property `data` is null" }
                }

                /**
                 * validate runs first, so a missing data gives an IllegalArgumentException naming
                 * this class rather than a NullPointerException from !!.
                 */
                override fun build(): YodleeRefreshInterimProgressEvent {
                    this.validate()
                    return YodleeRefreshInterimProgressEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }

                override fun buildForTesting(): YodleeRefreshInterimProgressEvent {
                    this.validate()
                    return YodleeRefreshInterimProgressEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }
            }

            companion object {
                /**
                 * Copies all three fields; a null argument gives the same empty builder as with().
                 */
                @JvmStatic
                fun with(that: YodleeRefreshInterimProgressEvent?): Builder {
                    val builder = Builder()
                    builder.loginName(that?.loginName)
                    builder.notificationId(that?.notificationId)
                    builder.data(that?.data)
                    return builder
                }

                @JvmStatic
                fun with(): Builder {
                    return Builder()
                }
            }
        }

        /**
         * Refresh event selected by REFRESH.USER_INPUT_REQUIRED, built and validated like the
         * other two refresh events.
         */
        @JsonClassDescription
        data class YodleeRefreshUserInputRequiredEvent(
            @JsonProperty("loginName")
            override val loginName: String? = null,
            @JsonProperty("notificationId")
            override val notificationId: String? = null,
            @JsonProperty("data")
            override val data: YodleeRefreshEventData
        ) : YodleeRefreshEvent(loginName, notificationId, data) {
            fun copyToBuilder(): Builder {
                return with(this)
            }

            /**
             * The setters return this concrete Builder, so chained calls keep build() typed as
             * YodleeRefreshUserInputRequiredEvent.
             */
            class Builder : YodleeRefreshEvent.Builder<Builder, YodleeRefreshUserInputRequiredEvent>() {
                override fun loginName(loginName: String?): Builder {
                    this.loginName = loginName
                    return this
                }

                override fun notificationId(notificationId: String?): Builder {
                    this.notificationId = notificationId
                    return this
                }

                override fun data(data: YodleeRefreshEventData?): Builder {
                    this.data = data
                    return this
                }

                private fun validate() {
                    requireNotNull(this.data) { "YodleeRefreshUserInputRequiredEvent: Required property `data` is null" }
                }

                /**
                 * Calls validate before reading data, so a missing data fails with the message
                 * above.
                 */
                override fun build(): YodleeRefreshUserInputRequiredEvent {
                    this.validate()
                    return YodleeRefreshUserInputRequiredEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }

                override fun buildForTesting(): YodleeRefreshUserInputRequiredEvent {
                    this.validate()
                    return YodleeRefreshUserInputRequiredEvent(
                            this.loginName,
                            this.notificationId,
                            this.data!!
                    )
                }
            }

            companion object {
                /**
                 * Copies all three fields; a null argument leaves them all null.
                 */
                @JvmStatic
                fun with(that: YodleeRefreshUserInputRequiredEvent?): Builder {
                    val builder = Builder()
                    builder.loginName(that?.loginName)
                    builder.notificationId(that?.notificationId)
                    builder.data(that?.data)
                    return builder
                }

                @JvmStatic
                fun with(): Builder {
                    return Builder()
                }
            }
        }

        /**
         * Generic base for the refresh builders. T is the concrete builder type, so a chain like
         * with().loginName("a").data(d).build() keeps its static type. The this as T cast is
         * unchecked and holds only while each subclass passes itself as T, as the three above do.
         */
        abstract class Builder<T : Builder<T, V>, V : YodleeRefreshEvent> : AbstractYodleeEvent.Builder<T, V>() {
            /**
             * Protected so each concrete builder can read these in build and write them in its own
             * setters.
             */
            protected var data: YodleeRefreshEventData? = null
            protected var loginName: String? = null
            protected var notificationId: String? = null

            open fun loginName(loginName: String?): T {
                this.loginName = loginName
                return this as T
            }

            open fun notificationId(notificationId: String?): T {
                this.notificationId = notificationId
                return this as T
            }

            open fun data(data: YodleeRefreshEventData?): T {
                this.data = data
                return this as T
            }

            /**
             * Redeclared abstract with V narrowed to a YodleeRefreshEvent subtype.
             */
            abstract override fun build(): V

            abstract override fun buildForTesting(): V
        }
    }

    @JsonClassDescription
    data class YodleeAutoRefreshUpdatesEvent(
        @JsonProperty("notificationId")
        val notificationId: String? = null,
        @JsonProperty("notificationTime")
        val notificationTime: DateTime? = null,
        @JsonProperty("data")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val data: List<YodleeAutoRefreshUpdatesEventData> = mutableListOf()
    ) : AbstractYodleeEvent() {
        /**
         * Starts a builder with this event's values; its list is a copy made by data(), so adding
         * entries there leaves this event's list unchanged.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractYodleeEvent.Builder<Builder, YodleeAutoRefreshUpdatesEvent>() {
            /**
             * Starts as an empty mutable list, so addData works on a fresh builder and build
             * succeeds with zero entries. It becomes null only through data(null).
             */
            private var data: MutableList<YodleeAutoRefreshUpdatesEventData>? = mutableListOf()
            private var notificationId: String? = null
            private var notificationTime: DateTime? = null

            fun notificationId(notificationId: String?): Builder {
                this.notificationId = notificationId
                return this
            }

            fun notificationTime(notificationTime: DateTime?): Builder {
                this.notificationTime = notificationTime
                return this
            }

            /**
             * toMutableList copies the argument, so later changes to the caller's list do not
             * reach this builder. Passing null clears the field and makes build fail.
             */
            fun data(data: List<YodleeAutoRefreshUpdatesEventData>?): Builder {
                this.data = data?.toMutableList()
                return this
            }

            /**
             * Appends to the current list: data(listOf(a)).addData(b, c) leaves [a, b, c]. After
             * data(null) the safe call skips the append without error, and the list stays null.
             */
            fun addData(vararg data: YodleeAutoRefreshUpdatesEventData): Builder {
                this.data?.addAll(data.toList())
                return this
            }

            /**
             * Fails only after data(null) or with(null), since the field otherwise starts as an
             * empty list.
             */
            private fun validate() {
                requireNotNull(this.data) { "YodleeAutoRefreshUpdatesEvent: Required property `data` is null" }
            }

            /**
             * notificationTime passes through even when null; data is non-null once validate has
             * run.
             */
            override fun build(): YodleeAutoRefreshUpdatesEvent {
                this.validate()
                return YodleeAutoRefreshUpdatesEvent(
                        this.notificationId,
                        this.notificationTime,
                        this.data!!
                )
            }

            override fun buildForTesting(): YodleeAutoRefreshUpdatesEvent {
                this.validate()
                return YodleeAutoRefreshUpdatesEvent(
                        this.notificationId,
                        this.notificationTime,
                        this.data!!
                )
            }
        }

        companion object {
            /**
             * Copies each field, with the list copied through data(). with(null) calls data(null),
             * so unlike with() its build fails until data is set again.
             */
            @JvmStatic
            fun with(that: YodleeAutoRefreshUpdatesEvent?): Builder {
                val builder = Builder()
                builder.notificationId(that?.notificationId)
                builder.notificationTime(that?.notificationTime)
                builder.data(that?.data)
                return builder
            }

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    /**
     * Root builder contract: each event builder supplies both build and buildForTesting. T is the
     * self type, which YodleeRefreshEvent.Builder uses to type its setters.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractYodleeEvent> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
