/*
 * Supplies canned transfer-intent data and a small in-memory state machine that stands in for the
 * server side of a multi-step transfer flow. Most members are immutable views built with the model
 * builders, and each is composed from values declared above it: triggers go into notices, notices
 * and choices into questions, questions into steps, and steps into intent views and responses. The
 * public respondTo overloads and get return TransferIntentResponse objects. The internal extension
 * functions on TransferIntentView mark the current step complete, add the next canned step and
 * record the result. All of these calls share transfersInProgress, which is keyed by intent id, so
 * a view must be created before it is read or advanced.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.collections.where
import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.fakedata.investment.stockportfolio.FAKE_DEPOSIT_AMOUNT_TRANSFER_INTENT_VIEW
import com.tortarix.model.AbstractApiResponse.TransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse
import com.tortarix.model.AbstractTransferIntentAction
import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.AutomatedAccountClosureTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.CashCategoryTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.CashToInvestmentTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.CrossAccountTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.DepositTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.ExcessContributionRemovalTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.InvestmentToCashTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.ResidualCashTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.SingleHoldingTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.StockCollectionTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.UnifiedTransferTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.WireTransferIntentContext
import com.tortarix.model.AbstractTransferIntentContext.WithdrawalTransferIntentContext
import com.tortarix.model.AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse.ValidWireBankAccountResponse
import com.tortarix.model.BankAccountType
import com.tortarix.model.CashCategoryIcon
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.GenerateTransferIntentPayload.CreateTransferIntentPayload
import com.tortarix.model.GenerateTransferIntentPayload.EditTransferIntentPayload
import com.tortarix.model.IconIdentifier.CashCategoryIconIdentifier
import com.tortarix.model.IconIdentifier.ExternalInstitutionIconIdentifier
import com.tortarix.model.IconIdentifier.TortarixIconIdentifier
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.InstrumentDepositPortion
import com.tortarix.model.IraContributionInput
import com.tortarix.model.IraContributionType
import com.tortarix.model.LiquidationType
import com.tortarix.model.MerchandiseTheme
import com.tortarix.model.PlocPaydownCheckbox
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.ReviewMetadatumToolTip
import com.tortarix.model.ReviewMetadatumTooltipDetails.GainsLossesTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.TaxConsequenceTooltipDetails
import com.tortarix.model.ReviewMetadatumTooltipDetails.TaxWithholdingTooltipDetails
import com.tortarix.model.SetInstructionCustomAction
import com.tortarix.model.SetInstructionCustomActionDetails
import com.tortarix.model.SetInstructionCustomActionType
import com.tortarix.model.StringPair
import com.tortarix.model.TaxConsequence
import com.tortarix.model.TransferActivity.CreatedTransferActivity
import com.tortarix.model.TransferActivity.PendingTransferActivity
import com.tortarix.model.TransferActivityEntity
import com.tortarix.model.TransferActivityStatus
import com.tortarix.model.TransferConsiderationSection
import com.tortarix.model.TransferDestinationSelection
import com.tortarix.model.TransferIntentBottomSheetContentSection
import com.tortarix.model.TransferIntentChoice.BankAccountTypeTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.GenericTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.IraContributionTypeTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.NumericTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.RecurringFrequencyTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.ScheduleTypeTransferIntentChoice
import com.tortarix.model.TransferIntentChoiceMetadata.TransferEntityChoiceMetadata
import com.tortarix.model.TransferIntentInstructionType
import com.tortarix.model.TransferIntentItemSection
import com.tortarix.model.TransferIntentMerch
import com.tortarix.model.TransferIntentMerchType
import com.tortarix.model.TransferIntentNotice
import com.tortarix.model.TransferIntentNoticeLocation
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.AddressTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.DateTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.MoneyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectNumberTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.TextTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStatus
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.GetHelpTransferIntentStep
import com.tortarix.model.TransferIntentStep.PreliminaryReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectDestinationTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectSourceTransferIntentStep
import com.tortarix.model.TransferIntentStep.SelectWithdrawalTransferIntentStep
import com.tortarix.model.TransferIntentStep.SetInstructionTransferIntentStep
import com.tortarix.model.TransferIntentStep.SignAgreementTransferIntentStep
import com.tortarix.model.TransferIntentStep.StockDepositSplitTransferIntentStep
import com.tortarix.model.TransferIntentStepFooter
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferIntentStepStatus
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferIntentTriggerConditions
import com.tortarix.model.TransferIntentTriggerContent
import com.tortarix.model.TransferIntentTriggerSubCondition.IraContributionTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.NumberContextTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.ScheduleTypeTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.TextTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubConditionOperator
import com.tortarix.model.TransferIntentTriggerType
import com.tortarix.model.TransferIntentView
import com.tortarix.model.TransferReviewAdditionalInfo
import com.tortarix.model.TransferReviewMetadataSection
import com.tortarix.model.TransferReviewMetadatum
import com.tortarix.model.TransferReviewNoticeLocation
import com.tortarix.model.TransferScheduleType
import com.tortarix.model.TortarixIcon
import com.tortarix.model.WireDestination
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.OtherIraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent
import com.tortarix.model.transfer.answerDefault
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Being an object, this is one shared instance. Its properties are initialized once, from top to
 * bottom, so each value relies on the members declared above it already being set. The only
 * exception is fakeTransferReviewMetadatum, which is a getter and is evaluated whenever it is
 * read.
 */
@Suppress("LargeClass")
public object FakeTransferIntent {

  /**
   * Id of the base intent view. Every view copied from FAKE_TRANSFER_INTENT keeps this id, so all
   * flows built that way share one slot in transfersInProgress, and the most recent one replaces
   * the earlier one.
   */
  public const val FAKE_TRANSFER_INTENT_ID: String = "DCAB-SK3M-PYKE-RP8F"
  /**
   * Marks the wire flow. respondToSubmit, completeDestinationSelection and completeAddDetailsStep
   * compare a view's id with this value. On a match they choose, in turn, the
   * identity-verification response, the amount-only details step and the recipient-details step.
   */
  public const val WIRES_FAKE_TRANSFER_INTENT_ID: String = "wires"

  /**
   * Holds the latest view for each intent id. respondTo(payload) and every completion extension
   * write to it after building a new view. get and respondTo(id, payload) read it with !!, so they
   * throw NullPointerException for an id that was never stored. It is a plain HashMap with no
   * locking, shared by every caller of this object.
   */
  private val transfersInProgress = hashMapOf<String, TransferIntentView>()

  /**
   * Base view that most other views copy. Only the id and the PREPARING status are set here;
   * callers fill in the steps later through copyToBuilder or with(...).
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT: TransferIntentView = TransferIntentView.with()
    .id(FAKE_TRANSFER_INTENT_ID)
    .status(TransferIntentStatus.PREPARING)
    .build()

  /**
   * Conditions built with nothing added. The display-only triggers below share this value: they
   * set content but attach no sub-conditions.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY: TransferIntentTriggerConditions = TransferIntentTriggerConditions.with().build()

  /**
   * Notice trigger shown below the details, with a header and two body lines.
   * FAKE_TRANSFER_INTENT_NOTICE wraps it alone, while NOTICE3 and NOTICE_REVIEW wrap it together
   * with the next trigger.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_BELOW_DETAILS: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .displayAsNotice(true)
        .displayLocation(TransferIntentNoticeLocation.BELOW_DETAILS)
        .type(TransferIntentTriggerType.INFO)
        .header("This is a header")
        .addBody("This source is very risky")
        .addBody("This source is out of date")
        .eventTrackingIdentifier("ident1")
        .build()
    )
    .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
    .build()

  /**
   * Unlike the trigger above, this one has a single body line and its display location is the
   * enum's ENUM_DEFAULT_VALUE rather than BELOW_DETAILS.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER2_BELOW_DETAILS: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .displayAsNotice(true)
        .type(TransferIntentTriggerType.INFO)
        .displayLocation(TransferIntentNoticeLocation.ENUM_DEFAULT_VALUE)
        .header("This is also a header")
        .addBody("This source was recently updated")
        .eventTrackingIdentifier("ident2")
        .build()
    )
    .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
    .build()

  /**
   * Review trigger with two body lines, no header, and action text paired with an action URL. Its
   * tracking identifier ident3 is reused unchanged by the bottom-sheet variant that follows.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_REVIEW_BELOW_DETAILS: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.INFO)
        .displayAsNotice(true)
        .displayLocation(TransferIntentNoticeLocation.BELOW_DETAILS)
        .addBody("This transfer will happen within next few days")
        .addBody("This transfer will happen within next few days2")
        .eventTrackingIdentifier("ident3")
        .actionText("action text")
        .actionUrl("https://www.finvest.example")
        .build()
    )
    .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
    .build()

  /**
   * Same text, placement and tracking identifier as the trigger above. It also carries a
   * ShowDetails action whose bottom-sheet details hold exactly one section, so this one trigger
   * has both an action URL and a detail action.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_REVIEW_BELOW_DETAILS_WITH_BOTTOM_SHEET_ACTION: TransferIntentTrigger =
    TransferIntentTrigger.with()
      .content(
        TransferIntentTriggerContent.with()
          .type(TransferIntentTriggerType.INFO)
          .displayAsNotice(true)
          .displayLocation(TransferIntentNoticeLocation.BELOW_DETAILS)
          .addBody("This transfer will happen within next few days")
          .addBody("This transfer will happen within next few days2")
          .eventTrackingIdentifier("ident3")
          .actionText("action text")
          .actionUrl("https://www.finvest.example")
          .action(
              AbstractTransferIntentAction.ShowDetailsTransferIntentAction(
                  details =
                      AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails(
                          mutableListOf(
                              TransferIntentBottomSheetContentSection(
                                  header = "Transfer Bottom Sheet Header",
                                  body = "Transfer Bottom Sheet Body",
                              ),
                          ),
                      ),
              ),
          )
          .build()
      )
      .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
      .build()

  /**
   * Disclosure-placed trigger with displayAsNotice false, a single body line and link text. The
   * bottom-sheet variant below copies every field of it.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_REVIEW2_DISCLOSURE: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.INFO)
        .displayAsNotice(false)
        .displayLocation(TransferIntentNoticeLocation.DISCLOSURE)
        .addBody("This transfer will happen within next few days")
        .actionText("go to website")
        .actionUrl("https://www.finvest.example")
        .eventTrackingIdentifier("ident4")
        .build()
    )
    .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
    .build()

  /**
   * The disclosure trigger above plus the same one-section bottom-sheet action used by the review
   * variant. Header and body of that section match the review variant word for word.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_REVIEW2_DISCLOSURE_WITH_BOTTOM_SHEET_ACTION: TransferIntentTrigger =
    TransferIntentTrigger.with()
      .content(
        TransferIntentTriggerContent.with()
          .type(TransferIntentTriggerType.INFO)
          .displayAsNotice(false)
          .displayLocation(TransferIntentNoticeLocation.DISCLOSURE)
          .addBody("This transfer will happen within next few days")
          .actionText("go to website")
          .actionUrl("https://www.finvest.example")
          .eventTrackingIdentifier("ident4")
          .action(
              AbstractTransferIntentAction.ShowDetailsTransferIntentAction(
                  details =
                      AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails(
                          mutableListOf(
                              TransferIntentBottomSheetContentSection(
                                  header = "Transfer Bottom Sheet Header",
                                  body = "Transfer Bottom Sheet Body",
                              ),
                          ),
                      ),
              ),
          )
          .build()
      )
      .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
      .build()

  /**
   * Warning trigger that sets both the separate location field, typed
   * TransferReviewNoticeLocation, and displayLocation to ABOVE_ACTIVITY. It is listed first in
   * FAKE_TRANSFER_INTENT_NOTICE_REVIEW.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_REVIEW_ABOVE_ACTIVITY: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.WARNING)
        .displayAsNotice(true)
        .addBody("Are you sure you want to do this? ")
        .location(TransferReviewNoticeLocation.ABOVE_ACTIVITY)
        .displayLocation(TransferIntentNoticeLocation.ABOVE_ACTIVITY)
        .header("Header text")
        .eventTrackingIdentifier("manual_review_notice")
        .actionText("Send an ACH instead")
        .actionUrl("https://www.finvest.example/transfer-money")
        .build()
    )
    .conditions(FAKE_TRANSFER_INTENT_CONDITIONS_EMPTY)
    .build()

  /**
   * Trigger whose location, displayLocation, tracking identifier and conditions are all explicitly
   * null, with a mail link as its action. Both IRA recharacterization notices below include it.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.INFO)
        .displayAsNotice(true)
        .addBody("You don't have any destination accounts to recharacterize your IRA transaction")
        .location(null)
        .displayLocation(null)
        .header("No destination account")
        .eventTrackingIdentifier(null)
        .actionText("Contact client services")
        .actionUrl("mailto:support@finvest.example")
        .build()
    )
    .conditions(null)
    .build()

  /**
   * Same null fields as the trigger above, but with two body lines and no header.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR_MULTIPLE_BODY: TransferIntentTrigger = TransferIntentTrigger.with()
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.INFO)
        .displayAsNotice(true)
        .addBody("This is the first body item")
        .addBody("This is the second body item")
        .location(null)
        .displayLocation(null)
        .eventTrackingIdentifier(null)
        .actionText("Contact client services")
        .actionUrl("mailto:support@finvest.example")
        .build()
    )
    .conditions(null)
    .build()

  /**
   * Notices are lists of triggers. Each addTriggers call appends one trigger after those already
   * added.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_BELOW_DETAILS)
    .build()

  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE2: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER2_BELOW_DETAILS)
    .build()

  /**
   * Both below-details triggers, added in this order. The external account choice carries this
   * notice.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE3: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_BELOW_DETAILS)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER2_BELOW_DETAILS)
    .build()

  /**
   * Five triggers in this order: the above-activity warning, the two below-details triggers, the
   * review below-details trigger and the disclosure trigger. FAKE_ONE_TRANSFER_REVIEW_STEP carries
   * this notice.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE_REVIEW: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_REVIEW_ABOVE_ACTIVITY)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_BELOW_DETAILS)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER2_BELOW_DETAILS)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_REVIEW_BELOW_DETAILS)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_REVIEW2_DISCLOSURE)
    .build()

  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE_IRA_RECHAR: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR)
    .build()

  /**
   * Holds both IRA recharacterization triggers, the headed one first and the two-body one second.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE_IRA_RECHAR_MULTIPLE_TRIGGERS: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR)
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR_MULTIPLE_BODY)
    .build()

  @JvmField
  public val FAKE_TRANSFER_INTENT_NOTICE_IRA_RECHAR_MULTIPLE_BODY: TransferIntentNotice = TransferIntentNotice.with()
    .addTriggers(FAKE_TRANSFER_INTENT_TRIGGER_IRA_RECHAR_MULTIPLE_BODY)
    .build()

  /**
   * Source and destination choices. identifier is the value a select question stores as its
   * answer; the completed steps below answer with FAKE_CASH_ACCOUNT_CHOICE.identifier. text and
   * subText are display strings, and metadata carries the icon and an optional subtype.
   */
  @JvmField
  public val FAKE_CASH_ACCOUNT_CHOICE: GenericTransferIntentChoice = GenericTransferIntentChoice.with()
    .identifier("ACC-123")
    .text("Cash Account")
    .subText("$12,000 · Finvest")
    .notice(FAKE_TRANSFER_INTENT_NOTICE)
    .metadata(
      TransferEntityChoiceMetadata.with()
        .icon(
          TortarixIconIdentifier.with()
            .value(TortarixIcon.CASH)
            .build()
        )
        .subtype("cash")
        .build()
    )
    .selectable(true)
    .build()

