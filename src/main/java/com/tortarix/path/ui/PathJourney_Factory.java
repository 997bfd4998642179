/*
 * Builds PathJourney objects that combine one injected dependency with three values supplied at
 * run time. The LinkingPortal comes from a provider. The caller passes the entry target, a
 * callback that requests the current saved-for-goal balance, and a callback that takes a Direction
 * to navigate. get fetches the portal and delegates to newInstance, which only calls the
 * PathJourney constructor.
 */
package com.tortarix.path.ui;

import com.tortarix.magellan.Direction;
import com.tortarix.navigation.LinkingPortal;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PathJourney_Factory {
  private final Provider<LinkingPortal> linkingPortalProvider;

  public PathJourney_Factory(Provider<LinkingPortal> linkingPortalProvider) {
    this.linkingPortalProvider = linkingPortalProvider;
  }

  public PathJourney get(PathEntryTarget pathEntryTarget,
      Function0<Unit> requestCurrentSavedForGoalBalance,
      Function1<? super Direction, Unit> navigateToPostProjectionGoalScreen) {
    // The portal is fetched anew from the provider for each journey built.
    return newInstance(linkingPortalProvider.get(), pathEntryTarget, requestCurrentSavedForGoalBalance, navigateToPostProjectionGoalScreen);
  }

  public static PathJourney_Factory create(Provider<LinkingPortal> linkingPortalProvider) {
    return new PathJourney_Factory(linkingPortalProvider);
  }

  public static PathJourney newInstance(LinkingPortal linkingPortal,
      PathEntryTarget pathEntryTarget, Function0<Unit> requestCurrentSavedForGoalBalance,
      Function1<? super Direction, Unit> navigateToPostProjectionGoalScreen) {
    return new PathJourney(linkingPortal, pathEntryTarget, requestCurrentSavedForGoalBalance, navigateToPostProjectionGoalScreen);
  }
}
