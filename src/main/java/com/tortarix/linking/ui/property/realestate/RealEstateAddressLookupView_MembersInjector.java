/*
 * Sets the Toaster, PlacesApi and ApplicationEnvironment fields of a RealEstateAddressLookupView
 * from Dagger providers. injectMembers calls each provider's get() once and hands the value to a
 * static setter that assigns the field directly. The view's constructor needs this done before it
 * builds its PlacesAdapter from two of these fields.
 */
package com.tortarix.linking.ui.property.realestate;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.places.PlacesApi;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealEstateAddressLookupView_MembersInjector
    implements MembersInjector<RealEstateAddressLookupView> {
  /**
   * Providers are stored, not values, so the objects are fetched when injectMembers runs rather
   * than when the injector is created.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<PlacesApi> placesApiProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  /**
   * The constructor only stores the providers, without validating them or calling get().
   */
  public RealEstateAddressLookupView_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<PlacesApi> placesApiProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.toasterProvider = toasterProvider;
    this.placesApiProvider = placesApiProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RealEstateAddressLookupView> create(
      Provider<Toaster> toasterProvider, Provider<PlacesApi> placesApiProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    return new RealEstateAddressLookupView_MembersInjector(toasterProvider, placesApiProvider,
        applicationEnvironmentProvider);
  }

  /**
   * Fields are set in a fixed order: toaster, places API, environment. An exception from a
   * provider stops the remaining assignments.
   */
  @Override
  public void injectMembers(RealEstateAddressLookupView instance) {
    injectToaster(instance, toasterProvider.get());
    injectPlacesApi(instance, placesApiProvider.get());
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check, and each can be used on its own.
   */
  public static void injectToaster(RealEstateAddressLookupView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectPlacesApi(RealEstateAddressLookupView instance, PlacesApi placesApi) {
    instance.placesApi = placesApi;
  }

  public static void injectApplicationEnvironment(RealEstateAddressLookupView instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }
}
