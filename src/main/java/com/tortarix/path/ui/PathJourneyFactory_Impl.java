/*
 * Implements the PathJourneyFactory interface by forwarding each createPathJourney call, with its
 * entry target and both callbacks unchanged, to a PathJourney_Factory, which adds the
 * LinkingPortal. create wraps a single implementation in a Dagger InstanceFactory, so every lookup
 * of the returned provider yields that same factory object.
 */
package com.tortarix.path.ui;

import com.tortarix.magellan.Direction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PathJourneyFactory_Impl implements PathJourneyFactory {
  private final PathJourney_Factory delegateFactory;

  PathJourneyFactory_Impl(PathJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PathJourney createPathJourney(PathEntryTarget pathEntryTarget,
      Function0<Unit> requestCurrentSavedForGoalBalance,
      Function1<? super Direction, Unit> navigateToPostProjectionGoalScreen) {
    return delegateFactory.get(pathEntryTarget, requestCurrentSavedForGoalBalance, navigateToPostProjectionGoalScreen);
  }

  public static Provider<PathJourneyFactory> create(PathJourney_Factory delegateFactory) {
    return InstanceFactory.create(new PathJourneyFactory_Impl(delegateFactory));
  }
}
