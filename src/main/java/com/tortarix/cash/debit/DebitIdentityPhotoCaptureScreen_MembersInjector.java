/*
 * Fills the nine dependency fields of an existing DebitIdentityPhotoCaptureScreen through Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers pulls a value from each provider and passes it to the matching static inject
 * method, which assigns the screen's field directly. Apart from those providers the injector keeps
 * no state, and the same instance can be reused for any number of screens.
 */
package com.tortarix.cash.debit;

import com.tortarix.BitmapCropper;
import com.tortarix.BitmapSaver;
import com.tortarix.e2etest.TestOrchestration;
import com.tortarix.error.ErrorReporter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.permissions.PermissionObtainer;
import com.tortarix.text.MarkupText;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitIdentityPhotoCaptureScreen_MembersInjector implements MembersInjector<DebitIdentityPhotoCaptureScreen> {

  /**
   * Each provider is asked again on every injectMembers call; whether screens receive shared or
   * separate objects depends on the provider's binding.
   */
  private final Provider<PermissionObtainer> permissionObtainerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<BitmapCropper> bitmapCropperProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<TestOrchestration> testOrchestrationProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Keeps the providers as given. Nothing is resolved here, so building the injector never creates
   * a dependency, and a null provider shows up only at injection time.
   */
  public DebitIdentityPhotoCaptureScreen_MembersInjector(
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<BitmapCropper> bitmapCropperProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<TestOrchestration> testOrchestrationProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.permissionObtainerProvider = permissionObtainerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.bitmapCropperProvider = bitmapCropperProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.markupTextProvider = markupTextProvider;
    this.testOrchestrationProvider = testOrchestrationProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Passes its nine arguments to the constructor in the same order. Their types all differ, so a
   * misplaced argument is a compile error.
   */
  public static MembersInjector<DebitIdentityPhotoCaptureScreen> create(
      Provider<PermissionObtainer> permissionObtainerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<BitmapCropper> bitmapCropperProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<TestOrchestration> testOrchestrationProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new DebitIdentityPhotoCaptureScreen_MembersInjector(permissionObtainerProvider, errorReporterProvider, opsMetricsPublisherProvider, toasterProvider, bitmapCropperProvider, bitmapSaverProvider, markupTextProvider, testOrchestrationProvider, toolbarHelperProvider);
  }

  /**
   * No write reads another field, so the order matters only on failure. If, for example,
   * bitmapCropperProvider.get() throws, the first four fields are already set and the last five
   * are not. A null instance makes permissionObtainerProvider.get() run and then fails with a
   * NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(DebitIdentityPhotoCaptureScreen instance) {
    injectPermissionObtainer(instance, permissionObtainerProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectBitmapCropper(instance, bitmapCropperProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectTestOrchestration(instance, testOrchestrationProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Single unchecked assignment; callers may use it alone to swap one dependency, for instance in
   * a test, without touching the others.
   */
  public static void injectPermissionObtainer(DebitIdentityPhotoCaptureScreen instance,
      PermissionObtainer permissionObtainer) {
    instance.permissionObtainer = permissionObtainer;
  }

  public static void injectErrorReporter(DebitIdentityPhotoCaptureScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectOpsMetricsPublisher(DebitIdentityPhotoCaptureScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToaster(DebitIdentityPhotoCaptureScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Cropper and saver come from separate providers and are assigned one after the other, so the
   * screen gets both or, if the saver's provider throws, only the cropper.
   */
  public static void injectBitmapCropper(DebitIdentityPhotoCaptureScreen instance,
      BitmapCropper bitmapCropper) {
    instance.bitmapCropper = bitmapCropper;
  }

  public static void injectBitmapSaver(DebitIdentityPhotoCaptureScreen instance,
      BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  public static void injectMarkupText(DebitIdentityPhotoCaptureScreen instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectTestOrchestration(DebitIdentityPhotoCaptureScreen instance,
      TestOrchestration testOrchestration) {
    instance.testOrchestration = testOrchestration;
  }

  /**
   * Final assignment of injectMembers, so toolbarHelper is set only when every earlier provider
   * has succeeded.
   */
  public static void injectToolbarHelper(DebitIdentityPhotoCaptureScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
