/*
 * Gives typed access to one tier row from the passive_plus_tier_radio_button layout, a
 * LinearLayout holding a radio button and three text views. The inflate overloads inflate the
 * layout and hand its root to bind, which finds each child by id and throws, naming the first
 * absent one. radioButtonLayout is the root itself rather than a looked-up child, so it and
 * getRoot return the same LinearLayout.
 */
package com.tortarix.passiveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.passiveplus.R;

public final class PassivePlusTierRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout radioButtonLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ToolkitTextView tierExplain;

  @NonNull
  public final TextView tierTitle;

  private PassivePlusTierRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull LinearLayout radioButtonLayout,
      @NonNull TextView tagText, @NonNull ToolkitTextView tierExplain, @NonNull TextView tierTitle) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonLayout = radioButtonLayout;
    this.tagText = tagText;
    this.tierExplain = tierExplain;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassivePlusTierRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassivePlusTierRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the row that parent's layout params even when it is not attached;
    // attachToParent true requires the parent to be non-null.
    View root = inflater.inflate(R.layout.passive_plus_tier_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassivePlusTierRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast here, after radioButton is found and before the remaining lookups, so a
      // root that is not a LinearLayout throws ClassCastException instead of a missing-view error
      // for later ids.
      LinearLayout radioButtonLayout = (LinearLayout) rootView;

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tierExplain;
      ToolkitTextView tierExplain = ViewBindings.findChildViewById(rootView, id);
      if (tierExplain == null) {
        break missingId;
      }

      id = R.id.tierTitle;
      TextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      return new PassivePlusTierRadioButtonBinding((LinearLayout) rootView, radioButton,
          radioButtonLayout, tagText, tierExplain, tierTitle);
    }
    // Example: a row that has radioButton but lacks tierExplain reports tierExplain, and tierTitle
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
