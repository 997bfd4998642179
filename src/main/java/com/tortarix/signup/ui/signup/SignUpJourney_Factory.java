/*
 * Builds SignUpJourney objects from a router factory, a flow factory and an Android Handler, plus
 * the EntryPoint that the caller chooses. The constructor only stores the three providers. Each
 * get resolves all three and passes them, with the entry point, to newInstance.
 */
package com.tortarix.signup.ui.signup;

import android.os.Handler;

import javax.inject.Provider;

public final class SignUpJourney_Factory {
  private final Provider<SignUpRouterFactory> signUpRouterFactoryProvider;

  private final Provider<SignUpFlowFactory> signUpFlowFactoryProvider;

  private final Provider<Handler> handlerProvider;

  public SignUpJourney_Factory(Provider<SignUpRouterFactory> signUpRouterFactoryProvider,
      Provider<SignUpFlowFactory> signUpFlowFactoryProvider, Provider<Handler> handlerProvider) {
    this.signUpRouterFactoryProvider = signUpRouterFactoryProvider;
    this.signUpFlowFactoryProvider = signUpFlowFactoryProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Asks all three providers for values on every call. The entry point is not checked, so a null
   * reaches the journey as given.
   */
  public SignUpJourney get(SignUpJourney.EntryPoint entryPoint) {
    return newInstance(signUpRouterFactoryProvider.get(), signUpFlowFactoryProvider.get(), handlerProvider.get(), entryPoint);
  }

  public static SignUpJourney_Factory create(
      Provider<SignUpRouterFactory> signUpRouterFactoryProvider,
      Provider<SignUpFlowFactory> signUpFlowFactoryProvider, Provider<Handler> handlerProvider) {
    return new SignUpJourney_Factory(signUpRouterFactoryProvider, signUpFlowFactoryProvider, handlerProvider);
  }

  /**
   * Argument order matches the SignUpJourney constructor. Callers that already hold the
   * dependencies can use this and skip the providers.
   */
  public static SignUpJourney newInstance(SignUpRouterFactory signUpRouterFactory,
      SignUpFlowFactory signUpFlowFactory, Handler handler, SignUpJourney.EntryPoint entryPoint) {
    return new SignUpJourney(signUpRouterFactory, signUpFlowFactory, handler, entryPoint);
  }
}
