/*
 * Adapts EnablePinScreen_Factory to the EnablePinScreenFactory interface. Callers pass only a
 * callback that receives a String. The static create wraps a single adapter in a provider that
 * returns that same adapter.
 */
package com.tortarix.auth.ui.lock;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinScreenFactory_Impl implements EnablePinScreenFactory {
  private final EnablePinScreen_Factory delegateFactory;

  EnablePinScreenFactory_Impl(EnablePinScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnablePinScreen create(Function1<? super String, Unit> onResult) {
    // The callback is handed to the delegate unchanged.
    return delegateFactory.get(onResult);
  }

  public static Provider<EnablePinScreenFactory> create(EnablePinScreen_Factory delegateFactory) {
    return InstanceFactory.create(new EnablePinScreenFactory_Impl(delegateFactory));
  }
}
