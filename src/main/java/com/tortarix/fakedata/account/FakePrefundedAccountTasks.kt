/*
 * Holds fixed sample prefunded-account tasks and subtasks, each built once through its model
 * type's fluent builder, so callers can take a ready-made task in any of the INCOMPLETE, COMPLETE
 * or IN_REVIEW states. The properties of this object are initialized in declaration order when it
 * is first accessed. That is why the identity-document and microdeposit records sit above the
 * tasks that embed them, and the two parent tasks come after every subtask they list. Several
 * fixtures hold the same instance, so editing a shared value changes every task that refers to it.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.model.Address
import com.tortarix.model.AttachmentType
import com.tortarix.model.CopyItem
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.MicrodepositVerification
import com.tortarix.model.PendingAccountTaskIdentityDocuments
import com.tortarix.model.PrefundedAccountTask.AccountTransferContraInitiationPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.AccountTransferInvestmentsArrivePrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.AccountTransferPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationBiometricIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationProofOfAddressPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationProofOfSsnPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask
import com.tortarix.model.PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.DefaultEmptyPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.EmailPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.FundAccountPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.InvestFundsPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.JointAccessPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.MicrodepositVerificationPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.RolloverAccountPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.SpousalConsentPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.SubmitApplicationPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.TrustDocumentPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.UpgradeMobileAppPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTask.WireDepositPrefundedAccountTask
import com.tortarix.model.PrefundedAccountTaskState
import com.tortarix.model.PrefundedAccountTaskState.COMPLETE
import com.tortarix.model.PrefundedAccountTaskState.INCOMPLETE
import com.tortarix.model.PrefundedAccountTaskState.IN_REVIEW
import com.tortarix.time.DateFormat

import org.joda.time.LocalDate

object FakePrefundedAccountTasks {
  /**
   * This is the one fixture built through a Builder constructor rather than with(). It is a plain
   * task already in the COMPLETE state, with only a headline and description set.
   */
  @JvmField
  val FAKE_PFD_TASK_DEFAULT = DefaultEmptyPrefundedAccountTask.Builder()
      .headline("default item headline")
      .description("default item description")
      .state(PrefundedAccountTaskState.COMPLETE).build()

  /**
   * The email task sets only text and state. It leaves actionable and ctaText untouched, so
   * whatever the builder defaults to applies.
   */
  @JvmField
  val FAKE_PREFUNDED_ACCOUNT_TASK_EMAIL = EmailPrefundedAccountTask.with()
      .headline("Confirm your email address")
      .description("We emailed you a link to confirm your email address.")
      .state(INCOMPLETE)
      .build()

  /**
   * The three mobile body paragraphs are labelled textview1 to textview3 in their content. They
   * are passed in that order, so a screen consuming them by position shows which view received
   * which string.
   */
  @JvmField
  val FAKE_PFD_TASK_SUBMIT_APPLICATION =
    SubmitApplicationPrefundedAccountTask.with().headline("application submit headline")
        .description("application submit description")
        .state(PrefundedAccountTaskState.COMPLETE)
        .addMobileBodyContent(
            CopyItem.CopyItemParagraph.with().content("textview1 - BE headline").build(),
            CopyItem.CopyItemParagraph.with().content("textview2 - BE description or BE mobileBodyContent").build(),
          CopyItem.CopyItemParagraph.with().content("textview3 - client side CTA not used.").build()
        ).build()
  /**
   * This task is INCOMPLETE and actionable with a call-to-action, but showTransferButton is false.
   * It therefore exercises the case where the task can be acted on while the transfer button stays
   * hidden.
   */
  @JvmField
  val FAKE_PFD_TASK_FUND_ACCOUNT = FundAccountPrefundedAccountTask.with()
      .headline("fund account headline")
      .description("fund account description")
      .actionable(true)
      .ctaText("View numbers")
      .actionable(true)
      .state(PrefundedAccountTaskState.INCOMPLETE)
      .showTransferButton(false)
      .build()

  /**
   * This record must stay above FAKE_PFD_TASK_SPOUSAL_CONSENT. During object initialization,
   * reading it before its declaration would yield an unset value.
   */
  val FAKE_SPOUSAL_CONSENT_IDENTITY_DOCS = PendingAccountTaskIdentityDocuments.with()
      .documentType(AttachmentType.SPOUSAL_CONSENT)
      .primary(true)
      .customerId("id")
      .customerFirstName("fake first")
      .customerLastName("fake last")
      .build()

  /**
   * This is the trust-document counterpart of the spousal-consent record. It has the same primary
   * flag and customer fields and differs only in documentType.
   */
  val FAKE_TRUST_DOCUMENT_IDENTITY_DOCS = PendingAccountTaskIdentityDocuments.with()
      .documentType(AttachmentType.TRUST_DOCUMENT)
      .primary(true)
      .customerId("id")
      .customerFirstName("fake first")
      .customerLastName("fake last")
      .build()

  /**
   * It embeds the SPOUSAL_CONSENT identity record and sets an account name and a consent form
   * link. It is required and actionable, so it covers the upload flow for a pending
   * spousal-consent task.
   */
  @JvmField
  val FAKE_PFD_TASK_SPOUSAL_CONSENT = SpousalConsentPrefundedAccountTask.with()
      .headline("[fake]Send us your spousal consent form")
      .description("[fake]Complete and upload spousal consent form")
      .ctaText("[fake]upload form")
      .state(INCOMPLETE)
      .actionable(true)
      .identityDocuments(FAKE_SPOUSAL_CONSENT_IDENTITY_DOCS)
      .accountName("U1010111")
      .consentFormUrl("https://www.acme.example/static/documents/ira_spousal_consent_form.pdf")
      .isRequired(true)
      .build()

  /**
   * It mirrors the spousal-consent task but uses the TRUST_DOCUMENT record and a certification
   * form link in place of an account name and consent form.
   */
  @JvmField
  val FAKE_PFD_TASK_TRUST_DOCUMENT = TrustDocumentPrefundedAccountTask.with()
      .headline("[fake]Send us your trust document")
      .description("[fake]Awaiting receipt of trust documents.")
      .ctaText("[fake]upload form")
      .state(INCOMPLETE)
      .actionable(true)
      .isRequired(true)
      .identityDocuments(FAKE_TRUST_DOCUMENT_IDENTITY_DOCS)
      .certificationFormUrl("https://www.acme.example/static/documents/trustee_certification_of_investment_powers.pdf")
      .build()

  /**
   * This is one of the few tasks here marked isRequired(false). It pairs that flag with a
   * secondary email, so it covers an optional invite task that stays actionable.
   */
  @JvmField
  val FAKE_JOINT_ACCESS_TASK = JointAccessPrefundedAccountTask.with()
      .headline("[fake]We invite your co-owner")
      .description("[fake]We'll email Jordan with instructions on how to access your account.")
      .ctaText("[fake]Manage invite")
      .state(INCOMPLETE)
      .actionable(true)
      .isRequired(false)
      .secondaryEmail("[fake]jordan.doe@mail.example")
      .build()

  /**
   * This single instance is passed as requiredDocuments to four verification subtasks (proof of
   * identity, the second proof-of-identity variant, proof of address and proof of SSN). Changing
   * it alters all four.
   */
  @JvmField
  val FAKE_REQURIED_DOCUMENT = PendingAccountTaskIdentityDocuments.with()
      .documentType(AttachmentType.IDENTITY_DOCUMENT)
      .primary(true)
      .customerId("customer-id")
      .customerFirstName("first name")
      .customerLastName("last name")
      .build()

  /**
   * The birth date is parsed with DateFormat.BIRTHDAY_FORMATTER while the object initializes. If
   * that formatter's pattern ever stops accepting this text, Joda's parse throws and the whole
   * object fails to load, taking every fixture with it.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_VERIFICATION_PROOF_OF_IDENTITY =
    CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask.with()
        .headline("customer verify acme proof of identity headline")
        .description("customer verify acme proof of identity headline")
        .ctaText("Gather Identity Documents")
        .actionable(true)
        .state(INCOMPLETE)
        .requiredDocuments(FAKE_REQURIED_DOCUMENT)
        .previouslySubmitted(false)
        .birthDate(LocalDate.parse("1/1/1900", DateFormat.BIRTHDAY_FORMATTER))
        .build()

  /**
   * This variant sets the same document list as the proof-of-identity subtask above. It omits
   * previouslySubmitted and birthDate, so those fields keep the builder's defaults.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_VERIFICATION_GREENDOT_PROOF_OF_IDENTITY =
    CustomerVerificationGreenDotProofOfIdentityPrefundedAccountSubtask.with()
        .headline("customer verify greendot proof of identity headline")
        .description("customer verify greendot proof of identity headline")
        .actionable(true)
        .ctaText("Gather Identity Documents")
        .state(INCOMPLETE)
        .requiredDocuments(FAKE_REQURIED_DOCUMENT)
        .build()

  /**
   * The address comes from Address.with().build() with no fields set. The subtask therefore
   * carries an address object whose contents are all left at the builder's defaults.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_VERIFICATION_PROOF_OF_ADDRESS =
    CustomerVerificationProofOfAddressPrefundedAccountSubtask.with()
        .headline("customer verfication proof of address headline")
        .description("customer verification proof of address description")
        .ctaText("Gather Proof Of Identity Documents")
        .actionable(true)
        .state(INCOMPLETE)
        .addWebBodyContent(
            CopyItem.CopyItemParagraph.with().content("proof of address first copy item content").build(),
            CopyItem.CopyItemParagraph.with().content("proof of address second copy item content").build(),
            CopyItem.CopyItemParagraph.with().content("proof of address third copy item content").build()
        )
        .requiredDocuments(FAKE_REQURIED_DOCUMENT)
        .previouslySubmitted(false)
        .address(Address.with().build())
        .build()

  /**
   * It has the same shape as the proof-of-address subtask, with three web paragraphs and the
   * shared document list, but carries no address.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_PROOF_OF_SSN =
    CustomerVerificationProofOfSsnPrefundedAccountSubtask.with()
        .headline("customer verfication proof of ssn headline")
        .description("customer verification proof of ssn description")
        .ctaText("Gather Proof Of Identity Documents")
        .actionable(true)
        .state(INCOMPLETE)
        .addWebBodyContent(
            CopyItem.CopyItemParagraph.with().content("proof of ssn first copy item content").build(),
            CopyItem.CopyItemParagraph.with().content("proof of ssn second copy item content").build(),
            CopyItem.CopyItemParagraph.with().content("proof of ssn third copy item content").build()
        )
        .requiredDocuments(FAKE_REQURIED_DOCUMENT)
        .previouslySubmitted(false)
        .build()

  /**
   * The biometric subtask sets no required documents and no body content. It is the only
   * identity-verification subtask here without requiredDocuments.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_BIOMETRIC_VERIFICATION =
    CustomerVerificationBiometricIdentityPrefundedAccountSubtask.with()
        .headline("We need to verify your identity")
        .description("Biometric identity verification")
        .ctaText("Gather Proof Of Identity Documents")
        .actionable(true)
        .state(INCOMPLETE)
        .build()

  /**
   * This is one of two fixtures built with actionable(false), the other being the
   * contra-initiation subtask. Its CTA text is set even though the task is not actionable.
   */
  @JvmField
  val FAKE_PFD_TASK_CUSTOMER_UPGRADE =
    UpgradeMobileAppPrefundedAccountTask.with()
        .headline("Upgrade app to complete task")
        .description("current app version does not support this task")
        .ctaText("Update app")
        .actionable(false)
        .state(INCOMPLETE)
        .build()

  /**
   * The parent task lists six subtasks in this order, and a consumer iterating them sees that
   * order. All six must be declared above this property so they are already built when it runs.
   */
  @JvmField
  val FAKE_PFD_CUSTOMER_VERIFICATION = CustomerVerificationPrefundedAccountTask.with()
      .headline("[fake] should not display")
      .description("[fake] should not display")
      .addCustomerVerificationSubtasks(
          FAKE_PFD_TASK_CUSTOMER_VERIFICATION_GREENDOT_PROOF_OF_IDENTITY,
          FAKE_PFD_TASK_CUSTOMER_VERIFICATION_PROOF_OF_IDENTITY,
          FAKE_PFD_TASK_CUSTOMER_VERIFICATION_PROOF_OF_ADDRESS,
          FAKE_PFD_TASK_CUSTOMER_PROOF_OF_SSN,
          FAKE_PFD_TASK_CUSTOMER_BIOMETRIC_VERIFICATION,
          FAKE_PFD_TASK_CUSTOMER_UPGRADE
      )
      .state(INCOMPLETE)
      .isPrimary(true)
      .customerId("customer-id")
      .customerFirstName("first name")
      .customerLastName("last name")
      .build()

  /**
   * The wire instructions are read from FakePendingAccountTasksData. Touching this property may
   * trigger that object's initialization first, and the rollover task below shares the same
   * instruction instance.
   */
  @JvmField
  val FAKE_PFD_TASK_WIRE_DEPOSIT = WireDepositPrefundedAccountTask.with()
      .headline("wire deposit headline")
      .description("wire deposit description")
      .ctaText("Go to Wire Transfer Instruction")
      .actionable(true)
      .state(INCOMPLETE)
      .addWebBodyContent(
          CopyItem.CopyItemParagraph.with().content("wire deposit first copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("wire deposit second copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("wire deposit third copy item content").build()
      )
      .wireInstructions(FakePendingAccountTasksData.FAKE_WIRE_TRANSFER_INSTRUCTION)
      .build()

  val FAKE_PFD_TASKS_MICRODEPOSIT_VERIFICATION = MicrodepositVerification.with()
      .accountType("Checking")
      .lastFourDigitsAccountNumber("2415")
      .readyToConfirm(true)
      .bankName("Wells Fargo")
      .achRelationshipId("DFAD-DFAF-DFDF-FDSF")
      .expired(false)
      .explanation("")
      .note("")
      .build()

  /**
   * It wraps the microdeposit record above together with three web paragraphs, giving an
   * actionable INCOMPLETE task whose verification data is ready to confirm.
   */
  @JvmField
  val FAKE_PFD_TASK_MICRO_DEPOSIT = MicrodepositVerificationPrefundedAccountTask.with()
      .headline("micro deposit headline")
      .description("micro deposit description")
      .ctaText("Go to Micro Deposit Confirmation")
      .actionable(true)
      .state(INCOMPLETE)
      .addWebBodyContent(
          CopyItem.CopyItemParagraph.with().content("micro deposit first copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("micro deposit second copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("micro deposit third copy item content").build()
      )
      .microdepositVerification(FAKE_PFD_TASKS_MICRODEPOSIT_VERIFICATION)
      .build()

  /**
   * Rollover combines the shared wire instructions with check-payment fields (payee, account
   * number, lockbox). It covers a task that offers both wire and check routes.
   */
  @JvmField
  val FAKE_PFD_TASK_ROLLOVER = RolloverAccountPrefundedAccountTask.with()
      .headline("Complete your rollover")
      .description("rollover description")
      .ctaText("Make a rollover")
      .actionable(true)
      .state(INCOMPLETE)
      .wireInstructions(FakePendingAccountTasksData.FAKE_WIRE_TRANSFER_INSTRUCTION)
      .payableTo("Acme Brokerage")
      .accountNumber("8W589693")
      .checkLockboxAddress("Acme Brokerage Corporation PO Box 12345")
      .iraContributionMessage("iraContributionMessage")
      .build()

  /**
   * The status is cast to DebitAccountStatus. If the referenced fake ever holds another type, the
   * cast throws ClassCastException during object initialization. This fixture pairs the soft-fail
   * status with an actionable INCOMPLETE task.
   */
  @JvmField
  val FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_IDV_REQUIRED = DebitAccountStatusPrefundedAccountTask.with()
      .headline("debit account status idv required headline")
      .description("debit account status idv required description")
      .ctaText("set up Debit Account Task")
      .actionable(true)
      .state(INCOMPLETE)
      .addWebBodyContent(
          CopyItem.CopyItemParagraph.with().content("debit account status idv required first copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("debit account status idv required second copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("debit account status idv required third copy item content").build()
      )
      .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL as DebitAccountStatus)
      .build()

  /**
   * This success variant sets no ctaText, actionable or isRequired, so those keep the builder's
   * defaults. It is still INCOMPLETE despite carrying a success status.
   */
  @JvmField
  val FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_SUCCESSFUL = DebitAccountStatusPrefundedAccountTask.with()
      .headline("Your account and routing numbers are ready, so you can set up direct deposit today.")
      .description("View account and routing numbers")
      .state(INCOMPLETE)
      .addWebBodyContent(
          CopyItem.CopyItemParagraph.with().content("debit account status successful first copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("debit account status successful second copy item content").build(),
          CopyItem.CopyItemParagraph.with().content("debit account status successful third copy item content").build()
      )
      .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD as DebitAccountStatus)
      .build()

  /**
   * The hard-fail variant is COMPLETE and required, with no CTA or body content. It covers a
   * terminal task that only reports an outcome.
   */
  @JvmField
  val FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_HARD_FAIL = DebitAccountStatusPrefundedAccountTask.with()
      .headline("[fake]we can't open your account")
      .description("[fake]Our partner couldn't verify your identity, so we can't offer you this account. Your initial deposit has been canceled.")
      .isRequired(true)
      .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_HARD_FAIL as DebitAccountStatus)
      .state(COMPLETE)
      .build()

  /**
   * This subtask is COMPLETE while the contra-initiation subtask is IN_REVIEW. Both sit under the
   * parent account-transfer task, which is INCOMPLETE.
   */
  @JvmField
  val FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVESTMENT_ARRIVE = AccountTransferInvestmentsArrivePrefundedAccountSubtask.with()
      .headline("[fake]account transfer Investment")
      .description("[fake] account transfer Investment arrived")
      .state(COMPLETE)
      .isRequired(true)
      .actionable(true)
      .ctaText("[fake] account transfer investment")
      .conversionPlanCtaUrl("https://www.acme.example")
      .arrivalDate(LocalDate(2020, 1, 1))
      .build()

  /**
   * This fixture differs from FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVEST_FUNDS only in its headline and
   * in passing true to isFasterCrossAccountTransfer.
   */
  @JvmField
  val FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVES_FUNDS_FASTERC2I =
    InvestFundsPrefundedAccountTask.with()
        .headline("We invest your funds faster c2i")
        .description("")
        .state(INCOMPLETE)
        .isRequired(true)
        .actionable(true)
        .isFasterCrossAccountTransfer(true)
        .build()
  /**
   * Here isFasterCrossAccountTransfer receives null rather than true, so together with the fixture
   * above the pair covers both values of that nullable flag.
   */
  @JvmField
  val FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVEST_FUNDS =
    InvestFundsPrefundedAccountTask.with()
        .headline("We invest your funds")
        .description("")
        .state(INCOMPLETE)
        .isRequired(true)
        .actionable(true)
        .isFasterCrossAccountTransfer(null)
        .build()

  /**
   * This is the only fixture in the IN_REVIEW state. It is neither required nor actionable.
   */
  @JvmField
  val FAKE_PFD_TASK_ACCOUNT_TRANSFER_CONTRA_INITIATION = AccountTransferContraInitiationPrefundedAccountSubtask.with()
      .headline("[fake]account transfer countra initiation")
      .description("[fake] initiated")
      .state(IN_REVIEW)
      .contraInstitutionName("[fake] contra institution")
      .isRequired(false)
      .actionable(false)
      .build()

  /**
   * The subtasks are passed as a list in this order: investments-arrive first, then contra
   * initiation. Both must be declared above so they are already built when this initializer runs.
   */
  @JvmField
  val FAKE_PFD_TASK_ACCOUNT_TRANSFER_TASK = AccountTransferPrefundedAccountTask.with()
      .isRequired(true)
      .actionable(true)
      .headline("[fake] shoud not display")
      .description("[fake] should not display")
      .state(INCOMPLETE)
      .accountTransferSubtasks(
          listOf(
              FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVESTMENT_ARRIVE,
              FAKE_PFD_TASK_ACCOUNT_TRANSFER_CONTRA_INITIATION
          )
      )
      .build()
}
