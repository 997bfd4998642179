/*
 * Binds the restricted-instrument bottom sheet layout, whose root is a ConstraintLayout, to two
 * buttons, a description text view and a list item view. The inflate overloads create the layout
 * and pass its root to bind. bind searches for the four children in a fixed order, then either
 * builds the binding or throws a NullPointerException naming the first id it did not find.
 * Instances only keep references to the views.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

/**
 * The root type is ConstraintLayout, unlike the LinearLayout roots of the other bindings in this
 * package, so getRoot and the cast in bind use that type.
 */
public final class CommonRestrictedInstrumentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitButtonView dismissButton;

  @NonNull
  public final ToolkitButtonView removeButton;

  @NonNull
  public final ToolkitTextView restrictedInstrumentDescription;

  @NonNull
  public final ToolkitListItemView restrictedInstrumentInfo;

  /**
   * Private, so each instance comes from bind with four views that have already been checked.
   */
  private CommonRestrictedInstrumentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitButtonView dismissButton, @NonNull ToolkitButtonView removeButton,
      @NonNull ToolkitTextView restrictedInstrumentDescription,
      @NonNull ToolkitListItemView restrictedInstrumentInfo) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.removeButton = removeButton;
    this.restrictedInstrumentDescription = restrictedInstrumentDescription;
    this.restrictedInstrumentInfo = restrictedInstrumentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRestrictedInstrumentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRestrictedInstrumentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs. With
    // attachToParent true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.common_restricted_instrument_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRestrictedInstrumentBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing child breaks to the throw after this block; the return runs only when all four are
    // found.
    missingId: {
      // Lookup order decides which id is reported: dismissButton is checked first, then
      // removeButton, the description and the list item.
      id = R.id.dismissButton;
      ToolkitButtonView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ToolkitButtonView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.restrictedInstrumentDescription;
      ToolkitTextView restrictedInstrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictedInstrumentDescription == null) {
        break missingId;
      }

      id = R.id.restrictedInstrumentInfo;
      ToolkitListItemView restrictedInstrumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (restrictedInstrumentInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CommonRestrictedInstrumentBottomSheetBinding((ConstraintLayout) rootView,
          dismissButton, removeButton, restrictedInstrumentDescription, restrictedInstrumentInfo);
    }
    // Example: if both buttons are missing, id is R.id.dismissButton when the block breaks, so
    // only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
