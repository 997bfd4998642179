/*
 * Adapts EnablePinJourney_Factory to the EnablePinJourneyFactory interface, so callers give only
 * the result callback. The static create wraps a single adapter in a provider that always returns
 * that adapter.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.navigation.EnablePinResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinJourneyFactory_Impl implements EnablePinJourneyFactory {
  private final EnablePinJourney_Factory delegateFactory;

  EnablePinJourneyFactory_Impl(EnablePinJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnablePinJourney create(Function1<? super EnablePinResult, Unit> onResult) {
    // Only the callback varies per journey, and both screen factories come from the delegate.
    return delegateFactory.get(onResult);
  }

  public static Provider<EnablePinJourneyFactory> create(EnablePinJourney_Factory delegateFactory) {
    return InstanceFactory.create(new EnablePinJourneyFactory_Impl(delegateFactory));
  }
}
