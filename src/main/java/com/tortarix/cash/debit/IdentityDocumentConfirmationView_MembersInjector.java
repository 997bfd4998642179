/*
 * Sets the single RequestBuilderWrapper field, named glideWrapper, on an
 * IdentityDocumentConfirmationView. The provider is stored when the injector is built and asked
 * for a value on every injectMembers call. The static setter lets other code assign the field
 * directly with a value it already holds.
 */
package com.tortarix.cash.debit;

import com.tortarix.picture.RequestBuilderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityDocumentConfirmationView_MembersInjector implements MembersInjector<IdentityDocumentConfirmationView> {
  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  public IdentityDocumentConfirmationView_MembersInjector(
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    this.glideWrapperProvider = glideWrapperProvider;
  }

  public static MembersInjector<IdentityDocumentConfirmationView> create(
      Provider<RequestBuilderWrapper> glideWrapperProvider) {
    return new IdentityDocumentConfirmationView_MembersInjector(glideWrapperProvider);
  }

  @Override
  public void injectMembers(IdentityDocumentConfirmationView instance) {
    injectGlideWrapper(instance, glideWrapperProvider.get());
  }

  public static void injectGlideWrapper(IdentityDocumentConfirmationView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }
}
