/*
 * Fills four dependency fields of an existing CreditStep through Dagger's MembersInjector
 * contract. injectMembers takes one value from each stored Provider and passes it to the matching
 * static inject method, which writes the field directly. The static inject methods can also be
 * called on their own with values already in hand, without any provider. The providers are fixed
 * at construction, so one injector can be reused across many CreditStep objects.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditStep_MembersInjector implements MembersInjector<CreditStep> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the providers. No dependency is fetched until injectMembers runs, so creating the
   * injector builds nothing.
   */
  public CreditStep_MembersInjector(Provider<LinkLauncher> linkLauncherProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.themerProvider = themerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<CreditStep> create(Provider<LinkLauncher> linkLauncherProvider,
      Provider<Themer> themerProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new CreditStep_MembersInjector(linkLauncherProvider, themerProvider,
        toolbarHelperProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(CreditStep instance) {
    // Each provider is asked once per injection, in this order. If a get call throws, the fields
    // set by earlier lines stay set and the later fields keep their previous values.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLinkLauncher(CreditStep instance, LinkLauncher linkLauncher) {
    // The direct assignment needs the field to be non-private and visible from this package. The
    // argument is stored as given, null included.
    instance.linkLauncher = linkLauncher;
  }

  public static void injectThemer(CreditStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToolbarHelper(CreditStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectLaboratory(CreditStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
