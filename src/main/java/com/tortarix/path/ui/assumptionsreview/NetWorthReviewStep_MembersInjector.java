/*
 * Equips a NetWorthReviewStep with ten dependencies: the path repository, ops metrics publisher, a
 * Laboratory, an Android Context, a toaster, linking portal, link coordinator, markup text,
 * toolbar helper and themer. The constructor and the create factory only capture the providers and
 * do not query them. injectMembers then calls get() on each provider once, in the order the fields
 * are declared, and passes each value to a one-line static setter that assigns the step's field of
 * the same name. Each setter can also be called on its own.
 */
package com.tortarix.path.ui.assumptionsreview;

import android.content.Context;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorthReviewStep_MembersInjector implements MembersInjector<NetWorthReviewStep> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The Context is whatever the binding graph supplies for that type; this injector does not
   * choose between kinds of context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Parameter order here and in create must line up with the field assignments below. All ten are
   * different Provider types, so a mismatch is a compile error rather than a silent swap.
   */
  public NetWorthReviewStep_MembersInjector(Provider<PathRepository> pathRepositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<LinkingPortal> linkingPortalProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<NetWorthReviewStep> create(
      Provider<PathRepository> pathRepositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<LinkingPortal> linkingPortalProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<MarkupText> markupTextProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    return new NetWorthReviewStep_MembersInjector(pathRepositoryProvider, opsMetricsPublisherProvider, laboratoryProvider, contextProvider, toasterProvider, linkingPortalProvider, linkCoordinatorProvider, markupTextProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * If a provider's get() throws, injection stops at that point. Fields later in this sequence,
   * such as themer, stay unassigned while the earlier ones are already set.
   */
  @Override
  public void injectMembers(NetWorthReviewStep instance) {
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectPathRepository(NetWorthReviewStep instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectOpsMetricsPublisher(NetWorthReviewStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Like every setter here, this is a direct assignment, so the laboratory field must remain
   * non-private in the step.
   */
  public static void injectLaboratory(NetWorthReviewStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectContext(NetWorthReviewStep instance, Context context) {
    instance.context = context;
  }

  public static void injectToaster(NetWorthReviewStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkingPortal(NetWorthReviewStep instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectLinkCoordinator(NetWorthReviewStep instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectMarkupText(NetWorthReviewStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectToolbarHelper(NetWorthReviewStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Themer is set last in injectMembers, so it is the field left unset when any earlier provider
   * fails.
   */
  public static void injectThemer(NetWorthReviewStep instance, Themer themer) {
    instance.themer = themer;
  }
}
