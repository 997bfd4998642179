/*
 * Shows one linked real-estate account: its name, property type, address, estimated value, a
 * street image of the address, the mortgage total and equity, and chips for linked mortgages. The
 * constructor binds views and wires clicks, and setData then fills every section from the account.
 * setData also starts an asynchronous geocode whose first match builds a StreetImageView that
 * observes the activity lifecycle until disposeStreetView or a newer result replaces it. User
 * actions are only forwarded to RealEstateDetailScreen; the screen calls back into
 * setDisplayToggle and hideChipView.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.maps.model.LatLng;
import com.tortarix.animation.Animations;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.LinkedRealEstateAsset;
import com.tortarix.model.utils.DomesticAddressUtil;
import com.tortarix.model.utils.PropertyTypeUtil;
import com.tortarix.places.GeocoderWrapper;
import com.tortarix.places.GeocoderWrapperKt;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.views.ChipView;
import com.tortarix.views.StreetImageView;
import com.tortarix.views.TortarixSwitch;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class RealEstateDetailView extends BaseScreenView<RealEstateDetailScreen> {

  /**
   * Only one geocoder match is requested, because setAddressInStreetView reads just the first
   * address.
   */
  public static final int MAX_ADDRESS_RESULTS = 1;

  @Inject RxDisposer autoDisposer;
  @Inject MoneyFormatter moneyFormatter;
  @Inject Toaster toaster;

  /**
   * Account last passed to setData; its linked asset supplies the address and property type shown.
   */
  ExternalAccount realEstate;
  /**
   * Current street image: null before the first geocode result arrives and after
   * disposeStreetView, and replaced with a new instance on each later result.
   */
  StreetImageView streetView;

  LinearLayout displayNameRow;
  TextView displayName;
  FrameLayout streetViewContainer;
  LinearLayout propertyTypeRow;
  TextView propertyType;
  TextView address;
  LinearLayout estimatedPropertyValueRow;
  TextView estimatedPropertyValue;
  ToolkitMulticolorImageView poweredByRedfin;

  LinearLayout linkedMortgagesContainer;

  LinearLayout totalMortgageContainer;
  TextView totalMortgage;
  LinearLayout yourEquityContainer;
  TextView yourEquity;

  TortarixSwitch accountDisplayToggle;
  ToolkitButtonView linkNewMortgage;
  GeocoderWrapper geocoder;

  /**
   * Lifecycle the street image observes; disposeStreetView sets it to null, after which no new
   * street image can be built.
   */
  Lifecycle activityLifecycle;

  public RealEstateDetailView(Context context, Lifecycle activityLifecycle) {
    super(context);
    inflate(getContext(), R.layout.linking_real_estate_detail, this);
    displayNameRow = (LinearLayout) findViewById(R.id.displayNameRow);
    displayName = (TextView) findViewById(R.id.displayName);
    streetViewContainer = (FrameLayout) findViewById(R.id.streetViewContainer);
    propertyTypeRow = (LinearLayout) findViewById(R.id.propertyTypeRow);
    propertyType = (TextView) findViewById(R.id.propertyType);
    address = (TextView) findViewById(R.id.address);
    estimatedPropertyValueRow = (LinearLayout) findViewById(R.id.estimatedPropertyValueRow);
    estimatedPropertyValue = (TextView) findViewById(R.id.estimatedPropertyValue);
    poweredByRedfin = (ToolkitMulticolorImageView) findViewById(R.id.poweredByRedfin);
    linkedMortgagesContainer = (LinearLayout) findViewById(R.id.linkedMortgagesContainer);
    totalMortgageContainer = (LinearLayout) findViewById(R.id.totalMortgageContainer);
    totalMortgage = (TextView) findViewById(R.id.totalMortgage);
    yourEquityContainer = (LinearLayout) findViewById(R.id.yourEquityContainer);
    yourEquity = (TextView) findViewById(R.id.yourEquity);
    accountDisplayToggle = (TortarixSwitch) findViewById(R.id.accountDisplayToggle);
    linkNewMortgage = (ToolkitButtonView) findViewById(R.id.linkNewMortgage);

    displayNameRow.setOnClickListener((view) -> changeDisplayName());
    linkNewMortgage.setOnClickListener(view -> newMortgage());
    estimatedPropertyValueRow.setOnClickListener((view) -> changePropertyValue());
    poweredByRedfin.setOnClickListener((view) -> redfinClicked());
    // The platform Geocoder is wrapped so lookups run through GeocoderWrapper's callback API and
    // return a Disposable.
    geocoder = GeocoderWrapperKt.wrap(new Geocoder(getContext()));
    this.activityLifecycle = activityLifecycle;
    // When no injector is available, autoDisposer, moneyFormatter and toaster stay null, and
    // setData uses all three, so data must only be set once injection has happened.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    // Toggle changes made by the user reach the screen through onAccountDisplayToggled.
    accountDisplayToggle.setOnCheckedChangeListener((view, isChecked) -> {
      onAccountDisplayToggled(isChecked);
    });

  }

  /**
   * Expects the account to carry a linked real-estate asset. The mortgage total is market value
   * minus net equity: a market value of 500,000 with 200,000 equity gives 300,000. Each call
   * starts a new geocode, so it may replace the street image, and it rebuilds the mortgage chips.
   */
  public void setData(ExternalAccount realEstate, List<ExternalAccount> linkedAccounts) {
    this.realEstate = realEstate;
    LinkedRealEstateAsset realEstateAssetDetails = realEstate
        .getLinkedAsset()
        .getRealEstateAsset();

    initStreetView(realEstateAssetDetails.getAddress());
    propertyType.setText(PropertyTypeUtil.getDisplayNameResourceId(realEstateAssetDetails.getPropertyType()));
    address.setText(DomesticAddressUtil.displayFullAddress(realEstateAssetDetails.getAddress()));
    accountDisplayToggle.setCheckedBypassListener(realEstate.getTracked());
    displayName.setText(realEstate.getName());
    updateValue(realEstate);
    updateMortgageValue(realEstate.getNetEquity(),
        realEstate.getMarketValue().subtract(realEstate.getNetEquity()));
    setClickListeners();
    updateLinkedMortgages(linkedAccounts);
  }

  /**
   * Detaches the street image from the lifecycle before releasing it; if no image was ever built,
   * nothing happens and the lifecycle reference is kept.
   */
  public void disposeStreetView() {
    if (streetView != null) {
      activityLifecycle.removeObserver(streetView);
      activityLifecycle = null;
      streetView.disposeStreetView();
      streetView = null;
    }
  }

  /**
   * Geocodes the full display address of the property. A success is posted to the main thread, and
   * a failure shows a short error toast.
   */
  private void initStreetView(DomesticAddress address) {
    String geocodedAddress = DomesticAddressUtil.displayFullAddress(address);

    Disposable disposable = geocoder.getFromLocationName(geocodedAddress, MAX_ADDRESS_RESULTS,
        addresses -> {
          // Results may arrive off the main thread; views must be touched on it
          new Handler(Looper.getMainLooper()).post(() -> {
            setAddressInStreetView((List<Address>) addresses);
          });
          return null;
        },
        () -> {
          toaster.showShortErrorToast(R.string.linking_real_estate_detail_geocoder_error);
          return null;
        });
    // When a Disposable is returned, autoDisposer takes charge of it.
    if (disposable != null) {
      autoDisposer.autoDispose(disposable);
    }
  }

  void setAddressInStreetView(List<Address> addresses) {
    // A result arriving after disposeStreetView finds no lifecycle and is dropped.
    if (addresses != null && addresses.size() != 0 && activityLifecycle != null) {
      // The first match's latitude and longitude become the street image's position.
      Address location = addresses.get(0);
      LatLng address = new LatLng(location.getLatitude(), location.getLongitude());
      // Clearing the container first keeps at most one street image in it.
      streetViewContainer.removeAllViews();
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          getResources().getDimensionPixelSize(R.dimen.linking_streetViewHeight));
      // The previous image is removed as an observer and released before the field is overwritten;
      // otherwise it would stay registered with the lifecycle.
      if (streetView != null) {
        activityLifecycle.removeObserver(streetView);
        streetView.disposeStreetView();
      }
      streetView = new StreetImageView(getContext(), address);
      streetView.setLayoutParams(layoutParams);
      streetViewContainer.addView(streetView);
      // Registered so the image receives the activity's lifecycle events; it is removed again on
      // replacement or in disposeStreetView.
      activityLifecycle.addObserver(streetView);
      streetView.initStreetView();
    }
  }

  /**
   * The property-type row becomes clickable only once data is set, so a click before setData does
   * nothing.
   */
  private void setClickListeners() {
    propertyTypeRow.setOnClickListener(view -> getScreen().selectPropertyType());
  }

  /**
   * An empty list clears the chips and returns early, leaving the container's visibility as it
   * was.
   */
  private void updateLinkedMortgages(List<ExternalAccount> linkedMortgages) {
    linkedMortgagesContainer.removeAllViews();
    if (linkedMortgages.isEmpty()) {
      return;
    }
    linkedMortgagesContainer.setVisibility(VISIBLE);
    for (ExternalAccount mortgage : linkedMortgages) {
      linkedMortgagesContainer.addView(createChipView(mortgage, mortgage.getName()));
    }
  }

  /**
   * The total and equity rows are shown only when the total does not equal BigDecimal.ZERO;
   * otherwise they keep their current visibility and text.
   */
  private void updateMortgageValue(BigDecimal netEquity, BigDecimal totalMortgageValue) {
    if (!BigDecimal.ZERO.equals(totalMortgageValue)) {
      totalMortgageContainer.setVisibility(VISIBLE);
      totalMortgage.setText(moneyFormatter.money(totalMortgageValue));
      yourEquityContainer.setVisibility(VISIBLE);
      yourEquity.setText(moneyFormatter.money(netEquity));
    }
  }

  /**
   * Manually entered accounts get the manual label, a hidden attribution badge and an enabled,
   * tappable value row. Any other vendor value, including null, shows the badge and disables the
   * row.
   */
  void updateValue(ExternalAccount realEstate) {
    if ("MANUAL".equals(realEstate.getLinkVendor())) {
      estimatedPropertyValue.setText(
          getResources()
              .getString(
                  R.string.linking_real_estate_detail_estimated_property_value_manual,
                  moneyFormatter.money(realEstate.getMarketValue())));
      poweredByRedfin.setVisibility(GONE);
      estimatedPropertyValueRow.setEnabled(true);
    } else {
      estimatedPropertyValue.setText(
          getResources()
              .getString(
                  R.string.linking_real_estate_detail_estimated_property_value_redfin,
                  moneyFormatter.money(realEstate.getMarketValue())));
      poweredByRedfin.setVisibility(VISIBLE);
      estimatedPropertyValueRow.setEnabled(false);
    }
  }

  public void hideChipView(View view) {
    Animations.fadeOutToGone(view);
  }

  /**
   * Updates the toggle through the same setter setData uses.
   */
  public void setDisplayToggle(boolean newValue) {
    accountDisplayToggle.setCheckedBypassListener(newValue);
  }

  /**
   * These handlers only forward to the screen and keep no state of their own.
   */
  void onAccountDisplayToggled(boolean isDisplayed) {
    getScreen().accountDisplayedToggle(isDisplayed);
  }

  void changeDisplayName() {
    getScreen().changeDisplayName();
  }

  void newMortgage() {
    getScreen().linkNewMortgage();
  }

  void changePropertyValue() {
    getScreen().editValue();
  }

  void redfinClicked() {
    getScreen().goToRedfin();
  }

  /**
   * One chip per linked account; dismissing it hands both the account and the chip view to the
   * screen's unlink.
   */
  ChipView createChipView(ExternalAccount linkedAccount, String name) {
    ChipView chipView = new ChipView(getContext());
    chipView.setText(name);
    chipView.setOnChipDismissedListener(view -> {
      getScreen().unlink(linkedAccount, view);
    });
    return chipView;
  }
}
