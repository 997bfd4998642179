/*
 * Builds DirectDepositInfoStep objects by combining five injected dependencies, each read from its
 * own Provider, with the account id and result callback given on each call. get reads the
 * providers and hands everything to newInstance, which calls the constructor. create only wraps
 * the providers in a new factory.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.cash.ui.cash.manage.directdeposit.metrics.DirectDepositInfoAnalyticsFactory;
import com.tortarix.email.EmailSender;
import com.tortarix.text.MarkupText;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DirectDepositInfoStep_Factory {
  /**
   * Each provider is stored unread, and nothing is resolved until get is called.
   */
  private final Provider<DirectDepositInfoAnalyticsFactory> directDepositInfoAnalyticsFactoryProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<CoroutineScope> parentScopeProvider;

  public DirectDepositInfoStep_Factory(
      Provider<DirectDepositInfoAnalyticsFactory> directDepositInfoAnalyticsFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<EmailSender> emailSenderProvider,
      Provider<MarkupText> markupTextProvider, Provider<CoroutineScope> parentScopeProvider) {
    this.directDepositInfoAnalyticsFactoryProvider = directDepositInfoAnalyticsFactoryProvider;
    this.apiProvider = apiProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.markupTextProvider = markupTextProvider;
    this.parentScopeProvider = parentScopeProvider;
  }

  /**
   * Calls get on all five providers every time. Whether two steps share an analytics factory, API,
   * email sender, markup text or parent scope therefore depends on how those providers are scoped,
   * not on this class.
   */
  public DirectDepositInfoStep get(String achAccountId,
      Function1<? super DirectDepositInfoResult, Unit> onResult) {
    return newInstance(directDepositInfoAnalyticsFactoryProvider.get(), apiProvider.get(), emailSenderProvider.get(), markupTextProvider.get(), parentScopeProvider.get(), achAccountId, onResult);
  }

  public static DirectDepositInfoStep_Factory create(
      Provider<DirectDepositInfoAnalyticsFactory> directDepositInfoAnalyticsFactoryProvider,
      Provider<SuspendApi> apiProvider, Provider<EmailSender> emailSenderProvider,
      Provider<MarkupText> markupTextProvider, Provider<CoroutineScope> parentScopeProvider) {
    return new DirectDepositInfoStep_Factory(directDepositInfoAnalyticsFactoryProvider, apiProvider, emailSenderProvider, markupTextProvider, parentScopeProvider);
  }

  /**
   * Arguments go to the DirectDepositInfoStep constructor in this exact order. A change to that
   * constructor's parameter list must be mirrored here and in the call inside get. A caller can
   * also use this method to pass every dependency directly without any provider.
   */
  public static DirectDepositInfoStep newInstance(DirectDepositInfoAnalyticsFactory directDepositInfoAnalyticsFactory,
      SuspendApi api, EmailSender emailSender, MarkupText markupText, CoroutineScope parentScope,
      String achAccountId, Function1<? super DirectDepositInfoResult, Unit> onResult) {
    return new DirectDepositInfoStep(directDepositInfoAnalyticsFactory, api, emailSender, markupText, parentScope, achAccountId, onResult);
  }
}
