/*
 * Models an upcoming transfer as a sealed hierarchy that Jackson reads polymorphically from a
 * "type" property. There are two named data-class variants, recurring and non-recurring, plus a
 * fallback class used when the type is absent, is "default-empty", or matches no registered name.
 * Each variant has a nested Builder that extends the generic base Builder; the base's self-type
 * parameter lets chained setters return the concrete builder, and build and buildForTesting run
 * the same null checks before calling the constructor. copyToBuilder and the companion with(that)
 * go the other way, loading an instance's values into a fresh builder so a modified copy can be
 * made. Callers that branch on the variant go through visit, which routes to an
 * AutopilotUpcomingTransferVisitor; DefaultAutopilotUpcomingTransferVisitor lets them override
 * only some cases while the rest fall back to a shared value, a supplier or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * Registers the three concrete classes with Jackson under the exact names the "type" property must
 * carry: "AutopilotRecurringTransfer" selects the recurring variant,
 * "AutopilotNonRecurringTransfer" the non-recurring one, and "default-empty" the fallback class.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [Type(name = "AutopilotRecurringTransfer",
value = AutopilotUpcomingTransfer.AutopilotRecurringTransfer::class), Type(name = "AutopilotNonRecurringTransfer",
value = AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer::class),
Type(name = "default-empty",
value = AutopilotUpcomingTransfer.DefaultEmptyAutopilotUpcomingTransfer::class)])
/**
 * With use = NAME and include = PROPERTY, Jackson reads the subtype name from a "type" field
 * inside the same JSON object. When that field is missing, or its value matches no registered
 * name, defaultImpl sends the object to DefaultEmptyAutopilotUpcomingTransfer. visible = true
 * leaves the "type" field in the input that the chosen class's deserializer sees.
 */
