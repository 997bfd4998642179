/*
 * Static setters that assign WithdrawFundsQuestionScreen's metricsPublisher and toolbarHelper
 * lateinit properties directly. The private constructor prevents instances, so only the static
 * methods are used.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

public final class WithdrawFundsQuestionScreen_MembersInjector {
  private WithdrawFundsQuestionScreen_MembersInjector() {}

  public static void injectMetricsPublisher(WithdrawFundsQuestionScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  /**
   * The property stays uninitialized until this method runs.
   */
  public static void injectToolbarHelper(WithdrawFundsQuestionScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
