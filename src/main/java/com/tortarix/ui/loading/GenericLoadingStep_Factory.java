/*
 * Builds GenericLoadingStep objects from two injected values, a parent CoroutineScope and a
 * ToolbarHelper. It also takes two functions at call time: the request, which takes a
 * CoroutineScope and a Continuation for an ApiResult, and isComplete, which tests an
 * ApiResult.Success. GenericLoadingStepFactory_Impl calls get, and newInstance does the
 * construction.
 */
package com.tortarix.ui.loading;

import com.tortarix.api.ApiResult;
import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GenericLoadingStep_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public GenericLoadingStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public GenericLoadingStep get(
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<? super ApiResult.Success<?>, Boolean>  isComplete) {
    // Both Providers are resolved on every call, so each step gets whatever parent scope and
    // toolbar helper the bindings yield at that moment.
    return newInstance(parentScopeProvider.get(), toolbarHelperProvider.get(), request, isComplete);
  }

  public static GenericLoadingStep_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new GenericLoadingStep_Factory(parentScopeProvider, toolbarHelperProvider);
  }

  /**
   * Arguments reach the GenericLoadingStep constructor in the order scope, toolbar helper,
   * request, isComplete.
   */
  public static GenericLoadingStep newInstance(CoroutineScope parentScope,
      ToolbarHelper toolbarHelper,
      Function2<? super CoroutineScope, ? super Continuation<? super ApiResult<?>>, ?>  request,
      Function1<? super ApiResult.Success<?>, Boolean>  isComplete) {
    return new GenericLoadingStep(parentScope, toolbarHelper, request, isComplete);
  }
}
