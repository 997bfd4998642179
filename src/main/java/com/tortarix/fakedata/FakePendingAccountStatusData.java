/*
 * Defines pending-account task results as constants. Each bundles a PENDING account state, an
 * ordered list of required task fixtures from FakePendingAccountTasksData, and a list of optional
 * task types. The general result covers fourteen tasks and the cash result covers six debit tasks.
 * Two smaller results isolate a hard failure and the enum default on its own. Every task list
 * except the hard-fail one ends with the ENUM_DEFAULT_VALUE task, and every optional list ends
 * with ENUM_DEFAULT_VALUE.
 */
package com.tortarix.fakedata;

import com.tortarix.fakedata.account.FakePendingAccountTasksData;
import com.tortarix.model.CustomerAccountState;
import com.tortarix.model.PendingAccountOptionalTaskType;
import com.tortarix.model.PendingAccountTask;
import com.tortarix.model.PendingAccountTaskResult;

import java.util.Arrays;
import java.util.Collections;

public final class FakePendingAccountStatusData {

  /**
   * Lists fourteen tasks, from submitting the application through micro deposits, followed by the
   * enum-default task. Anything that compares these lists by position depends on this order.
   */
  public static final PendingAccountTaskResult FAKE_PENDING_ACCOUNT_STATUS = PendingAccountTaskResult.with()
      .accountState(CustomerAccountState.PENDING)
      .tasks(Arrays.asList(
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_SUBMIT_APPLICATION,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_OPEN_ACCOUNT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_EMAIL,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_SPOUSAL_CONSENT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_FUND_ACCOUNT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_TRUST_DOCUMENT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_COLLEGE_BENEFICIARY_SSN,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_ID_CONFIRM,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_ADDRESS_CONFIRM,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_API_FUND_ACCOUNT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_WIRE_DEPOSIT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_CONTROL_PERSON,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_MICRO_DEPOSIT,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_ENUM_DEFAULT_VALUE
      ))
      .optionalTasks(
          Arrays.asList(
              PendingAccountOptionalTaskType.TRUSTED_CONTACT_INFO,
              PendingAccountOptionalTaskType.BENEFICIARY_DESIGNATION,
              PendingAccountOptionalTaskType.ENUM_DEFAULT_VALUE
          )
      )
      .build();

  /**
   * Holds only debit-related tasks: IDV verification, successful, not started, unrecognized status
   * and manual, followed by the enum-default task.
   */
  public static final PendingAccountTaskResult FAKE_PENDING_CASH_ACCOUNT_STATUS = PendingAccountTaskResult.with()
      .accountState(CustomerAccountState.PENDING)
      .tasks(Arrays.asList(
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_IDV_VERIFICATION,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_SUCCESSFUL,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_NOT_STARTED,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_STATUS_UNRECOGNIZED,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_MANNUAL,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_ENUM_DEFAULT_VALUE
      ))
      .optionalTasks(
          Arrays.asList(
              PendingAccountOptionalTaskType.TRUSTED_CONTACT_INFO,
              PendingAccountOptionalTaskType.BENEFICIARY_DESIGNATION,
              PendingAccountOptionalTaskType.ENUM_DEFAULT_VALUE
          )
      )
      .build();

  /**
   * Pairs the hard-fail task with the manual debit task. The only optional entry is the enum
   * default.
   */
  public static final PendingAccountTaskResult FAKE_PENDING_ACCOUNT_STATUS_HARD_FAIL = PendingAccountTaskResult.with()
      .accountState(CustomerAccountState.PENDING)
      .tasks(Arrays.asList(
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_HARD_FAIL,
          FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_DEBIT_MANNUAL))
      .optionalTasks(Arrays.asList(PendingAccountOptionalTaskType.ENUM_DEFAULT_VALUE))
      .build();

  /**
   * Both lists come from Collections.singletonList, so they are immutable and each holds one
   * element.
   */
  public static final PendingAccountTaskResult FAKE_PENDING_ACCOUNT_STATUS_ENUM_DEFAULT = PendingAccountTaskResult.with()
      .accountState(CustomerAccountState.PENDING)
      .tasks(Collections.singletonList(FakePendingAccountTasksData.FAKE_PENDING_ACCOUNT_TASK_ENUM_DEFAULT_VALUE))
      .optionalTasks(Collections.singletonList(PendingAccountOptionalTaskType.ENUM_DEFAULT_VALUE))
      .build();

  /**
   * Static holder only, so it has no instances.
   */
  private FakePendingAccountStatusData() {
  }
}
