/*
 * Builds EnablePinJourney instances from two injected factories plus a result callback supplied
 * for each journey. The two factories are one for the PIN entry screen and one for the PIN
 * confirmation screen. create stores the two providers. get resolves them when a journey is
 * requested and passes both factories and the callback to newInstance, which calls the
 * constructor.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.navigation.EnablePinResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinJourney_Factory {
  private final Provider<EnablePinScreenFactory> enablePinScreenFactoryProvider;

  private final Provider<EnablePinConfirmationScreenFactory> enablePinConfirmationScreenFactoryProvider;

  public EnablePinJourney_Factory(
      Provider<EnablePinScreenFactory> enablePinScreenFactoryProvider,
      Provider<EnablePinConfirmationScreenFactory> enablePinConfirmationScreenFactoryProvider) {
    this.enablePinScreenFactoryProvider = enablePinScreenFactoryProvider;
    this.enablePinConfirmationScreenFactoryProvider = enablePinConfirmationScreenFactoryProvider;
  }

  /**
   * Both providers are queried on each call, in the order the constructor expects.
   */
  public EnablePinJourney get(Function1<? super EnablePinResult, Unit> onResult) {
    return newInstance(enablePinScreenFactoryProvider.get(), enablePinConfirmationScreenFactoryProvider.get(), onResult);
  }

  public static EnablePinJourney_Factory create(
      Provider<EnablePinScreenFactory> enablePinScreenFactoryProvider,
      Provider<EnablePinConfirmationScreenFactory> enablePinConfirmationScreenFactoryProvider) {
    return new EnablePinJourney_Factory(enablePinScreenFactoryProvider, enablePinConfirmationScreenFactoryProvider);
  }

  /**
   * Builds a journey directly when the caller already holds both factories.
   */
  public static EnablePinJourney newInstance(EnablePinScreenFactory enablePinScreenFactory,
      EnablePinConfirmationScreenFactory enablePinConfirmationScreenFactory,
      Function1<? super EnablePinResult, Unit> onResult) {
    return new EnablePinJourney(enablePinScreenFactory, enablePinConfirmationScreenFactory, onResult);
  }
}