@JsonTypeInfo(use = Id.NAME, defaultImpl = AutopilotUpcomingTransfer.DefaultEmptyAutopilotUpcomingTransfer::class, visible = true, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class AutopilotUpcomingTransfer (
    @param:JsonProperty(value="amount")
    open val amount: BigDecimal,
    @param:JsonProperty(value="state")
    open val state: AutopilotRecurringTransferState,
    @param:JsonProperty(value="at")
    open val at: LocalDate,
    @param:JsonProperty(value="sourceAccountExternalId")
    open val sourceAccountExternalId: String,
    @param:JsonProperty(value="destinationAccountExternalId")
    open val destinationAccountExternalId: String,
    @param:JsonProperty(value="destinationInstitutionLogoIdentifier")
    open val destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier,
    @param:JsonProperty(value="destinationAccountDisplayName")
    open val destinationAccountDisplayName: String,
    @param:JsonProperty(value="currentTimelineDetails")
    open val currentTimelineDetails: String,
    @param:JsonProperty(value="showActions")
    open val showActions: Boolean? = null,
    @param:JsonProperty(value="allowedActions") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    open val allowedActions: List<AutopilotUpcomingTransferAction> = ArrayList(),
    @param:JsonProperty(value="header")
    open val header: String,
    @param:JsonProperty(value="subheader")
    open val subheader: String? = null,
    @param:JsonProperty(value="subHeader")
    open val subHeader: String
) {


    // Dispatches on the runtime class so callers get a typed callback without writing their own
    // when over the hierarchy. The fallback check comes first:
    // DefaultEmptyAutopilotUpcomingTransfer is open, so an instance of a subclass of it still goes
    // to visitDefault. The two data classes are final and map to their own visit overloads.
    fun <T> visit(visitor: AutopilotUpcomingTransferVisitor<T>): T {
        if (this is AutopilotUpcomingTransfer.DefaultEmptyAutopilotUpcomingTransfer) {
            return visitor.visitDefault(this)
        } else if (this is AutopilotUpcomingTransfer.AutopilotRecurringTransfer) {
            // The is-check smart-casts this, so overload resolution picks
            // visit(AutopilotRecurringTransfer) here and visit(AutopilotNonRecurringTransfer) two
            // branches below.
            return visitor.visit(this)
        } else if (this is AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer) {
            return visitor.visit(this)
        } else {
            // Reached by any subclass of the base other than the three tested above; such
            // instances get the same callback as the fallback class.
            return visitor.visitDefault(this)
        }
    }

    @JsonClassDescription(
            "")
    // The non-recurring variant has only the shared properties and no fields of its own. It
    // re-declares all thirteen as overrides, so the generated equals, hashCode, copy and
    // componentN functions cover the same values that are passed up to the sealed base.
    // allowedActions carries @JsonSetter(nulls = AS_EMPTY), so an explicit JSON null there becomes
    // an empty list instead of null.
    data class AutopilotNonRecurringTransfer (
        @param:JsonProperty(value="amount")
        override val amount: BigDecimal,
        @param:JsonProperty(value="state")
        override val state: AutopilotRecurringTransferState,
        @param:JsonProperty(value="at")
        override val at: LocalDate,
        @param:JsonProperty(value="sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @param:JsonProperty(value="destinationAccountExternalId")
        override val destinationAccountExternalId: String,
        @param:JsonProperty(value="destinationInstitutionLogoIdentifier")
        override val destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier,
        @param:JsonProperty(value="destinationAccountDisplayName")
        override val destinationAccountDisplayName: String,
        @param:JsonProperty(value="currentTimelineDetails")
        override val currentTimelineDetails: String,
        @param:JsonProperty(value="showActions")
        override val showActions: Boolean? = null,
        @param:JsonProperty(value="allowedActions") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
        override val allowedActions: List<AutopilotUpcomingTransferAction> = ArrayList(),
        @param:JsonProperty(value="header")
        override val header: String,
        @param:JsonProperty(value="subheader")
        override val subheader: String? = null,
        @param:JsonProperty(value="subHeader")
        override val subHeader: String
    ) : AutopilotUpcomingTransfer(amount,state,at,sourceAccountExternalId,destinationAccountExternalId,destinationInstitutionLogoIdentifier,destinationAccountDisplayName,currentTimelineDetails,showActions,allowedActions,header,subheader,subHeader)
    {
        // Starts from an empty builder and sets every property from this instance, so build() on
        // the result gives an equal object until a setter changes something. The builder copies
        // allowedActions into a new mutable list, so addAllowedActions on the builder leaves this
        // instance's list untouched.
        fun copyToBuilder(): Builder = AutopilotNonRecurringTransfer.with().amount(amount).state(state).at(at).sourceAccountExternalId(sourceAccountExternalId).destinationAccountExternalId(destinationAccountExternalId).destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier).destinationAccountDisplayName(destinationAccountDisplayName).currentTimelineDetails(currentTimelineDetails).showActions(showActions).allowedActions(allowedActions).header(header).subheader(subheader).subHeader(subHeader)
        override
        // Lists all properties in constructor order and replaces the generated data-class
        // toString; a property added to the constructor appears in this text only if it is also
        // added here.
        fun toString(): String = "AutopilotNonRecurringTransfer(amount=" + amount + ", state=" + state +
            ", at=" + at + ", sourceAccountExternalId=" + sourceAccountExternalId +
            ", destinationAccountExternalId=" + destinationAccountExternalId +
            ", destinationInstitutionLogoIdentifier=" + destinationInstitutionLogoIdentifier +
            ", destinationAccountDisplayName=" + destinationAccountDisplayName +
            ", currentTimelineDetails=" + currentTimelineDetails + ", showActions=" + showActions +
            ", allowedActions=" + allowedActions + ", header=" + header + ", subheader=" + subheader + ", subHeader=" + subHeader +
            ")"
        // Factory entry points; @JvmStatic exposes them to Java as static methods on the class.
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AutopilotNonRecurringTransfer?): Builder {
                return with()
                    .amount(that?.amount)
                    .state(that?.state)
                    .at(that?.at)
                    .sourceAccountExternalId(that?.sourceAccountExternalId)
                    .destinationAccountExternalId(that?.destinationAccountExternalId)
                    .destinationInstitutionLogoIdentifier(that?.destinationInstitutionLogoIdentifier)
                    .destinationAccountDisplayName(that?.destinationAccountDisplayName)
                    .currentTimelineDetails(that?.currentTimelineDetails)
                    .showActions(that?.showActions)
                    .allowedActions(that?.allowedActions)
                    .header(that?.header)
                    .subheader(that?.subheader)
                    .subHeader(that?.subHeader)
            }

        }
        // Fixes the base builder's self-type to this class, so chained setters return this Builder
        // without a cast at the call site. The setter overrides do the same work as the base ones;
        // the values live in the protected fields of AutopilotUpcomingTransfer.Builder.
        class Builder : AutopilotUpcomingTransfer.Builder<Builder, AutopilotNonRecurringTransfer>() {
            override
            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            override
            fun state(state: AutopilotRecurringTransferState?): Builder {
                this.state = state
                return this
            }

            override
            fun at(at: LocalDate?): Builder {
                this.at = at
                return this
            }

            override
            fun sourceAccountExternalId(sourceAccountExternalId: String?): Builder {
                this.sourceAccountExternalId = sourceAccountExternalId
                return this
            }

            override
            fun destinationAccountExternalId(destinationAccountExternalId: String?): Builder {
                this.destinationAccountExternalId = destinationAccountExternalId
                return this
            }

            override
            fun destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier:
                    InstitutionLogoIdentifier?): Builder {
                this.destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
                return this
            }

            override
            fun destinationAccountDisplayName(destinationAccountDisplayName: String?): Builder {
                this.destinationAccountDisplayName = destinationAccountDisplayName
                return this
            }

            override
            fun currentTimelineDetails(currentTimelineDetails: String?): Builder {
                this.currentTimelineDetails = currentTimelineDetails
                return this
            }

            override
            fun showActions(showActions: Boolean?): Builder {
                this.showActions = showActions
                return this
            }

            override
            fun allowedActions(allowedActions: List<AutopilotUpcomingTransferAction>?): Builder {
                // toMutableList makes a new list, so later appends through addAllowedActions never
                // reach the caller's list; passing null stores null, not an empty list.
                this.allowedActions = allowedActions?.toMutableList()
                return this
            }

            override
            /**
             * Appends in argument order after whatever list is already held, and keeps duplicates.
             * For example, allowedActions(listOf(a)).addAllowedActions(b, a) leaves [a, b, a]. If
             * the list was set to null, the let block is skipped and the arguments are dropped
             * without error.
             */
            fun addAllowedActions(vararg allowedActions: AutopilotUpcomingTransferAction): Builder {
                this.allowedActions?.let { it.addAll(allowedActions) }
                return this
            }

            override
            fun header(header: String?): Builder {
                this.header = header
                return this
            }

            override
            fun subheader(subheader: String?): Builder {
                this.subheader = subheader
                return this
            }

            override
            fun subHeader(subHeader: String?): Builder {
                this.subHeader = subHeader
                return this
            }

            /**
             * Delegates to buildForTesting, so both entry points enforce the same
             * required-property checks.
             */
            override fun build(): AutopilotNonRecurringTransfer {
                return buildForTesting()
            }

            override
            /**
             * Checks required properties one at a time in declaration order, and require throws
             * IllegalArgumentException for the first null one, so only that property is named. For
             * example, with().amount(BigDecimal.ONE).build() fails with
             * "AutopilotNonRecurringTransfer: Required property state is null". showActions and
             * subheader are not checked and may stay null.
             */
            fun buildForTesting(): AutopilotNonRecurringTransfer {
                require(amount != null) { "AutopilotNonRecurringTransfer: Required property amount is null" }
                require(state != null) { "AutopilotNonRecurringTransfer: Required property state is null" }
                require(at != null) { "AutopilotNonRecurringTransfer: Required property at is null" }
                require(sourceAccountExternalId != null) { "AutopilotNonRecurringTransfer: Required property sourceAccountExternalId is null" }
                require(destinationAccountExternalId != null) { "AutopilotNonRecurringTransfer: Required property destinationAccountExternalId is null" }
                require(destinationInstitutionLogoIdentifier != null) { "AutopilotNonRecurringTransfer: Required property destinationInstitutionLogoIdentifier is null" }
                require(destinationAccountDisplayName != null) { "AutopilotNonRecurringTransfer: Required property destinationAccountDisplayName is null" }
                require(currentTimelineDetails != null) { "AutopilotNonRecurringTransfer: Required property currentTimelineDetails is null" }
                // allowedActions can be null here only after allowedActions(null) or with(null),
                // since a new builder starts with an empty list.
                require(allowedActions != null) { "AutopilotNonRecurringTransfer: Required property allowedActions is null" }
                require(header != null) { "AutopilotNonRecurringTransfer: Required property header is null" }
                require(subHeader != null) { "AutopilotNonRecurringTransfer: Required property subHeader is null" }
                // Each value unwrapped with !! has just passed a require check. The !! is still
                // written because checks on mutable properties do not smart-cast.
                return AutopilotNonRecurringTransfer(amount!!, state!!, at!!,
                        sourceAccountExternalId!!, destinationAccountExternalId!!,
                        destinationInstitutionLogoIdentifier!!, destinationAccountDisplayName!!,
                        currentTimelineDetails!!, showActions, allowedActions!!, header!!, subheader, subHeader!!)
            }
        }
    }


    @JsonClassDescription(
            "")
    // The recurring variant adds id and two frequency-view properties to the shared ones. id and
    // recurringFrequencyView are non-null and required by the builder, while recurringFreqencyView
    // is a separate, optional property bound to its own JSON key. All sixteen constructor values
    // take part in the generated equals, hashCode and copy.
    data class AutopilotRecurringTransfer (
        @param:JsonProperty(value="amount")
        override val amount: BigDecimal,
        @param:JsonProperty(value="state")
        override val state: AutopilotRecurringTransferState,
        @param:JsonProperty(value="at")
        override val at: LocalDate,
        @param:JsonProperty(value="sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @param:JsonProperty(value="destinationAccountExternalId")
        override val destinationAccountExternalId: String,
        @param:JsonProperty(value="destinationInstitutionLogoIdentifier")
        override val destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier,
        @param:JsonProperty(value="destinationAccountDisplayName")
        override val destinationAccountDisplayName: String,
        @param:JsonProperty(value="currentTimelineDetails")
        override val currentTimelineDetails: String,
        @param:JsonProperty(value="showActions")
        override val showActions: Boolean? = null,
        @param:JsonProperty(value="allowedActions") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
        override val allowedActions: List<AutopilotUpcomingTransferAction> = ArrayList(),
        @param:JsonProperty(value="header")
        override val header: String,
        @param:JsonProperty(value="subheader")
        override val subheader: String? = null,
        @param:JsonProperty(value="subHeader")
        override val subHeader: String,
        @param:JsonProperty(value="id")
        val id: String,
        @param:JsonProperty(value="recurringFreqencyView")
        val recurringFreqencyView: AutopilotRecurringFrequencyView? = null,
        @param:JsonProperty(value="recurringFrequencyView")
        val recurringFrequencyView: AutopilotRecurringFrequencyView
    ) : AutopilotUpcomingTransfer(amount,state,at,sourceAccountExternalId,destinationAccountExternalId,destinationInstitutionLogoIdentifier,destinationAccountDisplayName,currentTimelineDetails,showActions,allowedActions,header,subheader,subHeader)
    {
        // Same round trip as the non-recurring copyToBuilder, extended with id and both frequency
        // views. These are set through the recurring builder's own setters after the shared ones,
        // so build() on the result reproduces this instance.
        fun copyToBuilder(): Builder = AutopilotRecurringTransfer.with().amount(amount).state(state).at(at).sourceAccountExternalId(sourceAccountExternalId).destinationAccountExternalId(destinationAccountExternalId).destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier).destinationAccountDisplayName(destinationAccountDisplayName).currentTimelineDetails(currentTimelineDetails).showActions(showActions).allowedActions(allowedActions).header(header).subheader(subheader).subHeader(subHeader).id(id).recurringFreqencyView(recurringFreqencyView).recurringFrequencyView(recurringFrequencyView)
        override
        // Covers all sixteen properties in constructor order, ending with id and the two frequency
        // views.
        fun toString(): String = "AutopilotRecurringTransfer(amount=" + amount + ", state=" + state +
            ", at=" + at + ", sourceAccountExternalId=" + sourceAccountExternalId +
            ", destinationAccountExternalId=" + destinationAccountExternalId +
            ", destinationInstitutionLogoIdentifier=" + destinationInstitutionLogoIdentifier +
            ", destinationAccountDisplayName=" + destinationAccountDisplayName +
            ", currentTimelineDetails=" + currentTimelineDetails + ", showActions=" + showActions +
            ", allowedActions=" + allowedActions + ", header=" + header + ", subheader=" + subheader + ", subHeader=" + subHeader +
            ", id=" + id + ", recurringFreqencyView=" + recurringFreqencyView +
            ", recurringFrequencyView=" + recurringFrequencyView + ")"
        companion object {
            @JvmStatic
            fun with(): Builder {
                // As in the non-recurring variant, allowedActions starts as an empty list while id
                // and both views start null, so id and recurringFrequencyView must be set before
                // build.
                return Builder()
            }

            @JvmStatic
            fun with(that: AutopilotRecurringTransfer?): Builder {
                return with()
                    .amount(that?.amount)
                    .state(that?.state)
                    .at(that?.at)
                    .sourceAccountExternalId(that?.sourceAccountExternalId)
                    .destinationAccountExternalId(that?.destinationAccountExternalId)
                    .destinationInstitutionLogoIdentifier(that?.destinationInstitutionLogoIdentifier)
                    .destinationAccountDisplayName(that?.destinationAccountDisplayName)
                    .currentTimelineDetails(that?.currentTimelineDetails)
                    .showActions(that?.showActions)
                    .allowedActions(that?.allowedActions)
                    .header(that?.header)
                    .subheader(that?.subheader)
                    .subHeader(that?.subHeader)
                    .id(that?.id)
                    .recurringFreqencyView(that?.recurringFreqencyView)
                    .recurringFrequencyView(that?.recurringFrequencyView)
            }

        }
        // Keeps id and both frequency views in private fields of its own, because the generic base
        // builder only holds the shared properties. The shared setters are overridden only to
        // return this concrete type.
        class Builder : AutopilotUpcomingTransfer.Builder<Builder, AutopilotRecurringTransfer>() {

            /**
             * Null until id(...) is called; buildForTesting rejects a null id.
             */
            private var id: String? = null

            /**
             * Optional: buildForTesting passes it to the constructor without a check, so it may
             * remain null.
             */
            private var recurringFreqencyView: AutopilotRecurringFrequencyView? = null

            /**
             * Required: buildForTesting throws if this is still null.
             */
            private var recurringFrequencyView: AutopilotRecurringFrequencyView? = null

            override
            fun amount(amount: BigDecimal?): Builder {
                this.amount = amount
                return this
            }

            override
            fun state(state: AutopilotRecurringTransferState?): Builder {
                this.state = state
                return this
            }

            override
            fun at(at: LocalDate?): Builder {
                this.at = at
                return this
            }

            override
            fun sourceAccountExternalId(sourceAccountExternalId: String?): Builder {
                this.sourceAccountExternalId = sourceAccountExternalId
                return this
            }

            override
            fun destinationAccountExternalId(destinationAccountExternalId: String?): Builder {
                this.destinationAccountExternalId = destinationAccountExternalId
                return this
            }

            override
            fun destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier:
                    InstitutionLogoIdentifier?): Builder {
                this.destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
                return this
            }

            override
            fun destinationAccountDisplayName(destinationAccountDisplayName: String?): Builder {
                this.destinationAccountDisplayName = destinationAccountDisplayName
                return this
            }

            override
            fun currentTimelineDetails(currentTimelineDetails: String?): Builder {
                this.currentTimelineDetails = currentTimelineDetails
                return this
            }

            override
            fun showActions(showActions: Boolean?): Builder {
                this.showActions = showActions
                return this
            }

            override
            fun allowedActions(allowedActions: List<AutopilotUpcomingTransferAction>?): Builder {
                this.allowedActions = allowedActions?.toMutableList()
                return this
            }

            override
            fun addAllowedActions(vararg allowedActions: AutopilotUpcomingTransferAction): Builder {
                this.allowedActions?.let { it.addAll(allowedActions) }
                return this
            }

            override
            fun header(header: String?): Builder {
                this.header = header
                return this
            }

            override
            fun subheader(subheader: String?): Builder {
                this.subheader = subheader
                return this
            }

            override
            fun subHeader(subHeader: String?): Builder {
                this.subHeader = subHeader
                return this
            }

            /**
             * Not an override, because the base builder has no id; it can be chained only while
             * the chain's static type is this Builder, which the overridden shared setters
             * preserve.
             */
            fun id(id: String?): Builder {
                this.id = id
                return this
            }

            fun recurringFreqencyView(recurringFreqencyView: AutopilotRecurringFrequencyView?):
                    Builder {
                this.recurringFreqencyView = recurringFreqencyView
                return this
            }

            /**
             * Sets only the recurringFrequencyView property; recurringFreqencyView has its own
             * setter above and the two are never copied into each other.
             */
            fun recurringFrequencyView(recurringFrequencyView: AutopilotRecurringFrequencyView?):
                    Builder {
                this.recurringFrequencyView = recurringFrequencyView
                return this
            }

            /**
             * Delegates to buildForTesting, so both run the same checks.
             */
            override fun build(): AutopilotRecurringTransfer {
                return buildForTesting()
            }

            override
            /**
             * Runs the shared checks first, then id, then recurringFrequencyView. So a builder
             * missing both state and id reports state, and one missing only the recurring fields
             * reports id before recurringFrequencyView. recurringFreqencyView, showActions and
             * subheader are passed through as they are, null included.
             */
            fun buildForTesting(): AutopilotRecurringTransfer {
                require(amount != null) { "AutopilotRecurringTransfer: Required property amount is null" }
                require(state != null) { "AutopilotRecurringTransfer: Required property state is null" }
                require(at != null) { "AutopilotRecurringTransfer: Required property at is null" }
                require(sourceAccountExternalId != null) { "AutopilotRecurringTransfer: Required property sourceAccountExternalId is null" }
                require(destinationAccountExternalId != null) { "AutopilotRecurringTransfer: Required property destinationAccountExternalId is null" }
                require(destinationInstitutionLogoIdentifier != null) { "AutopilotRecurringTransfer: Required property destinationInstitutionLogoIdentifier is null" }
                require(destinationAccountDisplayName != null) { "AutopilotRecurringTransfer: Required property destinationAccountDisplayName is null" }
                require(currentTimelineDetails != null) { "AutopilotRecurringTransfer: Required property currentTimelineDetails is null" }
                require(allowedActions != null) { "AutopilotRecurringTransfer: Required property allowedActions is null" }
                require(header != null) { "AutopilotRecurringTransfer: Required property header is null" }
                require(subHeader != null) { "AutopilotRecurringTransfer: Required property subHeader is null" }
                require(id != null) { "AutopilotRecurringTransfer: Required property id is null" }
                require(recurringFrequencyView != null) { "AutopilotRecurringTransfer: Required property recurringFrequencyView is null" }
                return AutopilotRecurringTransfer(amount!!, state!!, at!!,
                        sourceAccountExternalId!!, destinationAccountExternalId!!,
                        destinationInstitutionLogoIdentifier!!, destinationAccountDisplayName!!,
                        currentTimelineDetails!!, showActions, allowedActions!!, header!!, subheader, subHeader!!,
                        id!!, recurringFreqencyView, recurringFrequencyView!!)
            }
        }
    }


    // One callback for each data-class variant plus visitDefault. AutopilotUpcomingTransfer.visit
    // chooses which one runs. visitDefault receives both DefaultEmptyAutopilotUpcomingTransfer
    // instances and any other subclass of the base, which is why its parameter is the base type.
    interface AutopilotUpcomingTransferVisitor<T> {

        fun visit(subclassInstance: AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer): T

        fun visit(subclassInstance: AutopilotUpcomingTransfer.AutopilotRecurringTransfer): T

        fun visitDefault(instance: AutopilotUpcomingTransfer): T
    }


    // Generic builder shared by all variants: T is the concrete builder, so setters can return it
    // for chaining, and V is the type build produces. Every field starts null except
    // allowedActions, which starts as an empty list. A subclass must pass itself as T, because
    // each setter casts this to T without a check.
    abstract class Builder<T : Builder<T, V>,
            V : AutopilotUpcomingTransfer> {

        protected var amount: BigDecimal? = null

        protected var state: AutopilotRecurringTransferState? = null

        protected var at: LocalDate? = null

        protected var sourceAccountExternalId: String? = null

        protected var destinationAccountExternalId: String? = null

        protected var destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null

        protected var destinationAccountDisplayName: String? = null

        protected var currentTimelineDetails: String? = null

        protected var showActions: Boolean? = null

        /**
         * Starts as an empty list, so builders need not set it; it is the only field whose initial
         * value passes the build checks. It is a MutableList so addAllowedActions can append in
         * place.
         */
        protected var allowedActions: MutableList<AutopilotUpcomingTransferAction>? = ArrayList()

        protected var header: String? = null

        protected var subheader: String? = null

        protected var subHeader: String? = null

        open
        fun amount(amount: BigDecimal?): T {
            this.amount = amount
            // The cast to T is unchecked because of type erasure; if a subclass declared a
            // different T, no error would occur here, and a ClassCastException would appear only
            // where the caller uses the result.
            return this as T
        }

        open
        fun state(state: AutopilotRecurringTransferState?): T {
            this.state = state
            return this as T
        }

        open
        fun at(at: LocalDate?): T {
            this.at = at
            return this as T
        }

        open
        fun sourceAccountExternalId(sourceAccountExternalId: String?): T {
            this.sourceAccountExternalId = sourceAccountExternalId
            return this as T
        }

        open
        fun destinationAccountExternalId(destinationAccountExternalId: String?): T {
            this.destinationAccountExternalId = destinationAccountExternalId
            return this as T
        }

        open
        fun destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier:
                InstitutionLogoIdentifier?): T {
            this.destinationInstitutionLogoIdentifier = destinationInstitutionLogoIdentifier
            return this as T
        }

        open
        fun destinationAccountDisplayName(destinationAccountDisplayName: String?): T {
            this.destinationAccountDisplayName = destinationAccountDisplayName
            return this as T
        }

        open
        fun currentTimelineDetails(currentTimelineDetails: String?): T {
            this.currentTimelineDetails = currentTimelineDetails
            return this as T
        }

        open
        fun showActions(showActions: Boolean?): T {
            this.showActions = showActions
            return this as T
        }

        open
        fun allowedActions(allowedActions: List<AutopilotUpcomingTransferAction>?): T {
            this.allowedActions = allowedActions?.toMutableList()
            return this as T
        }

        open
        fun addAllowedActions(vararg allowedActions: AutopilotUpcomingTransferAction): T {
            // Converts the vararg array with toList before addAll; the subclass overrides pass the
            // array straight to the array overload of addAll, which appends the same elements in
            // the same order.
            this.allowedActions?.let { it.addAll(allowedActions.toList()) }
            return this as T
        }

        open
        fun header(header: String?): T {
            this.header = header
            return this as T
        }

        open
        fun subheader(subheader: String?): T {
            this.subheader = subheader
            return this as T
        }

        open
        fun subHeader(subHeader: String?): T {
            this.subHeader = subHeader
            return this as T
        }

        /**
         * Each builder shown implements build by delegating to buildForTesting, so the two methods
         * apply the same required-property checks.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    // Fallback variant that Jackson creates when no registered type name applies; it holds only
    // the shared properties. Unlike the two data classes it is a plain open class, so equals,
    // hashCode and toString are not generated from its values: two instances with equal fields are
    // not equal to each other. Subclasses of it still reach visitDefault because visit tests for
    // this class first.
    open class DefaultEmptyAutopilotUpcomingTransfer (
        @param:JsonProperty(value="amount")
        override val amount: BigDecimal,
        @param:JsonProperty(value="state")
        override val state: AutopilotRecurringTransferState,
        @param:JsonProperty(value="at")
        override val at: LocalDate,
        @param:JsonProperty(value="sourceAccountExternalId")
        override val sourceAccountExternalId: String,
        @param:JsonProperty(value="destinationAccountExternalId")
        override val destinationAccountExternalId: String,
        @param:JsonProperty(value="destinationInstitutionLogoIdentifier")
        override val destinationInstitutionLogoIdentifier: InstitutionLogoIdentifier,
        @param:JsonProperty(value="destinationAccountDisplayName")
        override val destinationAccountDisplayName: String,
        @param:JsonProperty(value="currentTimelineDetails")
        override val currentTimelineDetails: String,
        @param:JsonProperty(value="showActions")
        override val showActions: Boolean? = null,
        @param:JsonProperty(value="allowedActions") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
        override val allowedActions: List<AutopilotUpcomingTransferAction> = ArrayList(),
        @param:JsonProperty(value="header")
        override val header: String,
        @param:JsonProperty(value="subheader")
        override val subheader: String? = null,
        @param:JsonProperty(value="subHeader")
        override val subHeader: String
    ) : AutopilotUpcomingTransfer(amount,state,at,sourceAccountExternalId,destinationAccountExternalId,destinationInstitutionLogoIdentifier,destinationAccountDisplayName,currentTimelineDetails,showActions,allowedActions,header,subheader,subHeader)
    {
        // There is no companion with() for this class, so the builder is created directly. Its
        // setters come from the base class and return this Builder through the base's cast, so the
        // chain stays typed.
        fun copyToBuilder(): Builder {
            return Builder()
                .amount(amount)
                .state(state)
                .at(at)
                .sourceAccountExternalId(sourceAccountExternalId)
                .destinationAccountExternalId(destinationAccountExternalId)
                .destinationInstitutionLogoIdentifier(destinationInstitutionLogoIdentifier)
                .destinationAccountDisplayName(destinationAccountDisplayName)
                .currentTimelineDetails(currentTimelineDetails)
                .showActions(showActions)
                .allowedActions(allowedActions)
                .header(header)
                .subheader(subheader)
                .subHeader(subHeader)
        }

        // Declares V as the base type but narrows the return type of build and buildForTesting to
        // DefaultEmptyAutopilotUpcomingTransfer, so callers get the concrete class without a cast.
        // It adds no fields and overrides no setters.
        class Builder : AutopilotUpcomingTransfer.Builder<Builder, AutopilotUpcomingTransfer>() {

            override
            fun build(): AutopilotUpcomingTransfer.DefaultEmptyAutopilotUpcomingTransfer {
                return buildForTesting()
            }

            override
            /**
             * Same checks in the same order as the other variants, but the messages name
             * AutopilotUpcomingTransfer instead of this class, e.g. "AutopilotUpcomingTransfer:
             * Required property header is null".
             */
            fun buildForTesting(): AutopilotUpcomingTransfer.DefaultEmptyAutopilotUpcomingTransfer {
                require(amount != null) { "AutopilotUpcomingTransfer: Required property amount is null" }
                require(state != null) { "AutopilotUpcomingTransfer: Required property state is null" }
                require(at != null) { "AutopilotUpcomingTransfer: Required property at is null" }
                require(sourceAccountExternalId != null) { "AutopilotUpcomingTransfer: Required property sourceAccountExternalId is null" }
                require(destinationAccountExternalId != null) { "AutopilotUpcomingTransfer: Required property destinationAccountExternalId is null" }
                require(destinationInstitutionLogoIdentifier != null) { "AutopilotUpcomingTransfer: Required property destinationInstitutionLogoIdentifier is null" }
                require(destinationAccountDisplayName != null) { "AutopilotUpcomingTransfer: Required property destinationAccountDisplayName is null" }
                require(currentTimelineDetails != null) { "AutopilotUpcomingTransfer: Required property currentTimelineDetails is null" }
                require(allowedActions != null) { "AutopilotUpcomingTransfer: Required property allowedActions is null" }
                require(header != null) { "AutopilotUpcomingTransfer: Required property header is null" }
                require(subHeader != null) { "AutopilotUpcomingTransfer: Required property subHeader is null" }
                return DefaultEmptyAutopilotUpcomingTransfer(amount!!, state!!, at!!,
                        sourceAccountExternalId!!, destinationAccountExternalId!!,
                        destinationInstitutionLogoIdentifier!!, destinationAccountDisplayName!!,
                        currentTimelineDetails!!, showActions, allowedActions!!, header!!, subheader, subHeader!!)
            }
        }
    }


    // Base for visitors that handle only some variants. Every callback returns
    // defaultSupplier.get(), and a subclass overrides just the cases it needs. For example, an
    // instance built with false as the default for T = Boolean that overrides only the recurring
    // visit returns false for non-recurring and fallback instances.
    abstract class DefaultAutopilotUpcomingTransferVisitor<T> : AutopilotUpcomingTransfer.AutopilotUpcomingTransferVisitor<T> {

        /**
         * Set by exactly one of the three constructors and read on every callback that a subclass
         * does not override.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // Captures the value once, so every fallback call returns that same object; a mutable
            // default is shared by all calls and all visited instances.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            // The supplier runs on each fallback call, so it can produce a fresh value every time
            // or compute one only when a fallback actually happens.
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Fallback calls throw a new instance of the given exception class, created through its
         * no-argument constructor each time. If reflection cannot create it, a RuntimeException
         * wrapping that failure is thrown instead: InstantiationException covers an abstract class
         * or one without a no-argument constructor, and IllegalAccessException covers an
         * inaccessible constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                // throw applies to the value of the whole try expression, so the created exception
                // and the wrapper are thrown the same way, and this supplier never returns a value
                // normally.
                throw try {
                    defaultError.newInstance()
                } catch (e: InstantiationException) {
                    RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    RuntimeException(e)
                }
            }
        }

        override
        fun visit(subclassInstance: AutopilotUpcomingTransfer.AutopilotRecurringTransfer): T {
            return this.defaultSupplier.get()
        }

        override
        fun visit(subclassInstance: AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer): T {
            return this.defaultSupplier.get()
        }

        override
        /**
         * Also reached for DefaultEmptyAutopilotUpcomingTransfer and other subclasses of the base;
         * overriding it changes the result only for those, not for the two data-class variants.
         */
        fun visitDefault(instance: AutopilotUpcomingTransfer): T {
            return this.defaultSupplier.get()
        }
    }
}
