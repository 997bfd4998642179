/*
 * Adapts NewAccountSocialSecurityNumberStep_Factory to the
 * NewAccountSocialSecurityNumberStepFactory interface. create takes only the per-step values and
 * forwards them, unchanged and in the same order, to the delegate, which adds the injected
 * services.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountSocialSecurityNumberStepFactory_Impl implements NewAccountSocialSecurityNumberStepFactory {
  private final NewAccountSocialSecurityNumberStep_Factory delegateFactory;

  NewAccountSocialSecurityNumberStepFactory_Impl(
      NewAccountSocialSecurityNumberStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // updateSsn is the Java shape of a Kotlin suspend function that takes a String. Its Continuation
  // parameter carries the coroutine state, so Kotlin callers can pass an ordinary suspend lambda.
  @Override
  public NewAccountSocialSecurityNumberStep create(String initialValue,
      NewAccountContext context, SsnVariant variant, Function0<Unit> onClose,
      Function2<? super String, ? super Continuation<? super Unit>, ?> updateSsn,
      Function0<Unit> onPrompt, Function0<Unit> onAtFaultHelp) {
    return delegateFactory.get(initialValue, context, variant, onClose, updateSsn, onPrompt, onAtFaultHelp);
  }

  public static Provider<NewAccountSocialSecurityNumberStepFactory> create(
      NewAccountSocialSecurityNumberStep_Factory delegateFactory) {
    // The adapter is created once here, and the returned Provider hands back that same object on
    // each get.
    return InstanceFactory.create(new NewAccountSocialSecurityNumberStepFactory_Impl(delegateFactory));
  }
}
