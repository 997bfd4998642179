/*
 * Creates SoftAppUpgradeBlockerStep objects from three provided services (a Play Store launcher, a
 * link launcher and a toolbar helper) plus the URL the caller passes. get reads each provider on
 * every call and forwards everything to newInstance, which alone calls the step's constructor.
 */
package com.tortarix.ui.blocker;

import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.outboundtools.PlayStoreLauncher;

import javax.inject.Provider;

public final class SoftAppUpgradeBlockerStep_Factory {
  private final Provider<PlayStoreLauncher> playStoreLauncherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SoftAppUpgradeBlockerStep_Factory(Provider<PlayStoreLauncher> playStoreLauncherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.playStoreLauncherProvider = playStoreLauncherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Each call gives a new step, and the URL is passed through unchecked, so a null or empty string
   * reaches the step as it is.
   */
  public SoftAppUpgradeBlockerStep get(String softBlockerUrl) {
    return newInstance(playStoreLauncherProvider.get(), linkLauncherProvider.get(), toolbarHelperProvider.get(), softBlockerUrl);
  }

  public static SoftAppUpgradeBlockerStep_Factory create(
      Provider<PlayStoreLauncher> playStoreLauncherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SoftAppUpgradeBlockerStep_Factory(playStoreLauncherProvider, linkLauncherProvider, toolbarHelperProvider);
  }

  /**
   * Argument order follows the step's constructor, with the URL last.
   */
  public static SoftAppUpgradeBlockerStep newInstance(PlayStoreLauncher playStoreLauncher,
      LinkLauncher linkLauncher, ToolbarHelper toolbarHelper, String softBlockerUrl) {
    return new SoftAppUpgradeBlockerStep(playStoreLauncher, linkLauncher, toolbarHelper, softBlockerUrl);
  }
}
