/*
 * Binds a layout whose root is a single RadioButton and which has no child views to look up.
 * inflate creates the layout and passes its root to bind, which only checks for null and casts.
 * getRoot then returns that same RadioButton.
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

public final class LinkingConfirmExtAcctDetailsItemRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LinkingConfirmExtAcctDetailsItemRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RadioButton itself is returned; addView attaches it afterwards
    // only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_confirm_ext_acct_details_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemRadioBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookups run that would otherwise fail; a null root throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root element is not a RadioButton.
    return new LinkingConfirmExtAcctDetailsItemRadioBinding((RadioButton) rootView);
  }
}
