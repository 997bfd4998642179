/*
 * Fills the dependency fields of a LoggedInAccountInvestTypeScreen that already exists, rather
 * than building a new one. The instance holds seven Provider objects, one for each field.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which writes it straight into the screen's field. The static methods can also be called alone to
 * set a single field. Each field must be visible from this package, because it is assigned
 * directly rather than through a setter.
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

/**
 * Each Provider is asked again on every injectMembers call, so whether two screens share a Toaster
 * or other object depends on how that binding is scoped, not on this class.
 */
public final class LoggedInAccountInvestTypeScreen_MembersInjector implements
    MembersInjector<LoggedInAccountInvestTypeScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when injectMembers reaches its get() call.
   */
  public LoggedInAccountInvestTypeScreen_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; it passes
   * its arguments through in the same order as the constructor.
   */
  public static MembersInjector<LoggedInAccountInvestTypeScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new LoggedInAccountInvestTypeScreen_MembersInjector(toasterProvider, radioListCreatorProvider, linkLauncherProvider, opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider, userInfoManagerProvider);
  }

  /**
   * Overwrites all seven fields on every call, so injecting the same screen twice replaces the
   * earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(LoggedInAccountInvestTypeScreen instance) {
    // Fields are filled in this fixed order, one get() then one assignment at a time; a null
    // instance throws at this first assignment, after the toaster provider has already been
    // called.
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null for toaster leaves the screen's field
   * null.
   */
  public static void injectToaster(LoggedInAccountInvestTypeScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(LoggedInAccountInvestTypeScreen instance,
      ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectLinkLauncher(LoggedInAccountInvestTypeScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(LoggedInAccountInvestTypeScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(LoggedInAccountInvestTypeScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(LoggedInAccountInvestTypeScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectUserInfoManager(LoggedInAccountInvestTypeScreen instance,
      UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }
}
