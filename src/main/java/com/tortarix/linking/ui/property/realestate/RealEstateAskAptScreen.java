/*
 * Asks for the apartment or unit line of an address that verification flagged as needing one. It
 * holds the property context, the coordinates, which may be null, and the verified address. When
 * the view submits a line, it opens street view with a copy of the address that includes it.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.DomesticAddress;

import javax.inject.Inject;

public class RealEstateAskAptScreen extends RxScreen<RealEstateAskAptView> {

  private PropertyContext propertyContext;
  private LatLng addressCoordinates;
  private DomesticAddress address;
  /**
   * Set only when createView finds the linking component; onSubscribe reads it afterwards.
   */
  @Inject ToolbarHelper toolbarHelper;

  public RealEstateAskAptScreen(PropertyContext propertyContext, LatLng addressCoordinates, DomesticAddress address) {
    this.propertyContext = propertyContext;
    this.addressCoordinates = addressCoordinates;
    this.address = address;
  }

  @Override
  protected RealEstateAskAptView createView(Context context) {
    // Injection is skipped when the linking component is absent, and toolbarHelper then stays
    // null.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new RealEstateAskAptView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(R.string.linking_real_estate_ask_apt_title);
  }

  /**
   * Only street1, locality, jurisdiction and postal code are copied from the verified address; any
   * other fields are left at the builder's defaults. The typed text becomes street2 as given, with
   * no trimming or validation.
   */
  void goToStreetView(String streetTwo) {
    DomesticAddress addressWithApt = DomesticAddress.with()
        .street1(this.address.getStreet1())
        .street2(streetTwo)
        .locality(this.address.getLocality())
        .jurisdiction(this.address.getJurisdiction())
        .postalCode(this.address.getPostalCode())
        .build();
    // The coordinates and the property context are passed on unchanged. The coordinates can be
    // null when the address was typed rather than picked from a suggestion.
    getNavigator().goTo(new RealEstateStreetViewScreen(propertyContext, addressCoordinates, addressWithApt));
  }
}
