/*
 * Gives typed access to the linking_real_estate_ask_apt layout, a LinearLayout root with a street2
 * text field and a bottom continue-buttons view. inflate loads the layout and always finishes in
 * bind, which checks that both children exist before it builds the instance through the private
 * constructor.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.linking.R;

public final class LinkingRealEstateAskAptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final EditText street2;

  /**
   * Private, so an instance only comes from bind, after both children were found non-null.
   */
  private LinkingRealEstateAskAptBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull EditText street2) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.street2 = street2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateAskAptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateAskAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent;
    // the optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_real_estate_ask_apt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateAskAptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.street2;
      EditText street2 = ViewBindings.findChildViewById(rootView, id);
      if (street2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new LinkingRealEstateAskAptBinding((LinearLayout) rootView, continueButton, street2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
