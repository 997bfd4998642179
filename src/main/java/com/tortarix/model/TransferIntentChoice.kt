/*
 * Models the answer options of a transfer question as a sealed family that Jackson decodes from a
 * "type" discriminator, with one data class per kind of identifier and a fallback type for an
 * absent or unknown discriminator. Every subtype shares text, subText, followUpQuestions,
 * metadata, notice and selectable through the sealed base. Callers branch on the concrete type
 * through visit, which routes to a TransferIntentChoiceVisitor, and
 * DefaultTransferIntentChoiceVisitor gives one shared answer for each case not overridden. Each
 * subtype has a fluent Builder on the generic base Builder, whose validate must pass before build
 * constructs the instance.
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
 * Jackson reads the "type" property to pick the subtype and falls back to
 * DefaultEmptyTransferIntentChoice when that property is missing or its value matches no
 * registered name. visible = true keeps the property in the input handed to the chosen subtype's
 * deserializer instead of consuming it. For example {"type": "NumericTransferIntentChoice",
 * "identifier": 2} becomes a NumericTransferIntentChoice whose identifier is 2.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
              defaultImpl = TransferIntentChoice.DefaultEmptyTransferIntentChoice::class, visible = true)
/**
 * These names are the exact discriminator strings matched on input and written on output, so
 * renaming a class leaves its wire name unchanged. A new subtype needs an entry here as well as a
 * branch in visit and an overload on the visitor interface. The explicit "default-empty" name also
 * maps to the fallback type.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = TransferIntentChoice.ScheduleTypeTransferIntentChoice::class, name = "ScheduleTypeTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice::class,
                      name = "IraWithdrawalIntentTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.BankAccountTypeTransferIntentChoice::class,
                      name = "BankAccountTypeTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.RecurringFrequencyTransferIntentChoice::class,
                      name = "RecurringFrequencyTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.NumericTransferIntentChoice::class, name = "NumericTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.IraContributionTypeTransferIntentChoice::class,
                      name = "IraContributionTypeTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.GenericTransferIntentChoice::class, name = "GenericTransferIntentChoice"),
    JsonSubTypes.Type(value = TransferIntentChoice.DefaultEmptyTransferIntentChoice::class, name = "default-empty")
)
/**
 * Each subtype overrides all six shared properties and passes them up, so reading them through a
 * TransferIntentChoice reference gives the subtype's values. With Nulls.AS_EMPTY an explicit JSON
 * null for followUpQuestions is read as an empty list rather than null, and selectable defaults to
 * true in the constructor.
 */
