/*
 * Supplies an AttributedPhotoView with its PlacesApi client through Dagger's MembersInjector
 * contract. The constructor or create stores a Provider, and each injectMembers call reads one
 * value from it and writes that value into the view's placesApiClient field.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.places.PlacesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributedPhotoView_MembersInjector
    implements MembersInjector<AttributedPhotoView> {
  private final Provider<PlacesApi> placesApiClientProvider;

  public AttributedPhotoView_MembersInjector(Provider<PlacesApi> placesApiClientProvider) {
    this.placesApiClientProvider = placesApiClientProvider;
  }

  public static MembersInjector<AttributedPhotoView> create(
      Provider<PlacesApi> placesApiClientProvider) {
    return new AttributedPhotoView_MembersInjector(placesApiClientProvider);
  }

  @Override
  public void injectMembers(AttributedPhotoView instance) {
    // The provider is read again on every call, and its result is stored without a null check.
    injectPlacesApiClient(instance, placesApiClientProvider.get());
  }

  public static void injectPlacesApiClient(AttributedPhotoView instance,
      PlacesApi placesApiClient) {
    instance.placesApiClient = placesApiClient;
  }
}
