/*
 * Fills seven dependency fields of a TrackAccountOAuthStep under Dagger's MembersInjector
 * contract. Providers come in through the constructor or create and are kept unchanged.
 * injectMembers draws one value from each, in declaration order, and passes it to a static setter
 * that assigns the matching field on the step directly. The step's fields must stay visible to
 * this package under the names the setters use.
 */
package com.tortarix.linking.ui.link;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountOAuthStep_MembersInjector
    implements MembersInjector<TrackAccountOAuthStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * A null provider stored here goes unnoticed until injectMembers calls get on it, which then
   * throws a NullPointerException after toaster, api and linkLauncher were already set.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The parameter types are all distinct, so a swapped argument fails to compile. Their order is
   * also the order of the get calls later.
   */
  public TrackAccountOAuthStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<SuspendApi> apiProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Only forwards the seven providers to the constructor and returns the interface type.
   */
  public static MembersInjector<TrackAccountOAuthStep> create(
      Provider<Toaster> toasterProvider,
      Provider<SuspendApi> apiProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TrackAccountOAuthStep_MembersInjector(
        toasterProvider,
        apiProvider,
        linkLauncherProvider,
        objectMapperProvider,
        userInfoManagerProvider,
        opsMetricsPublisherProvider,
        toolbarHelperProvider);
  }

  /**
   * Each call re-fetches all seven values and overwrites the fields. If, for example, the
   * ObjectMapper provider throws, toaster, api and linkLauncher are already set, while
   * userInfoManager, opsMetricsPublisher and toolbarHelper keep their previous values.
   */
  @Override
  public void injectMembers(TrackAccountOAuthStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(TrackAccountOAuthStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Each static setter assigns exactly one field, with no null check, so a single dependency can
   * be replaced without building the whole injector.
   */
  public static void injectApi(TrackAccountOAuthStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectLinkLauncher(
      TrackAccountOAuthStep instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectObjectMapper(
      TrackAccountOAuthStep instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserInfoManager(
      TrackAccountOAuthStep instance, UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  public static void injectOpsMetricsPublisher(
      TrackAccountOAuthStep instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(
      TrackAccountOAuthStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
