/*
 * Binds the investment horizon warning bottom sheet: a LinearLayout root with a title, a
 * description, a note text view and a bottom buttons view. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the four children by id and only then
 * constructs the holder. A missing child ends in a NullPointerException that names it.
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

public final class SignupBondLadderInvestmentHorizonWarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ToolkitBottomButtonsView. findChildViewById casts to the declared type, so a view of
   * another class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView noteFromTortarix;

  @NonNull
  public final ToolkitTextView title;

  private SignupBondLadderInvestmentHorizonWarningBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static SignupBondLadderInvestmentHorizonWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondLadderInvestmentHorizonWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here. The optional addView below keeps bind working on the sheet's
    // own root instead of on parent.
    View root = inflater.inflate(R.layout.signup_bond_ladder_investment_horizon_warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondLadderInvestmentHorizonWarningBottomSheetBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If bottomButtons is missing, the other
      // three views are never searched.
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

      return new SignupBondLadderInvestmentHorizonWarningBottomSheetBinding((LinearLayout) rootView,
          bottomButtons, description, noteFromTortarix, title);
    }
    // id is the one assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
