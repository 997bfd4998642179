/*
 * Binds the bottom buttons layout, a LinearLayout containing a primary and a secondary button.
 * inflate creates the layout unattached, adds it to parent only on request, and passes it to bind.
 * bind requires both buttons by id and returns them with the root. The root is exposed twice,
 * through getRoot and as buttonParent.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitButtonView;

public final class BasisBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it, so this view can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final ToolkitButtonView wrappedBottomPrimaryButton;

  @NonNull
  public final ToolkitButtonView wrappedBottomSecondaryButton;

  private BasisBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonParent,
      @NonNull ToolkitButtonView wrappedBottomPrimaryButton,
      @NonNull ToolkitButtonView wrappedBottomSecondaryButton) {
    this.rootView = rootView;
    this.buttonParent = buttonParent;
    this.wrappedBottomPrimaryButton = wrappedBottomPrimaryButton;
    this.wrappedBottomSecondaryButton = wrappedBottomSecondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_bottom_buttons, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisBottomButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A ClassCastException here, before any lookup, means the layout root is not a LinearLayout.
      LinearLayout buttonParent = (LinearLayout) rootView;


      id = R.id.wrappedBottomPrimaryButton;
      ToolkitButtonView wrappedBottomPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (wrappedBottomPrimaryButton == null) {
        break missingId;
      }

      // Reached only after the primary button is found; if this lookup fails, id is
      // R.id.wrappedBottomSecondaryButton and the message names it.
      id = R.id.wrappedBottomSecondaryButton;
      ToolkitButtonView wrappedBottomSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (wrappedBottomSecondaryButton == null) {
        break missingId;
      }

      return new BasisBottomButtonsBinding((LinearLayout) rootView, buttonParent,
          wrappedBottomPrimaryButton, wrappedBottomSecondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
