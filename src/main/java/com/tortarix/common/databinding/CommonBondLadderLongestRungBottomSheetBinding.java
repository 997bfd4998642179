/*
 * Turns the common_bond_ladder_longest_rung_bottom_sheet layout into typed references to its
 * description text, image and title. Both inflate overloads build the view tree and pass its root
 * to bind, which finds each child by id and hands them to the private constructor. bind can also
 * be called on a view that other code inflated. The fields are final and set once, and getRoot
 * returns the top view as a LinearLayout.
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

public final class CommonBondLadderLongestRungBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView longestRungDescription;

  @NonNull
  public final ToolkitMulticolorImageView longestRungImage;

  @NonNull
  public final ToolkitTextView longestRungTitle;

  private CommonBondLadderLongestRungBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView longestRungDescription,
      @NonNull ToolkitMulticolorImageView longestRungImage,
      @NonNull ToolkitTextView longestRungTitle) {
    this.rootView = rootView;
    this.longestRungDescription = longestRungDescription;
    this.longestRungImage = longestRungImage;
    this.longestRungTitle = longestRungTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBondLadderLongestRungBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the inflater has no
    // parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBondLadderLongestRungBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach is false
    // so this call returns the inflated root rather than the parent, and attaching happens in the
    // next step. With attachToParent true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.common_bond_ladder_longest_rung_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBondLadderLongestRungBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // For example, if the description and image resolve but longestRungTitle does not, the
    // exception message names longestRungTitle.
    missingId: {
      id = R.id.longestRungDescription;
      ToolkitTextView longestRungDescription = ViewBindings.findChildViewById(rootView, id);
      if (longestRungDescription == null) {
        break missingId;
      }

      id = R.id.longestRungImage;
      ToolkitMulticolorImageView longestRungImage = ViewBindings.findChildViewById(rootView, id);
      if (longestRungImage == null) {
        break missingId;
      }

      id = R.id.longestRungTitle;
      ToolkitTextView longestRungTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestRungTitle == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, the cast throws ClassCastException after all
      // three children have been found.
      return new CommonBondLadderLongestRungBottomSheetBinding((LinearLayout) rootView,
          longestRungDescription, longestRungImage, longestRungTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
