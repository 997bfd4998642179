/*
 * Binds the signup_bottom_sheet_principal_loss layout, a LinearLayout with three text views, to
 * typed fields. inflate creates the view tree and hands its root to bind. bind looks up each text
 * view by id and returns the holder only when all three exist; otherwise it throws with the name
 * of the first missing id.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBottomSheetPrincipalLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView governmentDefaultTitle;

  @NonNull
  public final ToolkitTextView principalLossTooltipTitle;

  @NonNull
  public final ToolkitTextView sellingBondsBeforeMaturityTitle;

  private SignupBottomSheetPrincipalLossBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView governmentDefaultTitle,
      @NonNull ToolkitTextView principalLossTooltipTitle,
      @NonNull ToolkitTextView sellingBondsBeforeMaturityTitle) {
    this.rootView = rootView;
    this.governmentDefaultTitle = governmentDefaultTitle;
    this.principalLossTooltipTitle = principalLossTooltipTitle;
    this.sellingBondsBeforeMaturityTitle = sellingBondsBeforeMaturityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBottomSheetPrincipalLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBottomSheetPrincipalLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params but
    // returns the layout root, which bind casts to LinearLayout. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signup_bottom_sheet_principal_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBottomSheetPrincipalLossBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error: with governmentDefaultTitle and
    // sellingBondsBeforeMaturityTitle both missing, only governmentDefaultTitle is reported.
    missingId: {
      id = R.id.governmentDefaultTitle;
      ToolkitTextView governmentDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (governmentDefaultTitle == null) {
        break missingId;
      }

      id = R.id.principalLossTooltipTitle;
      ToolkitTextView principalLossTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (principalLossTooltipTitle == null) {
        break missingId;
      }

      id = R.id.sellingBondsBeforeMaturityTitle;
      ToolkitTextView sellingBondsBeforeMaturityTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellingBondsBeforeMaturityTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a non-LinearLayout root gives
      // ClassCastException, not the missing-id message.
      return new SignupBottomSheetPrincipalLossBinding((LinearLayout) rootView,
          governmentDefaultTitle, principalLossTooltipTitle, sellingBondsBeforeMaturityTitle);
    }
    // getResourceName maps the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