  /**
   * Investment choice with the second below-details notice and subtype investment. The stock
   * portfolio choice uses the same notice and subtype.
   */
  @JvmField
  public val FAKE_INDIVIDUAL_INVESTMENT_CHOICE: GenericTransferIntentChoice = GenericTransferIntentChoice.with()
    .identifier("ACC-345")
    .text("Individual Investment")
    .subText("$16,000 · Finvest")
    .notice(FAKE_TRANSFER_INTENT_NOTICE2)
    .metadata(
      TransferEntityChoiceMetadata.with()
        .icon(
          TortarixIconIdentifier.with()
            .value(TortarixIcon.GENERAL_INVESTING)
            .build()
        )
        .subtype("investment")
        .build()
    )
    .selectable(true)
    .build()

  /**
   * External bank choice. Its icon is an external institution logo rather than an app icon, it
   * sets no subtype, and its notice carries two triggers.
   */
  @JvmField
  public val FAKE_EXTERNAL_ACCOUNT_CHOICE: GenericTransferIntentChoice = GenericTransferIntentChoice.with()
    .identifier("EXT-123")
    .text("Online Checking - 1234")
    .subText("$14,000 · Ally")
    .notice(FAKE_TRANSFER_INTENT_NOTICE3)
    .metadata(
      TransferEntityChoiceMetadata.with()
        .icon(
          ExternalInstitutionIconIdentifier.with()
            .value(InstitutionLogoIdentifier.ALLY)
            .build()
        )
        .build()
    )
    .selectable(true)
    .build()

  /**
   * Cash category choice with a category icon and no notice or subtype. It is offered in both the
   * source and destination questions.
   */
  @JvmField
  public val FAKE_CASH_CATEGORY_CHOICE: GenericTransferIntentChoice = GenericTransferIntentChoice.with()
    .identifier("CAC-123")
    .text("Fun Money")
    .subText("$8,000 · Finvest")
    .metadata(
      TransferEntityChoiceMetadata.with()
        .icon(
          CashCategoryIconIdentifier.with()
            .value(CashCategoryIcon.FUN_MONEY)
            .build()
        )
        .build()
    )
    .selectable(true)
    .build()

