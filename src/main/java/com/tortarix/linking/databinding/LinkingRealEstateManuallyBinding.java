/*
 * Gives typed access to the manual real-estate entry form: a LoadingLayout root holding street1,
 * street2, locality, state and zip fields, a property-type spinner, a money field, three further
 * text views and a continue button. inflate loads the layout and hands the root to bind. bind
 * checks eleven children in turn and also exposes the root as loadingLayout. Callers then read and
 * write the fields directly, as the binding adds no behavior.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

public final class LinkingRealEstateManuallyBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView continueButton;

  /**
   * enterValidState, enterValidStreet and errorMessage are plain TextViews; the binding only holds
   * them, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final TextView enterValidState;

  @NonNull
  public final TextView enterValidStreet;

  @NonNull
  public final TextView errorMessage;

  /**
   * Same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditText locality;

  @NonNull
  public final TortarixSpinner propertyTypeSpinner;

  /**
   * findChildViewById is generic, so the result is cast to MoneyEditText at assignment; a view of
   * another class under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final MoneyEditText realEstateValue;

  @NonNull
  public final AutoCompleteTextView stateAutoComplete;

  @NonNull
  public final EditText street1;

  @NonNull
  public final EditText street2;

  @NonNull
  public final EditText zipCode;

  /**
   * Private, so instances only come from bind, after all eleven lookups returned non-null.
   */
  private LinkingRealEstateManuallyBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView continueButton, @NonNull TextView enterValidState,
      @NonNull TextView enterValidStreet, @NonNull TextView errorMessage,
      @NonNull LoadingLayout loadingLayout, @NonNull EditText locality,
      @NonNull TortarixSpinner propertyTypeSpinner, @NonNull MoneyEditText realEstateValue,
      @NonNull AutoCompleteTextView stateAutoComplete, @NonNull EditText street1,
      @NonNull EditText street2, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.enterValidState = enterValidState;
    this.enterValidStreet = enterValidStreet;
    this.errorMessage = errorMessage;
    this.loadingLayout = loadingLayout;
    this.locality = locality;
    this.propertyTypeSpinner = propertyTypeSpinner;
    this.realEstateValue = realEstateValue;
    this.stateAutoComplete = stateAutoComplete;
    this.street1 = street1;
    this.street2 = street2;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent;
    // with attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_real_estate_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateManuallyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.continueButton;
      ToolkitButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enterValidState;
      TextView enterValidState = ViewBindings.findChildViewById(rootView, id);
      if (enterValidState == null) {
        break missingId;
      }

      id = R.id.enterValidStreet;
      TextView enterValidStreet = ViewBindings.findChildViewById(rootView, id);
      if (enterValidStreet == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast sits after the first four lookups, so a root that is not a LoadingLayout gets
      // past continueButton, enterValidState, enterValidStreet and errorMessage, then throws
      // ClassCastException before locality is looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.locality;
      EditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.propertyTypeSpinner;
      TortarixSpinner propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.realEstateValue;
      MoneyEditText realEstateValue = ViewBindings.findChildViewById(rootView, id);
      if (realEstateValue == null) {
        break missingId;
      }

      id = R.id.stateAutoComplete;
      AutoCompleteTextView stateAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (stateAutoComplete == null) {
        break missingId;
      }

      id = R.id.street1;
      EditText street1 = ViewBindings.findChildViewById(rootView, id);
      if (street1 == null) {
        break missingId;
      }

      id = R.id.street2;
      EditText street2 = ViewBindings.findChildViewById(rootView, id);
      if (street2 == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // rootView is cast again; both casts give the same object, so getRoot() and loadingLayout
      // return one view.
      return new LinkingRealEstateManuallyBinding((LoadingLayout) rootView, continueButton,
          enterValidState, enterValidStreet, errorMessage, loadingLayout, locality,
          propertyTypeSpinner, realEstateValue, stateAutoComplete, street1, street2, zipCode);
    }
    // Names only the first missing child in lookup order: with street2 and zipCode both absent, id
    // is R.id.street2 at the break, and the message names street2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
