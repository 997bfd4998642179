/*
 * Adapts EnablePinConfirmationScreen_Factory to the EnablePinConfirmationScreenFactory interface.
 * Callers give only the previous PIN and the result callback, and the delegate adds the injected
 * helpers. The static create wraps a single adapter in a provider that returns that same adapter
 * each time.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.navigation.EnablePinResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinConfirmationScreenFactory_Impl implements EnablePinConfirmationScreenFactory {
  private final EnablePinConfirmationScreen_Factory delegateFactory;

  EnablePinConfirmationScreenFactory_Impl(
      EnablePinConfirmationScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnablePinConfirmationScreen create(String previousPin,
      Function1<? super EnablePinResult, Unit> onResult) {
    // The previous PIN string and the callback are forwarded as given.
    return delegateFactory.get(previousPin, onResult);
  }

  public static Provider<EnablePinConfirmationScreenFactory> create(
      EnablePinConfirmationScreen_Factory delegateFactory) {
    return InstanceFactory.create(new EnablePinConfirmationScreenFactory_Impl(delegateFactory));
  }
}
