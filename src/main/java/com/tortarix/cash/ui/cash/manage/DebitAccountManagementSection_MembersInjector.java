/*
 * Sets seven dependencies on an existing DebitAccountManagementSection: a link launcher, an ops
 * metrics publisher, a Laboratory, the Android ClipboardManager, a toaster, a toolbar helper and a
 * product metrics publisher factory. The constructor and the static create only record the
 * Providers. injectMembers resolves each one and passes it to a static setter that writes one
 * non-private field of the section. Those setters can be called alone to change a single field.
 */
package com.tortarix.cash.ui.cash.manage;

import android.content.ClipboardManager;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitAccountManagementSection_MembersInjector implements MembersInjector<DebitAccountManagementSection> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The ClipboardManager comes from the graph like every other dependency, so the section receives
   * it through its clipboardMgr field.
   */
  private final Provider<ClipboardManager> clipboardMgrProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public DebitAccountManagementSection_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ClipboardManager> clipboardMgrProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.clipboardMgrProvider = clipboardMgrProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, with all seven providers still
   * unresolved.
   */
  public static MembersInjector<DebitAccountManagementSection> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<ClipboardManager> clipboardMgrProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new DebitAccountManagementSection_MembersInjector(linkLauncherProvider, opsMetricsPublisherProvider, laboratoryProvider, clipboardMgrProvider, toasterProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Works on a section that has already been constructed. Fields are written one at a time, so an
   * exception from a provider's get leaves earlier fields set and later ones as they were. A
   * second call overwrites each field again.
   */
  @Override
  public void injectMembers(DebitAccountManagementSection instance) {
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectClipboardMgr(instance, clipboardMgrProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectLinkLauncher(DebitAccountManagementSection instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(DebitAccountManagementSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(DebitAccountManagementSection instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * Plain assignment with no null check; a null argument simply leaves the field null.
   */
  public static void injectClipboardMgr(DebitAccountManagementSection instance,
      ClipboardManager clipboardMgr) {
    instance.clipboardMgr = clipboardMgr;
  }

  public static void injectToaster(DebitAccountManagementSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(DebitAccountManagementSection instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Stores the factory itself rather than a publisher, so nothing is created here.
   */
  public static void injectProductMetricsPublisherFactory(DebitAccountManagementSection instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
