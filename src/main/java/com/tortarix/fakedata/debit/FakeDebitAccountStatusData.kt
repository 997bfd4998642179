/*
 * Builds a fixed catalogue of debit account fixtures: statuses for each enrollment stage, debit
 * card views in each card and lock state, help copy, and mutation responses that wrap those
 * statuses. Later values are layered on earlier ones. A no-card success status and a
 * processing-order success status serve as bases that other fixtures pass to a builder's with(...)
 * and then override card fields on. Responses wrap finished statuses, so a change to a base status
 * reaches every fixture and response built from it. The one function wraps any status in a
 * response marked successful.
 */
package com.tortarix.fakedata.debit

import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.realestate.FakeRealEstateAssetsData
import com.tortarix.model.CopyItem
import com.tortarix.model.CtaDetail
import com.tortarix.model.CtaDetailCopyItem
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitCardLockStatus
import com.tortarix.model.DebitCardStatus
import com.tortarix.model.DebitCardView
import com.tortarix.model.InlineItem
import com.tortarix.model.LinkTargetBehavior
import com.tortarix.model.MutationResponse
import com.tortarix.model.StateAbbreviation
import java.math.BigDecimal

object FakeDebitAccountStatusData {
    /**
     * Pairs the upgrade message with the takeover group from the cash call-outs fixtures, so that
     * object's field is read while this object initializes.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_NOT_STARTED: DebitAccountStatus.NotStartedDebitAccountStatus =
        DebitAccountStatus.NotStartedDebitAccountStatus.with()
            .message("You can upgrade your cash account")
            .debitFeaturesTakeoverGroup(
                FakeCallOutsData.FAKE_DEBIT_FEATURES_TAKEOVER_GROUP,
            ).build()
    /**
     * Carries "request-id", the same request id string used by the enrollment-processing and
     * hard-fail statuses below.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_STARTED: DebitAccountStatus.StartedDebitAccountStatus =
        DebitAccountStatus.StartedDebitAccountStatus.with()
            .message("Let's finish what you started").requestId("request-id").build()
    /**
     * No builder setters are called, so every field keeps whatever default the builder supplies.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_INELIGIBLE: DebitAccountStatus.IneligibleDebitAccountStatus =
        DebitAccountStatus.IneligibleDebitAccountStatus.with().build()
    val FAKE_DEBIT_ACCOUNT_STATUS_MANUAL_REVIEW: DebitAccountStatus.ManualReviewRequiredDebitAccountStatus =
        DebitAccountStatus.ManualReviewRequiredDebitAccountStatus.with()
            .message("We’re verifying your identity, which can take up to two hours. We’ll notify you when we’re done or if we need more information")
            .build()
    /**
     * Sets only a message.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_ERROR: DebitAccountStatus.ErrorDebitAccountStatus =
        DebitAccountStatus.ErrorDebitAccountStatus.with()
            .message("Not sure what is happening here").build()
    /**
     * This is the only status here that sets shouldPoll to true. It is wrapped again, with success
     * false, in the enrollment-processing response near the end.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_ENROLLMENT_PROCESSING: DebitAccountStatus.EnrollmentProcessingDebitAccountStatus =
        DebitAccountStatus.EnrollmentProcessingDebitAccountStatus.with().shouldPoll(true)
            .message("We'll notify you when we're done.").requestId("request-id").build()
    /**
     * No debitAccountId is set here, unlike the two curable statuses that follow. The second
     * paragraph after the blank line is word for word the same as the one in the
     * restricted-closing status.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_LOCKED_INCURABLE: DebitAccountStatus.AccountLockedIncurableDebitAccountStatus =
        DebitAccountStatus.AccountLockedIncurableDebitAccountStatus.with()
            .message("To help protect you from fraud, we’ve permanently disabled your account numbers and debit card.\n\nEverything else about your Cash Account is the same. You’re still earning 1.82% APY, have FDIC insurance through our partner banks, and can transfer money at any time.")
            .build()
    /**
     * Carries "debitAccountId1", the same id used by the restricted-curable and soft-fail
     * statuses.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_LOCKED_CURABLE: DebitAccountStatus.AccountLockedCurableDebitAccountStatus =
        DebitAccountStatus.AccountLockedCurableDebitAccountStatus.with().debitAccountId("debitAccountId1")
            .message("As a security precaution, we’ve temporarily disabled your checking features. To re-enable them, please verify it’s you.")
            .build()
    /**
     * Set up like the locked-curable status above, with the same account id; only the subtype and
     * the message differ.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_RESTRICTED_CURABLE: DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus =
        DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus.with().debitAccountId("debitAccountId1")
            .message("As a security precaution, we’ve restricted transfers that use your account numbers. To lift this restriction, please verify it’s you.")
            .build()
    /**
     * Shares its second paragraph with the locked-incurable status. Like that status, it sets no
     * account id.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_RESTRICTED_CLOSING: DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus =
        DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus.with()
            .message("We’ve completed your request to disable your account numbers and debit card.\n\nEverything else about your Cash Account is the same. You’re still earning 1.82% APY, have FDIC insurance through our partner banks, and can transfer money at any time.")
            .build()
    /**
     * Built as an IdvProcessingDebitAccountStatus with a message only, the same text as the
     * enrollment-processing status but without shouldPoll or a request id.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_IMAGE_PROCESSING: DebitAccountStatus.IdvProcessingDebitAccountStatus =
        DebitAccountStatus.IdvProcessingDebitAccountStatus.with()
            .message("We'll notify you when we're done.").build()
    /**
     * The only status with isUpgradeCancelable set. It sets retriesAllowed to 10 but no
     * retriesRemaining. It uses "debit-account-id" rather than the "debitAccountId1" used by the
     * other statuses that carry an account id.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_HARD_FAIL: DebitAccountStatus.HardFailedDebitAccountStatus =
        DebitAccountStatus.HardFailedDebitAccountStatus.with()
            .message("We’re sorry — our partner bank can’t approve your request for new features. They ran into trouble verifying your identity. Rest assured, everything about your account is the same on our end.")
            .isUpgradeCancelable(true)
            .debitAccountId("debit-account-id")
            .requestId("request-id")
            .retriesAllowed(10)
            .build()
    /**
     * retriesRemaining is 2 of the 10 allowed, a gap of 8. The first-attempt variant below differs
     * only in that gap.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL: DebitAccountStatus.IdvRequiredDebitAccountStatus =
        DebitAccountStatus.IdvRequiredDebitAccountStatus.with().retriesAllowed(10)
            .retriesRemaining(2).debitAccountId("debitAccountId1").message("I'm a message from backend.")
            .lastFourDigitsPhoneNumber("1234").build()
    /**
     * retriesRemaining equals retriesAllowed (10 of 10), so the gap is 0. The message, account id
     * and phone digits match the soft-fail status above.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL_FIRST_ATTEMPT: DebitAccountStatus.IdvRequiredDebitAccountStatus =
        DebitAccountStatus.IdvRequiredDebitAccountStatus.with().retriesAllowed(10)
            .retriesRemaining(10).debitAccountId("debitAccountId1")
            .message("I'm a message from backend.").lastFourDigitsPhoneNumber("1234").build()
    /**
     * Made with the no-argument constructor instead of a builder, so every field is that class's
     * own default.
     */
    val FAKE_DEBIT_ACCOUNT_STATUS_UNKNOWN: DebitAccountStatus.DefaultEmptyDebitAccountStatus =
        DebitAccountStatus.DefaultEmptyDebitAccountStatus()
    /**
     * No lockStatus is set. The notice text keeps its date inside literal square brackets, and
     * that date differs from the one in estimatedArrivalBody.
     */
    val FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_NOT_ACTIVATED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.NOT_ACTIVATED).vendorPaymentInstrumentIdentifier("GDP-123")
            .k("fake-token").last4Pan("1234")
            .estimatedArrivalBody("Est delivery: Tuesday, December 20")
            .noticeBody(
                "Your debit card has been ordered and should arrive around [Tuesday, August 20].",
            ).build()
    /**
     * Same token, last four and vendor id as the not-activated card above, plus an UNLOCKED lock
     * status and a longer notice. It becomes the physical card in the physical-activated virtual
     * fixture.
     */
    val FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_ACTIVATED: DebitCardView = DebitCardView.with().status(DebitCardStatus.ACTIVATED)
        .vendorPaymentInstrumentIdentifier("GDP-123")
        .lockStatus(DebitCardLockStatus.UNLOCKED)
        .k("fake-token")
        .last4Pan("1234")
        .estimatedArrivalBody("Est delivery: Tuesday, December 20")
        .noticeBody("Your debit card has been ordered and should arrive after 7-10 business days. \n\nIf your card still hasn’t arrived, request to replace it and we’ll send a new one.\n")
        .build()
    /**
     * Sets only the status and two text fields, both the same date string. It has no last four
     * digits, vendor id or token.
     */
    val FAKE_DEBIT_CARD_PROCESSING: DebitCardView = DebitCardView.with().status(DebitCardStatus.PROCESSING_ORDER)
        .estimatedArrivalBody("August 20, 2022").noticeBody("August 20, 2022").build()
    /**
     * All five identifier fields, from accountNumber through partnerBankName, hold the same
     * "account-1234" string, so a value alone cannot show which field it came from. No mailing
     * address is set. Three virtual-card fixtures below start from this status through with(...).
     */
    val FAKE_DEBIT_CARD_SUCCESSFUL_STATUS_PROCESSING_ORDER: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with()
            .debitCard(FAKE_DEBIT_CARD_PROCESSING).accountNumber("account-1234")
            .debitAccountId("account-1234")
            .routingNumber("account-1234").vendorAccountIdentifier("account-1234")
            .partnerBankName("account-1234")
            .partnerBankAddress(
                com.tortarix.model.DomesticAddress.with()
                    .street1("Fabien Street").street2("")
                    .locality("Willsville")
                    .jurisdiction(StateAbbreviation.CA)
                    .postalCode("94063")
                    .build(),
            ).build()
    /**
     * The card is built inline rather than shared. It pairs BLOCKED status with a LOCKED lock
     * status and uses last four "5678", the only value here other than "1234".
     */
    val FAKE_SUCCESSFULL_STATUS_DEBIT_CARD_VIEW_BLOCKED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with()
            .debitCard(
                DebitCardView.with()
                    .status(DebitCardStatus.BLOCKED)
                    .last4Pan("5678")
                    .lockStatus(DebitCardLockStatus.LOCKED)
                    .vendorPaymentInstrumentIdentifier("vendor-payment-instrument-id")
                    .build(),
            )
            .accountNumber("account-1234").debitAccountId("account-1234")
            .routingNumber("account-1234")
            .vendorAccountIdentifier("account-1234").partnerBankName("account-1234")
            .partnerBankAddress(
                com.tortarix.model.DomesticAddress.with()
                    .street1("Fabien Street").street2("")
                    .locality("Willsville")
                    .jurisdiction(StateAbbreviation.CA)
                    .postalCode("94063")
                    .build(),
            ).build()
    /**
     * The closed card sets only its status. This and the deactivated fixture add the shared test
     * mailing address on top of the account fields used by the processing-order status.
     */
    val FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_VIEW_CLOSED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with()
            .mailingAddress(FakeRealEstateAssetsData.TEST_ADDRESS)
            .debitCard(
                DebitCardView.with().status(DebitCardStatus.CLOSED).build(),
            )
            .accountNumber("account-1234").debitAccountId("account-1234")
            .routingNumber("account-1234")
            .vendorAccountIdentifier("account-1234").partnerBankName("account-1234")
            .partnerBankAddress(
                com.tortarix.model.DomesticAddress.with()
                    .street1("Fabien Street").street2("")
                    .locality("Willsville")
                    .jurisdiction(StateAbbreviation.CA)
                    .postalCode("94063")
                    .build(),
            ).build()
    /**
     * Activated and unlocked, with "vendor-payment-instrument-id" as the vendor id. The virtual
     * cards use "GDP-123" instead.
     */
    val FAKE_DEBIT_CARD_VIEW_ACTIVATED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).last4Pan("1234")
            .lockStatus(DebitCardLockStatus.UNLOCKED)
            .vendorPaymentInstrumentIdentifier("vendor-payment-instrument-id").build()
    /**
     * The notice is built from three concatenated pieces. The second piece ends straight into
     * "\n\n" with no space, so the blank line sits right after "new one.".
     */
    val FAKE_DEBIT_CARD_VIEW_ACTIVATED_LOCKED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).last4Pan("1234")
            .lockStatus(DebitCardLockStatus.LOCKED)
            .vendorPaymentInstrumentIdentifier("vendor-payment-instrument-id")
            .noticeBody("Your debit card has been ordered and should arrive after 7-10 business days. " +
                "Unlock your card in order to activate your new one." +
                "\n\nIf your card still hasn’t arrived, request to replace it and we’ll send a new one.\n").build()
    /**
     * Like the activated card above except that the lock status is PENDING_LOCK.
     */
    val FAKE_DEBIT_CARD_VIEW_ACTIVATED_PENDING_LOCK: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).last4Pan("1234")
            .lockStatus(DebitCardLockStatus.PENDING_LOCK)
            .vendorPaymentInstrumentIdentifier("vendor-payment-instrument-id").build()
    /**
     * Like the activated card above except that the lock status is PENDING_UNLOCK.
     */
    val FAKE_DEBIT_CARD_VIEW_ACTIVATED_PENDING_UNLOCK: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).last4Pan("1234")
            .lockStatus(DebitCardLockStatus.PENDING_UNLOCK)
            .vendorPaymentInstrumentIdentifier("vendor-payment-instrument-id").build()
    /**
     * Has the same fields as the physical not-activated card, but a different arrival text and a
     * notice that ends in a trailing "\n\n".
     */
    val FAKE_VIRTUAL_DEBIT_CARD_VIEW_NOT_ACTIVATED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.NOT_ACTIVATED).vendorPaymentInstrumentIdentifier("GDP-123")
            .k("fake-token").estimatedArrivalBody("Thursday, Jan 2nd 2023").noticeBody("Your " +
                "debit card has been ordered and should arrive around [Tuesday, August 20]. \n\n")
            .last4Pan("1234").build()
    /**
     * No lockStatus is set. The locked and unlocked virtual cards below differ from this one only
     * by adding one.
     */
    val FAKE_VIRTUAL_DEBIT_CARD_VIEW_ACTIVATED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED)
            .vendorPaymentInstrumentIdentifier("GDP-123").k("fake-token").last4Pan("1234").build()
    /**
     * Used by the virtual locked account status.
     */
    val FAKE_VIRTUAL_DEBIT_CARD_VIEW_LOCKED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).vendorPaymentInstrumentIdentifier("GDP-123")
            .lockStatus(DebitCardLockStatus.LOCKED).k("fake-token").last4Pan("1234").build()
    /**
     * Used as the virtual card in all three fixtures built on the processing-order status.
     */
    val FAKE_VIRTUAL_DEBIT_CARD_VIEW_UNLOCKED: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ACTIVATED).vendorPaymentInstrumentIdentifier("GDP-123")
            .lockStatus(DebitCardLockStatus.UNLOCKED).k("fake-token").last4Pan("1234").build()
    /**
     * Holds the ENUM_DEFAULT_VALUE constant instead of a named card state, with only the last four
     * digits set.
     */
    val FAKE_DEBIT_CARD_VIEW_ENUM_DEFAULT_VALUE: DebitCardView =
        DebitCardView.with().status(DebitCardStatus.ENUM_DEFAULT_VALUE).last4Pan("1234").build()
    /**
     * The deactivated card sets only its status and last four digits. The account fields repeat
     * those of the processing-order status, and the mailing address is added.
     */
    val FAKE_SUCCESSFULL_STATUS_DEBIT_CARD_VIEW_DEACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with()
            .debitCard(
                DebitCardView.with().status(DebitCardStatus.DEACTIVATED).last4Pan("1234").build(),
            )
            .mailingAddress(FakeRealEstateAssetsData.TEST_ADDRESS)
            .accountNumber("account-1234").debitAccountId("account-1234")
            .routingNumber("account-1234")
            .vendorAccountIdentifier("account-1234").partnerBankName("account-1234")
            .partnerBankAddress(
                com.tortarix.model.DomesticAddress.with()
                    .street1("Fabien Street").street2("")
                    .locality("Willsville")
                    .jurisdiction(StateAbbreviation.CA)
                    .postalCode("94063")
                    .build(),
            ).build()

    /**
     * The header gets an empty map and empty text. The paragraph's map is also empty, and its text
     * has no bracketed token.
     */
    @JvmField
    val FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL_COPY_ITEM_1: CtaDetailCopyItem = CtaDetailCopyItem(
        CopyItem.CopyItemHeader(mutableMapOf(), ""),
        CopyItem.CopyItemParagraph(
            mutableMapOf(),
            "Your paycheck may arrive up to 2 days before your usual payday, and starts " +
                "earning interest right away. The exact timing depends on your payroll service " +
                "provider.",
        ),
    )
    /**
     * The map key learn_more matches the [[learn_more]] token at the end of the paragraph text.
     * Rename both together. The hyperlink's target behavior is BLANK.
     */
    @JvmField
    val FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL_COPY_ITEM_2: CtaDetailCopyItem = CtaDetailCopyItem(
        CopyItem.CopyItemHeader(mutableMapOf(), ""),
        CopyItem.CopyItemParagraph(
            mutableMapOf(
                "learn_more" to InlineItem.InlineItemHyperlink(
                    "Learn more",
                    "https://support.example/hc/en-us/articles/360041356632-Set-up-direct-deposit",
                    LinkTargetBehavior.BLANK,
                ),
            ),
            "If your direct deposit falls on a weekend or bank holiday, it typically arrives on " +
                "the next business day. [[learn_more]]",
        ),
    )
    /**
     * Like the first paycheck item, with an empty header and a paragraph with no inline items.
     */
    @JvmField
    val FAKE_PARTNER_BANK_INFO_CTA_DETAIL_COPY_ITEM_1: CtaDetailCopyItem = CtaDetailCopyItem(
        CopyItem.CopyItemHeader(mutableMapOf(), ""),
        CopyItem.CopyItemParagraph(
            mutableMapOf(),
            "Since we’re not a bank, we work with FDIC-insured partner banks to provide " +
                "account features like debit cards and account and routing numbers.",
        ),
    )

    /**
     * The copy items are passed in the order listed, after an empty body. The title and "Learn more"
     * are the only other arguments that are set.
     */
    @JvmField
    val FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL: CtaDetail = CtaDetail(
        "When will my paycheck arrive?",
        ArrayList(),
        arrayListOf(
            FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL_COPY_ITEM_1,
            FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL_COPY_ITEM_2,
        ),
        "Learn more",
        null,
        null,
    )
    /**
     * Same argument layout as the paycheck detail above, but with a single copy item. The argument
     * that holds "Learn more" there is null here, as are the last two.
     */
    @JvmField
    val FAKE_PARTNER_BANK_INFO_CTA_DETAIL: CtaDetail = CtaDetail(
        "About our partner banks",
        ArrayList(),
        arrayListOf(FAKE_PARTNER_BANK_INFO_CTA_DETAIL_COPY_ITEM_1),
        null,
        null,
        null,
    )
    /**
     * Base success status with no debit card. Unlike the other success fixtures, its account,
     * routing and account id values are distinct. Each daily-limit display string matches its raw
     * BigDecimal: withdrawals 50,000, deposits 250,000, federal tax payments 500,000. It is the
     * only fixture that attaches both help details, and most success fixtures below start from it
     * through with(...).
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with()
            .accountNumber("123456").routingNumber("654321").debitAccountId("1")
            .mailingAddress(FakeRealEstateAssetsData.TEST_ADDRESS)
            .vendorAccountIdentifier("account-1234").partnerBankName("account-1234")
            .partnerBankAddress(
                com.tortarix.model.DomesticAddress.with()
                    .street1("Fabien Street").street2("")
                    .locality("Willsville")
                    .jurisdiction(StateAbbreviation.CA)
                    .postalCode("94063")
                    .build(),
            )
            .dailyLimits(
                com.tortarix.model.DailyLimits.with()
                    .withdrawals(
                        com.tortarix.model.FormattedNumber.with().displayValue("$50,000")
                            .rawValue(BigDecimal(50_000)).build(),
                    )
                    .deposits(
                        com.tortarix.model.FormattedNumber.with().displayValue("$250,000")
                            .rawValue(BigDecimal(250_000)).build(),
                    )
                    .federalTaxPayments(
                        com.tortarix.model.FormattedNumber.with().displayValue("$500,000")
                            .rawValue(BigDecimal(500_000))
                            .build(),
                    )
                    .build(),
            )
            .partnerBankInfo(FAKE_PARTNER_BANK_INFO_CTA_DETAIL)
            .directDepositTimingInfo(FAKE_PAYCHECK_ARRIVAL_CTA_DETAIL)
            .build()
    /**
     * Starts from the no-card status and sets debitCard to null explicitly before attaching the
     * not-activated virtual card. The locked and activated variants below follow the same steps.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_NOT_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .debitCard(null).virtualDebitCard(
                FAKE_VIRTUAL_DEBIT_CARD_VIEW_NOT_ACTIVATED,
            ).build()
    /**
     * Same steps as the line above, but attaches the activated virtual card, which has no lock
     * status.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .debitCard(null).virtualDebitCard(
                FAKE_VIRTUAL_DEBIT_CARD_VIEW_ACTIVATED,
            ).build()
    /**
     * Same steps again, but attaches the virtual card with a LOCKED lock status.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_LOCKED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .debitCard(null).virtualDebitCard(
                FAKE_VIRTUAL_DEBIT_CARD_VIEW_LOCKED,
            ).build()
    /**
     * Starts from the processing-order status and does not touch debitCard, so the processing
     * physical card set there is not overridden here. The unlocked virtual card is added alongside
     * it.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_PROCESSING_PHYSICAL_ORDER: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_CARD_SUCCESSFUL_STATUS_PROCESSING_ORDER)
            .virtualDebitCard(
                FAKE_VIRTUAL_DEBIT_CARD_VIEW_UNLOCKED,
            ).build()
    /**
     * Starts from the processing-order status but replaces the physical card with the
     * not-activated one. The unlocked virtual card is kept.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_PHYSICAL_NOT_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_CARD_SUCCESSFUL_STATUS_PROCESSING_ORDER)
            .debitCard(
                FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_NOT_ACTIVATED,
            ).virtualDebitCard(
                FAKE_VIRTUAL_DEBIT_CARD_VIEW_UNLOCKED,
            ).build()
    /**
     * Replaces the physical card with the activated, unlocked one and sets virtualDebitCard to
     * null. Unlike its two siblings, it carries no virtual card.
     */
    val FAKE_VIRTUAL_DEBIT_ACCOUNT_STATUS_PHYSICAL_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_CARD_SUCCESSFUL_STATUS_PROCESSING_ORDER)
            .debitCard(
                FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_ACTIVATED,
            ).virtualDebitCard(null).build()
    /**
     * Adds only the not-activated physical card to the no-card base. The not-activated response
     * below wraps it.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NOT_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .debitCard(
                FAKE_SUCCESSFUL_STATUS_DEBIT_CARD_NOT_ACTIVATED,
            ).build()
    /**
     * Sets the same test mailing address the no-card base already sets, then the activated,
     * unlocked card. Both the failure response and the activated-unlocked response wrap this
     * status.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .mailingAddress(
                FakeRealEstateAssetsData.TEST_ADDRESS,
            )
            .debitCard(
                FAKE_DEBIT_CARD_VIEW_ACTIVATED,
            ).build()
    /**
     * Same as the activated status except that the card has a LOCKED lock status and carries its
     * longer notice.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_LOCKED: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .mailingAddress(FakeRealEstateAssetsData.TEST_ADDRESS)
            .debitCard(FAKE_DEBIT_CARD_VIEW_ACTIVATED_LOCKED).build()
    /**
     * Same as the activated status except that the card's lock status is PENDING_LOCK.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_PENDING_LOCK: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .mailingAddress(
                FakeRealEstateAssetsData.TEST_ADDRESS,
            )
            .debitCard(
                FAKE_DEBIT_CARD_VIEW_ACTIVATED_PENDING_LOCK,
            ).build()
    /**
     * Same as the activated status except that the card's lock status is PENDING_UNLOCK.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_PENDING_UNLOCK: DebitAccountStatus.SuccessfulDebitAccountStatus =
        DebitAccountStatus.SuccessfulDebitAccountStatus.with(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .mailingAddress(
                FakeRealEstateAssetsData.TEST_ADDRESS,
            )
            .debitCard(
                FAKE_DEBIT_CARD_VIEW_ACTIVATED_PENDING_UNLOCK,
            ).build()
    /**
     * Success is true and the status is the not-activated one. This is the shape responseFor
     * builds for any status.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_NOT_ACTIVATED: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with().status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NOT_ACTIVATED)
            .success(true).build()

    /**
     * Success is false, but the response still carries a full activated status. A failed mutation
     * therefore cannot be recognized from an empty status.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_FAILURE: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with().status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED)
            .success(false).build()

    /**
     * Wraps the activated-locked status with success true.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_LOCKED: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with().status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_LOCKED)
            .success(true).build()

    /**
     * Wraps the same activated status as the failure response above; only the success flag
     * differs.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_UNLOCKED: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with().status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED)
            .success(true).build()

    /**
     * Wraps the pending-lock status with success true.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_LOCK: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with()
            .status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_PENDING_LOCK).success(true).build()

    /**
     * Wraps the pending-unlock status with success true.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_UNLOCK: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with()
            .status(FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_PENDING_UNLOCK).success(true).build()

    /**
     * One of the two responses here with success false. It wraps the enrollment-processing status,
     * which is the one that sets shouldPoll.
     */
    @JvmField
    val FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_ENROLLMENT_PROCESSING: MutationResponse.DebitAccountStatusResponse =
        MutationResponse.DebitAccountStatusResponse.with()
            .status(FAKE_DEBIT_ACCOUNT_STATUS_ENROLLMENT_PROCESSING)
            .success(false)
            .build()
    /**
     * Builds a new response on every call, with no caching. It always sets success to true, so a
     * response with success false must use one of the fixed constants above. For example, passing
     * the activated-locked status sets the same two fields as the activated-locked response
     * constant.
     */
    fun responseFor(status: DebitAccountStatus): MutationResponse.DebitAccountStatusResponse {
        return MutationResponse.DebitAccountStatusResponse.with().status(status).success(true).build()
    }
}
