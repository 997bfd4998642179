/*
 * Models the JSON reply to a transfer-intent submission as a closed family of response shapes that
 * share errors, a success flag, created activities and three optional display strings. Jackson
 * picks the concrete shape from the "type" property, and a response with an unrecognised or
 * missing type becomes DefaultEmptyAbstractSubmitTransferIntentResponse. Consumers branch on the
 * shape through visit, which routes each instance to one method of a visitor, and
 * DefaultAbstractSubmitTransferIntentResponseVisitor lets a caller handle only the shapes it cares
 * about. Each shape also has a fluent Builder that shares the generic setters of the base Builder.
 * Its build checks the required fields before calling the constructor, so success must be set on
 * every fresh builder.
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
 * The "type" value is matched against the names registered below, and a value not listed there, or
 * no "type" at all, deserializes as DefaultEmptyAbstractSubmitTransferIntentResponse instead of
 * failing. visible = true also passes the type id on to the chosen class's deserializer rather
 * than having Jackson consume it.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractSubmitTransferIntentResponse.DefaultEmptyAbstractSubmitTransferIntentResponse::class, visible = true
)
/**
 * Each name must equal the "type" string in the incoming JSON for that shape. Renaming a nested
 * class leaves these strings unchanged, but removing an entry sends that shape's JSON to the
 * default class. "default-empty" can also be sent explicitly.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse::class, name = "SubmitTransferIntentResponse"),
    JsonSubTypes.Type(value = AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse::class, name = "SubmitAssistanceTransferIntentResponse"),
    JsonSubTypes.Type(
        value = AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse::class, name = "IdentityVerificationRequiredTransferIntentResponse"
    ),
    JsonSubTypes.Type(
        value = AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse::class, name = "SubmitPendingConfirmationTransferIntentResponse"
    ),
    JsonSubTypes.Type(value = AbstractSubmitTransferIntentResponse.DefaultEmptyAbstractSubmitTransferIntentResponse::class, name = "default-empty")
)
/**
 * The constructor is private, so only classes declared in this body can extend it, and visit
 * relies on that closed set. Nulls.AS_EMPTY turns an explicit JSON null for errors or activities
 * into an empty list on every class here. success has no default value.
 */
