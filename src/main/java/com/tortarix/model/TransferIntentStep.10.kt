package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Each name here must equal the "type" string in the JSON. Renaming a name breaks payloads that
 * use the old one, and those payloads fall back to the default implementation.
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = TransferIntentStep.SelectWithdrawalTransferIntentStep::class,
            name = "SelectWithdrawalTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.ReviewTransferIntentStep::class, name =
            "ReviewTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.StockDepositSplitTransferIntentStep::class, name =
            "StockDepositSplitTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SignAgreementTransferIntentStep::class, name =
            "SignAgreementTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SetInstructionTransferIntentStep::class, name =
            "SetInstructionTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SelectDestinationTransferIntentStep::class, name =
            "SelectDestinationTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.PreliminaryReviewTransferIntentStep::class, name =
            "PreliminaryReviewTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.RecipientDetailsTransferIntentStep::class, name =
            "RecipientDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.GetHelpTransferIntentStep::class, name =
            "GetHelpTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.BankDetailsTransferIntentStep::class, name =
            "BankDetailsTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.SelectSourceTransferIntentStep::class, name =
            "SelectSourceTransferIntentStep"),
    JsonSubTypes.Type(value = TransferIntentStep.DefaultEmptyTransferIntentStep::class, name =
            "default-empty")
)
/**
 * A payload whose "type" is missing or matches no registered name deserializes as
 * DefaultEmptyTransferIntentStep instead of failing. With visible = true, the "type" value is also
 * passed on to the chosen subtype rather than being consumed by type resolution.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = TransferIntentStep.DefaultEmptyTransferIntentStep::class
)
/**
 * The private constructor means only the nested subclasses can extend this type, so every step
 * kind has to appear in the subtype list above.
 */
