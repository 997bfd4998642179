package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferActivity.PendingTransferActivity

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = SelectWithdrawalTransferIntentStep::class, name =
            "SelectWithdrawalTransferIntentStep"),
    JsonSubTypes.Type(value = ReviewTransferIntentStep::class, name = "ReviewTransferIntentStep"),
    JsonSubTypes.Type(value = StockDepositSplitTransferIntentStep::class, name = "StockDepositSplitTransferIntentStep"),
    JsonSubTypes.Type(value = SignAgreementTransferIntentStep::class, name =
            "SignAgreementTransferIntentStep"),
    JsonSubTypes.Type(value = SetInstructionTransferIntentStep::class, name =
            "SetInstructionTransferIntentStep"),
    JsonSubTypes.Type(value = SelectDestinationTransferIntentStep::class, name =
            "SelectDestinationTransferIntentStep"),
    JsonSubTypes.Type(value = PreliminaryReviewTransferIntentStep::class, name =
            "PreliminaryReviewTransferIntentStep"),
    JsonSubTypes.Type(value = RecipientDetailsTransferIntentStep::class, name =
            "RecipientDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = GetHelpTransferIntentStep::class, name =
            "GetHelpTransferIntentStep"),
    JsonSubTypes.Type(value = BankDetailsTransferIntentStep::class, name =
            "BankDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = SelectSourceTransferIntentStep::class, name =
            "SelectSourceTransferIntentStep"),
    JsonSubTypes.Type(value = DefaultEmptyTransferIntentStep::class, name = "default-empty")
)
/**
 * The "type" property picks the subtype by the names above. A missing or unknown value falls back
 * to DefaultEmptyTransferIntentStep instead of failing. With visible = true, "type" is also passed
 * on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
    defaultImpl = DefaultEmptyTransferIntentStep::class,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
)
/**
 * The private constructor means only classes declared inside this body can extend it.
 */
