/*
 * Exposes the views of the common_stock_portfolio_collection_idea_feedback_bottom_sheet layout as
 * typed final fields under a LinearLayout root: three ToolkitTextFieldView inputs, a title and a
 * bottom button bar. The inflate overloads build the tree and hand its root to bind. bind checks
 * five ids in a fixed order and either returns the binding or throws, naming the first view it
 * could not find.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextFieldView companiesInput;

  @NonNull
  public final ToolkitBottomButtonsView feedbackBottomButtons;

  @NonNull
  public final ToolkitTextFieldView nameInput;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextFieldView whyInput;

  private CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextFieldView companiesInput,
      @NonNull ToolkitBottomButtonsView feedbackBottomButtons,
      @NonNull ToolkitTextFieldView nameInput, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextFieldView whyInput) {
    this.rootView = rootView;
    this.companiesInput = companiesInput;
    this.feedbackBottomButtons = feedbackBottomButtons;
    this.nameInput = nameInput;
    this.title = title;
    this.whyInput = whyInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, so the caller decides how and
    // where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.common_stock_portfolio_collection_idea_feedback_bottom_sheet, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A null lookup breaks out with id set to that view; for example, if nameInput and whyInput
    // are both absent, only nameInput is reported, since it is checked first.
    missingId: {
      id = R.id.companiesInput;
      ToolkitTextFieldView companiesInput = ViewBindings.findChildViewById(rootView, id);
      if (companiesInput == null) {
        break missingId;
      }

      id = R.id.feedbackBottomButtons;
      ToolkitBottomButtonsView feedbackBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomButtons == null) {
        break missingId;
      }

      id = R.id.nameInput;
      ToolkitTextFieldView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whyInput;
      ToolkitTextFieldView whyInput = ViewBindings.findChildViewById(rootView, id);
      if (whyInput == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding((LinearLayout) rootView, companiesInput, feedbackBottomButtons, nameInput, title, whyInput);
    }
    // getResourceName gives the full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
