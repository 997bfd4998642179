/*
 * Fills four fields of a TrackAccountAuthMessageView after construction, following Dagger's
 * MembersInjector contract: a link launcher, an ops metrics publisher, a Navigator and a
 * LinkingPortal. Each Provider is captured once in the constructor or create. injectMembers draws
 * from every Provider and routes each value through a static setter that writes the view's field.
 * The setters are public, so a single field can be set without a Provider.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountAuthMessageView_MembersInjector implements MembersInjector<TrackAccountAuthMessageView> {
  /**
   * Each Provider is queried on every injectMembers call, not when this injector is built.
   */
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> metricPublisherProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  public TrackAccountAuthMessageView_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Navigator> navigatorProvider,
      Provider<LinkingPortal> linkingPortalProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.metricPublisherProvider = metricPublisherProvider;
    this.navigatorProvider = navigatorProvider;
    this.linkingPortalProvider = linkingPortalProvider;
  }

  public static MembersInjector<TrackAccountAuthMessageView> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Navigator> navigatorProvider,
      Provider<LinkingPortal> linkingPortalProvider) {
    // Wraps the four Providers in a new injector and returns it as the MembersInjector interface.
    return new TrackAccountAuthMessageView_MembersInjector(linkLauncherProvider, metricPublisherProvider, navigatorProvider, linkingPortalProvider);
  }

  @Override
  public void injectMembers(TrackAccountAuthMessageView instance) {
    // The order is launcher, metrics publisher, navigator, portal. An exception from a later get()
    // leaves the earlier fields already assigned.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectMetricPublisher(instance, metricPublisherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
  }

  /**
   * Assigns the field with no null check, so any value, null included, replaces what was there
   * before.
   */
  public static void injectLinkLauncher(TrackAccountAuthMessageView instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricPublisher(TrackAccountAuthMessageView instance,
      OpsMetricsPublisher metricPublisher) {
    instance.metricPublisher = metricPublisher;
  }

  public static void injectNavigator(TrackAccountAuthMessageView instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLinkingPortal(TrackAccountAuthMessageView instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }
}
