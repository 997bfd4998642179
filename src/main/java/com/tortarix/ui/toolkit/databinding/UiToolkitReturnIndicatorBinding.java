/*
 * Binds the return-indicator layout to typed fields, so callers reach its arrow image and return
 * text without their own id lookups. Both inflate overloads build the layout without attaching it,
 * then hand the new root to bind. bind looks up each child by id in a fixed order and fails fast,
 * naming the first id it cannot find. Instances come only from bind, so both public fields are
 * non-null once a binding exists.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitReturnIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView assetArrow;

  @NonNull
  public final ToolkitTextView assetReturn;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked every
   * view passed in.
   */
  private UiToolkitReturnIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitSingleColorImageView assetArrow, @NonNull ToolkitTextView assetReturn) {
    this.rootView = rootView;
    this.assetArrow = assetArrow;
    this.assetReturn = assetReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitReturnIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container at inflate time; the
    // caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitReturnIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent; a
    // non-null parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_toolkit_return_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitReturnIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // The arrow is looked up before the text, so if both are missing the arrow's id is the one
      // reported.
      id = R.id.assetArrow;
      ToolkitSingleColorImageView assetArrow = ViewBindings.findChildViewById(rootView, id);
      if (assetArrow == null) {
        break missingId;
      }

      id = R.id.assetReturn;
      ToolkitTextView assetReturn = ViewBindings.findChildViewById(rootView, id);
      if (assetReturn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UiToolkitReturnIndicatorBinding((ConstraintLayout) rootView, assetArrow,
          assetReturn);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
