/*
 * Holds typed references to the views of the cash_category_delete layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind, and bind can also be called directly on a view that is already inflated. bind finds each
 * required child by id and only then builds the instance through the private constructor. The root
 * must be a LoadingLayout, and it is returned both by getRoot() and through the loadingLayout
 * field. A missing child stops binding with a NullPointerException naming that view's id.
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
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryDeleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); bind passes the same object here and as
   * loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView deleteCategoryButton;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitListView listView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitCardView transferCard;

  @NonNull
  public final ToolkitListItemView transferItem;

  @NonNull
  public final ToolkitMulticolorImageView transferSourceIcon;

  @NonNull
  public final ToolkitMulticolorImageView transferTargetIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every view was found
   * before calling it.
   */
  private CashCategoryDeleteBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView deleteCategoryButton, @NonNull ToolkitTextView description,
      @NonNull ToolkitListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitCardView transferCard, @NonNull ToolkitListItemView transferItem,
      @NonNull ToolkitMulticolorImageView transferSourceIcon,
      @NonNull ToolkitMulticolorImageView transferTargetIcon) {
    this.rootView = rootView;
    this.deleteCategoryButton = deleteCategoryButton;
    this.description = description;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.transferCard = transferCard;
    this.transferItem = transferItem;
    this.transferSourceIcon = transferSourceIcon;
    this.transferTargetIcon = transferTargetIcon;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params for the root. Attaching is then done by hand, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cash_category_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryDeleteBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the missingId block it still holds the
    // id that failed. Lookups run in a fixed order and only the first missing view is reported:
    // with both description and transferItem absent, the message names description.
    int id;
    missingId: {
      id = R.id.deleteCategoryButton;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is taken by a cast further down.
      ToolkitButtonView deleteCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCategoryButton == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.transferCard;
      ToolkitCardView transferCard = ViewBindings.findChildViewById(rootView, id);
      if (transferCard == null) {
        break missingId;
      }

      id = R.id.transferItem;
      ToolkitListItemView transferItem = ViewBindings.findChildViewById(rootView, id);
      if (transferItem == null) {
        break missingId;
      }

      id = R.id.transferSourceIcon;
      ToolkitMulticolorImageView transferSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferSourceIcon == null) {
        break missingId;
      }

      id = R.id.transferTargetIcon;
      ToolkitMulticolorImageView transferTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferTargetIcon == null) {
        break missingId;
      }

      return new CashCategoryDeleteBinding((LoadingLayout) rootView, deleteCategoryButton,
          description, listView, loadingLayout, transferCard, transferItem, transferSourceIcon,
          transferTargetIcon);
    }
    // Turns the numeric id that failed into its full resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
