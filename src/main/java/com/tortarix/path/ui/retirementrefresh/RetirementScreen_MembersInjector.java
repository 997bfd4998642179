/*
 * Holds only static setters and has no providers or injectMembers, so whatever injects a
 * RetirementScreen must call each of the twelve setters itself. A field whose setter is not called
 * keeps the value the screen already had. The setters assign the screen's fields directly, which
 * requires those fields to be non-private and in this same package.
 */
package com.tortarix.path.ui.retirementrefresh;

/**
 * Sets the injected fields of a RetirementScreen; each inject method writes one field.
 */
public final class RetirementScreen_MembersInjector {
  /**
   * The private constructor means no instance is ever made; every member is static.
   */
  private RetirementScreen_MembersInjector() {}

  /**
   * Like every setter below, this stores the argument as given, with no null check, and a second
   * call overwrites the first value.
   */
  public static void injectLaboratory(RetirementScreen instance, com.tortarix.laboratory.Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectLinkLauncher(RetirementScreen instance, com.tortarix.links.LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLinkingPortal(RetirementScreen instance, com.tortarix.navigation.LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectMarkupText(RetirementScreen instance, com.tortarix.text.MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectNavigatorWrapper(RetirementScreen instance, com.tortarix.magellan.NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectNetworkErrorToaster(RetirementScreen instance, com.tortarix.error.NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(RetirementScreen instance, com.tortarix.metrics.OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectPathAdvisor(RetirementScreen instance, com.tortarix.path.ui.advice.PathAdvisor pathAdvisor) {
    instance.pathAdvisor = pathAdvisor;
  }

  public static void injectRetirementRepository(RetirementScreen instance, com.tortarix.ui.path.RetirementRepository retirementRepository) {
    instance.retirementRepository = retirementRepository;
  }

  public static void injectThemer(RetirementScreen instance, com.tortarix.theme.Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(RetirementScreen instance, com.tortarix.toaster.Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RetirementScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
