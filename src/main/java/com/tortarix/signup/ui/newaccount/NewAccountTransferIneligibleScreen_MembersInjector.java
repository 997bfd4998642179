/*
 * Fills four non-private fields of an existing NewAccountTransferIneligibleScreen with a
 * LinkLauncher, NavigatorWrapper, ToolbarHelper and SignUpPortal taken from Dagger providers. The
 * screen is created elsewhere and injectMembers only assigns fields, so it must run before the
 * screen reads any of them. Each field has its own static setter, and injectMembers calls them in
 * turn.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.navigation.SignUpPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountTransferIneligibleScreen_MembersInjector implements MembersInjector<NewAccountTransferIneligibleScreen> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  public NewAccountTransferIneligibleScreen_MembersInjector(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SignUpPortal> signUpPortalProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.signUpPortalProvider = signUpPortalProvider;
  }

  public static MembersInjector<NewAccountTransferIneligibleScreen> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<SignUpPortal> signUpPortalProvider) {
    return new NewAccountTransferIneligibleScreen_MembersInjector(linkLauncherProvider, navigatorWrapperProvider, toolbarHelperProvider, signUpPortalProvider);
  }

  @Override
  public void injectMembers(NewAccountTransferIneligibleScreen instance) {
    // Each provider's get is called here, at injection time, and the results are assigned in
    // declaration order. If a provider throws, the fields before it are already set and those
    // after it stay untouched.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectSignUpPortal(instance, signUpPortalProvider.get());
  }

  /**
   * The static setters need no injector instance and write the field directly, which works because
   * the screen's fields are reachable from this package. They overwrite any earlier value without
   * checks.
   */
  public static void injectLinkLauncher(NewAccountTransferIneligibleScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectNavigatorWrapper(NewAccountTransferIneligibleScreen instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectToolbarHelper(NewAccountTransferIneligibleScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectSignUpPortal(NewAccountTransferIneligibleScreen instance,
      SignUpPortal signUpPortal) {
    instance.signUpPortal = signUpPortal;
  }
}
