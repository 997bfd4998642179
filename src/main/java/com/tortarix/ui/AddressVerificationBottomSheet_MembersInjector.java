/*
 * Fills the api and context fields of an AddressVerificationBottomSheet from Dagger providers.
 * create keeps one provider for the SuspendApi and one for the Context. injectMembers calls get()
 * on the api provider first and then on the context provider, handing each result to a static
 * method that writes the field directly. Either static method can be called alone to set just that
 * field.
 */
package com.tortarix.ui;

import android.content.Context;

import com.tortarix.api.v1.SuspendApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressVerificationBottomSheet_MembersInjector
    implements MembersInjector<AddressVerificationBottomSheet> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<Context> contextProvider;

  public AddressVerificationBottomSheet_MembersInjector(Provider<SuspendApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AddressVerificationBottomSheet> create(
      Provider<SuspendApi> apiProvider, Provider<Context> contextProvider) {
    return new AddressVerificationBottomSheet_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(AddressVerificationBottomSheet instance) {
    injectApi(instance, apiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApi(AddressVerificationBottomSheet instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectContext(AddressVerificationBottomSheet instance, Context context) {
    instance.context = context;
  }
}
