/*
 * Builds SecurityPromotionJourney objects from two injected dependencies plus a completion
 * callback that only the caller knows at creation time. The providers are stored unresolved. get
 * resolves both on each call and passes them, with the callback, to newInstance. newInstance can
 * also be called directly when the dependencies are already in hand.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.navigation.SecurityPromotionResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecurityPromotionJourney_Factory {
  private final Provider<SecurityPromotionStepFactory> securityPromotionStepFactoryProvider;

  private final Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider;

  public SecurityPromotionJourney_Factory(
      Provider<SecurityPromotionStepFactory> securityPromotionStepFactoryProvider,
      Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider) {
    this.securityPromotionStepFactoryProvider = securityPromotionStepFactoryProvider;
    this.enablePinJourneyFactoryProvider = enablePinJourneyFactoryProvider;
  }

  public SecurityPromotionJourney get(
      Function1<? super SecurityPromotionResult, Unit> promotionCompletedCallback) {
    // Providers are read here rather than in the constructor, so each journey gets whatever
    // instances the providers return at that moment, paired with this call's callback.
    return newInstance(securityPromotionStepFactoryProvider.get(), enablePinJourneyFactoryProvider.get(), promotionCompletedCallback);
  }

  public static SecurityPromotionJourney_Factory create(
      Provider<SecurityPromotionStepFactory> securityPromotionStepFactoryProvider,
      Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider) {
    return new SecurityPromotionJourney_Factory(securityPromotionStepFactoryProvider, enablePinJourneyFactoryProvider);
  }

  public static SecurityPromotionJourney newInstance(
      SecurityPromotionStepFactory securityPromotionStepFactory,
      EnablePinJourneyFactory enablePinJourneyFactory,
      Function1<? super SecurityPromotionResult, Unit> promotionCompletedCallback) {
    return new SecurityPromotionJourney(securityPromotionStepFactory, enablePinJourneyFactory, promotionCompletedCallback);
  }
}
