/*
 * Holds prebuilt PendingAccountTask fixtures, one for each task type and state shown below, each
 * made through the model's fluent with()...build() builders and exposed as JVM static fields. Some
 * tasks nest other fixtures. The identity document tasks take their payloads from
 * FakeIdentityDocumentsTaskData and the debit tasks take theirs from FakeDebitAccountStatusData.
 * The microdeposit and wire deposit tasks use payload objects declared earlier in this object.
 * Kotlin initializes object properties from top to bottom, so a payload must be declared above
 * every task that reads it, and the closing list can only reference tasks already built. One
 * payload instance can be shared by several tasks, as the two microdeposit fixtures show.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.PendingAccountTask
import com.tortarix.model.PendingAccountTaskMicrodepositVerification
import com.tortarix.model.PendingAccountTaskState
import com.tortarix.model.PendingAccountTaskType
import com.tortarix.model.PendingAccountTaskWireDeposit
import com.tortarix.model.WireInstructions

object FakePendingAccountTasksData {
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_EMAIL = PendingAccountTask.with()
        .headline("Confirm your email address")
        .description("We emailed you a link to confirm your email address.")
        .type(PendingAccountTaskType.EMAIL)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The three identity fixtures that start here all carry the IDENTITY_DOCUMENTS type. Only the
     * nested identityDocumentsTask payload tells identity, SSN and address apart, so any code that
     * handles them must look at that payload, not the type.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_ID_CONFIRM = PendingAccountTask.with()
        .headline("Confirm your identity")
        .description("Upload your proof of identity")
        .type(PendingAccountTaskType.IDENTITY_DOCUMENTS)
        .identityDocumentsTask(FakeIdentityDocumentsTaskData.FAKE_IDENTITY_DOCUMENTS_TASK)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_SSN = PendingAccountTask.with()
        .headline("Confirm your SSN")
        .description("Upload your proof of SSN")
        .type(PendingAccountTaskType.IDENTITY_DOCUMENTS)
        .identityDocumentsTask(FakeIdentityDocumentsTaskData.FAKE_SSN_DOCUMENTS_TASK)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_ADDRESS_CONFIRM = PendingAccountTask.with()
        .headline("Confirm your address")
        .description("Upload your proof of address")
        .type(PendingAccountTaskType.IDENTITY_DOCUMENTS)
        .identityDocumentsTask(FakeIdentityDocumentsTaskData.FAKE_ADDRESS_DOCUMENTS_TASK)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * This fixture and the open-account one below are COMPLETE with an empty description, so they
     * cover done steps that show only a headline.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_SUBMIT_APPLICATION = PendingAccountTask.with()
        .headline("Submit your application")
        .description("")
        .type(PendingAccountTaskType.API_SUBMIT_APPLICATION)
        .state(PendingAccountTaskState.COMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_OPEN_ACCOUNT = PendingAccountTask.with()
        .headline("We open your account")
        .description("")
        .type(PendingAccountTaskType.API_OPEN_ACCOUNT)
        .state(PendingAccountTaskState.COMPLETE)
        .build()

    /**
     * This fixture has the same API_OPEN_ACCOUNT type as the open-account fixture above. The two
     * differ only in headline, description and the INCOMPLETE state.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_FUND_ACCOUNT = PendingAccountTask.with()
        .headline("Fund your account")
        .description("If you are moving funds from your bank to your Northbay account, it may take a few business days. Visit northbay.example to check the funding status of your account.")
        .type(PendingAccountTaskType.API_OPEN_ACCOUNT)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_TRUST_DOCUMENT = PendingAccountTask.with()
        .headline("Submit trust documents")
        .description("Please submit and upload your trusts documents to complete opening your trust account.")
        .type(PendingAccountTaskType.TRUST_DOCUMENT)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_SPOUSAL_CONSENT = PendingAccountTask.with()
        .headline("Submit joint account documents")
        .description("Please submit and upload your joint account documents to complete opening your joint account")
        .type(PendingAccountTaskType.SPOUSAL_CONSENT)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_COLLEGE_BENEFICIARY_SSN = PendingAccountTask.with()
        .headline("Submit college beneficiary documents")
        .description("Please submit and upload your beneficiary information for 529 account")
        .type(PendingAccountTaskType.COLLEGE_BENEFICIARY_SSN)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_CONTROL_PERSON = PendingAccountTask.with()
        .headline("Submit control person documents")
        .description("Please submit and upload your control person documentation")
        .type(PendingAccountTaskType.CONTROL_PERSON)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * This payload is declared before the two microdeposit tasks that reference it, as object
     * initialization order requires. It is marked ready to confirm and not expired.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASKS_MICRODEPOSIT_VERIFICATION = PendingAccountTaskMicrodepositVerification.with()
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
     * This task holds the same payload instance as the max-failures fixture below, so any change
     * to that payload shows up in both tasks.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_MICRO_DEPOSIT = PendingAccountTask.with()
        .headline("Verify your bank account")
        .description("Confirm the two small deposits we made into your bank account")
        .type(PendingAccountTaskType.MICRODEPOSIT_VERIFICATION)
        .microdepositTask(FAKE_PENDING_ACCOUNT_TASKS_MICRODEPOSIT_VERIFICATION)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The shared payload still says readyToConfirm true and expired false. The too-many-attempts
     * case is carried only by the IN_REVIEW state and the text.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_MICRO_DEPOSIT_MAX_FAILURES = PendingAccountTask.with()
        .headline("You've tried too many times to verify your account microdeposits")
        .description("Please visit northbay.example to reinitiate microdeposits")
        .type(PendingAccountTaskType.MICRODEPOSIT_VERIFICATION)
        .microdepositTask(FAKE_PENDING_ACCOUNT_TASKS_MICRODEPOSIT_VERIFICATION)
        .state(PendingAccountTaskState.IN_REVIEW)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_API_FUND_ACCOUNT = PendingAccountTask.with()
        .headline("Fund your account to complete the account opening process")
        .description("Your account is opened, please fund your account.")
        .type(PendingAccountTaskType.API_FUND_ACCOUNT)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * These wire instructions are wrapped by the wire deposit payload right below, which the wire
     * deposit task then nests. All three must keep this order.
     */
    @JvmField
    val FAKE_WIRE_TRANSFER_INSTRUCTION = WireInstructions.with()
        .bankName("Northbay Bank")
        .accountOwner("John Doe")
        .address("1 Infinite Loop, Cupertino CA")
        .abaNumber("123456")
        .account("11223344")
        .note("Note: We do not currently accept foreign wire transfers.")
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_WIRE_DEPOSIT_INSTRUCTION = PendingAccountTaskWireDeposit.with()
        .wireInstructions(FAKE_WIRE_TRANSFER_INSTRUCTION)
        .build()

    /**
     * This is the one fixture that fills wireDepositTask, going through the instructions and
     * payload built just above it.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_WIRE_DEPOSIT = PendingAccountTask.with()
        .headline("Submit your wire deposit")
        .description("Go to your bank and submit your wire deposit to fund your Northbay account")
        .type(PendingAccountTaskType.WIRE_DEPOSIT)
        .wireDepositTask(FAKE_PENDING_ACCOUNT_TASK_WIRE_DEPOSIT_INSTRUCTION)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * This fixture uses the ENUM_DEFAULT_VALUE member of PendingAccountTaskType, so code that
     * branches on type can be tested against that member.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_ENUM_DEFAULT_VALUE = PendingAccountTask.with()
        .headline("Submit additional documents")
        .description("Please upload additional documents and visit www.northbay.example to finish opening your account")
        .type(PendingAccountTaskType.ENUM_DEFAULT_VALUE)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The debit fixtures from here on all use the DEBIT_ACCOUNT_STATUS type. Each one differs by
     * the nested status from FakeDebitAccountStatusData, so a consumer must look at
     * debitAccountStatus to tell them apart. This one pairs the soft-fail status with an
     * INCOMPLETE state.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_IDV_VERIFICATION = PendingAccountTask.with()
        .headline("We need more information")
        .description("Please verify your identity by uploading a photo of your U.S. issued driver's license or state ID")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The headline is empty, so this fixture covers a success status where only the description
     * carries text.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_SUCCESSFUL = PendingAccountTask.with()
        .headline("")
        .description("Your account and routing numbers are ready, so you can set up direct deposit today.")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_NOT_STARTED = PendingAccountTask.with()
        .headline("Not started")
        .description("Debit request not started")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_NOT_STARTED)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The whole message sits in the headline and the description is empty, the reverse of the
     * success fixture above.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_MANNUAL = PendingAccountTask.with()
        .headline("We’re verifying your identity, which can take up to two hours. We’ll notify you when we’re done or if we need more information")
        .description("")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_MANUAL_REVIEW)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * This is the only debit fixture in the COMPLETE state; the other debit fixtures are
     * INCOMPLETE.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_HARD_FAIL = PendingAccountTask.with()
        .headline("Hard Fail")
        .description("")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_HARD_FAIL)
        .state(PendingAccountTaskState.COMPLETE)
        .build()

    /**
     * The image-processing fixture and the enrollment-processing fixture below share the same
     * headline and empty description. Only their nested status tells them apart.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_IMAGE_PROCESSING = PendingAccountTask.with()
        .headline("We'll notify you when we're done.")
        .description("")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_IMAGE_PROCESSING)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_ENROLLMENT_PROCESSING = PendingAccountTask.with()
        .headline("We'll notify you when we're done.")
        .description("")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_ENROLLMENT_PROCESSING)
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * This fixture builds a DefaultEmptyDebitAccountStatus on the spot instead of taking one from
     * FakeDebitAccountStatusData. It lets a consumer be tested on a status that matches none of
     * the named fixtures.
     */
    @JvmField
    val FAKE_PENDING_ACCOUNT_TASK_DEBIT_STATUS_UNRECOGNIZED = PendingAccountTask.with()
        .headline("Some task headline")
        .description("Some task description")
        .type(PendingAccountTaskType.DEBIT_ACCOUNT_STATUS)
        .debitAccountStatus(DebitAccountStatus.DefaultEmptyDebitAccountStatus())
        .state(PendingAccountTaskState.INCOMPLETE)
        .build()

    /**
     * The list holds the same instances as the fields above, in the order given here, not in
     * declaration order. It mixes COMPLETE tasks (submit, open) with INCOMPLETE ones (email,
     * fund), and listOf returns a read-only list.
     */
    @JvmField
    val PREFUNDED_TASKS_NO_USER_ACTIONS = listOf(
        FAKE_PENDING_ACCOUNT_TASK_SUBMIT_APPLICATION,
        FAKE_PENDING_ACCOUNT_TASK_EMAIL,
        FAKE_PENDING_ACCOUNT_TASK_OPEN_ACCOUNT,
        FAKE_PENDING_ACCOUNT_TASK_FUND_ACCOUNT,
    )
}
