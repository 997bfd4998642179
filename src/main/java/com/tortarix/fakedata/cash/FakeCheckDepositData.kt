/*
 * Builds fixed check-deposit and check-eligibility model objects that serve as canned data in
 * place of live responses. Every value is a read-only property of one object, and the properties
 * are initialized once, top to bottom, on first access. A value that embeds another, such as a
 * response holding a status, an eligibility response holding copy items, or request info holding
 * deposit info, must therefore be declared below it. The deposit responses cover accepted,
 * instant-requested, pending, in-review and three declined outcomes. The eligibility responses
 * cover each eligibility subtype. The last values nest message triggers into deposit info and that
 * into request info.
 */
package com.tortarix.fakedata.cash

import android.util.Base64

import com.tortarix.model.AbstractCheckDepositStatus
import com.tortarix.model.AbstractCheckDepositStatus.CheckDepositStatusDeclined
import com.tortarix.model.AbstractCheckDepositStatus.CheckDepositStatusRequested
import com.tortarix.model.AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityEligible
import com.tortarix.model.AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible
import com.tortarix.model.AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityNonCheckingClient
import com.tortarix.model.AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityUnavailable
import com.tortarix.model.AbstractCheckFeaturesEligibility.DefaultEmptyAbstractCheckFeaturesEligibility
import com.tortarix.model.AccountRequestAcknowledgment
import com.tortarix.model.AccountRequestAcknowledgmentType
import com.tortarix.model.CheckDepositInfo
import com.tortarix.model.CheckDepositMessageTrigger
import com.tortarix.model.CheckDepositMessageTriggerMessageCode
import com.tortarix.model.CheckDepositMessageTriggerSeverity
import com.tortarix.model.CheckDepositRequestInfo
import com.tortarix.model.CopyItem
import com.tortarix.model.InlineItem
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse.CheckFeaturesEligibilityResponse
import com.tortarix.model.MutationResponse.MobileCheckDepositResponse

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate

object FakeCheckDepositData {

