/*
 * Fills the themer and api fields of an existing UpdateRequiredView from two providers.
 * injectMembers resolves the Themer first and then the DefaultApi, writing each through its static
 * helper. The helpers assign the fields directly, so those fields must be reachable from this
 * package.
 */
package com.tortarix.ui;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRequiredView_MembersInjector implements MembersInjector<UpdateRequiredView> {
  private final Provider<Themer> themerProvider;

  private final Provider<DefaultApi> apiProvider;

  public UpdateRequiredView_MembersInjector(Provider<Themer> themerProvider,
      Provider<DefaultApi> apiProvider) {
    this.themerProvider = themerProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UpdateRequiredView> create(Provider<Themer> themerProvider,
      Provider<DefaultApi> apiProvider) {
    return new UpdateRequiredView_MembersInjector(themerProvider, apiProvider);
  }

  @Override
  public void injectMembers(UpdateRequiredView instance) {
    injectThemer(instance, themerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static, so code that already holds a Themer can set the field without a provider.
   */
  public static void injectThemer(UpdateRequiredView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectApi(UpdateRequiredView instance, DefaultApi api) {
    instance.api = api;
  }
}
