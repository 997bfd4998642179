/*
 * Builds NewAccountSocialSecurityNumberStep objects from five injected services plus seven values
 * given per step. get fetches a value from each provider at call time and passes them on to
 * newInstance, followed by the initial value, context, variant and four callbacks. newInstance
 * calls the step constructor. create and the constructor only store providers, so no service is
 * requested until a step is built.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory;
import com.tortarix.basis.ui.input.validators.SocialSecurityNumberValidator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalyticsFactory;
import com.tortarix.ui.newaccount.NewAccountContext;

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
public final class NewAccountSocialSecurityNumberStep_Factory {
  // Each of these five providers is asked for a value once per get call, and nothing is cached in
  // this class. The metrics publisher, toolbar helper, input store factory, validator and
  // analytics factory reach the step in that order.
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<SocialSecurityNumberInputStoreFactory> socialSecurityNumberInputStoreFactoryProvider;

  private final Provider<SocialSecurityNumberValidator> socialSecurityNumberValidatorProvider;

  private final Provider<SsnAnalyticsFactory> ssnAnalyticsFactoryProvider;

  public NewAccountSocialSecurityNumberStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SocialSecurityNumberInputStoreFactory> socialSecurityNumberInputStoreFactoryProvider,
      Provider<SocialSecurityNumberValidator> socialSecurityNumberValidatorProvider,
      Provider<SsnAnalyticsFactory> ssnAnalyticsFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.socialSecurityNumberInputStoreFactoryProvider = socialSecurityNumberInputStoreFactoryProvider;
    this.socialSecurityNumberValidatorProvider = socialSecurityNumberValidatorProvider;
    this.ssnAnalyticsFactoryProvider = ssnAnalyticsFactoryProvider;
  }

  // Injected services come first and the caller's values after, matching the order newInstance
  // expects: five services, then the initial value, context, variant, onClose, updateSsn, onPrompt
  // and onAtFaultHelp. The caller's values are passed on as given, so an empty or null
  // initialValue reaches the step unchanged.
  public NewAccountSocialSecurityNumberStep get(String initialValue, NewAccountContext context,
      SsnVariant variant, Function0<Unit> onClose,
      Function2<? super String, ? super Continuation<? super Unit>, ?> updateSsn,
      Function0<Unit> onPrompt, Function0<Unit> onAtFaultHelp) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), socialSecurityNumberInputStoreFactoryProvider.get(), socialSecurityNumberValidatorProvider.get(), ssnAnalyticsFactoryProvider.get(), initialValue, context, variant, onClose, updateSsn, onPrompt, onAtFaultHelp);
  }

  // Only forwards to the constructor with the providers in the same order, and keeps no cache, so
  // each call returns a new factory.
  public static NewAccountSocialSecurityNumberStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SocialSecurityNumberInputStoreFactory> socialSecurityNumberInputStoreFactoryProvider,
      Provider<SocialSecurityNumberValidator> socialSecurityNumberValidatorProvider,
      Provider<SsnAnalyticsFactory> ssnAnalyticsFactoryProvider) {
    return new NewAccountSocialSecurityNumberStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider, socialSecurityNumberInputStoreFactoryProvider, socialSecurityNumberValidatorProvider, ssnAnalyticsFactoryProvider);
  }

  // Lets a caller build a step from values it already holds, bypassing the providers. The twelve
  // arguments go to the step constructor in this exact order, and get relies on the same order
  // when it fills them from its providers.
  public static NewAccountSocialSecurityNumberStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      SocialSecurityNumberInputStoreFactory socialSecurityNumberInputStoreFactory,
      SocialSecurityNumberValidator socialSecurityNumberValidator,
      SsnAnalyticsFactory ssnAnalyticsFactory, String initialValue, NewAccountContext context,
      SsnVariant variant, Function0<Unit> onClose,
      Function2<? super String, ? super Continuation<? super Unit>, ?> updateSsn,
      Function0<Unit> onPrompt, Function0<Unit> onAtFaultHelp) {
    return new NewAccountSocialSecurityNumberStep(opsMetricsPublisher, toolbarHelper, socialSecurityNumberInputStoreFactory, socialSecurityNumberValidator, ssnAnalyticsFactory, initialValue, context, variant, onClose, updateSsn, onPrompt, onAtFaultHelp);
  }
}