public sealed class TransferIntentStep private constructor(
    public open val status: TransferIntentStepStatus,
    public open val questions: List<TransferIntentQuestion> = mutableListOf(),
    public open val title: String,
    public open val confirmationText: String? = null,
    public open val description: String? = null
) {
    // A JSON null for questions, displayItems or body becomes an empty list (Nulls.AS_EMPTY), so
    // these fields are never null after deserialization.
    @JsonClassDescription("")
    public data class SignAgreementTransferIntentStep(
        @JsonProperty("status")
        override val status: TransferIntentStepStatus,
        @JsonProperty("questions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val questions: List<TransferIntentQuestion> = mutableListOf(),
        @JsonProperty("title")
        override val title: String,
        @JsonProperty("confirmationText")
        override val confirmationText: String? = null,
        @JsonProperty("description")
        override val description: String? = null,
        @JsonProperty("agreementIdentifier")
        public val agreementIdentifier: String,
        @JsonProperty("agreementVersion")
        public val agreementVersion: String,
        @JsonProperty("displayItems")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val displayItems: List<TransferIntentItemSection> = mutableListOf(),
        @JsonProperty("body")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val body: List<String> = mutableListOf(),
        @JsonProperty("actionText")
        public val actionText: String,
        @JsonProperty("actionUrl")
        public val actionUrl: String
    ) : TransferIntentStep(
        status = status,
        questions = questions,
        title = title,
        confirmationText = confirmationText,
        description = description
    ) {
        /**
         * The builder receives copies of the lists through toMutableList, so editing the builder
         * leaves this instance unchanged.
         */
        public fun copyToBuilder(): Builder = with(this)

        public class Builder :
                TransferIntentStep.Builder<Builder, SignAgreementTransferIntentStep>() {
            private var agreementIdentifier: String? = null

            private var agreementVersion: String? = null

            // This starts as an empty list, so addDisplayItems works before displayItems is ever
            // set. Calling displayItems(null) turns later adds into no-ops and makes validate
            // fail.
            private var displayItems: MutableList<TransferIntentItemSection>? = mutableListOf()

            private var body: MutableList<String>? = mutableListOf()

            private var actionText: String? = null

            private var actionUrl: String? = null

            override fun status(status: TransferIntentStepStatus?): Builder = apply {
                setStatus(status)
            }

            override fun questions(questions: List<TransferIntentQuestion>?): Builder = apply {
                setQuestions(questions?.toMutableList())
            }

            // Adds go through ?., so if the questions list is null they are silently dropped
            // rather than starting a new list.
            override fun addQuestions(vararg questions: TransferIntentQuestion): Builder = apply {
                questions.let {
                    getQuestions()?.addAll(it.toList())
                }
            }

            override fun title(title: String?): Builder = apply {
                setTitle(title)
            }

            override fun confirmationText(confirmationText: String?): Builder = apply {
                setConfirmationText(confirmationText)
            }

            override fun description(description: String?): Builder = apply {
                setDescription(description)
            }

            public fun agreementIdentifier(agreementIdentifier: String?): Builder = apply {
                this.agreementIdentifier = agreementIdentifier
            }

            public fun agreementVersion(agreementVersion: String?): Builder = apply {
                this.agreementVersion = agreementVersion
            }

            public fun displayItems(displayItems: List<TransferIntentItemSection>?): Builder = apply {
                this.displayItems = displayItems?.toMutableList()
            }

            public fun addDisplayItems(vararg displayItems: TransferIntentItemSection): Builder =
                    apply {
                displayItems.let {
                    this.displayItems?.addAll(it.toList())
                }
            }

            public fun body(body: List<String>?): Builder = apply {
                this.body = body?.toMutableList()
            }

            public fun addBody(vararg body: String): Builder = apply {
                body.let {
                    this.body?.addAll(it.toList())
                }
            }

            public fun actionText(actionText: String?): Builder = apply {
                this.actionText = actionText
            }

            public fun actionUrl(actionUrl: String?): Builder = apply {
                this.actionUrl = actionUrl
            }

            // Throws IllegalArgumentException naming the first missing property, checked in the
            // order listed. confirmationText and description are optional, so they are not
            // checked.
            private fun validate() {
                requireNotNull(getStatus()) {
                    "SignAgreementTransferIntentStep: Required property status is null"}
                requireNotNull(getQuestions()) {
                    "SignAgreementTransferIntentStep: Required property questions is null"}
                requireNotNull(getTitle()) {
                    "SignAgreementTransferIntentStep: Required property title is null"}
                requireNotNull(agreementIdentifier) {
                    "SignAgreementTransferIntentStep: Required property agreementIdentifier is null"}
                requireNotNull(agreementVersion) {
                    "SignAgreementTransferIntentStep: Required property agreementVersion is null"}
                requireNotNull(displayItems) {
                    "SignAgreementTransferIntentStep: Required property displayItems is null"}
                requireNotNull(body) {
                    "SignAgreementTransferIntentStep: Required property body is null"}
                requireNotNull(actionText) {
                    "SignAgreementTransferIntentStep: Required property actionText is null"}
                requireNotNull(actionUrl) {
                    "SignAgreementTransferIntentStep: Required property actionUrl is null"}
            }

            override fun build(): SignAgreementTransferIntentStep {
                validate()
                // validate has already rejected every null among these fields, so the !!
                // assertions here follow from that check.
                return SignAgreementTransferIntentStep(status = getStatus()!!, questions =
                        getQuestions()!!, title = getTitle()!!, confirmationText =
                        getConfirmationText(), description = getDescription(), agreementIdentifier =
                        agreementIdentifier!!, agreementVersion = agreementVersion!!, displayItems =
                        displayItems!!, body = body!!, actionText = actionText!!, actionUrl =
                        actionUrl!!)
            }

            // This runs the same validation and builds the same object as build.
            override fun buildForTesting(): SignAgreementTransferIntentStep {
                validate()
                return SignAgreementTransferIntentStep(status = getStatus()!!, questions =
                        getQuestions()!!, title = getTitle()!!, confirmationText =
                        getConfirmationText(), description = getDescription(), agreementIdentifier =
                        agreementIdentifier!!, agreementVersion = agreementVersion!!, displayItems =
                        displayItems!!, body = body!!, actionText = actionText!!, actionUrl =
                        actionUrl!!)
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            @JvmStatic
            public fun with(that: SignAgreementTransferIntentStep?): Builder = Builder()
                    .agreementIdentifier(that?.agreementIdentifier)
                    .agreementVersion(that?.agreementVersion)
                    .displayItems(that?.displayItems)
                    .body(that?.body)
                    .actionText(that?.actionText)
                    .actionUrl(that?.actionUrl)
                    .status(that?.status)
                    .questions(that?.questions)
                    .title(that?.title)
                    .confirmationText(that?.confirmationText)
                    .description(that?.description)
        }
    }
}
