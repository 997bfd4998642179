/*
 * Holds typed references to the rollover type selection layout: a back arrow image, a list and a
 * button inside a LoadingLayout root. inflate creates the root without attaching it, optionally
 * adds it to the given parent and passes it to bind. bind casts the root, then resolves three
 * required children and throws a NullPointerException that names the first missing id.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountRolloverTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as the root, obtained by a cast in bind.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitSingleColorImageView newAccountIraTypeBackArrow;

  @NonNull
  public final ToolkitListView newAccountIraTypeRadioList;

  @NonNull
  public final ToolkitButtonView newAccountRolloverMixed;

  private SignupNewAccountRolloverTypeSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitSingleColorImageView newAccountIraTypeBackArrow,
      @NonNull ToolkitListView newAccountIraTypeRadioList,
      @NonNull ToolkitButtonView newAccountRolloverMixed) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newAccountIraTypeBackArrow = newAccountIraTypeBackArrow;
    this.newAccountIraTypeRadioList = newAccountIraTypeRadioList;
    this.newAccountRolloverMixed = newAccountRolloverMixed;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountRolloverTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountRolloverTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // still returning the new view that bind expects.
    View root = inflater.inflate(R.layout.signup_new_account_rollover_type_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountRolloverTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LoadingLayout fails with
      // ClassCastException before any child lookup runs. No break can happen before the first id
      // assignment, so id is always set when the handler below reads it.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountIraTypeBackArrow;
      ToolkitSingleColorImageView newAccountIraTypeBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (newAccountIraTypeBackArrow == null) {
        break missingId;
      }

      id = R.id.newAccountIraTypeRadioList;
      ToolkitListView newAccountIraTypeRadioList = ViewBindings.findChildViewById(rootView, id);
      if (newAccountIraTypeRadioList == null) {
        break missingId;
      }

      id = R.id.newAccountRolloverMixed;
      ToolkitButtonView newAccountRolloverMixed = ViewBindings.findChildViewById(rootView, id);
      if (newAccountRolloverMixed == null) {
        break missingId;
      }

      return new SignupNewAccountRolloverTypeSelectBinding((LoadingLayout) rootView, loadingLayout,
          newAccountIraTypeBackArrow, newAccountIraTypeRadioList, newAccountRolloverMixed);
    }
    // Runs only after a break, when id names whichever of the back arrow, list and button was
    // first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
