/*
 * Binds the cash_category_creation_sheet layout, a LoadingLayout root holding accountList,
 * actionButton, categoryNameField and imageCarousel, to typed fields. The inflate overloads
 * produce the view tree and defer to bind. bind resolves those four ids in order and aliases the
 * root as loadingLayout. It then either returns a filled instance or throws naming the first id
 * not found.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.cash.R;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryCreationSheetBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView accountList;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final ToolkitTextFieldView categoryNameField;

  @NonNull
  public final ImageCarouselViewImpl imageCarousel;

  /**
   * Refers to the same view as rootView and getRoot, so state set through either reference affects
   * the one root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private CashCategoryCreationSheetBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView accountList, @NonNull ToolkitButtonView actionButton,
      @NonNull ToolkitTextFieldView categoryNameField,
      @NonNull ImageCarouselViewImpl imageCarousel, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.actionButton = actionButton;
    this.categoryNameField = categoryNameField;
    this.imageCarousel = imageCarousel;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryCreationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryCreationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cash_category_creation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryCreationSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, with accountList and actionButton present but categoryNameField absent, id is
    // R.id.categoryNameField at the break and imageCarousel is not searched.
    missingId: {
      id = R.id.accountList;
      ToolkitListView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.categoryNameField;
      ToolkitTextFieldView categoryNameField = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameField == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      // A view with this id that is not an ImageCarouselViewImpl throws ClassCastException here
      // instead of taking the missing-view path.
      ImageCarouselViewImpl imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashCategoryCreationSheetBinding((LoadingLayout) rootView, accountList,
          actionButton, categoryNameField, imageCarousel, loadingLayout);
    }
    // getResourceName maps the id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
