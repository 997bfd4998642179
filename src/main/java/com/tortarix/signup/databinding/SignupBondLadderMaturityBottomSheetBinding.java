/*
 * Binds the maturity bottom sheet layout: an image, a title and two header and description pairs,
 * all under a LinearLayout root. Control flows from either inflate overload into bind. bind
 * resolves the six children by id in a fixed order and builds the holder only when none of them is
 * null. After that the fields are final, so a holder keeps pointing at the same views.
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

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBondLadderMaturityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view in this sheet. bind requests it as ToolkitMulticolorImageView, so a child
   * of another class with this id would throw ClassCastException in bind.
   */
  @NonNull
  public final ToolkitMulticolorImageView maturityImage;

  @NonNull
  public final ToolkitTextView maturityTitle;

  @NonNull
  public final ToolkitTextView whatAreRungsDescription;

  @NonNull
  public final ToolkitTextView whatAreRungsHeader;

  @NonNull
  public final ToolkitTextView whatIsMaturityDescription;

  @NonNull
  public final ToolkitTextView whatIsMaturityHeader;

  /**
   * Private, so every instance comes from bind after all six lookups returned non-null views.
   */
  private SignupBondLadderMaturityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitMulticolorImageView maturityImage, @NonNull ToolkitTextView maturityTitle,
      @NonNull ToolkitTextView whatAreRungsDescription, @NonNull ToolkitTextView whatAreRungsHeader,
      @NonNull ToolkitTextView whatIsMaturityDescription,
      @NonNull ToolkitTextView whatIsMaturityHeader) {
    this.rootView = rootView;
    this.maturityImage = maturityImage;
    this.maturityTitle = maturityTitle;
    this.whatAreRungsDescription = whatAreRungsDescription;
    this.whatAreRungsHeader = whatAreRungsHeader;
    this.whatIsMaturityDescription = whatIsMaturityDescription;
    this.whatIsMaturityHeader = whatIsMaturityHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondLadderMaturityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, so the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondLadderMaturityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching is done separately, so
    // the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.signup_bond_ladder_maturity_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondLadderMaturityBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, so a layout lacking it reports the image's id even if later
      // views are missing too.
      id = R.id.maturityImage;
      ToolkitMulticolorImageView maturityImage = ViewBindings.findChildViewById(rootView, id);
      if (maturityImage == null) {
        break missingId;
      }

      id = R.id.maturityTitle;
      ToolkitTextView maturityTitle = ViewBindings.findChildViewById(rootView, id);
      if (maturityTitle == null) {
        break missingId;
      }

      id = R.id.whatAreRungsDescription;
      ToolkitTextView whatAreRungsDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatAreRungsDescription == null) {
        break missingId;
      }

      id = R.id.whatAreRungsHeader;
      ToolkitTextView whatAreRungsHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatAreRungsHeader == null) {
        break missingId;
      }

      id = R.id.whatIsMaturityDescription;
      ToolkitTextView whatIsMaturityDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatIsMaturityDescription == null) {
        break missingId;
      }

      id = R.id.whatIsMaturityHeader;
      ToolkitTextView whatIsMaturityHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatIsMaturityHeader == null) {
        break missingId;
      }

      // Only reached when the labeled block runs to its end. Every break skips this and falls
      // through to the exception below.
      return new SignupBondLadderMaturityBottomSheetBinding((LinearLayout) rootView, maturityImage,
          maturityTitle, whatAreRungsDescription, whatAreRungsHeader, whatIsMaturityDescription,
          whatIsMaturityHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
