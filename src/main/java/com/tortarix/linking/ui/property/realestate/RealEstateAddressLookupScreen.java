/*
 * Drives the address-lookup step of tracking a real-estate property: a typed or autocompleted
 * address is checked through the repository, and the result picks the next screen. Typed text
 * enters through enterClicked with no coordinates. A chosen suggestion enters through
 * autocompleteItemClicked, which first fetches the place's coordinates. Both paths end in
 * verifyAddress, which shows loading, joins the address lines and routes to the apartment prompt,
 * the street-view screen or manual entry. The PropertyContext given at construction is handed
 * unchanged to every screen opened from here, and each subscription is registered with
 * autoDispose.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.tortarix.error.ErrorReporter;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.AddressVerificationFootnotes;
import com.tortarix.model.AddressVerificationResponse;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.utils.DomesticAddressUtil;
import com.tortarix.places.PlacesApi;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RealEstateAddressLookupScreen extends RxScreen<RealEstateAddressLookupView> {

  @Inject PlacesApi placesApiClient;
  @Inject Repository repository;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject ErrorReporter errorReporter;
  @Inject Toaster toaster;
  @Inject ToolbarHelper toolbarHelper;

  private PropertyContext propertyContext;

  public RealEstateAddressLookupScreen(PropertyContext propertyContext) {
    this.propertyContext = propertyContext;
  }

  @Override
  protected RealEstateAddressLookupView createView(Context context) {
    // Injection happens only when the linking component exists; otherwise the @Inject fields keep
    // their default null.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new RealEstateAddressLookupView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    // Runs on subscribe, so it relies on createView having injected toolbarHelper first.
    toolbarHelper.setTitle(R.string.linking_real_estate_address_track_real_estate);
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, and in that case only a toast is shown.
   * Otherwise the raw text becomes the primary line with an empty secondary line and null
   * coordinates, so later screens receive a null LatLng.
   */
  void enterClicked(String address) {
    if (TextUtils.isEmpty(address)) {
      getView().showEmptySearchErrorToast();
    } else {
      verifyAddress(address, "", null);
    }
  }

  void autocompleteItemClicked(String placeId, String primaryAddress, String secondaryAddress) {
    // The coordinate lookup is observed on the main thread because the success path touches the
    // view. No loading indicator is shown while it runs.
    autoDispose(
        placesApiClient.getLatLngForPlaceId(placeId).observeOn(AndroidSchedulers.mainThread())
          .subscribe((fetchPlaceResponse) -> {
            // Verification begins only after the coordinates arrive, and both suggestion lines
            // plus the place location are passed on.
            verifyAddress(primaryAddress, secondaryAddress, fetchPlaceResponse.getPlace().getLocation());
            },
            (error) -> {
              // On a lookup failure the user sees a toast, the error is reported as soft, and
              // verification is not attempted.
              toaster.showShortErrorToast(R.string.linking_places_address_fetch_error);
              errorReporter.reportSoftError(error, "RealEstateAddressLookupScreen::autocompleteItemClicked", null);
            }));
  }

  /**
   * placesDetails may be null when the address was typed. It is passed through untouched to the
   * next screen.
   */
  void verifyAddress(String primaryAddress, String secondaryAddress, LatLng placesDetails) {
    getView().showLoading();
    String fullAddress = cleanUpAddressForSmartyStreet(primaryAddress, secondaryAddress);
    // There are three outcomes: an exact match, exactly one possible match, or anything else. The
    // last case includes several possible matches and falls through to manual entry with only the
    // primary line.
    // verifyAddress turns a failure into a toast and an empty result, so the loading is hidden on
    // completion too.
    autoDispose(repository.verifyAddress(fullAddress).doOnComplete(() -> getView().hideLoading())
        .subscribe(new Consumer<AddressVerificationResponse>() {
        @Override
        public void accept(AddressVerificationResponse addressVerificationResponse) {
          // A null footnote compares as not equal to APARTMENT_NUMBER_REQUIRED, so an exact match
          // without a footnote goes straight to street view.
          if (addressVerificationResponse.getStatus() == AddressVerificationResponse.StatusEnum.EXACT_MATCH) {
            AddressVerificationFootnotes dpvFootnote = addressVerificationResponse.getExactMatchDpvFootnote();
            handleAddressVerificationResponse(
                addressVerificationResponse.getExactMatch(),
                placesDetails,
                AddressVerificationFootnotes.APARTMENT_NUMBER_REQUIRED.equals(dpvFootnote)
            );
          } else if (addressVerificationResponse.getStatus() == AddressVerificationResponse.StatusEnum.POSSIBLE_MATCHES
              && addressVerificationResponse.getPossibleMatches().size() == 1) {
            // With exactly one possible match, only the first footnote is consulted. A null or
            // empty footnote list leaves it null, which means no apartment prompt.
            AddressVerificationFootnotes dpvFootnote = null;
            if (addressVerificationResponse.getPossibleMatchesDpvFootnotes() != null &&
                !addressVerificationResponse.getPossibleMatchesDpvFootnotes().isEmpty()) {
              dpvFootnote = addressVerificationResponse.getPossibleMatchesDpvFootnotes().get(0);
            }
            handleAddressVerificationResponse(
                addressVerificationResponse.getPossibleMatches().get(0),
                placesDetails,
                AddressVerificationFootnotes.APARTMENT_NUMBER_REQUIRED.equals(dpvFootnote)
            );
          } else {
            // The fallback carries only the user's primary line; the secondary line and the
            // coordinates are dropped.
            handleAddressVerificationResponse(primaryAddress);
          }
        }
      }));
  }

  /**
   * Loading is hidden here as well as in doOnComplete, so it is hidden twice on a successful
   * route. When secondStreetLine is true the address goes to the apartment prompt under the
   * VerifyAddressNeedApt event; otherwise it goes to street view under VerifyAddressSuccess. Both
   * events log the full display address.
   */
  private void handleAddressVerificationResponse(DomesticAddress address, LatLng placesDetails, boolean secondStreetLine) {
    getView().hideLoading();
    if (secondStreetLine) {
      metricsPublisher.publishEventWithPayload(this, "VerifyAddressNeedApt",
          RealEstatePayload.with().address(DomesticAddressUtil.displayFullAddress(address)).build());
      getNavigator().goTo(new RealEstateAskAptScreen(propertyContext, placesDetails, address));
    } else {
      metricsPublisher.publishEventWithPayload(this, "VerifyAddressSuccess",
          RealEstatePayload.with().address(DomesticAddressUtil.displayFullAddress(address)).build());
      getNavigator().goTo(new RealEstateStreetViewScreen(propertyContext, placesDetails, address));
    }
  }

  private void handleAddressVerificationResponse(String street1) {
    getView().hideLoading();
    // Locality and postal code are set to empty strings rather than left out, and this partial
    // address is what displayFullAddress formats for the failure metric.
    DomesticAddress address = DomesticAddress.with()
        .street1(street1).locality("").postalCode("").build();
    metricsPublisher.publishEventWithPayload(this, "VerifyAddressFailed",
        RealEstatePayload.with().address(DomesticAddressUtil.displayFullAddress(address)).build());
    // The true flag separates this fallback from the user choosing manual entry, which passes
    // false and no address.
    getNavigator().goTo(new RealEstateManualScreen(propertyContext, address, true));
  }

  /**
   * Opens manual entry with no address and a false flag.
   */
  void goToManuallyEntered() {
    getNavigator().goTo(new RealEstateManualScreen(propertyContext, null, false));
  }

  /**
   * secondaryAddress must not be null, since isEmpty is called on it. For example, "A" and "B,
   * United States" become "A, B, United States", then "A, B" after every occurrence of ", United
   * States" is removed. An empty secondary line leaves "A" unchanged.
   */
  String cleanUpAddressForSmartyStreet(String primaryAddress, String secondaryAddress) {
    String fullAddress = primaryAddress;
    if (!secondaryAddress.isEmpty()) {
      fullAddress += ", " + secondaryAddress;
    }
    return fullAddress.replace(", United States", "");
  }
}
