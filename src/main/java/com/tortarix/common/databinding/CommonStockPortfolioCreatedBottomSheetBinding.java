/*
 * Exposes the views of the common_stock_portfolio_created_bottom_sheet layout as typed final
 * fields under a LinearLayout root: an icon stack, a bottom button bar, a description and a title.
 * The inflate overloads produce the tree and pass its root to bind, which checks four ids in order
 * and throws with the first missing view's name.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.common.R;

public final class CommonStockPortfolioCreatedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StackedCircleView assetIcons;

  @NonNull
  public final ToolkitBottomButtonsView bottomButton;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView title;

  private CommonStockPortfolioCreatedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull StackedCircleView assetIcons, @NonNull ToolkitBottomButtonsView bottomButton,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.assetIcons = assetIcons;
    this.bottomButton = bottomButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockPortfolioCreatedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockPortfolioCreatedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.common_stock_portfolio_created_bottom_sheet, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockPortfolioCreatedBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The first null lookup, taken in the order assetIcons, bottomButton, description, title, ends
    // the block and decides which id is reported.
    missingId: {
      id = R.id.assetIcons;
      StackedCircleView assetIcons = ViewBindings.findChildViewById(rootView, id);
      if (assetIcons == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      ToolkitBottomButtonsView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CommonStockPortfolioCreatedBottomSheetBinding((LinearLayout) rootView, assetIcons,
          bottomButton, description, title);
    }
    // The reported name is the failing view's, for example one ending in id/title when only title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
