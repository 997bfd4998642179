/*
 * Fills the seven injectable fields of a LoggedInAccountRolloverSelectScreen that already exists,
 * rather than passing them through a constructor. The injector holds one Provider per field.
 * injectMembers asks each provider for a value and hands it to a matching static setter, which
 * writes it straight into the screen's field, so those fields must be visible within this package.
 * The static setters can also be called alone to set a single field without building the injector.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.authentication.UserInfoManager;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInAccountRolloverSelectScreen_MembersInjector implements MembersInjector<LoggedInAccountRolloverSelectScreen> {
  /**
   * Providers are stored without any check. A null provider shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public LoggedInAccountRolloverSelectScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Works the same as calling the constructor. Each call builds a new injector, and the provider
   * references passed in are stored as given.
   */
  public static MembersInjector<LoggedInAccountRolloverSelectScreen> create(
      Provider<Toaster> toasterProvider, Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoggedInAccountRolloverSelectScreen_MembersInjector(toasterProvider, radioListCreatorProvider, opsMetricsPublisherProvider, linkLauncherProvider, productMetricsPublisherFactoryProvider, userInfoManagerProvider, toolbarHelperProvider);
  }

  /**
   * Each call asks every provider once, seven get calls in all, in the order below, and overwrites
   * whatever the fields already held. If a provider throws, the fields assigned before it keep
   * their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(LoggedInAccountRolloverSelectScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns without checking: a null toaster is stored as is, and a null instance throws
   * NullPointerException. Every setter below follows this pattern, one field each.
   */
  public static void injectToaster(LoggedInAccountRolloverSelectScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(LoggedInAccountRolloverSelectScreen instance,
      ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectOpsMetricsPublisher(LoggedInAccountRolloverSelectScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(LoggedInAccountRolloverSelectScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectProductMetricsPublisherFactory(
      LoggedInAccountRolloverSelectScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectUserInfoManager(LoggedInAccountRolloverSelectScreen instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  public static void injectToolbarHelper(LoggedInAccountRolloverSelectScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
