/*
 * Fills seven dependency fields of a TrackAccountOAuthTokenProcessStep under Dagger's
 * MembersInjector contract. The constructor or create keeps one provider per field. injectMembers
 * then takes one value from each provider in a fixed order and hands it to a static setter that
 * writes the field directly on the step. Because the setters reach into the step's fields, those
 * fields must stay non-private and keep their names.
 */
package com.tortarix.linking.ui.link;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountOAuthTokenProcessStep_MembersInjector
    implements MembersInjector<TrackAccountOAuthTokenProcessStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * NetworkErrorToaster is a separate type from Toaster, so each gets its own provider and field,
   * and the two cannot be swapped in the constructor.
   */
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers as passed, with no null check. A null provider only surfaces as a
   * NullPointerException when injectMembers reaches it.
   */
  public TrackAccountOAuthTokenProcessStep_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Forwards to the constructor unchanged, keeping the same parameter order, and returns the
   * interface type.
   */
  public static MembersInjector<TrackAccountOAuthTokenProcessStep> create(
      Provider<Toaster> toasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TrackAccountOAuthTokenProcessStep_MembersInjector(
        toasterProvider,
        linkCoordinatorProvider,
        objectMapperProvider,
        errorReporterProvider,
        userInfoManagerProvider,
        networkErrorToasterProvider,
        toolbarHelperProvider);
  }

  /**
   * Fetches and assigns one field at a time, from toaster to toolbarHelper. A failing get, for
   * instance the fourth one for ErrorReporter, leaves toaster, linkCoordinator and objectMapper
   * set and the last four fields untouched. A later successful call overwrites all seven.
   */
  @Override
  public void injectMembers(TrackAccountOAuthTokenProcessStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(TrackAccountOAuthTokenProcessStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkCoordinator(
      TrackAccountOAuthTokenProcessStep instance, LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectObjectMapper(
      TrackAccountOAuthTokenProcessStep instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectErrorReporter(
      TrackAccountOAuthTokenProcessStep instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectUserInfoManager(
      TrackAccountOAuthTokenProcessStep instance, UserInfoManager userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  /**
   * Like the other static setters, this one writes a single field with no checks and can be called
   * directly to set just that dependency.
   */
  public static void injectNetworkErrorToaster(
      TrackAccountOAuthTokenProcessStep instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(
      TrackAccountOAuthTokenProcessStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
