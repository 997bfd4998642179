/*
 * Fixed withdrawal-flow fixtures, built once through the model builders: answers, questions,
 * sections and screens form a questionnaire tree, which is attached to withdrawal accounts
 * alongside bank accounts and funding sources, and separately to review and tax-withholding
 * objects. Each answer names its next screen through followupScreens, using the enum's name
 * string, so a walker of the tree goes question, answer, then screen. Kotlin runs these
 * initializers top to bottom, and many values are built from earlier ones (recipient answers into
 * distribution answers, sections into questionnaires, account two into four into five), so
 * declaration order matters. Most values are exposed with @JvmField so Java callers read them as
 * static fields.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.fakedata.account.FakeAccountDetailsData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.Answer
import com.tortarix.model.BankAccount
import com.tortarix.model.BankAccountType
import com.tortarix.model.CreditLineState
import com.tortarix.model.DomesticAddress
import com.tortarix.model.FormattedString
import com.tortarix.model.IraWithdrawalTaxWithholdingInformation
import com.tortarix.model.MicroDepositsState
import com.tortarix.model.Question
import com.tortarix.model.ScreenFields
import com.tortarix.model.Section
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.StringRun
import com.tortarix.model.WithdrawalAccount
import com.tortarix.model.WithdrawalLimitType
import com.tortarix.model.WithdrawalNotice
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalScreenType
import com.tortarix.model.WithdrawalsParameters

import java.math.BigDecimal

/**
 * Every value here is a val built once when the object is first touched, so callers share the same
 * instances across tests.
 */
object FakeWithdrawalAccountData {

