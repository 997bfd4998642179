/*
 * Builds the lookup UI for RealEstateAddressLookupScreen. It holds an autocomplete field backed by
 * a PlacesAdapter, a loading overlay and a manual-entry link. User actions become calls on the
 * screen: a chosen suggestion goes to autocompleteItemClicked, the Enter key to enterClicked, and
 * the link to goToManuallyEntered. The screen in turn calls back into showLoading, hideLoading and
 * showEmptySearchErrorToast. The constructor must inject before initViews, because the adapter is
 * built from the injected PlacesApi and ApplicationEnvironment.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.tortarix.ApplicationEnvironment;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.places.PlacesApi;
import com.tortarix.toaster.Toaster;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PlacesAdapter;

import javax.inject.Inject;

public class RealEstateAddressLookupView extends BaseScreenView<RealEstateAddressLookupScreen> {

  @Inject Toaster toaster;
  @Inject PlacesApi placesApi;
  @Inject ApplicationEnvironment applicationEnvironment;

  /**
   * These are assigned from the inflated layout in the constructor and stay null until then.
   */
  ClearableAutocompleteTextView autoCompleteTextView;
  LoadingLayout loadingLayout;
  LinearLayout contentContainer;
  PlacesAdapter adapter;

  private AdapterView.OnItemClickListener autoCompleteItemClickedListener =
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The position indexes the adapter that initViews installed, so this depends on that
          // adapter still being the one attached.
          AutocompletePrediction prediction =
              RealEstateAddressLookupView.this.adapter.getItem(position);
          // Passing null as the style means the Places SDK applies no character styling, and
          // toString then yields plain text.
          SpannableString primaryAddressSpannableString = prediction.getPrimaryText(null);
          SpannableString secondarySpannableString = prediction.getSecondaryText(null);
          getScreen().autocompleteItemClicked(prediction.getPlaceId(),
              primaryAddressSpannableString.toString(), secondarySpannableString.toString());
        }
      };

  TextView.OnEditorActionListener enterPressListener = new TextView.OnEditorActionListener() {
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // When the screen has no view attached, the key is not consumed.
      if (getScreen().getView() == null) {
        return false;
      }
      // Only a real Enter key event triggers a search. IME actions that arrive with a null event
      // return false and are left to default handling.
      if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
        getScreen().enterClicked(autoCompleteTextView.getText().toString());
        return true;
      }
      return false;
      }
  };

  public RealEstateAddressLookupView(Context context) {
    super(context);

    // Uses the linking component when it is available and falls back to fakeInject otherwise, so
    // the injected fields are set before initViews reads them.
    if (LinkingComponentProvider.injector() != null) {
        LinkingComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }

    // Inflating must come before the findViewById lookups, since they search this view's new
    // children.
    inflate(getContext(), R.layout.linking_real_estate_address_lookup, this);

    this.autoCompleteTextView = (ClearableAutocompleteTextView) findViewById(R.id.autocompletePlaces);
    this.loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
    this.contentContainer = (LinearLayout) findViewById(R.id.contentContainer);
    // The manual-entry link does not go through the autocomplete field; it goes directly to the
    // screen.
    findViewById(R.id.enterManually).setOnClickListener(view -> enterManuallyClicked());
    initViews();
  }

  void initViews() {
    // A new adapter is created on each call, and the previous one, if any, is replaced on the text
    // view.
    this.adapter = new PlacesAdapter(getContext(), placesApi, applicationEnvironment);
    autoCompleteTextView.setAdapter(adapter);
    autoCompleteTextView.setOnItemClickListener(autoCompleteItemClickedListener);
    // setClearText comes from ClearableAutocompleteTextView.
    autoCompleteTextView.setClearText();
    autoCompleteTextView.setOnEditorActionListener(enterPressListener);
  }

  void showEmptySearchErrorToast() {
    toaster.showShortErrorToast(R.string.linking_real_estate_invalid_address_error);
  }

  void enterManuallyClicked() {
    getScreen().goToManuallyEntered();
  }

  void showLoading() {
    // The loading overlay also disables touch events, so the user cannot start a second search
    // while verification runs.
    loadingLayout.disableTouchEventsAndShowOpaqueLoading();
  }

  void hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading();
  }
}
