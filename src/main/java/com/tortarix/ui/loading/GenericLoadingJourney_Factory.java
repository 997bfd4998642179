/*
 * Builds GenericLoadingJourney objects from an injected GenericLoadingStepFactory plus two values
 * known only at call time. The first is a request function taking a CoroutineScope and a
 * Continuation for an ApiResult. The second maps a result object to a NavigableCompat destination.
 * This class is not a Dagger Factory itself; GenericLoadingJourneyFactory_Impl wraps it and calls
 * get.
 */
package com.tortarix.ui.loading;

import com.tortarix.api.ApiResult;
import com.tortarix.magellan.navigation.NavigableCompat;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GenericLoadingJourney_Factory {
  private final Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider;

  public GenericLoadingJourney_Factory(
      Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider) {
    this.genericLoadingStepFactoryProvider = genericLoadingStepFactoryProvider;
  }

  /**
   * The step factory is fetched from its Provider on each call. The request and destination go
   * straight to the journey constructor.
   */
  public GenericLoadingJourney get(
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<Object, ? extends NavigableCompat>  destination) {
    return newInstance(genericLoadingStepFactoryProvider.get(), request, destination);
  }

  public static GenericLoadingJourney_Factory create(
      Provider<GenericLoadingStepFactory> genericLoadingStepFactoryProvider) {
    return new GenericLoadingJourney_Factory(genericLoadingStepFactoryProvider);
  }

  /**
   * Takes an already resolved step factory, so a journey can be built without any Provider.
   */
  public static GenericLoadingJourney newInstance(GenericLoadingStepFactory genericLoadingStepFactory,
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<Object, ? extends NavigableCompat>  destination) {
    return new GenericLoadingJourney(genericLoadingStepFactory, request, destination);
  }
}
