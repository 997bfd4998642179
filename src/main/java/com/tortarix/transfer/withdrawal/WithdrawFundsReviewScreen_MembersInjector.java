/*
 * Assigns each dependency of a WithdrawFundsReviewScreen straight to the matching field of the
 * given instance, with one static method per field. The methods hold no state and check nothing,
 * so each one overwrites whatever the field held, including with null. They must run before the
 * screen reads those fields.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

public final class WithdrawFundsReviewScreen_MembersInjector {
  /**
   * Private so the class is never instantiated; only the static methods are used.
   */
  private WithdrawFundsReviewScreen_MembersInjector() {}

  /**
   * Each method below writes exactly one field and leaves the others untouched, so the order in
   * which they are called does not change the result.
   */
  public static void injectRepository(WithdrawFundsReviewScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectApi(WithdrawFundsReviewScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(WithdrawFundsReviewScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(WithdrawFundsReviewScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(WithdrawFundsReviewScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectClassifiedExceptionTransformer(WithdrawFundsReviewScreen instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectNetworkErrorToaster(WithdrawFundsReviewScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOnErrorVerifier(WithdrawFundsReviewScreen instance,
      OnErrorVerifier onErrorVerifier) {
    instance.onErrorVerifier = onErrorVerifier;
  }

  public static void injectToolbarHelper(WithdrawFundsReviewScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