  /**
   * The only choice whose icon comes from FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA. It is offered
   * only in the destination question, and FAKE_SELECT_DESTINATION_STEP_COMPLETED_STOCK answers
   * with its identifier.
   */
  @JvmField
  public val FAKE_STOCK_PORTFOLIO_CHOICE: GenericTransferIntentChoice = GenericTransferIntentChoice.with()
    .identifier("STOCK-123")
    .text("My stock")
    .subText("$16,000 · Finvest")
    .notice(FAKE_TRANSFER_INTENT_NOTICE2)
    .metadata(
      TransferEntityChoiceMetadata.with()
        .icon(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
        .subtype("investment")
        .build()
    )
    .selectable(true)
    .build()

  /**
   * Six numeric sub-conditions, each pairing an operator with a BigDecimal bound. Entries 1 and 2
   * are the outer bounds (above 10,000, below 50), entries 3 and 4 the 500 to 600 band, and
   * entries 5 and 6 the 100 to 200 band.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.GREATER_THAN)
    .value(BigDecimal.valueOf(10000))
    .build()

  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION2: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.LESS_THAN)
    .value(BigDecimal.valueOf(50))
    .build()

  /**
   * Lower edge of the 500 to 600 band. Only the all list of the combined condition below uses it.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION3: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.GREATER_THAN)
    .value(BigDecimal.valueOf(500))
    .build()

  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION4: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.LESS_THAN)
    .value(BigDecimal.valueOf(600))
    .build()

  /**
   * Lower edge of the 100 to 200 band; FAKE_MONEY_TRANSFER_QUESTION_TRIGGER2 adds it after its
   * upper edge.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION5: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.GREATER_THAN)
    .value(BigDecimal.valueOf(100))
    .build()

  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION6: NumberContextTriggerSubCondition = NumberContextTriggerSubCondition.with()
    .operator(TransferIntentTriggerSubConditionOperator.LESS_THAN)
    .value(BigDecimal.valueOf(200))
    .build()

  /**
   * The any list holds the two bounds outside the 50 to 10,000 range named in the trigger's first
   * body line. The all list holds both edges of the 500 to 600 band named in the second. For
   * example, 550 is GREATER_THAN 500 and LESS_THAN 600, so it meets both entries of the all list,
   * while 20 meets only the LESS_THAN 50 entry of the any list.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_CONDITION: TransferIntentTriggerConditions = TransferIntentTriggerConditions.with()
    .any(
      listOf(
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION2,
      )
    )
    .all(
      listOf(
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION3,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION4,
      )
    )
    .build()

  /**
   * Error trigger whose two body lines describe, in words, the ranges set in the condition above.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_CONDITION)
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.ERROR)
        .body(
          listOf(
            "Must be between 50 - 10,000",
            "cannot be between 500-600",
          )
        )
        .build()
    )
    .build()

  /**
   * addAll receives the 200 bound first and the 100 bound second. A value of 150 is LESS_THAN 200
   * and GREATER_THAN 100, so it meets both entries, while 250 meets only the GREATER_THAN 100
   * entry. This matches the single 100 to 200 body line.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER2: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(
      TransferIntentTriggerConditions.with()
        .addAll(
          FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION6,
          FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SUBCONDITION5,
        )
        .build()
    )
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.ERROR)
        .body(listOf("Cannot be between 100 - 200"))
        .build()
    )
    .build()

  /**
   * Pairs an EQUAL match on a rollover contribution input for one year with an amount LESS_THAN
   * 6000, giving a warning below that limit. FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_THREE uses
   * the same year and type with GREATER_THAN_OR_EQUAL 6000 and an error. So 5,999 falls under this
   * trigger and 6,000 under that one.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_ONE: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(
      TransferIntentTriggerConditions.with()
        .addAll(
          IraContributionTriggerSubCondition.with()
            .value(
              IraContributionInput.with()
                .contributionYear(2022)
                .contributionType(IraContributionType.ROLLOVER)
                .build()
            )
            .operator(TransferIntentTriggerSubConditionOperator.EQUAL)
            .build(),
          NumberContextTriggerSubCondition.with()
            .value(BigDecimal(6000))
            .operator(TransferIntentTriggerSubConditionOperator.LESS_THAN)
            .build(),
        )
        .build()
    )
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.WARNING)
        .body(listOf("Stay below $6000 contribution limit for 2022"))
        .build()
    )
    .build()

  /**
   * Same shape for the earlier contribution year, with a bound of 5000. BigDecimal(5000) is built
   * from an int, so the bound is exact.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_TWO: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(
      TransferIntentTriggerConditions.with()
        .addAll(
          IraContributionTriggerSubCondition.with()
            .value(
              IraContributionInput.with()
                .contributionYear(2021)
                .contributionType(IraContributionType.ROLLOVER)
                .build()
            )
            .operator(TransferIntentTriggerSubConditionOperator.EQUAL)
            .build(),
          NumberContextTriggerSubCondition.with()
            .value(BigDecimal(5000))
            .operator(TransferIntentTriggerSubConditionOperator.LESS_THAN)
            .build(),
        )
        .build()
    )
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.WARNING)
        .body(listOf("Stay below $5000 contribution limit for 2021"))
        .build()
    )
    .build()

  /**
   * Complement of IRA_ONE. The boundary value 6,000 itself meets GREATER_THAN_OR_EQUAL, so the
   * limit amount lands on this error rather than on the warning.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_THREE: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(
      TransferIntentTriggerConditions.with()
        .addAll(
          IraContributionTriggerSubCondition.with()
            .value(
              IraContributionInput.with()
                .contributionYear(2022)
                .contributionType(IraContributionType.ROLLOVER)
                .build()
            )
            .operator(TransferIntentTriggerSubConditionOperator.EQUAL)
            .build(),
          NumberContextTriggerSubCondition.with()
            .value(BigDecimal(6000))
            .operator(TransferIntentTriggerSubConditionOperator.GREATER_THAN_OR_EQUAL)
            .build(),
        )
        .build()
    )
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.ERROR)
        .body(listOf("Gone over $6000 contribution limit for 2022"))
        .build()
    )
    .build()

  /**
   * Combines a ONE_TIME schedule-type match with an amount GREATER_THAN_OR_EQUAL 8000. A recurring
   * 9,000 meets only the amount entry, while a one-time 8,000 meets both.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_SCHEDULE_TYPE: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(
      TransferIntentTriggerConditions.with()
        .addAll(
          ScheduleTypeTriggerSubCondition.with()
            .value(TransferScheduleType.ONE_TIME)
            .operator(TransferIntentTriggerSubConditionOperator.EQUAL)
            .build(),
          NumberContextTriggerSubCondition.with()
            .value(BigDecimal(8000))
            .operator(TransferIntentTriggerSubConditionOperator.GREATER_THAN_OR_EQUAL)
            .build(),
        )
        .build()
    )
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.ERROR)
        .body(listOf("One time deposit greater than 8000 not allowed."))
        .build()
    )
    .build()

  /**
   * Conditions are null rather than empty, and the content has only a type and a body, with no
   * header, placement or tracking identifier. FAKE_IRA_WITHDRAWAL_QUESTION_NOTICE is the only
   * notice built from it.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_NO_CONDITION: TransferIntentTrigger = TransferIntentTrigger.with()
    .conditions(null)
    .content(
      TransferIntentTriggerContent.with()
        .type(TransferIntentTriggerType.INFO)
        .body(
          listOf("Your removal amount should exclude any gains or losses")
        )
        .build()
    )
    .build()

  /**
   * Five triggers in this order: the two range errors, then the two rollover warnings, then the
   * rollover error. The schedule-type and no-condition triggers are not in this list.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_NOTICE: TransferIntentNotice = TransferIntentNotice.with()
    .triggers(
      listOf(
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER2,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_ONE,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_TWO,
        FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_IRA_THREE,
      )
    )
    .build()

  @JvmField
  public val FAKE_IRA_WITHDRAWAL_QUESTION_NOTICE: TransferIntentNotice = TransferIntentNotice.with()
    .triggers(listOf(FAKE_MONEY_TRANSFER_QUESTION_TRIGGER_NO_CONDITION))
    .build()

  /**
   * Amount question keyed AMOUNT, carrying the five-trigger notice and no answer. The answered
   * variants and the 250-answer copies below all start from it.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION: MoneyTransferIntentQuestion = MoneyTransferIntentQuestion.with()
    .text("How much do you want to transfer?")
    .question(TransferIntentQuestionKey.AMOUNT)
    .notice(FAKE_MONEY_TRANSFER_QUESTION_NOTICE)
    .placeholder("Transfer amount")
    .build()

  /**
   * Runs answerDefault, from the model.transfer package, on a fresh build and casts the result
   * back. The cast assumes answerDefault returns the same question subtype; any other subtype
   * would throw ClassCastException here, while the object is being initialized.
   */
  @JvmField
  public val FAKE_MONEY_TRANSFER_QUESTION_ANSWERED: MoneyTransferIntentQuestion =
    MoneyTransferIntentQuestion.with(FAKE_MONEY_TRANSFER_QUESTION)
      .build().answerDefault() as MoneyTransferIntentQuestion

  /**
   * Amount question used for IRA withdrawals. It has the same AMOUNT key and text as the transfer
   * question, but is explicitly editable and required and carries the no-condition notice.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_QUESTION: MoneyTransferIntentQuestion = MoneyTransferIntentQuestion.with()
    .text("How much do you want to transfer?")
    .question(TransferIntentQuestionKey.AMOUNT)
    .notice(FAKE_IRA_WITHDRAWAL_QUESTION_NOTICE)
    .editable(true)
    .optional(false)
    .placeholder("Contribution amount to remove")
    .build()

  /**
   * Withdrawal choices identify themselves with an IraWithdrawalIntent value. This one is an
   * excess-removal intent that carries a year. Metadata and notice are explicitly null, and the
   * follow-up list is empty.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_CHOICE_EXCESS_REMOVAL: IraWithdrawalIntentTransferIntentChoice = IraWithdrawalIntentTransferIntentChoice.with()
    .text("2022 excess contribution removal")
    .subText("To date this year, you've contributed $15.00 to your Finvest IRA.")
    .metadata(null)
    .notice(null)
    .selectable(true)
    .identifier(IraWithdrawalIntent.RemoveExcessIraContributionIntent.with().year(2022).build())
    .followUpQuestions(emptyList())
    .build()

  /**
   * Recharacterize intent built with its no-argument constructor, so no year is set. The two
   * year-bearing recharacterize choices below share its text but not this identifier.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_NO_YEAR: IraWithdrawalIntentTransferIntentChoice = IraWithdrawalIntentTransferIntentChoice.with()
    .text("Recharacterize excess contributions to a different type of IRA")
    .subText(null)
    .metadata(null)
    .notice(null)
    .selectable(true)
    .identifier(RecharacterizeExcessIraContributionIntent())
    .followUpQuestions(emptyList())
    .build()

  /**
   * Fallback choice whose identifier is a new OtherIraWithdrawalIntent. The completed question
   * below answers with a different new instance, so whether that answer matches this choice
   * depends on how the intent type defines equality.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_CHOICE_NOT_SURE: IraWithdrawalIntentTransferIntentChoice = IraWithdrawalIntentTransferIntentChoice.with()
    .text("Something else, or I’m not sure")
    .subText(null)
    .metadata(null)
    .notice(null)
    .selectable(true)
    .identifier(OtherIraWithdrawalIntent())
    .followUpQuestions(emptyList())
    .build()

  /**
   * Year-bearing recharacterize choice. The recharacterization question lists the later-year
   * choice before this one.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_2022: IraWithdrawalIntentTransferIntentChoice = IraWithdrawalIntentTransferIntentChoice.with()
    .text("Recharacterize excess contributions to a different type of IRA")
    .subText(null)
    .metadata(null)
    .notice(null)
    .selectable(true)
    .identifier(RecharacterizeExcessIraContributionIntent.with().year(2022).build())
    .followUpQuestions(emptyList())
    .build()

  @JvmField
  public val FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_2023: IraWithdrawalIntentTransferIntentChoice = IraWithdrawalIntentTransferIntentChoice.with()
    .text("Recharacterize excess contributions to a different type of IRA")
    .subText(null)
    .metadata(null)
    .notice(null)
    .selectable(true)
    .identifier(RecharacterizeExcessIraContributionIntent.with().year(2023).build())
    .followUpQuestions(emptyList())
    .build()

  /**
   * Select question keyed IRA_WITHDRAWAL_TYPE offering excess removal, the year-less
   * recharacterize choice and the fallback. It is editable, required and unanswered.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION: SelectIraWithdrawalTransferIntentQuestion = SelectIraWithdrawalTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE)
    .choices(
      listOf(
        FAKE_IRA_WITHDRAWAL_CHOICE_EXCESS_REMOVAL,
        FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_NO_YEAR,
        FAKE_IRA_WITHDRAWAL_CHOICE_NOT_SURE,
      )
    )
    .text("What type of IRA withdrawal (distribution) is this?")
    .subText(null)
    .editable(true)
    .optional(false)
    .placeholder("Select a withdrawal type")
    .answer(null)
    .build()

  /**
   * Recharacterization variant of the question above. It lists the two year-bearing recharacterize
   * choices, later year first, followed by the fallback.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_RECHARACTERIZATION: SelectIraWithdrawalTransferIntentQuestion = SelectIraWithdrawalTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE)
    .choices(
      listOf(
        FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_2023,
        FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_2022,
        FAKE_IRA_WITHDRAWAL_CHOICE_NOT_SURE,
      )
    )
    .text("What type of IRA withdrawal (distribution) is this?")
    .subText(null)
    .editable(true)
    .optional(false)
    .placeholder("Select a withdrawal type")
    .answer(null)
    .build()

  /**
   * with(...) starts from the question above and changes only the answer, setting it to a new
   * OtherIraWithdrawalIntent.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_COMPLETED: SelectIraWithdrawalTransferIntentQuestion =
    SelectIraWithdrawalTransferIntentQuestion.with(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION)
      .answer(OtherIraWithdrawalIntent())
      .build()

  /**
   * Answered with a newly built recharacterize intent for the same year as
   * FAKE_IRA_WITHDRAWAL_CHOICE_RECHARACTERIZE_2022; the choice list inherited from the question
   * above is unchanged.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_RECHARACTERIZATION_COMPLETED: SelectIraWithdrawalTransferIntentQuestion =
    SelectIraWithdrawalTransferIntentQuestion.with(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_RECHARACTERIZATION)
      .answer(RecharacterizeExcessIraContributionIntent.with().year(2022).build())
      .build()

  /**
   * Step wrapping the unanswered withdrawal-type question. Its completed variant below replaces
   * the question list and sets the status to COMPLETE, keeping the title and the null confirmation
   * text.
   */
  @JvmField
  public val FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP: SelectWithdrawalTransferIntentStep = SelectWithdrawalTransferIntentStep.with()
    .questions(listOf(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION))
    .confirmationText(null)
    .status(TransferIntentStepStatus.INCOMPLETE)
    .title("Sell")
    .build()

  @JvmField
  public val FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP_IRA_RECHAR: SelectWithdrawalTransferIntentStep =
    SelectWithdrawalTransferIntentStep.with()
      .questions(listOf(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_RECHARACTERIZATION))
      .confirmationText(null)
      .status(TransferIntentStepStatus.INCOMPLETE)
      .title("Sell")
      .build()

  /**
   * Starts from the incomplete step, so only questions and status differ.
   */
  @JvmField
  public val FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP_COMPLETED: SelectWithdrawalTransferIntentStep =
    SelectWithdrawalTransferIntentStep.with(FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP)
      .questions(listOf(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_COMPLETED))
      .status(TransferIntentStepStatus.COMPLETE)
      .build()

  public val FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP_COMPLETED_IRA_RECHAR: SelectWithdrawalTransferIntentStep =
    SelectWithdrawalTransferIntentStep.with(FAKE_SELECT_WITHDRAWAL_TRANSFER_INTENT_STEP_IRA_RECHAR)
      .questions(listOf(FAKE_IRA_WITHDRAWAL_TRANSFER_INTENT_QUESTION_RECHARACTERIZATION_COMPLETED))
      .status(TransferIntentStepStatus.COMPLETE)
      .build()

  /**
   * Help step with an empty question list. Its confirmation text is the only label it offers.
   */
  @JvmField
  public val FAKE_GET_HELP_TRANSFER_INTENT_STEP: GetHelpTransferIntentStep = GetHelpTransferIntentStep.with()
    .status(TransferIntentStepStatus.INCOMPLETE)
    .questions(emptyList())
    .title("Sell")
    .confirmationText("Get Help")
    .build()

  /**
   * Three frequency choices, given as monthly, weekly and quarterly. None of them carries
   * follow-up questions.
   */
  @JvmField
  public val FAKE_RECURRING_FREQUENCY_TRANSFER_QUESTION: SelectRecurringFrequencyTransferIntentQuestion = SelectRecurringFrequencyTransferIntentQuestion.with()
    .text("How often should we transfer money?")
    .question(TransferIntentQuestionKey.RECURRING_FREQUENCY)
    .addChoices(
      RecurringFrequencyTransferIntentChoice.with()
        .identifier(RecurringTransferFrequency.MONTHLY)
        .text("Monthly")
        .build(),
      RecurringFrequencyTransferIntentChoice.with()
        .identifier(RecurringTransferFrequency.WEEKLY)
        .text("Weekly")
        .build(),
      RecurringFrequencyTransferIntentChoice.with()
        .identifier(RecurringTransferFrequency.QUARTERLY)
        .text("Quarterly")
        .build(),
    )
    .build()

  /**
   * copyToBuilder keeps the key, text and choices and changes only editable. The date and IRA-year
   * uneditable variants below follow the same pattern, and all three end up, directly or through
   * the IRA type question, inside FAKE_FREQUENCY_QUESTION_UNEDITABLE.
   */
  @JvmField
  public val FAKE_RECURRING_FREQUENCY_QUESTION_UNEDITABLE: SelectRecurringFrequencyTransferIntentQuestion =
    FAKE_RECURRING_FREQUENCY_TRANSFER_QUESTION.copyToBuilder()
      .editable(false)
      .build()

  /**
   * Start-date question with only a minimum date set; it has no text or answer.
   */
  @JvmField
  public val FAKE_DATE_TRANSFER_QUESTION: DateTransferIntentQuestion = DateTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.START_DATE)
    .minDate(LocalDate.parse("2022-01-12"))
    .build()

  @JvmField
  public val FAKE_DATE_TRANSFER_QUESTION_UNEDITABLE: DateTransferIntentQuestion =
    FAKE_DATE_TRANSFER_QUESTION.copyToBuilder()
      .editable(false)
      .build()

  /**
   * Checkbox mapping for the loan paydown question. The default value and the checked value are
   * both a loan-repayment destination, while unchecking selects the managed-portfolio destination.
   */
  @JvmField
  public val FAKE_PLOC_PAYDOWN_CHECKBOX: PlocPaydownCheckbox = PlocPaydownCheckbox.with()
    .text("Transfer to Portfolio Line of Credit")
    .subText("-\$1,982.74 · Individual Investment")
    .defaultValue(TransferDestinationSelection.LoanRepaymentDestination())
    .selectValue(TransferDestinationSelection.LoanRepaymentDestination())
    .unselectValue(TransferDestinationSelection.ManagedPortfolioDestination())
    .build()

  /**
   * Unanswered, editable paydown question. FAKE_ADD_TRANSFER_PLOC_PAYDOWN places it after the
   * amount question.
   */
  @JvmField
  public val FAKE_PLOC_PAYDOWN_INIT_QUESTION: PlocPaydownCheckboxTransferIntentQuestion =
    PlocPaydownCheckboxTransferIntentQuestion.with()
      .checkbox(FAKE_PLOC_PAYDOWN_CHECKBOX)
      .question(TransferIntentQuestionKey.PLOC_PAYDOWN)
      .text("Do you want to apply this transfer to your outstanding loan balance?")
      .editable(true)
      .build()

  /**
   * Already answered with loan repayment and not editable. It is the last question of the
   * uneditable completed details step that an edit payload returns.
   */
  @JvmField
  public val FAKE_PLOC_PAYDOWN_EDIT_RECURRING_QUESTION: PlocPaydownCheckboxTransferIntentQuestion =
    PlocPaydownCheckboxTransferIntentQuestion.with()
      .answer(TransferDestinationSelection.LoanRepaymentDestination())
      .checkbox(FAKE_PLOC_PAYDOWN_CHECKBOX)
      .question(TransferIntentQuestionKey.PLOC_PAYDOWN)
      .text("Do you want to apply this transfer to your outstanding loan balance?")
      .editable(false)
      .build()

  /**
   * Year choices carry the year as a numeric identifier and show the same digits as text.
   */
  @JvmField
  public val FAKE_IRA_YEAR_CHOICE_1: NumericTransferIntentChoice = NumericTransferIntentChoice.with()
    .identifier(2021)
    .text("2021")
    .build()

  @JvmField
  public val FAKE_IRA_YEAR_CHOICE_2: NumericTransferIntentChoice = NumericTransferIntentChoice.with()
    .identifier(2022)
    .text("2022")
    .build()

  @JvmField
  public val FAKE_IRA_YEAR_CHOICE_3: NumericTransferIntentChoice = NumericTransferIntentChoice.with()
    .identifier(2023)
    .text("2023")
    .build()