@JsonClassDescription
abstract class AbstractSubmitTransferIntentResponse private constructor(
    @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") open val errors: List<ApiResponseError> = mutableListOf(),
    @JsonProperty("success") open val success: Boolean,
    @JsonProperty("activity") open val activity: TransferActivity.CreatedTransferActivity? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") open val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
    @JsonProperty("header") open val header: String? = null,
    @JsonProperty("subHeader") open val subHeader: String? = null,
    @JsonProperty("ctaText") open val ctaText: String? = null
) {
    // A self-typed builder: T is the concrete builder, so each setter can return it for chaining,
    // and V is the response it builds. Every setter ends with an unchecked cast of this to T,
    // which holds only because each concrete builder names itself as T.
    abstract class Builder<T : Builder<T, V>, V : AbstractSubmitTransferIntentResponse> {

        /**
         * Starts as an empty mutable list, so addErrors works on a fresh builder. It becomes null
         * only when errors(null) is called, and build then rejects it with
         * IllegalArgumentException.
         */
        protected var errors: MutableList<ApiResponseError>? = mutableListOf()

        open fun errors(errors: List<ApiResponseError>?): T {
            // toMutableList makes a new list. Later addErrors calls therefore never change the
            // caller's list, and a read-only input can still be appended to. Passing null clears
            // the field rather than emptying it.
            this.errors = errors?.toMutableList()
            return this as T
        }

        open fun addErrors(vararg errors: ApiResponseError): T {
            // Appends in argument order after any existing entries. If the field was set to null,
            // the safe call skips the add, so errors(null).addErrors(e) still leaves the field
            // null.
            this.errors?.addAll(errors.toList())
            return this as T
        }

        /**
         * Nullable only inside the builder. A new builder has no success value, so validate fails
         * unless success(true) or success(false) is called before build.
         */
        protected var success: Boolean? = null

        open fun success(success: Boolean?): T {
            this.success = success
            return this as T
        }
        /**
         * Optional in every shape. build passes it through as is, including null.
         */
        protected var activity: TransferActivity.CreatedTransferActivity? = null

        open fun activity(activity: TransferActivity.CreatedTransferActivity?): T {
            this.activity = activity
            return this as T
        }

        /**
         * Follows the same rules as errors: empty by default, replaced by a copy in activities,
         * appended to by addActivities. A null here makes build throw.
         */
        protected var activities: MutableList<TransferActivity.CreatedTransferActivity>? = mutableListOf()

        open fun activities(activities: List<TransferActivity.CreatedTransferActivity>?): T {
            this.activities = activities?.toMutableList()
            return this as T
        }

        open fun addActivities(vararg activities: TransferActivity.CreatedTransferActivity): T {
            this.activities?.addAll(activities.toList())
            return this as T
        }

        /**
         * The three display strings are optional and reach the constructor unchanged, null
         * included. No builder check looks at them.
         */
        protected var header: String? = null

        open fun header(header: String?): T {
            this.header = header
            return this as T
        }

        protected var subHeader: String? = null

        open fun subHeader(subHeader: String?): T {
            this.subHeader = subHeader
            return this as T
        }

        protected var ctaText: String? = null

        open fun ctaText(ctaText: String?): T {
            this.ctaText = ctaText
            return this as T
        }


        /**
         * Each concrete builder runs its private validate, then calls the constructor of its own
         * shape. A missing required field surfaces as IllegalArgumentException from require,
         * carrying that shape's name.
         */
        abstract fun build(): V
        /**
         * The concrete builders in this body run the same validation and construction here as in
         * build.
         */
        abstract fun buildForTesting(): V
    }

    // Declares one overload per named shape. At each call in visit, the overload is chosen by the
    // smart-cast static type of the instance. Adding a shape means adding a method here, which
    // forces every implementation to handle it.
    interface AbstractSubmitTransferIntentResponseVisitor<T> {
        fun visit(subclassInstance: SubmitTransferIntentResponse): T
        fun visit(subclassInstance: SubmitAssistanceTransferIntentResponse): T
        fun visit(subclassInstance: IdentityVerificationRequiredTransferIntentResponse): T
        fun visit(subclassInstance: SubmitPendingConfirmationTransferIntentResponse): T
        /**
         * Receives DefaultEmpty instances, including those made for unknown JSON types, and any
         * instance that visit does not match by an earlier branch.
         */
        fun visitDefault(instance: AbstractSubmitTransferIntentResponse): T
    }

    // Base for visitors that handle only some shapes. A subclass overrides the visit methods it
    // needs, and every method it leaves alone returns defaultSupplier's result.
    abstract class DefaultAbstractSubmitTransferIntentResponseVisitor<T> : AbstractSubmitTransferIntentResponse.AbstractSubmitTransferIntentResponseVisitor<T> {
        /**
         * get is called once per unhandled visit, so a supplier can compute a fresh value each
         * time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Wraps a single value, so every unhandled visit returns that same object. A mutable
         * default is therefore shared by all callers.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is not called here. It is called on each unhandled visit.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every visit throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // This body runs on each default visit, not at construction. An exception type that
            // cannot be created therefore shows up only when a default visit happens.
            this.defaultSupplier = Supplier {
                try {
                    // newInstance calls the type's no-argument constructor, and the result is
                    // thrown, so a default visit never returns a value.
                    throw defaultError.newInstance() as Throwable
                } catch (e: InstantiationException) {
                    // InstantiationException arises when the type has no no-argument constructor
                    // or is abstract. Wrapping it means the visit still ends in a
                    // RuntimeException, though not of the requested type.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    // IllegalAccessException arises when the no-argument constructor is not
                    // accessible from here. It is wrapped the same way.
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Returns the fallback. Override this method to handle this shape.
         */
        override fun visit(subclassInstance: SubmitTransferIntentResponse): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: SubmitAssistanceTransferIntentResponse): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: IdentityVerificationRequiredTransferIntentResponse): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: SubmitPendingConfirmationTransferIntentResponse): T {
            return defaultSupplier.get()
        }
        /**
         * Also the fallback for unknown types, so overriding only the four shape methods still
         * returns the default for unknown responses.
         */
        override fun visitDefault(instance: AbstractSubmitTransferIntentResponse): T {
            return defaultSupplier.get()
        }
    }


    // Routes this response to exactly one visitor method, chosen by runtime type. The
    // default-empty check comes first because that class is open: any subclass of it is reported
    // through visitDefault, never through a shape method.
    fun <T> visit(visitor: AbstractSubmitTransferIntentResponse.AbstractSubmitTransferIntentResponseVisitor<T>): T {
        // The smart cast in each branch makes the compiler pick the overload for that exact shape.
        if (this is AbstractSubmitTransferIntentResponse.DefaultEmptyAbstractSubmitTransferIntentResponse) {
            return visitor.visitDefault(this)
        } else if (this is AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse) {
            return visitor.visit(this)
        } else if (this is AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse) {
            return visitor.visit(this)
        } else if (this is AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse) {
            return visitor.visit(this)
        } else if (this is AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse) {
            return visitor.visit(this)
        } else {
            // Catch-all for any other subclass. Every class declared in this body is matched by an
            // earlier branch.
            return visitor.visitDefault(this)
        }
    }



    // The only shape with merchandisingSlots. As a data class, its equals, hashCode and copy cover
    // all eight constructor properties, slots included. A JSON null for slots becomes an empty
    // list, as for errors and activities.
    @JsonClassDescription
    data class SubmitTransferIntentResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") override val errors: List<ApiResponseError> = mutableListOf(),
        @JsonProperty("success") override val success: Boolean,
        @JsonProperty("activity") override val activity: TransferActivity.CreatedTransferActivity? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") override val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("subHeader") override val subHeader: String? = null,
        @JsonProperty("ctaText") override val ctaText: String? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("merchandisingSlots") val merchandisingSlots: List<TransferIntentMerch> = mutableListOf()
    ) : AbstractSubmitTransferIntentResponse(
        errors = errors,
        success = success,
        activity = activity,
        activities = activities,
        header = header,
        subHeader = subHeader,
        ctaText = ctaText
    ) {
        /**
         * Starts a builder filled from this instance. Each list is copied by its setter, so edits
         * made through the builder do not reach this object's lists.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
        /**
         * Overrides each inherited setter only to narrow the return type to this Builder. Field
         * state and logic stay in the base class.
         */
        class Builder : AbstractSubmitTransferIntentResponse.Builder<Builder, SubmitTransferIntentResponse>() {
            /**
             * Follows the base list fields: it starts empty, is replaced by a copy when set, and
             * must not be null at build.
             */
            private var merchandisingSlots: MutableList<TransferIntentMerch>? = mutableListOf()

            fun merchandisingSlots(merchandisingSlots: List<TransferIntentMerch>?): Builder {
                this.merchandisingSlots = merchandisingSlots?.toMutableList()
                return this
            }

            fun addMerchandisingSlots(vararg merchandisingSlots: TransferIntentMerch): Builder {
                this.merchandisingSlots?.addAll(merchandisingSlots.toList())
                return this
            }

            override fun errors(errors: List<ApiResponseError>?): Builder {
                return super.errors(errors)
            }

            override fun addErrors(vararg errors: ApiResponseError): Builder {
                return super.addErrors(*errors)
            }

            override fun success(success: Boolean?): Builder {
                return super.success(success)
            }

            override fun activity(activity: TransferActivity.CreatedTransferActivity?): Builder {
                return super.activity(activity)
            }

            override fun activities(activities: List<TransferActivity.CreatedTransferActivity>?): Builder {
                return super.activities(activities)
            }

            override fun addActivities(vararg activities: TransferActivity.CreatedTransferActivity): Builder {
                return super.addActivities(*activities)
            }

            override fun header(header: String?): Builder {
                return super.header(header)
            }

            override fun subHeader(subHeader: String?): Builder {
                return super.subHeader(subHeader)
            }

            override fun ctaText(ctaText: String?): Builder {
                return super.ctaText(ctaText)
            }

            /**
             * Checks only the fields whose constructor parameters are non-null, so activity,
             * header, subHeader and ctaText may stay null. The order of checks decides the
             * message: when both errors and success are null, the errors message is the one
             * thrown.
             */
            private fun validate() {
                require(errors != null) {
                    "SubmitTransferIntentResponse: Required property errors is null"
                }
                require(success != null) {
                    "SubmitTransferIntentResponse: Required property success is null"
                }
                require(activities != null) {
                    "SubmitTransferIntentResponse: Required property activities is null"
                }
                require(merchandisingSlots != null) {
                    "SubmitTransferIntentResponse: Required property merchandisingSlots is null"
                }
            }

            /**
             * validate must run first. It turns a missing field into a named
             * IllegalArgumentException before the non-null assertions below can fail.
             */
            override fun build(): SubmitTransferIntentResponse {
                validate()
                // The builder's own list objects go into the response without copying. Appending
                // through the same builder after build also changes that response's lists, and two
                // builds share the same lists.
                return SubmitTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText,
                    merchandisingSlots!!
                )
            }

            override fun buildForTesting(): SubmitTransferIntentResponse {
                validate()
                return SubmitTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText,
                    merchandisingSlots!!
                )
            }
        }

        /**
         * Entry points for creating builders. JvmStatic also exposes them to Java callers as
         * static methods.
         */
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Copies every field from that. With null, every setter receives null, so errors,
             * activities and merchandisingSlots become null instead of empty. For example,
             * with(null).success(true).build() fails with the errors message unless the lists are
             * set again first.
             */
            @JvmStatic
            fun with(that: SubmitTransferIntentResponse?): Builder {
                return Builder()
                    .merchandisingSlots(that?.merchandisingSlots)
                    .errors(that?.errors)
                    .success(that?.success)
                    .activity(that?.activity)
                    .activities(that?.activities)
                    .header(that?.header)
                    .subHeader(that?.subHeader)
                    .ctaText(that?.ctaText)
            }
        }
    }
    // Carries only the shared fields. Its builder and companion follow the pattern of
    // SubmitTransferIntentResponse, without merchandisingSlots.
    @JsonClassDescription
    data class SubmitAssistanceTransferIntentResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") override val errors: List<ApiResponseError> = mutableListOf(),
        @JsonProperty("success") override val success: Boolean,
        @JsonProperty("activity") override val activity: TransferActivity.CreatedTransferActivity? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") override val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("subHeader") override val subHeader: String? = null,
        @JsonProperty("ctaText") override val ctaText: String? = null
    ) : AbstractSubmitTransferIntentResponse(
        errors = errors,
        success = success,
        activity = activity,
        activities = activities,
        header = header,
        subHeader = subHeader,
        ctaText = ctaText
    ) {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : AbstractSubmitTransferIntentResponse.Builder<Builder, SubmitAssistanceTransferIntentResponse>() {
            override fun errors(errors: List<ApiResponseError>?): Builder {
                return super.errors(errors)
            }

            override fun addErrors(vararg errors: ApiResponseError): Builder {
                return super.addErrors(*errors)
            }

            override fun success(success: Boolean?): Builder {
                return super.success(success)
            }

            override fun activity(activity: TransferActivity.CreatedTransferActivity?): Builder {
                return super.activity(activity)
            }

            override fun activities(activities: List<TransferActivity.CreatedTransferActivity>?): Builder {
                return super.activities(activities)
            }

            override fun addActivities(vararg activities: TransferActivity.CreatedTransferActivity): Builder {
                return super.addActivities(*activities)
            }

            override fun header(header: String?): Builder {
                return super.header(header)
            }

            override fun subHeader(subHeader: String?): Builder {
                return super.subHeader(subHeader)
            }

            override fun ctaText(ctaText: String?): Builder {
                return super.ctaText(ctaText)
            }

            /**
             * Checks the same three required fields as every shape without slots. The messages
             * carry this class name, so a failure shows which builder was used.
             */
            private fun validate() {
                require(errors != null) {
                    "SubmitAssistanceTransferIntentResponse: Required property errors is null"
                }
                require(success != null) {
                    "SubmitAssistanceTransferIntentResponse: Required property success is null"
                }
                require(activities != null) {
                    "SubmitAssistanceTransferIntentResponse: Required property activities is null"
                }
            }

            override fun build(): SubmitAssistanceTransferIntentResponse {
                validate()
                return SubmitAssistanceTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }

            override fun buildForTesting(): SubmitAssistanceTransferIntentResponse {
                validate()
                return SubmitAssistanceTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }
        }

        companion object {
            /**
             * Unlike with(null), this returns a builder whose lists start empty, so only success
             * must be set before build.
             */
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: SubmitAssistanceTransferIntentResponse?): Builder {
                return Builder()
                    .errors(that?.errors)
                    .success(that?.success)
                    .activity(that?.activity)
                    .activities(that?.activities)
                    .header(that?.header)
                    .subHeader(that?.subHeader)
                    .ctaText(that?.ctaText)
            }
        }
    }
    // Has the same fields and builder rules as SubmitAssistanceTransferIntentResponse. Only its
    // JSON type name and its visitor overload differ.
    @JsonClassDescription
    data class IdentityVerificationRequiredTransferIntentResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") override val errors: List<ApiResponseError> = mutableListOf(),
        @JsonProperty("success") override val success: Boolean,
        @JsonProperty("activity") override val activity: TransferActivity.CreatedTransferActivity? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") override val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("subHeader") override val subHeader: String? = null,
        @JsonProperty("ctaText") override val ctaText: String? = null
    ) : AbstractSubmitTransferIntentResponse(
        errors = errors,
        success = success,
        activity = activity,
        activities = activities,
        header = header,
        subHeader = subHeader,
        ctaText = ctaText
    ) {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : AbstractSubmitTransferIntentResponse.Builder<Builder, IdentityVerificationRequiredTransferIntentResponse>() {
            override fun errors(errors: List<ApiResponseError>?): Builder {
                return super.errors(errors)
            }

            override fun addErrors(vararg errors: ApiResponseError): Builder {
                return super.addErrors(*errors)
            }

            override fun success(success: Boolean?): Builder {
                return super.success(success)
            }

            override fun activity(activity: TransferActivity.CreatedTransferActivity?): Builder {
                return super.activity(activity)
            }

            override fun activities(activities: List<TransferActivity.CreatedTransferActivity>?): Builder {
                return super.activities(activities)
            }

            override fun addActivities(vararg activities: TransferActivity.CreatedTransferActivity): Builder {
                return super.addActivities(*activities)
            }

            override fun header(header: String?): Builder {
                return super.header(header)
            }

            override fun subHeader(subHeader: String?): Builder {
                return super.subHeader(subHeader)
            }

            override fun ctaText(ctaText: String?): Builder {
                return super.ctaText(ctaText)
            }

            private fun validate() {
                require(errors != null) {
                    "IdentityVerificationRequiredTransferIntentResponse: Required property errors is null"
                }
                require(success != null) {
                    "IdentityVerificationRequiredTransferIntentResponse: Required property success is null"
                }
                require(activities != null) {
                    "IdentityVerificationRequiredTransferIntentResponse: Required property activities is null"
                }
            }

            override fun build(): IdentityVerificationRequiredTransferIntentResponse {
                validate()
                return IdentityVerificationRequiredTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }

            override fun buildForTesting(): IdentityVerificationRequiredTransferIntentResponse {
                validate()
                return IdentityVerificationRequiredTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: IdentityVerificationRequiredTransferIntentResponse?): Builder {
                return Builder()
                    .errors(that?.errors)
                    .success(that?.success)
                    .activity(that?.activity)
                    .activities(that?.activities)
                    .header(that?.header)
                    .subHeader(that?.subHeader)
                    .ctaText(that?.ctaText)
            }
        }
    }
    // Another shape with only the shared fields. visit sends it to the fourth visit overload.
    @JsonClassDescription
    data class SubmitPendingConfirmationTransferIntentResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") override val errors: List<ApiResponseError> = mutableListOf(),
        @JsonProperty("success") override val success: Boolean,
        @JsonProperty("activity") override val activity: TransferActivity.CreatedTransferActivity? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") override val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("subHeader") override val subHeader: String? = null,
        @JsonProperty("ctaText") override val ctaText: String? = null
    ) : AbstractSubmitTransferIntentResponse(
        errors = errors,
        success = success,
        activity = activity,
        activities = activities,
        header = header,
        subHeader = subHeader,
        ctaText = ctaText
    ) {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : AbstractSubmitTransferIntentResponse.Builder<Builder, SubmitPendingConfirmationTransferIntentResponse>() {
            override fun errors(errors: List<ApiResponseError>?): Builder {
                return super.errors(errors)
            }

            override fun addErrors(vararg errors: ApiResponseError): Builder {
                return super.addErrors(*errors)
            }

            override fun success(success: Boolean?): Builder {
                return super.success(success)
            }

            override fun activity(activity: TransferActivity.CreatedTransferActivity?): Builder {
                return super.activity(activity)
            }

            override fun activities(activities: List<TransferActivity.CreatedTransferActivity>?): Builder {
                return super.activities(activities)
            }

            override fun addActivities(vararg activities: TransferActivity.CreatedTransferActivity): Builder {
                return super.addActivities(*activities)
            }

            override fun header(header: String?): Builder {
                return super.header(header)
            }

            override fun subHeader(subHeader: String?): Builder {
                return super.subHeader(subHeader)
            }

            override fun ctaText(ctaText: String?): Builder {
                return super.ctaText(ctaText)
            }

            private fun validate() {
                require(errors != null) {
                    "SubmitPendingConfirmationTransferIntentResponse: Required property errors is null"
                }
                require(success != null) {
                    "SubmitPendingConfirmationTransferIntentResponse: Required property success is null"
                }
                require(activities != null) {
                    "SubmitPendingConfirmationTransferIntentResponse: Required property activities is null"
                }
            }

            override fun build(): SubmitPendingConfirmationTransferIntentResponse {
                validate()
                return SubmitPendingConfirmationTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }

            override fun buildForTesting(): SubmitPendingConfirmationTransferIntentResponse {
                validate()
                return SubmitPendingConfirmationTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: SubmitPendingConfirmationTransferIntentResponse?): Builder {
                return Builder()
                    .errors(that?.errors)
                    .success(that?.success)
                    .activity(that?.activity)
                    .activities(that?.activities)
                    .header(that?.header)
                    .subHeader(that?.subHeader)
                    .ctaText(that?.ctaText)
            }
        }
    }
    // The fallback target for unknown or missing type ids and for the explicit "default-empty"
    // name. Unlike the shapes, it is an open, non-data class, so equality is by object identity
    // and subclasses are possible. This is why visit tests for it before any shape.
    open class DefaultEmptyAbstractSubmitTransferIntentResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") override val errors: List<ApiResponseError> = mutableListOf(),
        @JsonProperty("success") override val success: Boolean,
        @JsonProperty("activity") override val activity: TransferActivity.CreatedTransferActivity? = null,
        @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("activities") override val activities: List<TransferActivity.CreatedTransferActivity> = mutableListOf(),
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("subHeader") override val subHeader: String? = null,
        @JsonProperty("ctaText") override val ctaText: String? = null
    ) : AbstractSubmitTransferIntentResponse(
        errors = errors,
        success = success,
        activity = activity,
        activities = activities,
        header = header,
        subHeader = subHeader,
        ctaText = ctaText
    ) {
        /**
         * Has no companion with, so it fills a fresh builder directly from this instance's fields.
         * The lists are still copied by the setters.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .errors(errors)
                .success(success)
                .activity(activity)
                .activities(activities)
                .header(header)
                .subHeader(subHeader)
                .ctaText(ctaText)
        }
        /**
         * Declares the base response type as V, while build returns the narrower DefaultEmpty
         * type, which Kotlin allows as an override. The setters are inherited unchanged, and their
         * cast to T yields this Builder.
         */
        class Builder : AbstractSubmitTransferIntentResponse.Builder<Builder, AbstractSubmitTransferIntentResponse>() {
            /**
             * Checks the same three fields as the shapes, but its messages name the abstract base
             * class.
             */
            private fun validate() {
                require(errors != null) {
                    "AbstractSubmitTransferIntentResponse: Required property errors is null"
                }
                require(success != null) {
                    "AbstractSubmitTransferIntentResponse: Required property success is null"
                }
                require(activities != null) {
                    "AbstractSubmitTransferIntentResponse: Required property activities is null"
                }
            }

            /**
             * Produces a DefaultEmpty instance, which visit routes to visitDefault. As in the
             * shapes, the builder's lists are handed over without copying.
             */
            override fun build(): DefaultEmptyAbstractSubmitTransferIntentResponse {
                validate()
                return DefaultEmptyAbstractSubmitTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }

            override fun buildForTesting(): DefaultEmptyAbstractSubmitTransferIntentResponse {
                validate()
                return DefaultEmptyAbstractSubmitTransferIntentResponse(
                    errors!!,
                    success!!,
                    activity,
                    activities!!,
                    header,
                    subHeader,
                    ctaText
                )
            }
        }
    }


}