sealed class TransferIntentChoice(@JsonProperty(value = "text") open val text: String? = null,
                                  @JsonProperty(value = "subText") open val subText: String? = null,
                                  @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) open val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                  @JsonProperty(value = "metadata") open val metadata: TransferIntentChoiceMetadata? = null,
                                  @JsonProperty(value = "notice") open val notice: TransferIntentNotice? = null,
                                  @JsonProperty(value = "selectable") open val selectable: Boolean = true) {
    // Dispatches on the runtime type with a when, calling the visitor overload for that concrete
    // class and returning its result. DefaultEmptyTransferIntentChoice is tested first, so it and
    // any class extending that open class reach visitDefault. The other branches each match one
    // final data class, and only the first matching branch runs, so each call invokes exactly one
    // visitor method.
    fun <T> visit(visitor: TransferIntentChoiceVisitor<T>): T = when (this) {
        is DefaultEmptyTransferIntentChoice -> visitor.visitDefault(this)
        is ScheduleTypeTransferIntentChoice -> visitor.visit(this)
        is IraWithdrawalIntentTransferIntentChoice -> visitor.visit(this)
        is BankAccountTypeTransferIntentChoice -> visitor.visit(this)
        is RecurringFrequencyTransferIntentChoice -> visitor.visit(this)
        is NumericTransferIntentChoice -> visitor.visit(this)
        is IraContributionTypeTransferIntentChoice -> visitor.visit(this)
        is GenericTransferIntentChoice -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    // Choice whose identifier is a TransferScheduleType. identifier has no default and is not
    // nullable, so it must always be supplied; as a data class, equality, hashCode, toString and
    // copy cover all seven constructor values, identifier included.
    @JsonClassDescription("")
    data class ScheduleTypeTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                                @JsonProperty(value = "subText") override val subText: String? = null,
                                                @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                                @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                                @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                                @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                                @JsonProperty(value = "identifier") val identifier: TransferScheduleType) : TransferIntentChoice(text,
                                                                                                                                                                 subText,
                                                                                                                                                                 followUpQuestions,
                                                                                                                                                                 metadata,
                                                                                                                                                                 notice,
                                                                                                                                                                 selectable) {
        // with() starts a builder holding the base defaults: an empty followUpQuestions list,
        // selectable true, and every other field, identifier included, null.
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Copies each value of that into a new builder, identifier first. The
             * followUpQuestions setter copies the list, so edits made through the builder leave
             * that unchanged. When that is null every setter receives null, including
             * followUpQuestions and selectable, so build then fails on followUpQuestions until it
             * is set again.
             */
            @JvmStatic
            fun with(that: ScheduleTypeTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        // Returns a builder preloaded with this instance; for example
        // copyToBuilder().selectable(false).build() gives a choice equal to this one except that
        // selectable is false.
        fun copyToBuilder(): Builder = with(this)

        // The setter overrides return this concrete Builder and assign the protected fields
        // inherited from TransferIntentChoice.Builder, doing the same work as the base setters;
        // only identifier is stored in this class.
        class Builder : TransferIntentChoice.Builder<Builder, ScheduleTypeTransferIntentChoice>() {
            // Starts null, unlike the inherited followUpQuestions and selectable, so a builder
            // from with() cannot build until identifier is set.
            private var identifier: TransferScheduleType? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // Stores a fresh mutable copy of the given list, so later changes to the caller's list
            // do not reach the builder. Passing null sets the list to null, after which
            // addFollowUpQuestions has no effect and build fails validation.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            // Appends to the list already held and keeps earlier entries; for example
            // followUpQuestions(listOf(a)) followed by addFollowUpQuestions(b, c) leaves a, b, c
            // in that order.
            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            // Accepts null so that with(null) can pass its values through; a null still held at
            // build time makes validation fail.
            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            fun identifier(identifier: TransferScheduleType?): Builder {
                this.identifier = identifier
                return this
            }

            // Validation runs first so the !! conversions below cannot throw. The builder's own
            // followUpQuestions list is handed to the new instance without copying, so appending
            // through this builder afterwards also changes instances already built from it.
            override fun build(): ScheduleTypeTransferIntentChoice {
                validate()
                return ScheduleTypeTransferIntentChoice(text = text,
                                                        subText = subText,
                                                        followUpQuestions = followUpQuestions!!,
                                                        metadata = metadata,
                                                        notice = notice,
                                                        selectable = selectable!!,
                                                        identifier = identifier!!)
            }

            // Delegates to build, so it applies the same validation and returns the same kind of
            // instance.
            public override fun buildForTesting(): ScheduleTypeTransferIntentChoice = build()

            // Checks run in the order followUpQuestions, selectable, identifier, and the first
            // null throws IllegalArgumentException naming that property; text, subText, metadata
            // and notice may stay null.
            private fun validate() {
                requireNotNull(followUpQuestions) {
                    "ScheduleTypeTransferIntentChoice: Required property followUpQuestions is null"
                }
                requireNotNull(selectable) { "ScheduleTypeTransferIntentChoice: Required property selectable is null" }
                requireNotNull(identifier) { "ScheduleTypeTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is a WithdrawalIntent.IraWithdrawalIntent; its constructor, builder
    // and validation follow the same rules as the schedule-type choice, with only the identifier
    // type differing.
    @JsonClassDescription("")
    data class IraWithdrawalIntentTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                                       @JsonProperty(value = "subText") override val subText: String? = null,
                                                       @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                                       @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                                       @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                                       @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                                       @JsonProperty(value = "identifier") val identifier: WithdrawalIntent.IraWithdrawalIntent) : TransferIntentChoice(text,
	                                                                                                                                                                                             subText,
	                                                                                                                                                                                             followUpQuestions,
	                                                                                                                                                                                             metadata,
	                                                                                                                                                                                             notice,
	                                                                                                                                                                                             selectable) {
        // with() gives a builder with an empty question list and selectable true; identifier must
        // still be set before build.
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Starting from null yields a builder whose followUpQuestions and selectable are null
             * rather than the base defaults, so both, plus identifier, must be set before build
             * succeeds.
             */
            @JvmStatic
            fun with(that: IraWithdrawalIntentTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        // Returns a builder holding this choice's values; the followUpQuestions list inside it is
        // a separate copy, so appending there does not alter this instance.
        fun copyToBuilder(): Builder = with(this)

        // Builder for this subtype; identifier is kept here while the shared fields live in the
        // inherited base builder.
        class Builder : TransferIntentChoice.Builder<Builder, IraWithdrawalIntentTransferIntentChoice>() {
            // Starts null so that a missing identifier is caught by validate rather than by the !!
            // in build.
            private var identifier: WithdrawalIntent.IraWithdrawalIntent? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // Because the list is copied here, a list taken from an existing choice is not
            // modified when this builder later appends to it.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            // Called with no arguments, this appends nothing and still returns the same builder.
            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            // Setting null here is accepted and only rejected when build runs validate.
            fun identifier(identifier: WithdrawalIntent.IraWithdrawalIntent?): Builder {
                this.identifier = identifier
                return this
            }

            // Every value is passed by name, so reordering the data class constructor parameters
            // would not shift arguments here.
            override fun build(): IraWithdrawalIntentTransferIntentChoice {
                validate()
                return IraWithdrawalIntentTransferIntentChoice(text = text,
                                                               subText = subText,
                                                               followUpQuestions = followUpQuestions!!,
                                                               metadata = metadata,
                                                               notice = notice,
                                                               selectable = selectable!!,
                                                               identifier = identifier!!)
            }

            // Delegates to build, so tests go through the same required-property checks.
            public override fun buildForTesting(): IraWithdrawalIntentTransferIntentChoice = build()

            // selectable must be non-null here even though the data class defaults it to true,
            // because build always passes the builder's value explicitly.
            private fun validate() {
                requireNotNull(followUpQuestions) {
                    "IraWithdrawalIntentTransferIntentChoice: Required property followUpQuestions is null"
                }
                requireNotNull(selectable) {
                    "IraWithdrawalIntentTransferIntentChoice: Required property selectable is null"
                }
                requireNotNull(identifier) { "IraWithdrawalIntentTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is a BankAccountType; its fields, builder and validation match the
    // other identifier-carrying choices.
    @JsonClassDescription("")
    data class BankAccountTypeTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                                   @JsonProperty(value = "subText") override val subText: String? = null,
                                                   @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                                   @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                                   @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                                   @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                                   @JsonProperty(value = "identifier") val identifier: BankAccountType) : TransferIntentChoice(text,
                                                                                                                                                               subText,
                                                                                                                                                               followUpQuestions,
                                                                                                                                                               metadata,
                                                                                                                                                               notice,
                                                                                                                                                               selectable) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * The chain copies identifier, then text, subText, followUpQuestions, metadata, notice
             * and selectable, and each call returns this same builder, which the chain's last call
             * hands back.
             */
            @JvmStatic
            fun with(that: BankAccountTypeTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        // For example copyToBuilder().notice(null).build() gives an equal choice except that
        // notice is null.
        fun copyToBuilder(): Builder = with(this)

        // Builder for this subtype; a fresh one already satisfies the followUpQuestions and
        // selectable checks, leaving only identifier to supply.
        class Builder : TransferIntentChoice.Builder<Builder, BankAccountTypeTransferIntentChoice>() {
            private var identifier: BankAccountType? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // null here sets the builder's list to null, not to an empty list, and validate then
            // rejects it at build.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            // Duplicates are not filtered: adding the same question twice stores it twice.
            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            fun identifier(identifier: BankAccountType?): Builder {
                this.identifier = identifier
                return this
            }

            // Constructs the choice only after validate confirms the three required values are
            // non-null.
            override fun build(): BankAccountTypeTransferIntentChoice {
                validate()
                return BankAccountTypeTransferIntentChoice(text = text,
                                                           subText = subText,
                                                           followUpQuestions = followUpQuestions!!,
                                                           metadata = metadata,
                                                           notice = notice,
                                                           selectable = selectable!!,
                                                           identifier = identifier!!)
            }

            // Same result and checks as build.
            public override fun buildForTesting(): BankAccountTypeTransferIntentChoice = build()

            // An IllegalArgumentException from here carries a message that names this subtype and
            // the first missing property.
            private fun validate() {
                requireNotNull(followUpQuestions) {
                    "BankAccountTypeTransferIntentChoice: Required property followUpQuestions is null"
                }
                requireNotNull(selectable) {
                    "BankAccountTypeTransferIntentChoice: Required property selectable is null"
                }
                requireNotNull(identifier) { "BankAccountTypeTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is a RecurringTransferFrequency; as with its siblings, identifier is
    // required and has no default.
    @JsonClassDescription("")
    data class RecurringFrequencyTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                                      @JsonProperty(value = "subText") override val subText: String? = null,
                                                      @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                                      @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                                      @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                                      @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                                      @JsonProperty(value = "identifier") val identifier: RecurringTransferFrequency) : TransferIntentChoice(text,
                                                                                                                                                                             subText,
                                                                                                                                                                             followUpQuestions,
                                                                                                                                                                             metadata,
                                                                                                                                                                             notice,
                                                                                                                                                                             selectable) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * A builder from a non-null instance passes validation immediately, since that
             * instance already had non-null followUpQuestions, selectable and identifier.
             */
            @JvmStatic
            fun with(that: RecurringFrequencyTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        fun copyToBuilder(): Builder = with(this)

        // Builder for this subtype, with identifier as its only own field.
        class Builder : TransferIntentChoice.Builder<Builder, RecurringFrequencyTransferIntentChoice>() {
            private var identifier: RecurringTransferFrequency? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // Replaces any list set or appended earlier rather than merging with it.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            // The stored list keeps the arguments in the order given.
            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            fun identifier(identifier: RecurringTransferFrequency?): Builder {
                this.identifier = identifier
                return this
            }

            // The returned choice shares the builder's followUpQuestions list, so further
            // additions through this builder appear in it.
            override fun build(): RecurringFrequencyTransferIntentChoice {
                validate()
                return RecurringFrequencyTransferIntentChoice(text = text,
                                                              subText = subText,
                                                              followUpQuestions = followUpQuestions!!,
                                                              metadata = metadata,
                                                              notice = notice,
                                                              selectable = selectable!!,
                                                              identifier = identifier!!)
            }

            public override fun buildForTesting(): RecurringFrequencyTransferIntentChoice = build()

            // Nothing beyond nullness is checked, so any frequency value passes.
            private fun validate() {
                requireNotNull(followUpQuestions) {
                    "RecurringFrequencyTransferIntentChoice: Required property followUpQuestions is null"
                }
                requireNotNull(selectable) {
                    "RecurringFrequencyTransferIntentChoice: Required property selectable is null"
                }
                requireNotNull(identifier) { "RecurringFrequencyTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is a plain Int; any integer, including zero or a negative, passes
    // both construction and the builder's validation, which checks only for null.
    @JsonClassDescription("")
    data class NumericTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                           @JsonProperty(value = "subText") override val subText: String? = null,
                                           @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                           @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                           @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                           @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                           @JsonProperty(value = "identifier") val identifier: Int) : TransferIntentChoice(text,
                                                                                                                           subText,
                                                                                                                           followUpQuestions,
                                                                                                                           metadata,
                                                                                                                           notice,
                                                                                                                           selectable) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * With null as that, identifier stays null, so build fails on it once
             * followUpQuestions and selectable are set again.
             */
            @JvmStatic
            fun with(that: NumericTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        fun copyToBuilder(): Builder = with(this)

        class Builder : TransferIntentChoice.Builder<Builder, NumericTransferIntentChoice>() {
            // Nullable Int so that an unset identifier can be told apart from any real value.
            private var identifier: Int? = null

            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            // Example: with().identifier(3).build() returns a choice with identifier 3, an empty
            // followUpQuestions list, selectable true and null text and subText.
            fun identifier(identifier: Int?): Builder {
                this.identifier = identifier
                return this
            }

            // identifier!! unboxes the checked Int? into the constructor's Int parameter.
            override fun build(): NumericTransferIntentChoice {
                validate()
                return NumericTransferIntentChoice(text = text,
                                                   subText = subText,
                                                   followUpQuestions = followUpQuestions!!,
                                                   metadata = metadata,
                                                   notice = notice,
                                                   selectable = selectable!!,
                                                   identifier = identifier!!)
            }

            public override fun buildForTesting(): NumericTransferIntentChoice = build()

            // Same order as the other subtypes: followUpQuestions, then selectable, then
            // identifier.
            private fun validate() {
                requireNotNull(followUpQuestions) { "NumericTransferIntentChoice: Required property followUpQuestions is null" }
                requireNotNull(selectable) { "NumericTransferIntentChoice: Required property selectable is null" }
                requireNotNull(identifier) { "NumericTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is an IraContributionType; required and without a default like the
    // other identifiers.
    @JsonClassDescription("")
    data class IraContributionTypeTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                                       @JsonProperty(value = "subText") override val subText: String? = null,
                                                       @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                                       @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                                       @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                                       @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                                       @JsonProperty(value = "identifier") val identifier: IraContributionType) : TransferIntentChoice(text,
	                                                                                                                                                                                       subText,
	                                                                                                                                                                                       followUpQuestions,
	                                                                                                                                                                                       metadata,
	                                                                                                                                                                                       notice,
	                                                                                                                                                                                       selectable) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Copies every constructor value, so copyToBuilder().build() yields a choice equal to
             * the original.
             */
            @JvmStatic
            fun with(that: IraContributionTypeTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        fun copyToBuilder(): Builder = with(this)

        // Builder for this subtype; the inherited fields start at empty questions and selectable
        // true.
        class Builder : TransferIntentChoice.Builder<Builder, IraContributionTypeTransferIntentChoice>() {
            private var identifier: IraContributionType? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // A copy is taken so the builder owns its list and can append to it.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            fun identifier(identifier: IraContributionType?): Builder {
                this.identifier = identifier
                return this
            }

            // Runs validate first; a missing identifier surfaces as IllegalArgumentException, not
            // NullPointerException.
            override fun build(): IraContributionTypeTransferIntentChoice {
                validate()
                return IraContributionTypeTransferIntentChoice(text = text,
                                                               subText = subText,
                                                               followUpQuestions = followUpQuestions!!,
                                                               metadata = metadata,
                                                               notice = notice,
                                                               selectable = selectable!!,
                                                               identifier = identifier!!)
            }

            public override fun buildForTesting(): IraContributionTypeTransferIntentChoice = build()

            // Only nullness is checked; no check ties the identifier to the other fields.
            private fun validate() {
                requireNotNull(followUpQuestions) {
                    "IraContributionTypeTransferIntentChoice: Required property followUpQuestions is null"
                }
                requireNotNull(selectable) {
                    "IraContributionTypeTransferIntentChoice: Required property selectable is null"
                }
                requireNotNull(identifier) { "IraContributionTypeTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Choice whose identifier is a free-form String; only a null identifier is rejected, so any
    // text value is accepted.
    @JsonClassDescription("")
    data class GenericTransferIntentChoice(@JsonProperty(value = "text") override val text: String? = null,
                                           @JsonProperty(value = "subText") override val subText: String? = null,
                                           @JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
                                           @JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
                                           @JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
                                           @JsonProperty(value = "selectable") override val selectable: Boolean = true,
                                           @JsonProperty(value = "identifier") val identifier: String) : TransferIntentChoice(text,
                                                                                                                              subText,
                                                                                                                              followUpQuestions,
                                                                                                                              metadata,
                                                                                                                              notice,
                                                                                                                              selectable) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Text fields copy across as they are, nulls included, since text and subText are
             * optional.
             */
            @JvmStatic
            fun with(that: GenericTransferIntentChoice?) = Builder().identifier(that?.identifier)
                    .text(that?.text)
                    .subText(that?.subText)
                    .followUpQuestions(that?.followUpQuestions)
                    .metadata(that?.metadata)
                    .notice(that?.notice)
                    .selectable(that?.selectable)
        }

        fun copyToBuilder(): Builder = with(this)

        // Builder for this subtype with a String identifier.
        class Builder : TransferIntentChoice.Builder<Builder, GenericTransferIntentChoice>() {
            private var identifier: String? = null
            override fun text(text: String?): Builder {
                super.text = text
                return this
            }

            override fun subText(subText: String?): Builder {
                super.subText = subText
                return this
            }

            // An empty list passed here is kept as an empty mutable copy, which still passes
            // validation.
            override fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): Builder {
                super.followUpQuestions = followUpQuestions?.toMutableList()
                return this
            }

            // Appends only while the list is non-null; after followUpQuestions(null) the call does
            // nothing.
            override fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): Builder {
                super.followUpQuestions?.addAll(followUpQuestions.toList())
                return this
            }

            override fun metadata(metadata: TransferIntentChoiceMetadata?): Builder {
                super.metadata = metadata
                return this
            }

            override fun notice(notice: TransferIntentNotice?): Builder {
                super.notice = notice
                return this
            }

            override fun selectable(selectable: Boolean?): Builder {
                super.selectable = selectable
                return this
            }

            fun identifier(identifier: String?): Builder {
                this.identifier = identifier
                return this
            }

            // As in the sibling builders, the instance receives the builder's list itself rather
            // than a copy.
            override fun build(): GenericTransferIntentChoice {
                validate()
                return GenericTransferIntentChoice(text = text,
                                                   subText = subText,
                                                   followUpQuestions = followUpQuestions!!,
                                                   metadata = metadata,
                                                   notice = notice,
                                                   selectable = selectable!!,
                                                   identifier = identifier!!)
            }

            public override fun buildForTesting(): GenericTransferIntentChoice = build()

            // followUpQuestions and selectable are checked before identifier, so those messages
            // come first when several are missing.
            private fun validate() {
                requireNotNull(followUpQuestions) { "GenericTransferIntentChoice: Required property followUpQuestions is null" }
                requireNotNull(selectable) { "GenericTransferIntentChoice: Required property selectable is null" }
                requireNotNull(identifier) { "GenericTransferIntentChoice: Required property identifier is null" }
            }
        }
    }

    // Fallback used when the discriminator is missing or unknown. It carries only the shared
    // fields and no identifier, and it is an open class rather than a data class, so equals and
    // hashCode come from Any and two instances with the same values are not equal.
    open class DefaultEmptyTransferIntentChoice(
		@JsonProperty(value = "text") override val text: String? = null,
		@JsonProperty(value = "subText") override val subText: String? = null,
		@JsonProperty(value = "followUpQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY)
		override val followUpQuestions: MutableList<TransferIntentQuestion> = mutableListOf(),
		@JsonProperty(value = "metadata") override val metadata: TransferIntentChoiceMetadata? = null,
		@JsonProperty(value = "notice") override val notice: TransferIntentNotice? = null,
		@JsonProperty(value = "selectable") override val selectable: Boolean = true) :
	TransferIntentChoice(text, subText, followUpQuestions, metadata, notice, selectable) {
        /**
         * Copies each shared value into a new Builder directly, since this class has no companion
         * with; the followUpQuestions setter copies the list.
         */
        fun copyToBuilder(): Builder = Builder().text(text)
                .subText(subText)
                .followUpQuestions(followUpQuestions)
                .metadata(metadata)
                .notice(notice)
                .selectable(selectable)

        /**
         * Inherits every setter from the base builder unchanged; its declared result type is
         * TransferIntentChoice while build returns the narrower DefaultEmptyTransferIntentChoice.
         */
        class Builder : TransferIntentChoice.Builder<Builder, TransferIntentChoice>() {
            // Example: Builder().text("x").build() succeeds because followUpQuestions and
            // selectable start non-null, giving a selectable choice with no follow-up questions.
            override fun build(): DefaultEmptyTransferIntentChoice {
                validate()
                return DefaultEmptyTransferIntentChoice(text = text,
                                                        subText = subText,
                                                        followUpQuestions = followUpQuestions!!,
                                                        metadata = metadata,
                                                        notice = notice,
                                                        selectable = selectable!!)
            }

            public override fun buildForTesting(): DefaultEmptyTransferIntentChoice = build()

            // There is no identifier to check, and the error messages name TransferIntentChoice
            // rather than this class.
            private fun validate() {
                requireNotNull(followUpQuestions) { "TransferIntentChoice: Required property followUpQuestions is null" }
                requireNotNull(selectable) { "TransferIntentChoice: Required property selectable is null" }
            }
        }
    }

    // One visit overload per identifier-carrying subtype plus visitDefault, so implementations
    // handle eight cases; the overload is chosen by the static type of the argument in
    // TransferIntentChoice.visit.
    interface TransferIntentChoiceVisitor<T> {
        fun visit(subclassInstance: ScheduleTypeTransferIntentChoice): T
        fun visit(subclassInstance: IraWithdrawalIntentTransferIntentChoice): T
        fun visit(subclassInstance: BankAccountTypeTransferIntentChoice): T
        fun visit(subclassInstance: RecurringFrequencyTransferIntentChoice): T
        fun visit(subclassInstance: NumericTransferIntentChoice): T
        fun visit(subclassInstance: IraContributionTypeTransferIntentChoice): T
        fun visit(subclassInstance: GenericTransferIntentChoice): T
        /**
         * Receives the fallback type and any instance that reaches the else branch of visit.
         */
        fun visitDefault(instance: TransferIntentChoice): T
    }

    // Answers every case from one supplier; subclasses override only the overloads whose result
    // should differ.
    abstract class DefaultTransferIntentChoiceVisitor<T> : TransferIntentChoiceVisitor<T> {
		/**
		 * Set by exactly one of the three constructors and read on every visit that a subclass
		 * does not override.
		 */
		private val defaultSupplier: Supplier<T>

		/**
		 * Every default visit returns this same value object.
		 */
		constructor(defaultValue: T) {
			defaultSupplier = Supplier { defaultValue }
		}

		/**
		 * The supplier is called again on each default visit, so it can return fresh or computed
		 * results.
		 */
		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		// Every default visit throws a new instance of the given exception type.
		constructor(defaultError: Class<out RuntimeException?>) {
			// The exception is created lazily, only when a default visit actually runs.
			defaultSupplier = Supplier<T> {
				try {
					try {
						// Class.newInstance calls the no-argument constructor, and the created
						// exception is thrown out of the supplier, since the catch clauses here
						// handle only the reflection errors.
						throw defaultError.newInstance()
					} catch (e: InstantiationException) {
						// Raised when the class is abstract or has no no-argument constructor; it
						// is wrapped in a RuntimeException and thrown instead.
						throw RuntimeException(e)
					}
				} catch (e: IllegalAccessException) {
					// Raised when the no-argument constructor is not accessible; it is also
					// wrapped in a RuntimeException.
					throw RuntimeException(e)
				}
			}
		}

		/**
		 * Like every overload below, this ignores the instance and returns whatever the shared
		 * supplier gives.
		 */
		override fun visit(subclassInstance: ScheduleTypeTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: IraWithdrawalIntentTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: BankAccountTypeTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: RecurringFrequencyTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: NumericTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: IraContributionTypeTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		override fun visit(subclassInstance: GenericTransferIntentChoice): T {
			return defaultSupplier.get()
		}

		/**
		 * Also reached for the fallback type, so a subclass overriding only specific overloads
		 * still answers unknown choices with the default.
		 */
		override fun visitDefault(instance: TransferIntentChoice): T {
			return defaultSupplier.get()
		}
	}

    // Generic base for the subtype builders: T is the concrete builder returned from setters and V
    // the type build produces. Fields start at the same defaults as the data class constructors,
    // while identifier lives in each subtype's builder.
    abstract class Builder<T : Builder<T, V>, V : TransferIntentChoice> {
        protected var text: String? = null
        protected var subText: String? = null
        /**
         * Starts as an empty mutable list so addFollowUpQuestions works without an earlier
         * followUpQuestions call.
         */
        protected var followUpQuestions: MutableList<TransferIntentQuestion>? = mutableListOf()
        protected var metadata: TransferIntentChoiceMetadata? = null
        protected var notice: TransferIntentNotice? = null
        /**
         * Starts true to match the constructor default; null is allowed here and caught only by
         * each subtype's validate.
         */
        protected var selectable: Boolean? = true
        /**
         * The unchecked cast holds only while each concrete builder names itself as T, as every
         * builder in this file does.
         */
        open fun text(text: String?): T {
            this.text = text
            return this as T
        }

        open fun subText(subText: String?): T {
            this.subText = subText
            return this as T
        }

        /**
         * toMutableList makes a new list, which the builder then owns and may append to.
         */
        open fun followUpQuestions(followUpQuestions: List<TransferIntentQuestion>?): T {
            this.followUpQuestions = followUpQuestions?.toMutableList()
            return this as T
        }

        /**
         * The ?. makes the call do nothing when the list has been set to null.
         */
        open fun addFollowUpQuestions(vararg followUpQuestions: TransferIntentQuestion): T {
            this.followUpQuestions?.addAll(followUpQuestions.toList())
            return this as T
        }

        open fun metadata(metadata: TransferIntentChoiceMetadata?): T {
            this.metadata = metadata
            return this as T
        }

        open fun notice(notice: TransferIntentNotice?): T {
            this.notice = notice
            return this as T
        }

        open fun selectable(selectable: Boolean?): T {
            this.selectable = selectable
            return this as T
        }

        /**
         * Each implementation in this file validates before constructing, so build either returns
         * a complete instance or throws IllegalArgumentException.
         */
        abstract fun build(): V

        /**
         * Every implementation in this file delegates to build.
         */
        abstract fun buildForTesting(): V
    }
}
