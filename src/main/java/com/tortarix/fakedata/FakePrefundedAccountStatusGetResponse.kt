/*
 * Builds three fixed PrefundedAccountStatusGetResponse values with the model's builder, each
 * finished by build(). The values differ in their task lists and account state. The first is a
 * pending response with the full set of required and optional tasks. The second is a pending
 * response with a short task list that ends in a hard-fail debit status. The third is a funded
 * response with no tasks added. The task values are read from FakePrefundedAccountTasks and
 * FakeOptionalPrefundedAccountTasks, so accessing this object also initializes those objects.
 */
package com.tortarix.fakedata

import com.tortarix.fakedata.account.FakeOptionalPrefundedAccountTasks
import com.tortarix.fakedata.account.FakePrefundedAccountTasks
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.PrefundedAccountStatusGetResponse

object FakePrefundedAccountStatusGetResponse {

  @JvmField
  val FAKE_PREFUNDED_STATUS =
    PrefundedAccountStatusGetResponse.with()
      .addTasks(
        FakePrefundedAccountTasks.FAKE_PFD_TASK_SUBMIT_APPLICATION,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_FUND_ACCOUNT,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_SPOUSAL_CONSENT,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_TRUST_DOCUMENT,
        FakePrefundedAccountTasks.FAKE_JOINT_ACCESS_TASK,
        FakePrefundedAccountTasks.FAKE_PFD_CUSTOMER_VERIFICATION,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_WIRE_DEPOSIT,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_MICRO_DEPOSIT,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_ROLLOVER,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_IDV_REQUIRED,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_SUCCESSFUL,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_ACCOUNT_TRANSFER_TASK,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVES_FUNDS_FASTERC2I,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_ACCOUNT_TRANSFER_INVEST_FUNDS,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_DEFAULT,
      )
      .addOptionalTasks(
        FakeOptionalPrefundedAccountTasks.FAKE_OPTIONAL_PREFUNDED_ACCOUNT_TASK_BENEFICIARY_DESIGNATION,
        FakeOptionalPrefundedAccountTasks.FAKE_OPTIONAL_PREFUNDED_ACCOUNT_TASK_TRUSTED_CONTACT,
      )
      .isFirstAccount(false)
      .accountState(CustomerAccountState.PENDING)
      .build()

  /**
   * Carries only three tasks and ends with the hard-fail debit status instead of the two debit
   * variants in FAKE_PREFUNDED_STATUS. The state stays PENDING and isFirstAccount stays false.
   */
  @JvmField
  val FAKE_PREFUNDED_STATUS_HARD_FAIL =
    PrefundedAccountStatusGetResponse.with()
      .addTasks(
        FakePrefundedAccountTasks.FAKE_PFD_TASK_SUBMIT_APPLICATION,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_FUND_ACCOUNT,
        FakePrefundedAccountTasks.FAKE_PFD_TASK_DEBIT_ACCOUNT_STATUS_HARD_FAIL
      )
      .isFirstAccount(false)
      .accountState(CustomerAccountState.PENDING)
      .build()

  /**
   * Calls neither addTasks nor addOptionalTasks, so both task lists are left at whatever the
   * builder starts with. Only isFirstAccount and the FUNDED state are set.
   */
  @JvmField
  val FAKE_PREFUNDED_STATUS_FUNDED =
    PrefundedAccountStatusGetResponse.with()
      .isFirstAccount(false)
      .accountState(CustomerAccountState.FUNDED)
      .build()
}