public sealed class TransferIntentStep private constructor(
    @JsonProperty("status")
    public open val status: TransferIntentStepStatus,
    @JsonProperty("questions")
    public open val questions: List<TransferIntentQuestion>,
    @JsonProperty("title")
    public open val title: String,
    @JsonProperty("confirmationText")
    public open val confirmationText: String?,
    @JsonProperty("description")
    public open val description: String?
) {
    // With Nulls.AS_EMPTY, an explicit JSON null for a list field becomes an empty list, so these
    // non-null List properties still deserialize.
    @JsonClassDescription("")
    public data class ReviewTransferIntentStep(
        @JsonProperty("status")
        override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion>,
        @JsonProperty("title")
        override val title: String,
        @JsonProperty("confirmationText")
        override val confirmationText: String?,
        @JsonProperty("description")
        override val description: String?,
        @JsonProperty("activity")
        public val activity: PendingTransferActivity,
        @JsonProperty("activities")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val activities: List<PendingTransferActivity>,
        @JsonProperty("notice")
        public val notice: TransferIntentNotice?,
        @JsonProperty("metadata")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val metadata: List<TransferReviewMetadatum>,
        @JsonProperty("metadataSections")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val metadataSections: List<TransferReviewMetadataSection>,
        @JsonProperty("additionalInfo")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val additionalInfo: List<TransferReviewAdditionalInfo>,
        @JsonProperty("stepUpAuthRequired")
        public val stepUpAuthRequired: Boolean
    ) : TransferIntentStep(
        status, questions, title, confirmationText, description) {
        /**
         * The setters accept null and check nothing; required fields are checked only when
         * building.
         */
        public class Builder :
            TransferIntentStep.Builder<Builder, ReviewTransferIntentStep>() {
            private var activity: PendingTransferActivity? = null

            private var notice: TransferIntentNotice? = null

            /**
             * The lists start empty rather than null, so the add methods work without calling the
             * list setter first. Setting a list to null makes its add method do nothing and makes
             * validate() fail.
             */
            private var activities: MutableList<PendingTransferActivity>? = mutableListOf()

            private var metadata: MutableList<TransferReviewMetadatum>? = mutableListOf()

            private var metadataSections: MutableList<TransferReviewMetadataSection>? =
                mutableListOf()

            private var additionalInfo: MutableList<TransferReviewAdditionalInfo>? = mutableListOf()

            /**
             * The default is false; an explicit null passed to the setter makes build() fail.
             */
            private var stepUpAuthRequired: Boolean? = false

            override fun status(status: TransferIntentStepStatus?): Builder = apply {
                this.status = status
            }

            override fun questions(questions: List<TransferIntentQuestion>?): Builder = apply {
                // toMutableList makes a new list, so later add calls never change the caller's
                // list.
                this.questions = questions?.toMutableList()
            }

            /**
             * When questions is null this does nothing and reports no error; the null is caught
             * only at build time.
             */
            override fun addQuestions(vararg questions: TransferIntentQuestion): Builder = apply {
                this.questions?.addAll(questions.toList())
            }

            override fun title(title: String?): Builder = apply {
                this.title = title
            }

            override fun confirmationText(confirmationText: String?): Builder = apply {
                this.confirmationText = confirmationText
            }

            override fun description(description: String?): Builder = apply {
                this.description = description
            }

            public fun activity(activity: PendingTransferActivity?): Builder = apply {
                this.activity = activity
            }

            public fun activities(activities: List<PendingTransferActivity>?): Builder = apply {
                this.activities = activities?.toMutableList()
            }

            public fun addActivities(vararg activities: PendingTransferActivity): Builder = apply {
                this.activities?.addAll(activities.toList())
            }

            public fun notice(notice: TransferIntentNotice?): Builder = apply {
                this.notice = notice
            }

            public fun metadata(metadata: List<TransferReviewMetadatum>?): Builder = apply {
                this.metadata = metadata?.toMutableList()
            }

            public fun addMetadata(vararg metadata: TransferReviewMetadatum): Builder = apply {
                this.metadata?.addAll(metadata.toList())
            }

            public fun metadataSections(metadataSections: List<TransferReviewMetadataSection>?): Builder = apply {
                this.metadataSections = metadataSections?.toMutableList()
            }

            public fun addMetadataSections(vararg metadataSections: TransferReviewMetadataSection): Builder = apply {
                this.metadataSections?.addAll(metadataSections.toList())
            }

            public fun additionalInfo(additionalInfo: List<TransferReviewAdditionalInfo>?): Builder = apply {
                this.additionalInfo = additionalInfo?.toMutableList()
            }

            public fun addAdditionalInfo(vararg additionalInfo: TransferReviewAdditionalInfo): Builder = apply {
                this.additionalInfo?.addAll(additionalInfo.toList())
            }

            public fun stepUpAuthRequired(stepUpAuthRequired: Boolean?): Builder = apply {
                this.stepUpAuthRequired = stepUpAuthRequired
            }

            /**
             * This throws IllegalArgumentException naming the first required property that is
             * null. confirmationText, description and notice are optional and are not checked.
             */
            private fun validate(): Unit {
                requireNotNull(status) { "ReviewTransferIntentStep: Required property ${"status"} is null" }
                requireNotNull(questions) { "ReviewTransferIntentStep: Required property ${"questions"} is null" }
                requireNotNull(title) { "ReviewTransferIntentStep: Required property ${"title"} is null" }
                requireNotNull(activity) { "ReviewTransferIntentStep: Required property ${"activity"} is null" }
                requireNotNull(activities) { "ReviewTransferIntentStep: Required property ${"activities"} is null" }
                requireNotNull(metadata) { "ReviewTransferIntentStep: Required property ${"metadata"} is null" }
                requireNotNull(metadataSections) { "ReviewTransferIntentStep: Required property ${"metadataSections"} is null" }
                requireNotNull(additionalInfo) { "ReviewTransferIntentStep: Required property ${"additionalInfo"} is null" }
                requireNotNull(stepUpAuthRequired) { "ReviewTransferIntentStep: Required property ${"stepUpAuthRequired"} is null" }
            }

            /**
             * The !! casts cannot throw, because validate() has already rejected every null they
             * touch.
             */
            override fun build(): ReviewTransferIntentStep {
                validate()
                // The step keeps the builder's own lists rather than copies, so calling an add
                // method on this builder after building also changes the lists of the step already
                // returned.
                return ReviewTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    activity = activity!!,
                    activities = activities!!,
                    notice = notice,
                    metadata = metadata!!,
                    metadataSections = metadataSections!!,
                    additionalInfo = additionalInfo!!,
                    stepUpAuthRequired = stepUpAuthRequired!!
                )
            }

            /**
             * This runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): ReviewTransferIntentStep {
                validate()
                return ReviewTransferIntentStep(
                    status = status!!,
                    questions = questions!!,
                    title = title!!,
                    confirmationText = confirmationText,
                    description = description,
                    activity = activity!!,
                    activities = activities!!,
                    notice = notice,
                    metadata = metadata!!,
                    metadataSections = metadataSections!!,
                    additionalInfo = additionalInfo!!,
                    stepUpAuthRequired = stepUpAuthRequired!!
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Passing null yields a builder whose fields are all null, including the lists and
             * stepUpAuthRequired, so the add methods do nothing and build() fails until each
             * required field is set again. Each list from that is copied through the list setters,
             * so editing the builder leaves that step unchanged.
             */
            @JvmStatic
            public fun with(that: ReviewTransferIntentStep?): Builder = Builder().activity(
                    that?.activity)
                .activities(that?.activities)
                .notice(that?.notice)
                .metadata(that?.metadata)
                .metadataSections(that?.metadataSections)
                .additionalInfo(that?.additionalInfo)
                .stepUpAuthRequired(that?.stepUpAuthRequired)
                .status(that?.status)
                .questions(that?.questions)
                .title(that?.title)
                .confirmationText(that?.confirmationText)
                .description(that?.description)
        }
    }
}