  /**
   * Offers only the last two year choices. It is the follow-up of the rollover type choice.
   */
  @JvmField
  public val FAKE_IRA_YEAR_QUESTION2: SelectNumberTransferIntentQuestion = SelectNumberTransferIntentQuestion.with()
    .text("Which tax do you want to contribute toward?")
    .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR)
    .choices(
      listOf(
        FAKE_IRA_YEAR_CHOICE_2,
        FAKE_IRA_YEAR_CHOICE_3,
      )
    )
    .build()

  /**
   * Offers all three years. It is the follow-up of the traditional type choice.
   */
  @JvmField
  public val FAKE_IRA_YEAR_QUESTION: SelectNumberTransferIntentQuestion = SelectNumberTransferIntentQuestion.with()
    .text("Which tax year are you contributing toward?")
    .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR)
    .choices(
      listOf(
        FAKE_IRA_YEAR_CHOICE_1,
        FAKE_IRA_YEAR_CHOICE_2,
        FAKE_IRA_YEAR_CHOICE_3,
      )
    )
    .build()

  @JvmField
  public val FAKE_IRA_YEAR_QUESTION_UNEDITABLE: SelectNumberTransferIntentQuestion =
    FAKE_IRA_YEAR_QUESTION.copyToBuilder()
      .editable(false)
      .build()

  /**
   * Type choices can carry follow-up questions; this one is followed by the three-year question.
   */
  @JvmField
  public val FAKE_IRA_TYPE_CHOICE_TRADITIONAL_IRA: IraContributionTypeTransferIntentChoice = IraContributionTypeTransferIntentChoice.with()
    .identifier(IraContributionType.TRADITIONAL)
    .addFollowUpQuestions(FAKE_IRA_YEAR_QUESTION)
    .text("Traditional IRA contribution")
    .build()

  @JvmField
  public val FAKE_IRA_TYPE_CHOICE_ROLLOVER_IRA: IraContributionTypeTransferIntentChoice = IraContributionTypeTransferIntentChoice.with()
    .identifier(IraContributionType.ROLLOVER)
    .addFollowUpQuestions(FAKE_IRA_YEAR_QUESTION2)
    .text("Rollover contribution")
    .build()

  /**
   * Indirect rollover has no follow-up question and appears only in
   * FAKE_IRA_TYPE_QUESTION_SELECTABLE.
   */
  @JvmField
  public val FAKE_IRA_TYPE_CHOICE_INDIRECT_ROLLOVER_IRA: IraContributionTypeTransferIntentChoice = IraContributionTypeTransferIntentChoice.with()
    .identifier(IraContributionType.INDIRECT_ROLLOVER)
    .text("Indirect Rollover contribution")
    .build()

  /**
   * Two type choices. Choosing traditional leads to the three-year question, and choosing rollover
   * leads to the two-year one.
   */
  @JvmField
  public val FAKE_IRA_TYPE_QUESTION: SelectIraContributionTypeTransferIntentQuestion = SelectIraContributionTypeTransferIntentQuestion.with()
    .text("What type of contribution are you making?")
    .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE)
    .choices(
      listOf(
        FAKE_IRA_TYPE_CHOICE_TRADITIONAL_IRA,
        FAKE_IRA_TYPE_CHOICE_ROLLOVER_IRA,
      )
    )
    .build()

  /**
   * Built fresh rather than copied. The traditional choice is copied with its follow-up swapped
   * for the uneditable year question, while the rollover choice is shared unchanged and still
   * holds the editable two-year question.
   */
  @JvmField
  public val FAKE_IRA_TYPE_QUESTION_UNEDITABLE: SelectIraContributionTypeTransferIntentQuestion =
    SelectIraContributionTypeTransferIntentQuestion.with()
      .text("What type of contribution are you making?")
      .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE)
      .editable(false)
      .choices(
        listOf(
          FAKE_IRA_TYPE_CHOICE_TRADITIONAL_IRA.copyToBuilder()
            .followUpQuestions(
              listOf(
                FAKE_IRA_YEAR_QUESTION_UNEDITABLE
              )
            )
            .build(),
          FAKE_IRA_TYPE_CHOICE_ROLLOVER_IRA,
        )
      )
      .build()

  /**
   * The traditional choice is copied as not selectable and given the second below-details notice,
   * followed by rollover and indirect rollover. The recurring schedule choice uses this question
   * as its last follow-up.
   */
  @JvmField
  public val FAKE_IRA_TYPE_QUESTION_SELECTABLE: SelectIraContributionTypeTransferIntentQuestion =
    SelectIraContributionTypeTransferIntentQuestion.with()
      .text("What type of contribution are you making?")
      .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE)
      .choices(
        listOf(
          FAKE_IRA_TYPE_CHOICE_TRADITIONAL_IRA.copyToBuilder()
            .selectable(false)
            .notice(FAKE_TRANSFER_INTENT_NOTICE2)
            .build(),
          FAKE_IRA_TYPE_CHOICE_ROLLOVER_IRA,
          FAKE_IRA_TYPE_CHOICE_INDIRECT_ROLLOVER_IRA,
        )
      )
      .build()

  /**
   * Holds the same two shared choices as FAKE_IRA_TYPE_QUESTION, and both of them carry their year
   * follow-ups.
   */
  @JvmField
  public val FAKE_IRA_TYPE_NO_FOLLOW_UP_QUESTION: SelectIraContributionTypeTransferIntentQuestion =
    SelectIraContributionTypeTransferIntentQuestion.with()
      .text("What type of contribution are you making?")
      .question(TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE)
      .choices(
        listOf(
          FAKE_IRA_TYPE_CHOICE_TRADITIONAL_IRA,
          FAKE_IRA_TYPE_CHOICE_ROLLOVER_IRA,
        )
      )
      .build()

  /**
   * One-time choice with no follow-up, used by the no-IRA schedule question.
   */
  @JvmField
  public val FAKE_ONE_TIME_FREQUENCY_CHOICE_NO_IRA: ScheduleTypeTransferIntentChoice = ScheduleTypeTransferIntentChoice.with()
    .identifier(TransferScheduleType.ONE_TIME)
    .text("One-time")
    .build()

  /**
   * One-time choice whose follow-up is the IRA type question. The full chain is therefore:
   * schedule type, then contribution type, then tax year.
   */
  @JvmField
  public val FAKE_ONE_TIME_FREQUENCY_CHOICE: ScheduleTypeTransferIntentChoice = ScheduleTypeTransferIntentChoice.with()
    .identifier(TransferScheduleType.ONE_TIME)
    .addFollowUpQuestions(FAKE_IRA_TYPE_QUESTION)
    .text("One-time")
    .build()

  /**
   * Recurring choice with three follow-ups in this order: frequency, start date, and the
   * selectable IRA type question.
   */
  @JvmField
  public val FAKE_RECURRING_FREQUENCY_CHOICE: ScheduleTypeTransferIntentChoice = ScheduleTypeTransferIntentChoice.with()
    .identifier(TransferScheduleType.RECURRING)
    .addFollowUpQuestions(
      FAKE_RECURRING_FREQUENCY_TRANSFER_QUESTION,
      FAKE_DATE_TRANSFER_QUESTION,
      FAKE_IRA_TYPE_QUESTION_SELECTABLE,
    )
    .text("Recurring")
    .build()

  /**
   * Recurring choice with frequency and start date only, without the IRA follow-up.
   */
  @JvmField
  public val FAKE_RECURRING_FREQUENCY_CHOICE_NO_IRA: ScheduleTypeTransferIntentChoice = ScheduleTypeTransferIntentChoice.with()
    .identifier(TransferScheduleType.RECURRING)
    .addFollowUpQuestions(
      FAKE_RECURRING_FREQUENCY_TRANSFER_QUESTION,
      FAKE_DATE_TRANSFER_QUESTION,
    )
    .text("Recurring")
    .build()

  /**
   * Keyed SCHEDULE_TYPE and holding only the two no-IRA choices.
   */
  @JvmField
  public val FAKE_FREQUENCY_QUESTION_NO_IRA: SelectScheduleTypeTransferIntentQuestion = SelectScheduleTypeTransferIntentQuestion.with()
    .text("How much do you want to transfer?")
    .question(TransferIntentQuestionKey.SCHEDULE_TYPE)
    .choices(
      listOf(
        FAKE_ONE_TIME_FREQUENCY_CHOICE_NO_IRA,
        FAKE_RECURRING_FREQUENCY_CHOICE_NO_IRA,
      )
    )
    .build()

  /**
   * answerDefault result cast back in the same way as the money question. The completed frequency
   * step pairs it with the answered amount question.
   */
  @JvmField
  public val FAKE_FREQUENCY_QUESTION_NO_IRA_ANSWERED: SelectScheduleTypeTransferIntentQuestion =
    SelectScheduleTypeTransferIntentQuestion.with(FAKE_FREQUENCY_QUESTION_NO_IRA).build()
      .answerDefault() as SelectScheduleTypeTransferIntentQuestion

  /**
   * Full schedule question. One-time leads to the IRA type question; recurring leads to frequency,
   * start date and the selectable IRA type question.
   */
  @JvmField
  public val FAKE_FREQUENCY_QUESTION: SelectScheduleTypeTransferIntentQuestion = SelectScheduleTypeTransferIntentQuestion.with()
    .text("How much do you want to transfer?")
    .question(TransferIntentQuestionKey.SCHEDULE_TYPE)
    .choices(
      listOf(
        FAKE_ONE_TIME_FREQUENCY_CHOICE,
        FAKE_RECURRING_FREQUENCY_CHOICE,
      )
    )
    .build()

  /**
   * Copy that keeps only the recurring choice, so the one-time choice is gone. The recurring
   * choice's follow-ups are replaced by uneditable versions in a new order: IRA type, date,
   * frequency. The question is marked uneditable and then passed through answerDefault with the
   * same cast as above.
   */
  @JvmField
  public val FAKE_FREQUENCY_QUESTION_UNEDITABLE: SelectScheduleTypeTransferIntentQuestion =
    FAKE_FREQUENCY_QUESTION.copyToBuilder()
      .choices(
        listOf(
          FAKE_RECURRING_FREQUENCY_CHOICE.copyToBuilder()
            .followUpQuestions(
              listOf(
                FAKE_IRA_TYPE_QUESTION_UNEDITABLE,
                FAKE_DATE_TRANSFER_QUESTION_UNEDITABLE,
                FAKE_RECURRING_FREQUENCY_QUESTION_UNEDITABLE,
              )
            )
            .build()
        )
      )
      .editable(false)
      .build()
      .answerDefault() as SelectScheduleTypeTransferIntentQuestion

  /**
   * Source-selection step. It has one SOURCE question with four choices and sets
   * allowAccountLinking. The stock portfolio choice is not offered here.
   */
  @JvmField
  public val FAKE_SELECT_SOURCE_STEP: SelectSourceTransferIntentStep = SelectSourceTransferIntentStep.with()
    .title("select source")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .allowAccountLinking(true)
    .addQuestions(
      SelectOneTransferIntentQuestion.with()
        .text("Where are you transferring from?")
        .question(TransferIntentQuestionKey.SOURCE)
        .addChoices(
          FAKE_CASH_ACCOUNT_CHOICE,
          FAKE_INDIVIDUAL_INVESTMENT_CHOICE,
          FAKE_EXTERNAL_ACCOUNT_CHOICE,
          FAKE_CASH_CATEGORY_CHOICE,
        )
        .build()
    )
    .build()

  /**
   * Wire account validity results: a valid result with nothing set, and an unsupported result
   * carrying a title and two body lines.
   */
  @JvmField
  public val FAKE_VALID_WIRE_BANK_ACCOUNT_RESPONSE: ValidWireBankAccountResponse = ValidWireBankAccountResponse.with().build()

  @JvmField
  public val FAKE_UNSUPPORTED_WIRE_BANK_ACCOUNT_RESPONSE: UnsupportedWireBankAccountResponse = UnsupportedWireBankAccountResponse.with()
    .body(
      listOf(
        "A wire transfer cannot be sent to the account and routing numbers you entered.",
        "Try sending a wire to a different destination or contact us for help.",
      )
    )
    .title("Your wire transfer can not be completed")
    .build()

  /**
   * The one step of the wire intent as created. It holds the agreement id and version, four
   * display items, two body paragraphs, and link text with an action URL.
   */
  @JvmField
  public val FAKE_SIGN_AGREEMENT_TRANSFER_INTENT_STEP: SignAgreementTransferIntentStep = SignAgreementTransferIntentStep.with()
    .agreementIdentifier("id")
    .agreementVersion("v1")
    .title("Send a wire")
    .description("To get started with sending a wire, review the details below")
    .addDisplayItems(
      TransferIntentItemSection.with()
        .header("Supported wires")
        .text("Home purchases and settlements, transfers to Accounts you own")
        .build(),
      TransferIntentItemSection.with()
        .header("Wire fee")
        .text("$10 per wire")
        .build(),
      TransferIntentItemSection.with()
        .header("Wire transfer limits")
        .text("No amount limit")
        .subtext("Wires over $500,000 will be subject to manual review by our team, which could cause delays.")
        .build(),
      TransferIntentItemSection.with()
        .header("Estimated arrival")
        .text("Funds typically arrive same-day")
        .subtext("If submitted before 11:45am ET. Wires submitted after will arrive the next business day.")
        .build(),
    )
    .body(
      listOf(
        "Make sure to confirm the legitimacy of your recipient to protect yourself from wire fraud. To keep your account and funds secure, you’ll also need to verify your identity before sending.",
        "By continuing, you agree to our Wire Terms.",
      )
    )
    .status(TransferIntentStepStatus.INCOMPLETE)
    .confirmationText("Agree and continue")
    .actionText("View Wire Terms")
    .actionUrl("https://www.finvest.example/")
    .build()

  /**
   * Wire intent. It copies the base view and replaces the id with WIRES_FAKE_TRANSFER_INTENT_ID,
   * which is what later routes the wire branches. respondTo(context) returns this shared instance
   * for a wire context.
   */
  @JvmField
  public val FAKE_SIGN_AGREEMENT_TRANSFER_INTENT: TransferIntentView = TransferIntentView.with(FAKE_TRANSFER_INTENT)
    .id(WIRES_FAKE_TRANSFER_INTENT_ID)
    .steps(listOf(FAKE_SIGN_AGREEMENT_TRANSFER_INTENT_STEP))
    .build()

  /**
   * Completed source step. questions[0] is cast to SelectOneTransferIntentQuestion, which holds
   * because the step above adds exactly one such question. The copy is answered with the cash
   * choice id.
   */
  @JvmField
  public val FAKE_SELECT_SOURCE_STEP_COMPLETED: SelectSourceTransferIntentStep = FAKE_SELECT_SOURCE_STEP.copyToBuilder()
    .title("select source complete")
    .status(TransferIntentStepStatus.COMPLETE)
    .questions(
      listOf(
        (
          FAKE_SELECT_SOURCE_STEP.questions[0] as
            SelectOneTransferIntentQuestion
          ).copyToBuilder()
          .answer(FAKE_CASH_ACCOUNT_CHOICE.identifier)
          .build()
      )
    )
    .build()

  /**
   * Same as the completed step, plus editable false on the question. The edit payload returns this
   * as its first step.
   */
  @JvmField
  public val FAKE_SELECT_SOURCE_STEP_COMPLETED_UNEDITABLE: SelectSourceTransferIntentStep =
    FAKE_SELECT_SOURCE_STEP.copyToBuilder()
      .title("select source uneditable")
      .status(TransferIntentStepStatus.COMPLETE)
      .questions(
        listOf(
          (
            FAKE_SELECT_SOURCE_STEP.questions[0] as
              SelectOneTransferIntentQuestion
            ).copyToBuilder()
            .answer(FAKE_CASH_ACCOUNT_CHOICE.identifier)
            .editable(false)
            .build()
        )
      )
      .build()

  /**
   * Footer for the destination step: body text plus a show-details action whose content comes from
   * FakeTransferTimingData, labelled by ctaText.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_STEP_FOOTER: TransferIntentStepFooter = TransferIntentStepFooter.with()
    .body("⚡️ Most withdrawals sent to eligible banks arrive within the same business day.")
    .action(
      AbstractTransferIntentAction.ShowDetailsTransferIntentAction.with()
        .details(FakeTransferTimingData.FAKE_TRANSFER_TIMING_DIALOG_ACTION_DETAILS_DATA)
        .build()
        as AbstractTransferIntentAction
    )
    .ctaText("See details")
    .build()

  /**
   * Destination step with the footer and five choices: the source step's four plus the stock
   * portfolio. completeSourceSelection narrows these choices based on the chosen source before
   * presenting the step.
   */
  @JvmField
  public val FAKE_SELECT_DESTINATION_STEP: SelectDestinationTransferIntentStep = SelectDestinationTransferIntentStep.with()
    .title("select dest")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .allowAccountLinking(true)
    .footer(FAKE_TRANSFER_INTENT_STEP_FOOTER)
    .addQuestions(
      SelectOneTransferIntentQuestion.with()
        .text("Where’s it going?")
        .question(TransferIntentQuestionKey.DESTINATION)
        .addChoices(
          FAKE_CASH_ACCOUNT_CHOICE,
          FAKE_INDIVIDUAL_INVESTMENT_CHOICE,
          FAKE_EXTERNAL_ACCOUNT_CHOICE,
          FAKE_CASH_CATEGORY_CHOICE,
          FAKE_STOCK_PORTFOLIO_CHOICE,
        )
        .build()
    )
    .build()

  /**
   * Completed destination answered with the individual investment choice, using the same
   * questions[0] cast as the source step.
   */
  @JvmField
  public val FAKE_SELECT_DESTINATION_STEP_COMPLETED: SelectDestinationTransferIntentStep = FAKE_SELECT_DESTINATION_STEP.copyToBuilder()
    .title("select dest complete")
    .status(TransferIntentStepStatus.COMPLETE)
    .questions(
      listOf(
        (
          FAKE_SELECT_DESTINATION_STEP.questions[0] as
            SelectOneTransferIntentQuestion
          ).copyToBuilder()
          .answer(FAKE_INDIVIDUAL_INVESTMENT_CHOICE.identifier)
          .build()
      )
    )
    .build()

  /**
   * Completed destination answered with the stock portfolio choice instead.
   */
  @JvmField
  public val FAKE_SELECT_DESTINATION_STEP_COMPLETED_STOCK: SelectDestinationTransferIntentStep = FAKE_SELECT_DESTINATION_STEP.copyToBuilder()
    .title("select dest completed stock")
    .status(TransferIntentStepStatus.COMPLETE)
    .questions(
      listOf(
        (
          FAKE_SELECT_DESTINATION_STEP.questions[0] as
            SelectOneTransferIntentQuestion
          ).copyToBuilder()
          .answer(FAKE_STOCK_PORTFOLIO_CHOICE.identifier)
          .build()
      )
    )
    .build()

  /**
   * Locked completed destination. The edit payload returns it as the second step.
   */
  @JvmField
  public val FAKE_SELECT_DESTINATION_STEP_COMPLETED_UNEDITABLE: SelectDestinationTransferIntentStep = FAKE_SELECT_DESTINATION_STEP.copyToBuilder()
    .title("select dest uneditable")
    .status(TransferIntentStepStatus.COMPLETE)
    .questions(
      listOf(
        (
          FAKE_SELECT_DESTINATION_STEP.questions[0] as
            SelectOneTransferIntentQuestion
          ).copyToBuilder()
          .answer(FAKE_INDIVIDUAL_INVESTMENT_CHOICE.identifier)
          .editable(false)
          .build()
      )
    )
    .build()

  /**
   * Deposit details step holding the amount question and the loan paydown question, with no
   * confirmation text.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_PLOC_PAYDOWN: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("ploc paydown")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(FAKE_MONEY_TRANSFER_QUESTION)
    .addQuestions(FAKE_PLOC_PAYDOWN_INIT_QUESTION)
    .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
    .build()

  /**
   * Amount-only details step with a Continue label. completeDestinationSelection appends it for
   * the wire intent.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_NO_FREQUENCY: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("add tansfer no freq")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(FAKE_MONEY_TRANSFER_QUESTION)
    .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
    .confirmationText("Continue")
    .build()

  /**
   * Amount question plus the no-IRA schedule question. Its completed form below swaps in the
   * answered versions of both.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_FREQUENCY: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("add transfer step freq")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(
      FAKE_MONEY_TRANSFER_QUESTION,
      FAKE_FREQUENCY_QUESTION_NO_IRA,
    )
    .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
    .build()

  /**
   * with(...) keeps the title and instruction type and replaces the status and both questions.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_FREQUENCY_COMPLETE: SetInstructionTransferIntentStep =
    SetInstructionTransferIntentStep.with(FAKE_ADD_TRANSFER_DETAILS_STEP_FREQUENCY)
      .status(TransferIntentStepStatus.COMPLETE)
      .questions(
        listOf(
          FAKE_MONEY_TRANSFER_QUESTION_ANSWERED,
          FAKE_FREQUENCY_QUESTION_NO_IRA_ANSWERED,
        )
      )
      .build()

  /**
   * The two custom actions differ only in whether details, a header and two body lines, are
   * attached.
   */
  @JvmField
  public val FAKE_SET_INSTRUCTION_CUSTOM_ACTION_DETAILS: SetInstructionCustomActionDetails = SetInstructionCustomActionDetails.with()
    .header("Header")
    .body(listOf("Body1", "Body2"))
    .build()

  @JvmField
  public val FAKE_SET_INSTRUCTION_CUSTOM_ACTION: SetInstructionCustomAction = SetInstructionCustomAction.with()
    .text("Sell all investments")
    .type(SetInstructionCustomActionType.FULL_WITHDRAWAL)
    .details(FAKE_SET_INSTRUCTION_CUSTOM_ACTION_DETAILS)
    .build()

  @JvmField
  public val FAKE_SET_INSTRUCTION_CUSTOM_ACTION_WITHOUT_DETAILS: SetInstructionCustomAction = SetInstructionCustomAction.with()
    .text("Sell all investments")
    .type(SetInstructionCustomActionType.FULL_WITHDRAWAL)
    .details(null)
    .build()

  /**
   * IRA withdrawal instruction with the withdrawal amount question and the sell-all action without
   * details.
   */
  @JvmField
  public val FAKE_WITHDRAWAL_INSTRUCTION_STEP: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("Sell")
    .confirmationText("Review Sale")
    .instructionType(TransferIntentInstructionType.IRA_WITHDRAWAL)
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(FAKE_IRA_WITHDRAWAL_QUESTION)
    .customAction(FAKE_SET_INSTRUCTION_CUSTOM_ACTION_WITHOUT_DETAILS)
    .build()

  /**
   * Non-wire details step appended by completeDestinationSelection. It pairs the amount question
   * with the full schedule tree, uses GENERAL_WITHDRAWAL and carries the sell-all action with
   * details. completeAddDetailsStep later marks it complete and runs answerDefault on its schedule
   * question.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("add transfer details")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(
      FAKE_MONEY_TRANSFER_QUESTION,
      FAKE_FREQUENCY_QUESTION,
    )
    .instructionType(TransferIntentInstructionType.GENERAL_WITHDRAWAL)
    .customAction(FAKE_SET_INSTRUCTION_CUSTOM_ACTION)
    .build()

  /**
   * Same questions as the step above, but with GENERAL_DEPOSIT and no custom action.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_IRA_SELECTABLE: SetInstructionTransferIntentStep =
    SetInstructionTransferIntentStep.with()
      .title("add transfer ira selectable")
      .status(TransferIntentStepStatus.INCOMPLETE)
      .addQuestions(
        FAKE_MONEY_TRANSFER_QUESTION,
        FAKE_FREQUENCY_QUESTION,
      )
      .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
      .build()

  /**
   * Same question and confirmation text as FAKE_WITHDRAWAL_INSTRUCTION_STEP, but with
   * GENERAL_DEPOSIT and no custom action.
   */
  @JvmField
  public val FAKE_IRA_WITHDRAWAL: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("Sell")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .addQuestions(FAKE_IRA_WITHDRAWAL_QUESTION)
    .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
    .confirmationText("Review Sale")
    .build()

  /**
   * The amount is answered with BigDecimal(250) from an int, so the value is exactly 250. The
   * schedule question goes through answerDefault, here without a cast.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_COMPLETE: SetInstructionTransferIntentStep = SetInstructionTransferIntentStep.with()
    .title("add transfer complete")
    .status(TransferIntentStepStatus.COMPLETE)
    .addQuestions(
      FAKE_MONEY_TRANSFER_QUESTION.copyToBuilder().answer(BigDecimal(250)).build(),
      FAKE_FREQUENCY_QUESTION.answerDefault(),
    )
    .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
    .build()

  /**
   * Bank account type choices; both are selectable.
   */
  @JvmField
  public val FAKE_BANK_TYPE_CHOICE_CHECKING: BankAccountTypeTransferIntentChoice = BankAccountTypeTransferIntentChoice.with()
    .selectable(true)
    .identifier(BankAccountType.CHECKING)
    .text("Checking account")
    .build()

  @JvmField
  public val FAKE_BANK_TYPE_CHOICE_SAVINGS: BankAccountTypeTransferIntentChoice = BankAccountTypeTransferIntentChoice.with()
    .selectable(true)
    .identifier(BankAccountType.SAVINGS)
    .text("Savings account")
    .build()

  /**
   * Pre-answered with CHECKING, which is the identifier of the first choice.
   */
  @JvmField
  public val FAKE_SELECT_BANK_ACCOUNT_TYPE_TRANSFER_INTENT_QUESTION: SelectBankAccountTypeTransferIntentQuestion = SelectBankAccountTypeTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.BANK_ACCOUNT_TYPE)
    .choices(
      listOf(
        FAKE_BANK_TYPE_CHOICE_CHECKING,
        FAKE_BANK_TYPE_CHOICE_SAVINGS,
      )
    )
    .placeholder("Type of bank account")
    .answer(BankAccountType.CHECKING)
    .build()

  /**
   * The routing number uses the plain numeric type, while the account number below uses the
   * with-confirm type.
   */
  @JvmField
  public val FAKE_WIRE_ROUTING_TRANSFER_INTENT_QUESTION: NumericOnlyTransferIntentQuestion = NumericOnlyTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.ROUTING_NUMBER)
    .placeholder("Wire routing number")
    .build()

  @JvmField
  public val FAKE_WIRE_ACCOUNT_NUMBER_TRANSFER_INTENT_QUESTION: NumericOnlyWithConfirmTransferIntentQuestion = NumericOnlyWithConfirmTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.BANK_ACCOUNT_NUMBER)
    .placeholder("Account number")
    .build()

  /**
   * Bank address with shouldValidate false and no answer.
   */
  @JvmField
  public val FAKE_BANK_ADDRESS_TRANSFER_INTENT_QUESTION: AddressTransferIntentQuestion = AddressTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.ADDRESS)
    .placeholder("Bank Address")
    .shouldValidate(false)
    .build()

  /**
   * Wire bank details step, appended by completeRecipientDetailsStep. Its questions are account
   * type, routing number, account number and bank address, and wireDestination is SELF.
   */
  @JvmField
  public val FAKE_BANK_DETAILS_TRANSFER_INTENT_STEP: BankDetailsTransferIntentStep = BankDetailsTransferIntentStep.with()
    .title("Bank details")
    .description("Add the recipient’s bank account information.")
    .confirmationText("Continue")
    .questions(
      listOf(
        FAKE_SELECT_BANK_ACCOUNT_TYPE_TRANSFER_INTENT_QUESTION,
        FAKE_WIRE_ROUTING_TRANSFER_INTENT_QUESTION,
        FAKE_WIRE_ACCOUNT_NUMBER_TRANSFER_INTENT_QUESTION,
        FAKE_BANK_ADDRESS_TRANSFER_INTENT_QUESTION,
      )
    )
    .status(TransferIntentStepStatus.INCOMPLETE)
    .wireDestination(WireDestination.SELF)
    .build()

  /**
   * Last step returned for an edit payload. The amount is answered with 250 and locked, the
   * schedule tree is the uneditable one, and the loan paydown question is answered and locked.
   */
  @JvmField
  public val FAKE_ADD_TRANSFER_DETAILS_STEP_COMPLETE_UNEDITABLE: SetInstructionTransferIntentStep =
    SetInstructionTransferIntentStep.with()
      .title("add transfer complete uneditable")
      .status(TransferIntentStepStatus.COMPLETE)
      .addQuestions(
        FAKE_MONEY_TRANSFER_QUESTION.copyToBuilder().answer(BigDecimal(250)).editable(false).build(),
        FAKE_FREQUENCY_QUESTION_UNEDITABLE,
        FAKE_PLOC_PAYDOWN_EDIT_RECURRING_QUESTION,
      )
      .instructionType(TransferIntentInstructionType.GENERAL_DEPOSIT)
      .build()

  /**
   * Created activity with inline source and destination entities. Amount 525 and its text agree;
   * it is one-time, cancelable and editable. The need-help, identity-verification and pending
   * submit responses wrap it.
   */
  @JvmField
  public val FAKE_CREATED_TRANSFER_ACTIVITY: CreatedTransferActivity = CreatedTransferActivity.with()
    .status(TransferActivityStatus.INITIATED)
    .cancelable(true)
    .editable(true)
    .transferId("transferId")
    .amount(BigDecimal(525))
    .amountText("\$525")
    .liquidationType(LiquidationType.PARTIAL)
    .headerText("Header Text")
    .recurringFrequency("Every day")
    .timingMessage("Funds should invest by Sep 28")
    .transferType("one time")
    .transferDate(LocalDate(10, 10, 10))
    .scheduleType(TransferScheduleType.ONE_TIME)
    .source(
      TransferActivityEntity.with()
        .id("ID")
        .name("EntityName")
        .subtype("sourceType")
        .build()
    )
    .destination(
      TransferActivityEntity.with()
        .id("DestinationId")
        .name("DestinationEntityName")
        .subtype("destinationType")
        .build()
    )
    .transferTimingActivityHeader(FakeTransferTimingActivityHeader.TRANSFER_TIMING_ACTIVITY_HEADER)
    .footerText("Footer Text")
    .build()

  /**
   * Same fields as the activity above, but with shared entities from FakeTransferActivityEntity
   * and a repeat-schedule footer. Only FAKE_SUBMIT_TRANSFER_RESPONSE uses it.
   */
  @JvmField
  public val FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY: CreatedTransferActivity = CreatedTransferActivity.with()
    .status(TransferActivityStatus.INITIATED)
    .cancelable(true)
    .editable(true)
    .transferId("transferId")
    .amount(BigDecimal(525))
    .amountText("\$525")
    .liquidationType(LiquidationType.PARTIAL)
    .headerText("Header Text")
    .recurringFrequency("Every day")
    .timingMessage("Funds should invest by Sep 28")
    .transferType("one time")
    .transferDate(LocalDate(10, 10, 10))
    .scheduleType(TransferScheduleType.ONE_TIME)
    .source(FakeTransferActivityEntity.CASH_ACCOUNT_ENTITY)
    .destination(FakeTransferActivityEntity.CHASE_ACCOUNT_ENTITY)
    .transferTimingActivityHeader(FakeTransferTimingActivityHeader.TRANSFER_TIMING_ACTIVITY_HEADER)
    .footerText("Repeats every week ∙ Next deposit scheduled for Nov 21")
    .build()

  /**
   * Pending activity with inline entities and no timing header or footer. The better-timing
   * variant below is copied from it.
   */
  @JvmField
  public val FAKE_PENDING_TRANSFER_ACTIVITY: PendingTransferActivity = PendingTransferActivity.with()
    .amount(BigDecimal(525))
    .amountText("\$600")
    .recurringFrequency("Every day")
    .timingMessage("Funds should invest by Sep 28")
    .transferDate(LocalDate(10, 10, 10))
    .liquidationType(LiquidationType.PARTIAL)
    .scheduleType(TransferScheduleType.ONE_TIME)
    .source(
      TransferActivityEntity.with()
        .id("ID")
        .name("EntityName")
        .subtype("sourceType")
        .build()
    )
    .destination(
      TransferActivityEntity.with()
        .id("DestinationId")
        .name("DestinationEntityName")
        .subtype("destinationType")
        .build()
    )
    .build()

  /**
   * with(...) keeps the amount, date, frequency and types of the pending activity and replaces its
   * text, entities, timing header and footer. The review step shows this activity.
   */
  @JvmField
  public val FAKE_BETTER_TIMING_PENDING_TRANSFER_ACTIVITY: PendingTransferActivity =
    PendingTransferActivity.with(FAKE_PENDING_TRANSFER_ACTIVITY)
      .amountText("\$525")
      .source(FakeTransferActivityEntity.CASH_ACCOUNT_ENTITY)
      .destination(FakeTransferActivityEntity.CHASE_ACCOUNT_ENTITY)
      .transferTimingActivityHeader(FakeTransferTimingActivityHeader.TRANSFER_TIMING_ACTIVITY_HEADER)
      .footerText("Repeats every week ∙ Next deposit scheduled for Nov 21")
      .build()

  /**
   * Tax figures reused for both the short-term and long-term entries of the tooltip details below.
   */
  @JvmField
  public val FAKE_TAX_CONSEQUENCE_DATA: TaxConsequence = TaxConsequence.with()
    .description("Description")
    .taxRateRatio(BigDecimal(0.1))
    .gains(BigDecimal(1500))
    .taxesDue(BigDecimal(125))
    .addDisplayFields(
      StringPair.with()
        .displayName("Name")
        .displayValue("Value")
        .build()
    )
    .build()

  @JvmField
  public val FAKE_TAX_CONSEQUENCE_TOOLTIP_DETAILS_DATA: TaxConsequenceTooltipDetails = TaxConsequenceTooltipDetails.with()
    .shortTermGain(FAKE_TAX_CONSEQUENCE_DATA)
    .longTermGain(FAKE_TAX_CONSEQUENCE_DATA)
    .build()

  /**
   * Gains and losses tooltip rows: three name and value pairs given as preformatted strings.
   */
  @JvmField
  public val FAKE_GAINS_LOSSES_TOOLTIP_DETAILS_DATA: GainsLossesTooltipDetails = GainsLossesTooltipDetails.with()
    .displayFields(
      listOf(
        StringPair.with()
          .displayName("Contributions")
          .displayValue("\$8000.00")
          .build(),
        StringPair.with()
          .displayName("Current market value")
          .displayValue("\$8300.30")
          .build(),
        StringPair.with()
          .displayName("Net gains/losses")
          .displayValue("\$300.98")
          .build(),
      )
    )
    .build()

  /**
   * Withholding rows; the first and third rows carry captions.
   */
  @JvmField
  public val FAKE_TAX_WITHHOLDING_TOOLTIP_DETAILS_DATA: TaxWithholdingTooltipDetails = TaxWithholdingTooltipDetails.with()
    .displayFields(
      listOf(
        StringPair.with()
          .displayName("Current gains/losses")
          .displayValue("\$300.00")
          .caption("Any market movements ahead of the actual sale of your investments could cause this number to change.")
          .build(),
        StringPair.with()
          .displayName("Federal withholding")
          .displayValue("10.00%")
          .build(),
        StringPair.with()
          .displayName("State withholding")
          .displayValue("5.25%")
          .caption("Kansas")
          .build(),
      )
    )
    .build()

  /**
   * Tooltip with two body lines, a call to action and the tax-consequence details. It is attached
   * to the single row of section 1.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_METADATUM_TOOLTIP: ReviewMetadatumToolTip = ReviewMetadatumToolTip.with()
    .header("Tooltip Header")
    .addBody("Tooltip Body")
    .addBody("Another tooltip body")
    .ctaText("Learn More")
    .ctaUrl("http://www.finvest.example")
    .details(FAKE_TAX_CONSEQUENCE_TOOLTIP_DETAILS_DATA)
    .build()

  /**
   * Tooltips for the excess-removal gains and tax rows. Each has a call to action and its own
   * details block.
   */
  @JvmField
  public val FAKE_ECR_GAINS_LOSSES_TRANSFER_REVIEW_METADATUM_TOOLTIP: ReviewMetadatumToolTip =
    ReviewMetadatumToolTip.with()
      .header("Gains and losses")
      .addBody("We’ll remove your contribution along with any associated gains or losses. If there are gains, we’ll remove a portion of them for taxes.")
      .addBody("We can also help you with calculating your own gains and losses if you prefer.")
      .ctaText("Contact Us")
      .ctaUrl("www.finvest.example/some-cool-url")
      .details(FAKE_GAINS_LOSSES_TOOLTIP_DETAILS_DATA)
      .build()

  @JvmField
  public val FAKE_ECR_TAXES_WITHHELD_TRANSFER_REVIEW_METADATUM_TOOLTIP: ReviewMetadatumToolTip =
    ReviewMetadatumToolTip.with()
      .header("Tax withholding")
      .addBody("Federal taxes are withheld on your gains as are state taxes (based on your state of residence). You can change your withholding settings on finvest.example or contact us to calcualte your own taxes, gain, or losses.")
      .ctaText("Contact Us")
      .ctaUrl("www.finvest.example/some-cool-url")
      .details(FAKE_TAX_WITHHOLDING_TOOLTIP_DETAILS_DATA)
      .build()

  /**
   * The only review row with the tax-consequence tooltip; shouldTrack is true.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_METADATUM: TransferReviewMetadatum = TransferReviewMetadatum.with()
    .displayName("Review metadatum display name")
    .displayValue("Review metadatum display value")
    .tooltip(FAKE_TRANSFER_REVIEW_METADATUM_TOOLTIP)
    .shouldTrack(true)
    .build()

  /**
   * Excess-removal rows with their tooltips and no shouldTrack set. They sit in the middle of
   * fakeTransferReviewMetadatum.
   */
  @JvmField
  public val FAKE_ECR_GAINS_LOSSES_TRANSFER_REVIEW_METADATUM: TransferReviewMetadatum = TransferReviewMetadatum.with()
    .displayName("Gains/loses")
    .displayValue("+\$317.00")
    .tooltip(FAKE_ECR_GAINS_LOSSES_TRANSFER_REVIEW_METADATUM_TOOLTIP)
    .build()

  @JvmField
  public val FAKE_ECR_TAXES_WITHHELD_TRANSFER_REVIEW_METADATUM: TransferReviewMetadatum = TransferReviewMetadatum.with()
    .displayName("Taxes withheld")
    .displayValue("-\$50.00")
    .tooltip(FAKE_ECR_TAXES_WITHHELD_TRANSFER_REVIEW_METADATUM_TOOLTIP)
    .build()

  /**
   * Section 1 holds just the single tracked row above.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_METADATA_SECTION_1: TransferReviewMetadataSection = TransferReviewMetadataSection.with()
    .headerText("Details")
    .metadata(listOf(FAKE_TRANSFER_REVIEW_METADATUM))
    .build()

  /**
   * Reads fakeTransferReviewMetadatum, which is declared further down. This works during
   * initialization because it is a getter with no stored value, and the two fields it reads are
   * declared above this line. The section keeps the list built at this moment.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_METADATA_SECTION_2: TransferReviewMetadataSection = TransferReviewMetadataSection.with()
    .headerText("Gains and Losses")
    .metadata(fakeTransferReviewMetadatum)
    .build()

  /**
   * Tooltip without details, used as the dialog of the additional info below.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_METADATUM_TOOLTIP_FUTURE_GAINS: ReviewMetadatumToolTip = ReviewMetadatumToolTip.with()
    .header("Tooltip Header")
    .addBody("Tooltip Body")
    .addBody("Another tooltip body")
    .ctaText("Learn More")
    .ctaUrl("http://www.finvest.example")
    .build()

  /**
   * Additional info with only text and a header. The next one adds CTA text and a dialog.
   */
  @JvmField
  public val FAKE_TRANSFER_REVIEW_ADDITIONAL_INFO_DATA_NO_CTA: TransferReviewAdditionalInfo = TransferReviewAdditionalInfo.with()
    .text("Info Text You really missing out on stuff")
    .header("Future Gains")
    .build()

  @JvmField
  public val FAKE_TRANSFER_REVIEW_ADDITIONAL_INFO_DATA: TransferReviewAdditionalInfo = TransferReviewAdditionalInfo.with()
    .text("Info Text You could make more money if you invest some more money")
    .ctaText("Learn More")
    .header("Future Gains")
    .dialog(FAKE_TRANSFER_REVIEW_METADATUM_TOOLTIP_FUTURE_GAINS)
    .build()

  /**
   * Review step appended last: by completeAddDetailsStep in non-wire flows and by
   * completeBankDetailsTransferIntentStep in the wire flow. It shows the better-timing pending
   * activity both as the single activity and as a one-item list, along with the five-trigger
   * review notice, both sections and both additional-info items. Step-up auth is not required.
   */
  @JvmField
  public val FAKE_ONE_TRANSFER_REVIEW_STEP: ReviewTransferIntentStep = ReviewTransferIntentStep.with()
    .title("Review your transfer details")
    .description("Description about your transfer")
    .activity(FAKE_BETTER_TIMING_PENDING_TRANSFER_ACTIVITY)
    .activities(listOf(FAKE_BETTER_TIMING_PENDING_TRANSFER_ACTIVITY))
    .status(TransferIntentStepStatus.INCOMPLETE)
    .notice(FAKE_TRANSFER_INTENT_NOTICE_REVIEW)
    .metadataSections(
      listOf(
        FAKE_TRANSFER_REVIEW_METADATA_SECTION_1,
        FAKE_TRANSFER_REVIEW_METADATA_SECTION_2,
      )
    )
    .addAdditionalInfo(
      FAKE_TRANSFER_REVIEW_ADDITIONAL_INFO_DATA,
      FAKE_TRANSFER_REVIEW_ADDITIONAL_INFO_DATA_NO_CTA,
    )
    .stepUpAuthRequired(false)
    .build()

  /**
   * REFERRAL merchandising slot; only the plain submit response carries it.
   */
  @JvmField
  public val FAKE_ADD_FUND_MERCH: TransferIntentMerch = TransferIntentMerch.with()
    .header("Next, share the wealth")
    .body("Refer a friend and you’ll both get rewards when they fund an account.")
    .type(TransferIntentMerchType.REFERRAL)
    .build()

  /**
   * The submit results differ in subtype, header text and activity: need help, the normal response
   * with merch, identity verification, and pending confirmation. respondToSubmit returns the
   * identity-verification response for wires and the normal one otherwise.
   */
  @JvmField
  public val FAKE_SUBMIT_TRANSFER_NEED_HELP_RESPONSE: SubmitAssistanceTransferIntentResponse = SubmitAssistanceTransferIntentResponse.with()
    .success(true)
    .activity(FAKE_CREATED_TRANSFER_ACTIVITY)
    .activities(listOf(FAKE_CREATED_TRANSFER_ACTIVITY))
    .header("HeaderText")
    .subHeader("SubHeader Text")
    .build()

  @JvmField
  public val FAKE_SUBMIT_TRANSFER_RESPONSE: SubmitTransferIntentResponse = SubmitTransferIntentResponse.with()
    .success(true)
    .activity(FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY)
    .activities(listOf(FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY))
    .addMerchandisingSlots(FAKE_ADD_FUND_MERCH)
    .header("HeaderText")
    .subHeader("SubHeader Text")
    .build()

  @JvmField
  public val FAKE_SUBMIT_TRANSFER_IDV_REQUIRED_RESPONSE: IdentityVerificationRequiredTransferIntentResponse = IdentityVerificationRequiredTransferIntentResponse.with()
    .success(true)
    .activity(FAKE_CREATED_TRANSFER_ACTIVITY)
    .activities(listOf(FAKE_CREATED_TRANSFER_ACTIVITY))
    .header("Verify your identity to send a wire")
    .subHeader("Your wire will be sent once you complete this step")
    .build()

  /**
   * Response wrapping the bare base view. The respondTo overloads build new responses rather than
   * returning this one.
   */
  @JvmField
  public val FAKE_TRANSFER_INTENT_RESPONSE: TransferIntentResponse = TransferIntentResponse.with()
    .success(true)
    .transferIntent(FAKE_TRANSFER_INTENT)
    .build()

  @JvmField
  public val FAKE_SUBMIT_PENDING_TRANSFER_RESPONSE: SubmitPendingConfirmationTransferIntentResponse = SubmitPendingConfirmationTransferIntentResponse.with()
    .success(true)
    .activity(FAKE_CREATED_TRANSFER_ACTIVITY)
    .activities(listOf(FAKE_CREATED_TRANSFER_ACTIVITY))
    .header("HeaderForPending")
    .subHeader("SubHeaderForPending")
    .build()

  /**
   * Deposit split with a 6,500 amount and two instrument lists. The equal list has weights 50 and
   * 50, the custom list 30 and 70, and each sums to 100. Applied to 6,500, the custom weights
   * correspond to 1,950 and 4,550. Both lists share instrument ids and prices and allow fractional
   * trading.
   */
  @JvmField
  public val FAKE_STOCK_DEPOSIT_SPLIT_TRANSFER_INTENT_QUESTION: StockDepositSplitTransferIntentQuestion = StockDepositSplitTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.DESTINATION)
    .depositAmount(BigDecimal.valueOf(6500))
    .equalInstrumentDepositPortions(
      listOf(
        InstrumentDepositPortion.with()
          .instrumentId(123)
          .ticker("AAPL")
          .name("Apple")
          .splitPercentageWeight(50)
          .marketPrice(BigDecimal(123.456))
          .canTradeFractionally(true)
          .build(),
        InstrumentDepositPortion.with()
          .instrumentId(234)
          .ticker("GOOGL")
          .name("Google")
          .splitPercentageWeight(50)
          .marketPrice(BigDecimal(111.11))
          .canTradeFractionally(true)
          .build(),
      )
    )
    .customInstrumentDepositPortions(
      listOf(
        InstrumentDepositPortion.with()
          .instrumentId(123)
          .ticker("AAPL")
          .name("Apple")
          .splitPercentageWeight(30)
          .marketPrice(BigDecimal(123.456))
          .canTradeFractionally(true)
          .build(),
        InstrumentDepositPortion.with()
          .instrumentId(234)
          .ticker("GOOGL")
          .name("Google")
          .splitPercentageWeight(70)
          .marketPrice(BigDecimal(111.11))
          .canTradeFractionally(true)
          .build(),
      )
    )
    .learnMoreCtaText("Learn more")
    .learnMoreTitle("Learn more title")
    .learnMoreDescription("Learn more description")
    .build()

  /**
   * Recipient name pre-answered with the same string that the warning's only sub-condition
   * compares UNEQUAL against. The pre-filled answer therefore does not meet that sub-condition,
   * while any other text does.
   */
  @JvmField
  public val FAKE_RECIPIENT_NAME_QUESTION: TextTransferIntentQuestion = TextTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.RECIPIENT_NAME)
    .placeholder("Recipient Name")
    .answer("Default Name")
    .notice(
      TransferIntentNotice.with()
        .triggers(
          listOf(
            TransferIntentTrigger.with()
              .conditions(
                TransferIntentTriggerConditions.with()
                  .any(
                    listOf(
                      TextTriggerSubCondition.with()
                        .operator(TransferIntentTriggerSubConditionOperator.UNEQUAL)
                        .value("Default Name")
                        .build()
                    )
                  )
                  .build()
              )
              .content(
                TransferIntentTriggerContent.with()
                  .body(listOf("Same name please"))
                  .type(TransferIntentTriggerType.WARNING)
                  .build()
              )
              .build()
          )
        )
        .build()
    )
    .build()

  /**
   * Address pre-answered with FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS, with
   * validation switched off.
   */
  @JvmField
  public val FAKE_RECIPIENT_ADDRESS_QUESTION: AddressTransferIntentQuestion = AddressTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.ADDRESS)
    .answer(FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS)
    .shouldValidate(false)
    .build()

  /**
   * Optional, editable memo with no answer.
   */
  @JvmField
  public val FAKE_RECIPIENT_MEMO_QUESTION: TextTransferIntentQuestion = TextTransferIntentQuestion.with()
    .question(TransferIntentQuestionKey.MEMO)
    .editable(true)
    .optional(true)
    .placeholder("Memo")
    .build()

  /**
   * Shared by the preliminary review and recipient details steps, so both show the same three
   * questions in the same order.
   */
  @JvmField
  public val FAKE_RECIPIENT_QUESTIONS: List<TransferIntentQuestion> = listOf(
    FAKE_RECIPIENT_NAME_QUESTION,
    FAKE_RECIPIENT_ADDRESS_QUESTION,
    FAKE_RECIPIENT_MEMO_QUESTION,
  )

  /**
   * Each consideration section has a header, a theme and a list of rows. The second row here has
   * an empty display value and carries only subtext.
   */
  @JvmField
  public val FAKE_TRANSFER_CONSIDERATION_SECTION_TAX: TransferConsiderationSection = TransferConsiderationSection.with()
    .headerText("TODAY’S COSTS")
    .headerTheme(MerchandiseTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE)
    .transferConsiderationMetadata(
      listOf(
        TransferReviewMetadatum.with()
          .displayName("Loan repayment")
          .displayValue("\$500.00")
          .subtext("Because you borrowed against your portfolio, this withdrawal requires you to repay some or all of your Portfolio Line of Credit balance.")
          .tooltip(null)
          .build(),
        TransferReviewMetadatum.with()
          .displayName("Assets not yet diversified")
          .displayValue("")
          .subtext("Following any recent ACATs into your account, you have assets pending diversification that will be sold before others already in your diversified porfolio")
          .tooltip(null)
          .build(),
      )
    )
    .build()

  /**
   * One-row section with a different theme; its row, like those above, has no tooltip.
   */
  @JvmField
  public val FAKE_TRANSFER_CONSIDERATION_SECTION_FUTURE: TransferConsiderationSection = TransferConsiderationSection.with()
    .headerText("FUTURE TAX LIABILITIES")
    .headerTheme(MerchandiseTheme.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE)
    .transferConsiderationMetadata(
      listOf(
        TransferReviewMetadatum.with()
          .displayName("Estimated taxes")
          .displayValue("\$200.00")
          .subtext("This withdrawal is subject to federal and state taxes for where you live. You may have to pay this amount as part of your 2023 tax bill. ")
          .tooltip(null)
          .build()
      )
    )
    .build()

  /**
   * Preliminary review step. It reuses the recipient questions and adds two consideration sections
   * and a disclosure.
   */
  @JvmField
  public val FAKE_PRELIMINARY_REVIEW_INTENT: PreliminaryReviewTransferIntentStep = PreliminaryReviewTransferIntentStep.with()
    .status(TransferIntentStepStatus.INCOMPLETE)
    .questions(FAKE_RECIPIENT_QUESTIONS)
    .title("Costs and considerations")
    .description("Review the details below to see how this withdrawal impacts your finances.")
    .confirmationText("Continue")
    .transferConsiderationSections(
      listOf(
        FAKE_TRANSFER_CONSIDERATION_SECTION_TAX,
        FAKE_TRANSFER_CONSIDERATION_SECTION_FUTURE,
      )
    )
    .disclosureText("The information on this page is provided to help you make informed decisions about your finances. To fully understand impacts to your finances, you should consult a Tax Advisor.")
    .build()

  /**
   * Wire recipient step, appended by completeAddDetailsStep for the wires id.
   * completeRecipientDetailsStep later marks it complete.
   */
  @JvmField
  public val FAKE_RECIPIENT_DETAILS_INTENT: RecipientDetailsTransferIntentStep = RecipientDetailsTransferIntentStep.with()
    .status(TransferIntentStepStatus.INCOMPLETE)
    .questions(FAKE_RECIPIENT_QUESTIONS)
    .title("Recipient details")
    .description("Tell us more about who’s recieving this wire.")
    .confirmationText("Continue")
    .build()

  /**
   * Getter with no stored field, so every read builds a new list. The five rows are, in order:
   * type, contribution amount, gains and losses, taxes withheld, and amount received. The middle
   * two are the shared fields declared above.
   */
  public val fakeTransferReviewMetadatum: List<TransferReviewMetadatum>
    get() = listOf(
      TransferReviewMetadatum.with()
        .displayName("Type")
        .displayValue("2021 excess contributions removal")
        .shouldTrack(true)
        .build(),
      TransferReviewMetadatum.with()
        .displayName("Contribution amount")
        .displayValue("+\$8,000.00")
        .shouldTrack(true)
        .build(),
      FAKE_ECR_GAINS_LOSSES_TRANSFER_REVIEW_METADATUM,
      FAKE_ECR_TAXES_WITHHELD_TRANSFER_REVIEW_METADATUM,
      TransferReviewMetadatum.with()
        .displayName("You'll receive")
        .displayValue("+\$8,250.00")
        .shouldTrack(true)
        .build(),
    )

  /**
   * Stock split step with one question and no confirmation text. The complete variant below
   * changes only its status.
   */
  @JvmField
  public val FAKE_STOCK_DEPOSIT_SPLIT_INTENT: StockDepositSplitTransferIntentStep = StockDepositSplitTransferIntentStep.with()
    .title("stock deposit split")
    .description("stock deposit split description")
    .status(TransferIntentStepStatus.INCOMPLETE)
    .questions(listOf(FAKE_STOCK_DEPOSIT_SPLIT_TRANSFER_INTENT_QUESTION))
    .build()

  @JvmField
  public val FAKE_STOCK_DEPOSIT_SPLIT_INTENT_COMPLETE: StockDepositSplitTransferIntentStep =
    FAKE_STOCK_DEPOSIT_SPLIT_INTENT.copyToBuilder()
      .status(TransferIntentStepStatus.COMPLETE)
      .build()

  /**
   * Looks up the stored view and wraps it in a successful response without changing anything. An
   * id that respondTo or a completion function never stored makes !! throw NullPointerException.
   */
  public operator fun get(transferIntentId: String): TransferIntentResponse = TransferIntentResponse.with()
    .transferIntent(transfersInProgress[transferIntentId]!!)
    .success(true)
    .build()

  /**
   * Entry point for creating or editing an intent. The chosen view is stored under its own id
   * before it is returned, so a later get or step call with that id finds it.
   */
  public fun respondTo(
    generateTransferIntentPayload: GenerateTransferIntentPayload
  ): TransferIntentResponse {
    // A create payload picks a view from its context type. An edit payload gets three completed,
    // locked steps (source, destination, details); its contents are not read. Any other payload
    // subtype throws IllegalArgumentException.
    val intent = when (generateTransferIntentPayload) {
      is CreateTransferIntentPayload -> respondTo(generateTransferIntentPayload.transferIntentContext)
      is EditTransferIntentPayload -> {
        // Copies the base view, so the edited intent keeps FAKE_TRANSFER_INTENT_ID and PREPARING
        // status.
        FAKE_TRANSFER_INTENT.copyToBuilder()
          .steps(
            listOf(
              FAKE_SELECT_SOURCE_STEP_COMPLETED_UNEDITABLE,
              FAKE_SELECT_DESTINATION_STEP_COMPLETED_UNEDITABLE,
              FAKE_ADD_TRANSFER_DETAILS_STEP_COMPLETE_UNEDITABLE,
            )
          )
          .build()
      }
      else -> throw IllegalArgumentException(
        "Unrecognized GenerateTransferIntentPayload: $generateTransferIntentPayload"
      )
    }
    // Stored by intent.id. Views copied from FAKE_TRANSFER_INTENT all carry
    // FAKE_TRANSFER_INTENT_ID, so each such create or edit replaces the previous one under that
    // key.
    transfersInProgress[intent.id] = intent

    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(intent)
      .build()
  }

  /**
   * Maps a context to the first view. A wire context gets the shared sign-agreement view under the
   * wires id. A stock-collection context and a null context get
   * FAKE_DEPOSIT_AMOUNT_TRANSFER_INTENT_VIEW. Every other context, listed or not, gets a new copy
   * of the base view holding only the select-source step.
   */
  @Suppress("CyclomaticComplexMethod")
  private fun respondTo(context: AbstractTransferIntentContext?): TransferIntentView =
    when (context) {
      is DepositTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is CashToInvestmentTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is ExcessContributionRemovalTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is StockCollectionTransferIntentContext -> FAKE_DEPOSIT_AMOUNT_TRANSFER_INTENT_VIEW
      is WireTransferIntentContext -> FAKE_SIGN_AGREEMENT_TRANSFER_INTENT
      is CrossAccountTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is WithdrawalTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is SingleHoldingTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is ResidualCashTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is AutomatedAccountClosureTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is CashCategoryTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is UnifiedTransferTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()

      is InvestmentToCashTransferIntentContext -> FAKE_TRANSFER_INTENT.copyToBuilder()
        .steps(listOf(FAKE_SELECT_SOURCE_STEP))
        .build()
      else -> if (context != null) {
        // Any other non-null context falls back to the same select-source view as the listed ones.
        FAKE_TRANSFER_INTENT.copyToBuilder()
          .steps(listOf(FAKE_SELECT_SOURCE_STEP))
          .build()
      } else {
        // A null context, which the nullable parameter allows, gets the deposit amount view.
        FAKE_DEPOSIT_AMOUNT_TRANSFER_INTENT_VIEW
      }
    }

  /**
   * Advances a stored intent. The view must already be in transfersInProgress, or !! throws
   * NullPointerException. The payload's visit receives a FakeTransferIntentResponder built around
   * that view, and its result is returned unchanged.
   */
  public fun respondTo(
    transferIntentId: String,
    transferIntentStepPayload: TransferIntentStepPayload
  ): TransferIntentResponse {
    val transferInProgress = transfersInProgress[transferIntentId]!!
    return transferIntentStepPayload.visit(FakeTransferIntentResponder(transferInProgress))
  }

  /**
   * Submit does no lookup. It only compares the id with WIRES_FAKE_TRANSFER_INTENT_ID and returns
   * a shared canned response: identity verification for wires, and the normal submit response for
   * any other id, known or not.
   */
  public fun respondToSubmit(transferIntentId: String): AbstractSubmitTransferIntentResponse =
    if (transferIntentId == WIRES_FAKE_TRANSFER_INTENT_ID) {
      FakeTransferIntent.FAKE_SUBMIT_TRANSFER_IDV_REQUIRED_RESPONSE
    } else {
      FakeTransferIntent.FAKE_SUBMIT_TRANSFER_RESPONSE
    }

  /**
   * Wire flow after signing. It replaces all of the view's steps with the sign-agreement step
   * marked COMPLETE, followed by the select-source template, then stores and returns the new view.
   */
  internal fun TransferIntentView.incompleteSourceSelection(): TransferIntentResponse {
    val step = FAKE_SIGN_AGREEMENT_TRANSFER_INTENT_STEP.copyToBuilder()
      .status(TransferIntentStepStatus.COMPLETE)
      .build()

    val nextStep = FAKE_SELECT_SOURCE_STEP
    val transferIntentView = copyToBuilder()
      .steps(
        listOf(
          step,
          nextStep,
        )
      )
      .build()
    // The qualified name refers to the same map that the other functions write to.
    FakeTransferIntent.transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

  /**
   * Answers the source question and moves on to destinations. The step list becomes exactly two
   * steps built from the templates, the completed source step and the destination step. Any steps
   * the view held before, such as a signed agreement, are not carried over.
   */
  internal fun TransferIntentView.completeSourceSelection(answer: String): TransferIntentResponse {
    val step = FAKE_SELECT_SOURCE_STEP
      .copyToBuilder()
      .status(TransferIntentStepStatus.COMPLETE)
      .questions(
        FAKE_SELECT_SOURCE_STEP.questions.map { question ->
          when (question) {
            is SelectOneTransferIntentQuestion ->
              if (question.question == TransferIntentQuestionKey.SOURCE) {
                // Only the SOURCE select question takes the answer; other questions pass through
                // unchanged.
                question.copyToBuilder()
                  .answer(answer)
                  .build()
              } else {
                question
              }
            else -> question
          }
        }
      )
      .build()

    // Destination choices are narrowed with where and a SelectDestinationQuestionsFilter built
    // from the source answer; which choices remain is decided by that filter. Questions that are
    // not select questions are kept as they are.
    val nextStep = FAKE_SELECT_DESTINATION_STEP.copyToBuilder()
      .questions(
        FAKE_SELECT_DESTINATION_STEP.questions.map { question ->
          when (question) {
            is SelectOneTransferIntentQuestion -> question.copyToBuilder()
              .choices(question.choices.where(SelectDestinationQuestionsFilter(answer)))
              .build()
            else -> question
          }
        }
      )
      .build()

    val transferIntentView = copyToBuilder()
      .steps(
        listOf(
          step,
          nextStep,
        )
      )
      .build()
    // Stored under the view's id, replacing the view recorded before this step.
    transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

  /**
   * Answers DESTINATION on the view's own select-destination steps, leaves every other step as it
   * was, and then appends the details step for the branch. Because it works on the existing list,
   * earlier steps survive here, unlike in completeSourceSelection.
   */
  internal fun TransferIntentView.completeDestinationSelection(answer: String): TransferIntentResponse {
    val completedSteps = steps.map {
      if (it is SelectDestinationTransferIntentStep) {
        it.copyToBuilder()
          .status(TransferIntentStepStatus.COMPLETE)
          .questions(
            it.questions.map { question ->
              when (question) {
                is SelectOneTransferIntentQuestion ->
                  if (question.question == TransferIntentQuestionKey.DESTINATION) {
                    question.copyToBuilder()
                      .answer(answer)
                      .build()
                  } else {
                    question
                  }
                else -> question
              }
            }
          )
          .build()
      } else {
        it
      }
    }
    // The wire view gets the amount-only step. Every other id gets FAKE_ADD_TRANSFER_DETAILS_STEP,
    // with its schedule tree and sell-all action. Nothing checks whether a details step is already
    // present, so calling this twice appends a second one.
    val transferIntentView = if (id == WIRES_FAKE_TRANSFER_INTENT_ID) {
      copyToBuilder()
        .steps(completedSteps)
        .addSteps(FAKE_ADD_TRANSFER_DETAILS_STEP_NO_FREQUENCY)
        .build()
    } else {
      copyToBuilder()
        .steps(completedSteps)
        .addSteps(FAKE_ADD_TRANSFER_DETAILS_STEP)
        .build()
    }

    transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

  /**
   * Marks every SetInstruction step COMPLETE and applies answerDefault, with a cast, to each
   * schedule-type question inside it. Other questions, such as the amount, are left as they are.
   * The next step is then appended.
   */
  internal fun TransferIntentView.completeAddDetailsStep(): TransferIntentResponse {
    val completedSteps = steps.map {
      if (it is SetInstructionTransferIntentStep) {
        it.copyToBuilder()
          .status(TransferIntentStepStatus.COMPLETE)
          .questions(
            it.questions.map { question ->
              when (question) {
                is SelectScheduleTypeTransferIntentQuestion ->
                  question.answerDefault() as SelectScheduleTypeTransferIntentQuestion
                else -> question
              }
            }
          )
          .build()
      } else {
        it
      }
    }
    // Wires continue to recipient details; every other id goes straight to the review step.
    val transferIntentView = if (id == WIRES_FAKE_TRANSFER_INTENT_ID) {
      copyToBuilder()
        .steps(completedSteps)
        .addSteps(FAKE_RECIPIENT_DETAILS_INTENT)
        .build()
    } else {
      copyToBuilder()
        .steps(completedSteps)
        .addSteps(FAKE_ONE_TRANSFER_REVIEW_STEP)
        .build()
    }

    transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

  /**
   * Marks the recipient step COMPLETE, setting its questions to the same list it already holds,
   * then appends the bank details step.
   */
  internal fun TransferIntentView.completeRecipientDetailsStep(): TransferIntentResponse {
    val completedSteps = steps.map {
      if (it is RecipientDetailsTransferIntentStep) {
        it.copyToBuilder()
          .status(TransferIntentStepStatus.COMPLETE)
          .questions(it.questions)
          .build()
      } else {
        it
      }
    }
    val transferIntentView = copyToBuilder()
      .steps(completedSteps)
      .addSteps(FAKE_BANK_DETAILS_TRANSFER_INTENT_STEP)
      .build()

    // Stored under the view's id so the next wire step reads this version.
    transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

  /**
   * Marks the bank details step COMPLETE and appends the review step, so the wire flow ends on the
   * same review step as the other flows.
   */
  internal fun TransferIntentView.completeBankDetailsTransferIntentStep(): TransferIntentResponse {
    val completedSteps = steps.map {
      if (it is BankDetailsTransferIntentStep) {
        it.copyToBuilder()
          .status(TransferIntentStepStatus.COMPLETE)
          .questions(it.questions)
          .build()
      } else {
        it
      }
    }
    val transferIntentView = copyToBuilder()
      .steps(completedSteps)
      .addSteps(FAKE_ONE_TRANSFER_REVIEW_STEP)
      .build()

    // Stored under the wires id, replacing the view recorded before this step.
    transfersInProgress[transferIntentView.id] = transferIntentView
    return TransferIntentResponse.with()
      .success(true)
      .transferIntent(transferIntentView)
      .build()
  }

}

// Applies map only to the elements of type R and keeps the others unchanged.
private inline fun <T, reified R> Iterable<T>.mapSubtype(map: (R) -> T) =
    map { if (it is R) map(it) else it }
