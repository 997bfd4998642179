/*
 * Binds the signup_bond_portfolio_account_suggestion_bottom_sheet layout to typed references.
 * inflate turns the layout into a view and hands its root to bind. bind looks up four required
 * children by id, then either builds the holder or throws naming the first child it could not
 * find. The holder keeps the root LinearLayout and the children as final fields, so callers read
 * them directly after inflate or bind with no further lookups.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBondPortfolioAccountSuggestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView noteFromTortarix;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private, so instances only come out of bind, after every child has been found non-null.
   */
  private SignupBondPortfolioAccountSuggestionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull ToolkitTextView description,
      @NonNull ToolkitTextView noteFromTortarix, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.description = description;
    this.noteFromTortarix = noteFromTortarix;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondPortfolioAccountSuggestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondPortfolioAccountSuggestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root its layout params from the
    // parent, and the call returns the layout root that bind needs; with true, the inflater would
    // return the parent instead. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.signup_bond_portfolio_account_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondPortfolioAccountSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noteFromTortarix;
      ToolkitTextView noteFromTortarix = ViewBindings.findChildViewById(rootView, id);
      if (noteFromTortarix == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-id message.
      return new SignupBondPortfolioAccountSuggestionBottomSheetBinding((LinearLayout) rootView,
          bottomButtons, description, noteFromTortarix, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