  /**
   * The midnight DateTime is cut to a LocalDate, so the funds date is a fixed calendar day that
   * does not shift with the clock or the time zone.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_STATUS = AbstractCheckDepositStatus.CheckDepositStatusAccepted.with()
      .fundsAvailableDate(DateTime(2020, 9, 1, 0, 0).toLocalDate())
      .isInstantFund(false)
      .build()

  /**
   * Reuses the status above, so this property has to stay declared after it or it would read null
   * during initialization.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_ACCEPTED = MobileCheckDepositResponse.with()
      .success(true)
      .status(FAKE_CHECK_DEPOSIT_STATUS)
      .build()

  /**
   * The requested status is built with no fields set.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_INSTANT_DEPOSIT_REQUESTED = MobileCheckDepositResponse.with()
      .success(true)
      .status(CheckDepositStatusRequested.with().build())
      .build()

  /**
   * LocalDate.now() is read once, when the object initializes, so "tomorrow" stays relative to
   * that moment for the life of the process.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_DEPOSIT_PENDING = MobileCheckDepositResponse.with()
      .success(true)
      .status(
        AbstractCheckDepositStatus.CheckDepositStatusAccepted.with()
            .isInstantFund(false)
            .fundsAvailableDate(LocalDate.now().plusDays(1))
            .build(),
      )
      .build()

  /**
   * The estimated availability is two days after initialization time, one day later than the
   * pending case above.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_MANUAL_REVIEW = MobileCheckDepositResponse.with()
      .success(true)
      .status(
        AbstractCheckDepositStatus.CheckDepositStatusInReview.with()
            .estimatedFundsAvailabilityDate(
              LocalDate.now().plusDays(2),
            )
            .build(),
      )
      .build()

  /**
   * The three declined responses share the outer success flag true and an empty cta; they differ
   * in reason, copy and retryEligible.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_DECLIENED = MobileCheckDepositResponse.with()
      .success(true)
      .status(
        CheckDepositStatusDeclined.with()
            .headline("Please try again")
            .subtext("We're sorry — we hit a snag on our end. Please try the deposit again.")
            .retryEligible(true)
            .cta("")
            .reason(CheckDepositStatusDeclined.ReasonEnum.HARD_FAILURE)
            .build(),
      )
      .build()

  /**
   * The subtext joins a sentence and three bullet lines with newline characters, so it depends on
   * the receiver showing line breaks.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_DECLIENED_IMAGE_QUALITY = MobileCheckDepositResponse.with()
      .success(true)
      .status(
        CheckDepositStatusDeclined.with()
            .headline("We can't read your check")
            .subtext(
              "This is likely because the images are blurry, darkly lit, or cropped. Please try your deposit again." +
                  "\n• Use a well-lit, dark-colored background" +
                  "\n• Capture the entire check, including all four corners" +
                  "\n• Make sure every detail is clear",
            )
            .retryEligible(true)
            .cta("")
            .reason(CheckDepositStatusDeclined.ReasonEnum.IMAGE_QUALITY)
            .build(),
      ).build()

  /**
   * This is the only declined case with retryEligible false, and its reason is
   * OUTSTANDING_PENDING_DEPOSIT.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_RESPONSE_DECLIENED_DUPLICATE_CHECK = MobileCheckDepositResponse.with()
      .success(true)
      .status(
        AbstractCheckDepositStatus.CheckDepositStatusDeclined.with()
            .headline("We can't process this check")
            .subtext("It looks like this check has already been deposited into an account.")
            .retryEligible(false)
            .cta("")
            .reason(CheckDepositStatusDeclined.ReasonEnum.OUTSTANDING_PENDING_DEPOSIT)
            .build(),
      ).build()

  /**
   * The amount is built from a string, which keeps exactly 717.12 at scale 2, unlike a double
   * literal. Both image fields hold the Base64 encoding of the same short constant string with
   * flags 0, not the bytes of a photo.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_INPUT = MobileCheckDepositInput.with()
      .amount(BigDecimal("717.12"))
      .frontImage(Base64.encode(".8".toByteArray(), 0))
      .backImage(Base64.encode(".8".toByteArray(), 0))
      .build()

  @JvmField
  val FAKE_CHECK_DEPOSIT_ELIGIBLE =
    CheckFeaturesEligibilityResponse.with()
        .checkFeaturesEligibility(CheckFeaturesEligibilityEligible())
        .success(true)
        .build()

  /**
   * Pairs an eligible result with success false, so the eligibility subtype and the success flag
   * disagree.
   */
  val FAKE_CHECK_DEPOSIT_ELIGIBLE_SUCCESS_FALSE = CheckFeaturesEligibilityResponse.with()
      .checkFeaturesEligibility(CheckFeaturesEligibilityEligible()).success(false)
      .build()

  /**
   * The next five copy items make up the deposit copy list below, in the order header, paragraph,
   * bulleted list, paragraph, paragraph.
   */
  val FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_HEADER =
    CopyItem.CopyItemHeader.with()
        .content("Get started with check deposit")
        .build()

  val FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH =
    CopyItem.CopyItemParagraph.with()
        .content("You can deposit checks using our app after you meet both of these security requirements:")
        .build()

  /**
   * Each addItems call appends one bullet, giving two bullets in call order.
   */
  val FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_BULLET_LIST = CopyItem.CopyItemBulletedList.with()
      .addItems("You’ve held an average balance of at least $2,500 across all your " +
          "Acme accounts for 60 days")
      .addItems("You’ve direct deposited at least $250")
      .build()

  val FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH2 =
    CopyItem.CopyItemParagraph.with()
        .content("This helps us deter fraudsters. But if you don’t meet both " +
            "of these requirements, stay tuned — we’re working to make access much easier for you.")
        .build()

  /**
   * The hyperlink carries an acknowledgment typed CASH_FDIC_EXPLANATION along with its display
   * text and link.
   */
  val FAKE_CHECK_DEPOSIT_INELIGIBLE_INLINE_ITEM =
    InlineItem.InlineItemAcknowledgmentHyperlink.with()
        .text("Learn more")
        .url("https://support.example/hc/en-us/articles/360043850732")
        .acknowledgment(
          AccountRequestAcknowledgment.with()
              .type(AccountRequestAcknowledgmentType.CASH_FDIC_EXPLANATION)
              .build(),
        )
        .build()

  /**
   * The key in inlineItems is the same text as the bracketed token in content, which is how this
   * paragraph is tied to the hyperlink above.
   */
  val FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH3 =
    CopyItem.CopyItemParagraph.with()
        .content("Wondering why? [[learn_more]]")
        .inlineItems(mapOf("learn_more" to FAKE_CHECK_DEPOSIT_INELIGIBLE_INLINE_ITEM))
        .build()

