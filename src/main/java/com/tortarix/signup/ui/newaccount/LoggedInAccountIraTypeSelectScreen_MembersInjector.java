/*
 * Fills the dependency fields of an existing LoggedInAccountIraTypeSelectScreen. The injector
 * keeps eight providers, one for each field, including a Laboratory provider and a ToolbarHelper
 * provider. injectMembers asks each one for a value and passes it to a static inject method, which
 * writes the screen's field directly. The static methods also let a caller set one field at a
 * time. The order of the constructor parameters is the order that create must be given and the
 * order in which injection runs.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A fresh or shared value comes back from each provider on every injectMembers call, depending on
 * the scope of its binding.
 */
public final class LoggedInAccountIraTypeSelectScreen_MembersInjector implements
    MembersInjector<LoggedInAccountIraTypeSelectScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Keeps the providers exactly as given; a null one goes unnoticed until injectMembers calls
   * get() on it.
   */
  public LoggedInAccountIraTypeSelectScreen_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The arguments are positional, and two arguments of the same Provider type do not occur here,
   * so a wrong order is caught by the type checker rather than at runtime.
   */
  public static MembersInjector<LoggedInAccountIraTypeSelectScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoggedInAccountIraTypeSelectScreen_MembersInjector(toasterProvider, radioListCreatorProvider, opsMetricsPublisherProvider, linkLauncherProvider, laboratoryProvider, productMetricsPublisherFactoryProvider, userInfoManagerProvider, toolbarHelperProvider);
  }

  /**
   * Writes all eight fields, toaster first and toolbarHelper last; a provider that throws leaves
   * the fields before it set and those after it untouched.
   */
  @Override
  public void injectMembers(LoggedInAccountIraTypeSelectScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(LoggedInAccountIraTypeSelectScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(LoggedInAccountIraTypeSelectScreen instance,
      ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectOpsMetricsPublisher(LoggedInAccountIraTypeSelectScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(LoggedInAccountIraTypeSelectScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Assigns the Laboratory with no null check, the same as the other inject methods.
   */
  public static void injectLaboratory(LoggedInAccountIraTypeSelectScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectProductMetricsPublisherFactory(
      LoggedInAccountIraTypeSelectScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectUserInfoManager(LoggedInAccountIraTypeSelectScreen instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  /**
   * The last field written by injectMembers, so it is still unset if any earlier provider throws.
   */
  public static void injectToolbarHelper(LoggedInAccountIraTypeSelectScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