  /**
   * Leads only to the UNSUPPORTED_WITHDRAWAL screen, so choosing it ends the guided flow instead
   * of reaching a transfer screen; it is not placed in any section here.
   */
  val FAKE_ECR_ANSWER: Answer = Answer.with()
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("EXCESS_CONTRIBUTION_REMOVAL")
    .text("Remove excess contributions")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.UNSUPPORTED_WITHDRAWAL.name)
          .build()
      )
    ).build()

  val FAKE_IRA_RECHAR_ANSWER: Answer = Answer.with()
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("RECHARACTERIZE_CONTRIBUTION")
    .text("Recharacterize Contributions")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.UNSUPPORTED_WITHDRAWAL.name)
          .build()
      )
    ).build()

  /**
   * Same text, key and ACH follow-up as the TAXES option inside FAKE_RADIO_QUESTION_SECTION_ONE,
   * but a separate instance, so an equality check against that option depends on the model's
   * equals rather than identity.
   */
  @JvmField
  val FAKE_TAXES_ANSWER: Answer = Answer.with()
    .text("I need these funds to pay my taxes")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("TAXES")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.ACH.name)
          .build()
      )
    )
    .build()

  /**
   * One radio question whose five MULTIPLE_CHOICE answers all lead to the ACH screen, so any
   * reason picked here moves to the same next step; the question key is an empty string and the
   * prompt sits in text.
   */
  private val FAKE_RADIO_QUESTION_SECTION_ONE = Section.with().questions(
    listOf(
      Question.with()
        .question("")
        .questionType(Question.QuestionTypeEnum.RADIO)
        .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
        .text("Let us know why you're transferring from Individual Automated Investing Account.")
        .potentialAnswers(
          listOf(
            Answer.with()
              .text("I need these funds to purchase a home")
              .type(Answer.TypeEnum.MULTIPLE_CHOICE)
              .answer("PURCHASE_HOME")
              .followupScreens(
                listOf(
                  ScreenFields.with()
                    .screen(WithdrawalScreenType.ACH.name)
                    .build()
                )
              )
              .build(),
            Answer.with()
              .text("I need these funds for another large purchase")
              .type(Answer.TypeEnum.MULTIPLE_CHOICE)
              .answer("PURCHASE_OTHER")
              .followupScreens(
                listOf(
                  ScreenFields.with()
                    .screen(WithdrawalScreenType.ACH.name)
                    .build()
                )
              )
              .build(),
            Answer.with()
              .text("I need these funds to pay my taxes")
              .type(Answer.TypeEnum.MULTIPLE_CHOICE)
              .answer("TAXES")
              .followupScreens(
                listOf(
                  ScreenFields.with()
                    .screen(WithdrawalScreenType.ACH.name)
                    .build()
                )
              )
              .build(),
            Answer.with()
              .text("I can better invest these funds elsewhere")
              .type(Answer.TypeEnum.MULTIPLE_CHOICE)
              .answer("INVEST_ELSEWHERE")
              .followupScreens(
                listOf(
                  ScreenFields.with()
                    .screen(WithdrawalScreenType.ACH.name)
                    .build()
                )
              )
              .build(),
            Answer.with()
              .text("Other")
              .type(Answer.TypeEnum.MULTIPLE_CHOICE)
              .answer("OTHER")
              .followupScreens(
                listOf(
                  ScreenFields.with()
                    .screen(WithdrawalScreenType.ACH.name)
                    .build()
                )
              )
              .build()
          )
        )
        .build()
    )
  ).build()

  /**
   * One radio question with a single answer of type ENUM_DEFAULT_VALUE and defaultAnswer false;
   * picking it leads to ACH and also opens a TEXT follow-up keyed "reasonDescription" with a
   * placeholder, so free text is collected alongside the choice. Empty lists are set explicitly
   * rather than left unset.
   */
  private val FAKE_RADIO_QUESTION_SECTION_TWO = Section
    .with()
    .questions(
      listOf(
        Question.with()
          .questionType(Question.QuestionTypeEnum.RADIO)
          .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
          .text("Let us know why you're withdrawing from My Personal Cash Account.")
          .formattedSubTexts(
            listOf(
              FormattedString.with()
                .stringRuns(
                  listOf(
                    StringRun.with()
                      .text("Understanding your goals helps us offer more useful advice.")
                      .build()
                  )
                )
                .build()
            )
          )
          .potentialAnswers(
            listOf(
              Answer.with()
                .answer("INVEST_ELSEWHERE")
                .text("I can better invest these funds elsewhere")
                .followupScreens(
                  listOf(
                    ScreenFields.with()
                      .screen(WithdrawalScreenType.ACH.name)
                      .sections(emptyList())
                      .subTexts(emptyList())
                      .build()
                  )
                )
                .followupQuestions(
                  listOf(
                    Question.with()
                      .questionType(Question.QuestionTypeEnum.TEXT)
                      .genericQuestionType(Question.GenericQuestionTypeEnum.TEXT)
                      .question("reasonDescription")
                      .subTexts(emptyList())
                      .formattedSubTexts(emptyList())
                      .placeholder("Please tell us a bit more")
                      .potentialAnswers(emptyList())
                      .answersWithFollowup(emptyList())
                      .build()
                  )
                )
                .followupSections(emptyList())
                .defaultAnswer(false)
                .type(Answer.TypeEnum.ENUM_DEFAULT_VALUE)
                .build()
            )
          )
          .build()
      )
    )
    .build()

  /**
   * Recipient choice for the account owner; its follow-up is the ACH screen, unlike the other two
   * recipients, which lead to check-based screens.
   */
  private val RECIPIENT_ACCOUNT_OWNER_ANSWER = Answer.with()
    .subText("Direct transfer - usually takes 5-6 business days (fastest method)")
    .text("Myself - the account owner")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("ACCOUNT_OWNER")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.ACH.name)
          .build()
      )
    )
    .build()

  /**
   * Recipient choice routed to the CHECK screen; the same instance is shared by both the qualified
   * and non-qualified recipient questions below.
   */
  private val RECIPIENT_BENEFICIARY_ANSWER = Answer.with()
    .subText("By check - arrives in 7-10 business days")
    .text("Baby Joey - the beneficiary")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("BENE")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.CHECK.name)
          .build()
      )
    )
    .build()

  /**
   * Recipient choice routed to INSTITUTION_MAILING_ADDRESS; it is listed only under the qualified
   * answer, so a non-qualified path never offers it.
   */
  private val RECIPIENT_INSTITUTION_ANSWER = Answer.with()
    .subText("By check - arrives in 7-10 business days")
    .text("The college or university")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .answer("EDUCATIONAL_INSTITUTION")
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.INSTITUTION_MAILING_ADDRESS.name)
          .build()
      )
    )
    .build()

  /**
   * Picking QUALIFIED opens a COLLEGE_RECIPIENT screen whose radio question offers three
   * recipients (owner, beneficiary, institution), reusing the answer objects declared above.
   */
  private val FAKE_ANSWER_QUALIFIED_DISTRIBUTION = Answer
    .with()
    .answer("QUALIFIED")
    .text("Yes. This is a qualified withdrawal.")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.COLLEGE_RECIPIENT.name)
          .sections(
            listOf(
              Section.with()
                .questions(
                  listOf(
                    Question
                      .with()
                      .questionType(Question.QuestionTypeEnum.RADIO)
                      .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
                      .text("To whom should we send these funds?")
                      .potentialAnswers(
                        listOf(
                          RECIPIENT_ACCOUNT_OWNER_ANSWER,
                          RECIPIENT_BENEFICIARY_ANSWER,
                          RECIPIENT_INSTITUTION_ANSWER
                        )
                      ).build()
                  )
                ).build()
            )
          )
          .build()
      )
    ).build()

  /**
   * Mirrors the qualified answer but its recipient question lists only the owner and beneficiary
   * answers, so this path offers two choices instead of three.
   */
  private val FAKE_NON_QUALIFIED_DISTRIBUTION = Answer
    .with()
    .answer("NON_QUALIFIED")
    .text("No. This is a non-qualified withdrawal.")
    .type(Answer.TypeEnum.MULTIPLE_CHOICE)
    .followupScreens(
      listOf(
        ScreenFields.with()
          .screen(WithdrawalScreenType.COLLEGE_RECIPIENT.name)
          .sections(
            listOf(
              Section.with()
                .questions(
                  listOf(
                    Question
                      .with()
                      .text("To whom should we send these funds?")
                      .questionType(Question.QuestionTypeEnum.RADIO)
                      .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
                      .potentialAnswers(
                        listOf(
                          RECIPIENT_ACCOUNT_OWNER_ANSWER,
                          RECIPIENT_BENEFICIARY_ANSWER
                        )
                      )
                      .build()
                  )
                ).build()
            )
          )
          .build()
      )
    )
    .build()

  /**
   * The college question branches into the two distribution answers above; its prompt is set
   * through question() rather than text(), unlike sections one and two.
   */
  private val FAKE_RADIO_QUESTION_SECTION_THREE: Section = Section.with()
    .questions(
      listOf(
        Question.with()
          .potentialAnswers(
            listOf(
              FAKE_ANSWER_QUALIFIED_DISTRIBUTION,
              FAKE_NON_QUALIFIED_DISTRIBUTION
            )
          )
          .questionType(Question.QuestionTypeEnum.RADIO)
          .genericQuestionType(Question.GenericQuestionTypeEnum.RADIO)
          .question("Will these funds go towards Plastic's qualified higher education expenses?")
          .build()
      )
    )
    .build()

  /**
   * Screen of type STANDARD_QUESTION holding a rebuilt copy of section one via Section.with(...),
   * with text explicitly null; used by accounts one and two.
   */
  private val FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_ONE = ScreenFields
    .with()
    .screen(WithdrawalScreenType.STANDARD_QUESTION.name)
    .sections(listOf(Section.with(FAKE_RADIO_QUESTION_SECTION_ONE).build()))
    .text(null)
    .build()

  /**
   * COLLEGE_WITHDRAWAL_TYPE screen carrying section three, so it starts the
   * qualified/non-qualified branch; used by the college accounts four and five.
   */
  private val FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_TWO = ScreenFields
    .with()
    .screen(WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name)
    .sections(listOf(Section.with(FAKE_RADIO_QUESTION_SECTION_THREE).build()))
    .text("This is a question")
    .build()

  /**
   * An ACH screen with no sections, so accounts using it (three and six) skip any reason question
   * and go straight to the transfer step.
   */
  private val FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_THREE = ScreenFields
    .with()
    .screen(WithdrawalScreenType.ACH.name)
    .sections(emptyList())
    .subTexts(emptyList())
    .build()

  /**
   * Has an external account id but a null ACH relationship id, one of three link states the sample
   * bank accounts cover; balance is 1000.
   */
  @JvmField
  val SCHWAB_BANK_ACCOUNT = BankAccount.with()
    .name("Schwab Checking - 1138")
    .bankName("Charles Schwab")
    .externalAccountId("schwab-checking-id")
    .achRelationshipId(null)
    .status(null)
    .bankAccountType(BankAccountType.CHECKING)
    .accountHolderName("Jonathan Blow")
    .microDepositsState(null)
    .externalAccountSubType(null)
    .lastFourDigitBankAccountNumber("1138")
    .availableBalance(BigDecimal(1000))
    .build()

  /**
   * Sets both the external account id and the ACH relationship id, with the same 1000 balance as
   * the first account.
   */
  @JvmField
  val FAKE_WELLS_FARGO_BANK_ACCOUNT: BankAccount = BankAccount.with()
    .name("Wells Fargo Checking - 9444")
    .bankName("Wells Fargo")
    .externalAccountId("well-fargo-checking-id")
    .achRelationshipId("wells-checking-ach-id")
    .status(null)
    .bankAccountType(BankAccountType.CHECKING)
    .accountHolderName("Freddie Mercury")
    .microDepositsState(null)
    .externalAccountSubType(null)
    .lastFourDigitBankAccountNumber("9444")
    .availableBalance(BigDecimal(1000))
    .build()

  /**
   * Sets only the ACH relationship id and a COMPLETED micro-deposit state; type, holder, last four
   * digits and balance are null, so code reading it must cope with those nulls.
   */
  @JvmField
  val FAKE_CHASE_BANK_ACCOUNT: BankAccount = BankAccount.with()
    .name("Chase Checking - 9455")
    .bankName("Chase")
    .externalAccountId(null)
    .achRelationshipId("chase-checking-ach-id")
    .status(null)
    .bankAccountType(null)
    .accountHolderName(null)
    .microDepositsState(MicroDepositsState.COMPLETED)
    .externalAccountSubType(null)
    .lastFourDigitBankAccountNumber(null)
    .availableBalance(null)
    .build()

  /**
   * Internal funding source wrapping FakeGuidedAddFundsData.INTERNAL_FUNDING_SOURCE_1, with no
   * pending micro-deposits and not risky.
   */
  @JvmField
  val FAKE_TORTARIX_CASH_ACCOUNT: AchSchedulableFundingSource2 = AchSchedulableFundingSource2.with()
    .accountSummary("Cash Account")
    .crossAccountTransferFundingSource(FakeGuidedAddFundsData.INTERNAL_FUNDING_SOURCE_1)
    .hasPendingMicroDeposits(false)
    .name("Individual Cash Account")
    .summary("Cash Account")
    .isRisky(false)
    .build()

  /**
   * Uses the ALMOST_EVERYTHING limit with a 0.98 ratio: 98972.84 × 0.98 = 96993.3832, which
   * matches availableForWithdrawal 96993.38, while a full withdrawal may take the whole 98972.84.
   * Bank accounts and funding sources are both empty, and it uses questionnaire one.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_ONE_DETAILS: WithdrawalAccount = WithdrawalAccount.with()
    .accountId(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE.accountId)
    .canWithdraw(true)
    .canFullWithdrawal(true)
    .displayName("My Personal Account 1")
    .subtypeDisplayName("Personal Account")
    .displayMarketValue(BigDecimal("98972.84"))
    .withdrawalMinimum(BigDecimal(2500))
    .availableForWithdrawal(BigDecimal("96993.38"))
    .availableForFullWithdrawal(BigDecimal("98972.84"))
    .hasSsds(false)
    .ssdsCash(BigDecimal.valueOf(0.0))
    .fullWithdrawalRequired(false)
    .creditLineState(CreditLineState.CLAIMED)
    .withdrawalLimitType(WithdrawalLimitType.ALMOST_EVERYTHING)
    .maxPartialWithdrawalRatio(BigDecimal("0.98"))
    .noticeText(
      FormattedString.with()
        .stringRuns(
          listOf(
            StringRun.with()
              .text("We'll send you any outstanding dividends as they are processed.")
              .build()
          )
        ).build()
    ).bankAccounts(emptyList())
    .fundingSources(emptyList())
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_ONE)
    .build()

  /**
   * Copies account one, then swaps in the cash funding source while keeping bank accounts empty,
   * so the internal account is the only destination offered.
   */
  @JvmField
  val FAKE_INVESTING_TO_CASH_ACCOUNT_ONE: WithdrawalAccount = WithdrawalAccount.with(FAKE_WITHDRAWAL_ACCOUNT_ONE_DETAILS)
    .bankAccounts(emptyList())
    .fundingSources(listOf(FAKE_TORTARIX_CASH_ACCOUNT))
    .build()

  /**
   * Market value is read from FakeAccountDetailsData's account two total, while the full amount is
   * fixed at 10000 and the partial amount at 9800, with a 0.99 ratio and a 500 minimum. It lists
   * all three bank accounts in order, and noticeText is null.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_TWO_DETAILS: WithdrawalAccount = WithdrawalAccount.with()
    .accountId(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_TWO.accountId)
    .displayName("My Personal Account 2")
    .subtypeDisplayName("Personal Account")
    .canWithdraw(true)
    .canFullWithdrawal(true)
    .fullWithdrawalRequired(false)
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_ONE)
    .availableForFullWithdrawal(BigDecimal(10000))
    .displayMarketValue(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_TWO.accountValueSummary.totalValue)
    .availableForWithdrawal(BigDecimal(9800))
    .withdrawalLimitType(WithdrawalLimitType.ALMOST_EVERYTHING)
    .maxPartialWithdrawalRatio(BigDecimal("0.99"))
    .withdrawalMinimum(BigDecimal(500))
    .bankAccounts(
      listOf(
        SCHWAB_BANK_ACCOUNT,
        FAKE_WELLS_FARGO_BANK_ACCOUNT,
        FAKE_CHASE_BANK_ACCOUNT
      )
    )
    .fundingSources(emptyList())
    .noticeText(null)
    .hasSsds(false)
    .ssdsCash(BigDecimal.valueOf(0.0))
    .creditLineState(CreditLineState.CLAIMED)
    .build()

  /**
   * DEFAULT limit with a null ratio; the partial amount 5006.55 is exactly one below the full
   * 5007.55, and the minimum is one. Its only bank account is the one with a null balance, and
   * questionnaire three sends it straight to ACH.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_THREE_DETAILS: WithdrawalAccount = WithdrawalAccount.with()
    .accountId("CashAccount1")
    .displayName("My Personal Cash Account")
    .subtypeDisplayName("Personal Cash Account")
    .canWithdraw(true)
    .canFullWithdrawal(true)
    .fullWithdrawalRequired(false)
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_THREE)
    .availableForFullWithdrawal(BigDecimal("5007.55"))
    .displayMarketValue(BigDecimal("5007.55"))
    .availableForWithdrawal(BigDecimal("5006.55"))
    .withdrawalLimitType(WithdrawalLimitType.DEFAULT)
    .maxPartialWithdrawalRatio(null)
    .withdrawalMinimum(BigDecimal.ONE)
    .bankAccounts(
      listOf(
        FAKE_CHASE_BANK_ACCOUNT
      )
    )
    .fundingSources(emptyList())
    .noticeText(null)
    .hasSsds(false)
    .ssdsCash(BigDecimal.valueOf(0.0))
    .creditLineState(CreditLineState.CLAIMED)
    .build()

  /**
   * Built from account two, so it inherits the amounts, ratio, minimum, three bank accounts and
   * credit-line state; only the id, names and questionnaire (the college branch) change.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_FOUR_DETAILS: WithdrawalAccount = WithdrawalAccount.with(FAKE_WITHDRAWAL_ACCOUNT_TWO_DETAILS)
    .accountId("collegeAccountId1")
    .displayName("My College Account 1")
    .subtypeDisplayName("529 College Account")
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_TWO)
    .fullWithdrawalRequired(false)
    .build()

  /**
   * Built from account four, so it changes only the id, display name and fullWithdrawalRequired,
   * now true; the questionnaire and subtype are set to the same values again.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_FIVE_DETAILS: WithdrawalAccount = WithdrawalAccount.with(FAKE_WITHDRAWAL_ACCOUNT_FOUR_DETAILS)
    .accountId("collegeAccountId2")
    .displayName("My College Account 2")
    .subtypeDisplayName("529 College Account")
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_TWO)
    .fullWithdrawalRequired(true)
    .build()

  /**
   * Same shape as account three but with 507.55 full and 506.55 partial, again one apart, and
   * creditLineState ELIGIBLE instead of CLAIMED.
   */
  @JvmField
  val FAKE_WITHDRAWAL_ACCOUNT_SIX_DETAILS: WithdrawalAccount = WithdrawalAccount.with()
    .accountId("PlocEligible1")
    .displayName("My Personal Investment Account 6")
    .subtypeDisplayName("Personal Investment Account 6")
    .canWithdraw(true)
    .canFullWithdrawal(true)
    .fullWithdrawalRequired(false)
    .questionnaire(FAKE_WITHDRAWAL_ACCOUNT_QUESTIONAIRE_THREE)
    .availableForFullWithdrawal(BigDecimal("507.55"))
    .displayMarketValue(BigDecimal("507.55"))
    .availableForWithdrawal(BigDecimal("506.55"))
    .withdrawalLimitType(WithdrawalLimitType.DEFAULT)
    .maxPartialWithdrawalRatio(null)
    .withdrawalMinimum(BigDecimal.ONE)
    .bankAccounts(
      listOf(
        FAKE_CHASE_BANK_ACCOUNT
      )
    )
    .fundingSources(emptyList())
    .noticeText(null)
    .hasSsds(false)
    .ssdsCash(BigDecimal.valueOf(0.0))
    .creditLineState(CreditLineState.ELIGIBLE)
    .build()

  /**
   * Holds accounts one through five in that order; account six and the cash-destination copy of
   * account one are not in this list, so callers must reference them directly.
   */
  @JvmField
  val FAKE_WITHDRAWALS_PARAMETERS: WithdrawalsParameters = WithdrawalsParameters.with()
    .accounts(
      listOf(
        FAKE_WITHDRAWAL_ACCOUNT_ONE_DETAILS,
        FAKE_WITHDRAWAL_ACCOUNT_TWO_DETAILS,
        FAKE_WITHDRAWAL_ACCOUNT_THREE_DETAILS,
        FAKE_WITHDRAWAL_ACCOUNT_FOUR_DETAILS,
        FAKE_WITHDRAWAL_ACCOUNT_FIVE_DETAILS
      )
    ).build()

  /**
   * The amount fields and their display copies agree: 100 withheld shows as "$100.00", 50
   * distributed as "$50.00". Federal and state withholding copies are "10%" and "20%".
   */
  @JvmField
  val FAKE_IRA_TAXES_WITHHELD_INFO = IraWithdrawalTaxWithholdingInformation.with()
    .amountWithheld(BigDecimal(100))
    .amountDistributed(BigDecimal(50))
    .federalWithholdingCopy("10%")
    .stateWithholdingCopy("20%")
    .usJurisdictionName("Kansas")
    .withdrawalDistributedCopy("$50.00")
    .withdrawalWithholdingCopy("$100.00")
    .build()

  /**
   * Copies the base withholding info, keeping both amounts and the federal and state copies, but
   * replaces the two withdrawal copies with percentages, "80%" distributed and "20%" withheld.
   */
  @JvmField
  val FAKE_IRA_TAXES_WITHHELD_INFO_FULL_WITHDRAWAL = IraWithdrawalTaxWithholdingInformation.with(FAKE_IRA_TAXES_WITHHELD_INFO)
    .withdrawalDistributedCopy("80%")
    .withdrawalWithholdingCopy("20%")
    .build()

  /**
   * Combines check details (name and mailing address), a bank display string, one notice and the
   * base withholding info. The total is built from the double 110.23, so its exact decimal value
   * is that double's binary expansion.
   */
  @JvmField
  val FAKE_WITHDRAWAL_REVIEW: WithdrawalReview = WithdrawalReview.with()
    .requiresClientConfirmation(false)
    .totalAmount(BigDecimal(110.23))
    .fromAccountDisplayString("Some account")
    .toBankDisplayString("Wild Rover Bank")
    .nameOnCheck("Big Bird")
    .mailingAddress(
      DomesticAddress.with()
        .street1("1 Sesame Street")
        .locality("New York")
        .jurisdiction(StateAbbreviation.NY)
        .postalCode("10000")
        .build()
    ).estimatedDeliveryDateRange("Today or tomorrow")
    .notices(
      listOf(
        WithdrawalNotice.with()
          .description("Some description")
          .disclosure("Some disclosure")
          .summary("Some summary")
          .build()
      )
    ).iraWithdrawalTaxWithholdingInformation(FAKE_IRA_TAXES_WITHHELD_INFO)
    .reasonDisplayString("withdraw reason")
    .build()

  /**
   * Rebuilt from the base review with the same total expression and the same withholding object
   * the base already holds.
   */
  @JvmField
  val FAKE_WITHDRAWAL_REVIEW_TAXES_WITHHELD: WithdrawalReview = FAKE_WITHDRAWAL_REVIEW.copyToBuilder()
    .totalAmount(BigDecimal(110.23))
    .iraWithdrawalTaxWithholdingInformation(FAKE_IRA_TAXES_WITHHELD_INFO)
    .build()

  /**
   * Base review with totalAmount cleared to null and the percentage-based withholding info, so
   * code shown this review must handle a missing total.
   */
  @JvmField
  val FAKE_WITHDRAWAL_REVIEW_TAXES_WITHHELD_FULL_WITHDRAWAL: WithdrawalReview = FAKE_WITHDRAWAL_REVIEW.copyToBuilder()
    .totalAmount(null)
    .iraWithdrawalTaxWithholdingInformation(FAKE_IRA_TAXES_WITHHELD_INFO_FULL_WITHDRAWAL)
    .build()
}
