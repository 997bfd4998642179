/*
 * Wraps a layout whose root is a single RadioButton; binding does no child lookups and only casts
 * the root, so there is no missing-view path.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.linking.R;

public final class LinkingRadioButtonTextBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LinkingRadioButtonTextBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRadioButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRadioButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_radio_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RadioButton, or the cast throws ClassCastException; there are no children
   * to check.
   */
  @NonNull
  public static LinkingRadioButtonTextBinding bind(@NonNull View rootView) {
    // A null rootView fails here with an exception naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding's only state is this root, returned by getRoot.
    return new LinkingRadioButtonTextBinding((RadioButton) rootView);
  }
}
