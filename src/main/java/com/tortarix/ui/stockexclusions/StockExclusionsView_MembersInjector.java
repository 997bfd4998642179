/*
 * Fills the api and toaster fields of a StockExclusionsView from two Dagger providers. It follows
 * the same pattern as the screen's injector but supplies a DefaultApi instead of a SuspendApi.
 */
package com.tortarix.ui.stockexclusions;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockExclusionsView_MembersInjector implements MembersInjector<StockExclusionsView> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  public StockExclusionsView_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<StockExclusionsView> create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider) {
    return new StockExclusionsView_MembersInjector(apiProvider, toasterProvider);
  }

  @Override
  public void injectMembers(StockExclusionsView instance) {
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Direct assignment with no null check, usable on its own to set one field.
   */
  public static void injectApi(StockExclusionsView instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(StockExclusionsView instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
