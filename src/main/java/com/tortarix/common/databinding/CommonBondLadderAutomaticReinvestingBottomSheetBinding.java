/*
 * Holds the title, description and image views of the
 * common_bond_ladder_automatic_reinvesting_bottom_sheet layout, rooted in a LinearLayout. Both
 * inflate overloads lead through a detached inflation and an optional addView to bind. bind checks
 * the description, image and title in that order and constructs the binding only if all three are
 * present. A missing view ends in a NullPointerException carrying that view's resource name.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonBondLadderAutomaticReinvestingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView automaticReinvestingDescription;

  /**
   * Typed as ToolkitMulticolorImageView, the class bind casts this view's lookup to.
   */
  @NonNull
  public final ToolkitMulticolorImageView automaticReinvestingImage;

  @NonNull
  public final ToolkitTextView automaticReinvestingTitle;

  private CommonBondLadderAutomaticReinvestingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView automaticReinvestingDescription,
      @NonNull ToolkitMulticolorImageView automaticReinvestingImage,
      @NonNull ToolkitTextView automaticReinvestingTitle) {
    this.rootView = rootView;
    this.automaticReinvestingDescription = automaticReinvestingDescription;
    this.automaticReinvestingImage = automaticReinvestingImage;
    this.automaticReinvestingTitle = automaticReinvestingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBondLadderAutomaticReinvestingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a root that has no parent layout params
    // applied and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBondLadderAutomaticReinvestingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it after the
    // detached inflation.
    View root = inflater.inflate(R.layout.common_bond_ladder_automatic_reinvesting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBondLadderAutomaticReinvestingBottomSheetBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.automaticReinvestingDescription;
      ToolkitTextView automaticReinvestingDescription = ViewBindings.findChildViewById(rootView, id);
      if (automaticReinvestingDescription == null) {
        break missingId;
      }

      id = R.id.automaticReinvestingImage;
      ToolkitMulticolorImageView automaticReinvestingImage = ViewBindings.findChildViewById(rootView, id);
      if (automaticReinvestingImage == null) {
        break missingId;
      }

      id = R.id.automaticReinvestingTitle;
      ToolkitTextView automaticReinvestingTitle = ViewBindings.findChildViewById(rootView, id);
      if (automaticReinvestingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new CommonBondLadderAutomaticReinvestingBottomSheetBinding((LinearLayout) rootView,
          automaticReinvestingDescription, automaticReinvestingImage, automaticReinvestingTitle);
    }
    // For example, with the image absent the break comes at the second check, so id is
    // automaticReinvestingImage's id and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
