/*
 * Gives typed access to the address-lookup layout: a LoadingLayout root that holds an autocomplete
 * field and an enter-manually text view. Both inflate overloads load the layout and hand the root
 * to bind. bind can also be called on a root inflated elsewhere, and it looks up each child once
 * so later use is plain field reads.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;

public final class LinkingRealEstateAddressLookupBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ClearableAutocompleteTextView autocompletePlaces;

  @NonNull
  public final TextView enterManually;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private LinkingRealEstateAddressLookupBinding(@NonNull LoadingLayout rootView,
      @NonNull ClearableAutocompleteTextView autocompletePlaces, @NonNull TextView enterManually,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.autocompletePlaces = autocompletePlaces;
    this.enterManually = enterManually;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateAddressLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateAddressLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while the attach
    // happens below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_real_estate_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateAddressLookupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.autocompletePlaces;
      ClearableAutocompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.enterManually;
      TextView enterManually = ViewBindings.findChildViewById(rootView, id);
      if (enterManually == null) {
        break missingId;
      }

      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new LinkingRealEstateAddressLookupBinding((LoadingLayout) rootView, autocompletePlaces,
          enterManually, loadingLayout);
    }
    // Only the first absent child in lookup order is reported; with enterManually absent, the
    // message ends with its full resource name, such as package:id/enterManually.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
