/*
 * Binds an address entry form made of street1, street2, city and zip text fields plus a state
 * spinner field, inflated directly into a parent view. The parent serves as the root, and bind
 * looks up each field beneath it. It throws with the resource name of the first field missing.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitAddressInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextFieldView city;

  @NonNull
  public final ToolkitSpinnerFieldView state;

  @NonNull
  public final ToolkitTextFieldView street1;

  @NonNull
  public final ToolkitTextFieldView street2;

  @NonNull
  public final ToolkitTextFieldView zip;

  private UiToolkitAddressInputBinding(@NonNull View rootView,
      @NonNull ToolkitTextFieldView city, @NonNull ToolkitSpinnerFieldView state,
      @NonNull ToolkitTextFieldView street1, @NonNull ToolkitTextFieldView street2,
      @NonNull ToolkitTextFieldView zip) {
    this.rootView = rootView;
    this.city = city;
    this.state = state;
    this.street1 = street1;
    this.street2 = street2;
    this.zip = zip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAddressInputBinding inflate(LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout attaches into it and has no standalone root to
    // return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate returns the parent after attaching the inflated views. That return value is ignored,
    // and the parent is bound directly.
    inflater.inflate(R.layout.ui_toolkit_address_input, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitAddressInputBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Checks run city, state, street1, street2, zip. With street2 absent, the first three pass
      // and the error names street2.
      id = R.id.city;
      ToolkitTextFieldView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.state;
      ToolkitSpinnerFieldView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.street1;
      ToolkitTextFieldView street1 = ViewBindings.findChildViewById(rootView, id);
      if (street1 == null) {
        break missingId;
      }

      id = R.id.street2;
      ToolkitTextFieldView street2 = ViewBindings.findChildViewById(rootView, id);
      if (street2 == null) {
        break missingId;
      }

      id = R.id.zip;
      ToolkitTextFieldView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // No cast is needed because the root is held as a plain View.
      return new UiToolkitAddressInputBinding(rootView, city, state, street1, street2, zip);
    }
    // Converts the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
