/*
 * Implements GenericLoadingStepFactory by forwarding the request function and the isComplete check
 * to a GenericLoadingStep_Factory, which adds the parent scope and the toolbar helper. create
 * wraps one such implementation in an InstanceFactory, so the same object is handed out each time.
 */
package com.tortarix.ui.loading;

import com.tortarix.api.ApiResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GenericLoadingStepFactory_Impl implements GenericLoadingStepFactory {
  private final GenericLoadingStep_Factory delegateFactory;

  GenericLoadingStepFactory_Impl(GenericLoadingStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericLoadingStep create(
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<? super ApiResult.Success<?>, Boolean>  isComplete) {
    // isComplete receives an ApiResult.Success and returns a Boolean. It is passed through
    // untouched, and each call yields a new step.
    return delegateFactory.get(request, isComplete);
  }

  public static Provider<GenericLoadingStepFactory> create(
      GenericLoadingStep_Factory delegateFactory) {
    return InstanceFactory.create(new GenericLoadingStepFactory_Impl(delegateFactory));
  }
}
