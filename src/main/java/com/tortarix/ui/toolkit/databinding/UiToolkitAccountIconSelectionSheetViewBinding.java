/*
 * Binds the account icon selection sheet, whose views are inflated straight into a parent supplied
 * by the caller. That parent becomes the root, and bind then finds the name input, action button
 * and image carousel beneath it. Lookup stops at the first missing view and throws with its
 * resource name.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl;
import com.tortarix.views.input.TextInputView;

public final class UiToolkitAccountIconSelectionSheetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputView accountNameInput;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final ImageCarouselViewImpl imageCarousel;

  private UiToolkitAccountIconSelectionSheetViewBinding(@NonNull View rootView,
      @NonNull TextInputView accountNameInput, @NonNull ToolkitButtonView actionButton,
      @NonNull ImageCarouselViewImpl imageCarousel) {
    this.rootView = rootView;
    this.accountNameInput = accountNameInput;
    this.actionButton = actionButton;
    this.imageCarousel = imageCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAccountIconSelectionSheetViewBinding inflate(LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has no separate root of its own. Passing null throws
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is then bound as the
    // root.
    inflater.inflate(R.layout.ui_toolkit_account_icon_selection_sheet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitAccountIconSelectionSheetViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Lookup order is name input, action button, carousel. The first null leaves id on that view
    // and jumps past the constructor.
    missingId: {
      id = R.id.accountNameInput;
      TextInputView accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      ImageCarouselViewImpl imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root is held as a plain View.
      return new UiToolkitAccountIconSelectionSheetViewBinding(rootView, accountNameInput,
          actionButton, imageCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
