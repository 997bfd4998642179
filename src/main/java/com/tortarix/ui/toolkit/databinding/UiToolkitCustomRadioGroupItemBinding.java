/*
 * Binds a radio group item made of a radio button and a LinearLayout container. As with the other
 * layouts added straight into a parent, inflate requires that parent and binds it as the root, so
 * getRoot returns the caller's own view group.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitCustomRadioGroupItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemContentContainer;

  @NonNull
  public final RadioButton radioButton;

  private UiToolkitCustomRadioGroupItemBinding(@NonNull View rootView,
      @NonNull LinearLayout itemContentContainer, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.itemContentContainer = itemContentContainer;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitCustomRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call; the returned view is not needed because
    // parent is what bind searches.
    inflater.inflate(R.layout.ui_toolkit_custom_radio_group_item, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitCustomRadioGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so a missing container is reported before the radio button is
    // even searched for.
    missingId: {
      id = R.id.itemContentContainer;
      LinearLayout itemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContentContainer == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new UiToolkitCustomRadioGroupItemBinding(rootView, itemContentContainer, radioButton);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
