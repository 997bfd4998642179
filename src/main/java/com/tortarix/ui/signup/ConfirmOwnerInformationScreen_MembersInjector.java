/*
 * Dagger members injector that fills seven fields on an existing ConfirmOwnerInformationScreen:
 * the default API, ops metrics publisher, link launcher, network error toaster, contact-us portal,
 * toolbar helper and disclosure section factory. The constructor and create only store providers;
 * nothing is resolved until injectMembers runs. Each call then reads every provider once and
 * passes its value to a static setter that writes one field of the screen.
 */
package com.tortarix.ui.signup;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.ContactUsPortal;
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOwnerInformationScreen_MembersInjector implements MembersInjector<
    ConfirmOwnerInformationScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ContactUsPortal> contactUsPortalProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<GreenDotDisclosureSectionFactory> greenDotDisclosureSectionFactoryProvider;

  /**
   * Parameter order here is the order create passes its providers through, so the two lists must
   * stay aligned to keep each provider on its own field.
   */
  public ConfirmOwnerInformationScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<GreenDotDisclosureSectionFactory> greenDotDisclosureSectionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.contactUsPortalProvider = contactUsPortalProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.greenDotDisclosureSectionFactoryProvider = greenDotDisclosureSectionFactoryProvider;
  }

  public static MembersInjector<ConfirmOwnerInformationScreen> create(
      Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<GreenDotDisclosureSectionFactory> greenDotDisclosureSectionFactoryProvider) {
    return new ConfirmOwnerInformationScreen_MembersInjector(apiProvider, opsMetricsPublisherProvider, linkLauncherProvider, networkErrorToasterProvider, contactUsPortalProvider, toolbarHelperProvider, greenDotDisclosureSectionFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmOwnerInformationScreen instance) {
    // Each provider is read once per injection, in declaration order, and its value assigned
    // straight to the screen.
    injectApi(instance, apiProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectContactUsPortal(instance, contactUsPortalProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectGreenDotDisclosureSectionFactory(instance, greenDotDisclosureSectionFactoryProvider.get());
  }

  /**
   * Each static setter is a single field write that replaces any earlier value; the seven setters
   * can also be used one at a time to supply a dependency without going through providers.
   */
  public static void injectApi(ConfirmOwnerInformationScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectOpsMetricsPublisher(ConfirmOwnerInformationScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(ConfirmOwnerInformationScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectNetworkErrorToaster(ConfirmOwnerInformationScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectContactUsPortal(ConfirmOwnerInformationScreen instance,
      ContactUsPortal contactUsPortal) {
    instance.contactUsPortal = contactUsPortal;
  }

  public static void injectToolbarHelper(ConfirmOwnerInformationScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Sets the factory used for the disclosure sections, the last of the seven fields written by
   * injectMembers.
   */
  public static void injectGreenDotDisclosureSectionFactory(
      ConfirmOwnerInformationScreen instance,
      GreenDotDisclosureSectionFactory greenDotDisclosureSectionFactory) {
    instance.greenDotDisclosureSectionFactory = greenDotDisclosureSectionFactory;
  }
}
