/*
 * Fills three fields of an existing CollegeSearchView: the API client, image request wrapper and
 * money formatter. injectMembers resolves each Provider once per call and assigns the result
 * through a matching static setter.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSearchView_MembersInjector implements MembersInjector<CollegeSearchView> {
  /**
   * All three Providers are resolved anew on each injectMembers call. Views share instances only
   * if the Providers do.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CollegeSearchView_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.apiProvider = apiProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CollegeSearchView> create(Provider<DefaultApi> apiProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CollegeSearchView_MembersInjector(apiProvider, glideWrapperProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CollegeSearchView instance) {
    // Assignment order is api, then glideWrapper, then moneyFormatter. A throwing Provider leaves
    // the later fields unset.
    injectApi(instance, apiProvider.get());
    injectGlideWrapper(instance, glideWrapperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectApi(CollegeSearchView instance, DefaultApi api) {
    // Writes the field directly with no null check, replacing any earlier value.
    instance.api = api;
  }

  public static void injectGlideWrapper(CollegeSearchView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectMoneyFormatter(CollegeSearchView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
