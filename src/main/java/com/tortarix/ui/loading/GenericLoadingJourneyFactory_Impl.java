/*
 * Implements GenericLoadingJourneyFactory by passing the request and destination functions from
 * each create call to a GenericLoadingJourney_Factory. That factory adds its injected step factory
 * and builds the journey.
 */
package com.tortarix.ui.loading;

import com.tortarix.api.ApiResult;
import com.tortarix.magellan.navigation.NavigableCompat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GenericLoadingJourneyFactory_Impl implements GenericLoadingJourneyFactory {
  private final GenericLoadingJourney_Factory delegateFactory;

  GenericLoadingJourneyFactory_Impl(GenericLoadingJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericLoadingJourney create(
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<Object, ? extends NavigableCompat>  destination) {
    // Every call returns a new journey, and the two functions are passed through unchanged.
    return delegateFactory.get(request, destination);
  }

  public static Provider<GenericLoadingJourneyFactory> create(
      GenericLoadingJourney_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so all consumers share the same
    // factory object.
    return InstanceFactory.create(new GenericLoadingJourneyFactory_Impl(delegateFactory));
  }
}