  /**
   * This is the only copy item in the payment list, while the deposit list gets all five items
   * above.
   */
  val FAKE_CHECK_PAYMENT_INELIGIBLE_COPY_ITEM_HEADER =
    CopyItem.CopyItemHeader.with()
        .content("Get started with sending checks")
        .build()

  /**
   * Built from the copy items declared above it. Moving it higher would make them null at the
   * moment this list is built.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_INELIGIBLE =
    CheckFeaturesEligibilityResponse.with()
        .checkFeaturesEligibility(
          CheckFeaturesEligibilityIneligible.with()
              .depositCopyItems(
                listOf(
                  FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_HEADER,
                  FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH,
                  FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_BULLET_LIST,
                  FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH2,
                  FAKE_CHECK_DEPOSIT_INELIGIBLE_COPY_ITEM_PARAGRAPH3,
                ),
              )
              .paymentCopyItems(listOf(FAKE_CHECK_PAYMENT_INELIGIBLE_COPY_ITEM_HEADER))
              .build(),
        )
        .success(true)
        .build()

  /**
   * This and the next two responses each wrap a no-argument eligibility subtype with success true.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_ELIGIBLE_UNAVAILABLE =
    CheckFeaturesEligibilityResponse.with()
        .checkFeaturesEligibility(CheckFeaturesEligibilityUnavailable())
        .success(true)
        .build()

  @JvmField
  val FAKE_CHECK_DEPOSIT_ELIGIBLE_NON_CHECKING_CLIENT =
    CheckFeaturesEligibilityResponse.with()
        .checkFeaturesEligibility(CheckFeaturesEligibilityNonCheckingClient())
        .success(true)
        .build()

  /**
   * Uses the default-empty subtype, which differs from the unavailable and non-checking variants
   * only in the subtype class.
   */
  @JvmField
  val FAKE_CHECK_DEPOSIT_ELIGIBLE_DEFAULT_EMPTY =
    CheckFeaturesEligibilityResponse.with()
        .checkFeaturesEligibility(DefaultEmptyAbstractCheckFeaturesEligibility())
        .success(true)
        .build()

  /**
   * The two triggers differ in maxInclusive (5000 against 10000), in orderPriority (0 against 1)
   * and in message code. Both have ERROR severity.
   */
  val FAKE_CHECK_DEPOSIT_MESSAGE_TRIGGER_1 =
    CheckDepositMessageTrigger.with()
        .maxInclusive(BigDecimal.valueOf(5000))
        .orderPriority(0)
        .messageCode(CheckDepositMessageTriggerMessageCode.EXCEEDS_MONTHLY_LIMIT)
        .severity(CheckDepositMessageTriggerSeverity.ERROR)
        .message(
          "This exceeds the monthly limit of $10,000. You can deposit this check starting Aug 1.",
        )
        .build()

  val FAKE_CHECK_DEPOSIT_MESSAGE_TRIGGER_2 =
    CheckDepositMessageTrigger.with()
        .maxInclusive(BigDecimal.valueOf(10000))
        .orderPriority(1)
        .messageCode(CheckDepositMessageTriggerMessageCode.EXCEEDS_SINGLE_CHECK_LIMIT)
        .severity(CheckDepositMessageTriggerSeverity.ERROR)
        .message("This exceeds the monthly limit of $10,000.")
        .build()

  /**
   * Lists the two triggers in priority order 0 then 1 and must follow them in the file.
   */
  val FAKE_CHECK_DEPOSIT_INFO =
    CheckDepositInfo.with()
        .accountDisplayName("Individual cash account")
        .externalizedAccountId("CashAccount3")
        .messageTriggers(
          listOf(
            FAKE_CHECK_DEPOSIT_MESSAGE_TRIGGER_1,
            FAKE_CHECK_DEPOSIT_MESSAGE_TRIGGER_2,
          ),
        )
        .build()

  /**
   * Wraps a single deposit info in a list, so this request info holds exactly one account entry.
   */
  val FAKE_CHECK_DEPOSIT_REQUEST_INFO =
    CheckDepositRequestInfo.with()
        .checkDepositInfo(listOf(FAKE_CHECK_DEPOSIT_INFO))
        .build()
}
