/*
 * Turns the asset_detail_select_account_bottom_sheet layout into an object with typed fields for
 * its LinearLayout root and five required child views. Both inflate methods build the view tree
 * from that layout and pass it to bind. bind looks up each child by id and builds the binding only
 * if all five are found. Because the constructor is private and only bind calls it, any instance
 * holds every view; a layout missing one fails inside bind instead.
 */
package com.tortarix.assetdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.assetdetail.R;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AssetDetailSelectAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View compatibleAccountsDivider;

  @NonNull
  public final ToolkitListView compatibleAccountsList;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitListView newAccountListView;

  @NonNull
  public final ToolkitTextView title;

  private AssetDetailSelectAccountBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View compatibleAccountsDivider, @NonNull ToolkitListView compatibleAccountsList,
      @NonNull ToolkitTextView description, @NonNull ToolkitListView newAccountListView,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.compatibleAccountsDivider = compatibleAccountsDivider;
    this.compatibleAccountsList = compatibleAccountsList;
    this.description = description;
    this.newAccountListView = newAccountListView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailSelectAccountBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailSelectAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, even when attaching, so the parent only
    // lends its layout params. Attachment is done by the explicit addView below, which keeps the
    // returned root the inflated LinearLayout rather than the parent. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.asset_detail_select_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDetailSelectAccountBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first one that fails breaks out of this block with id
    // still holding that view's id, so later views are never searched. For example, if
    // compatibleAccountsDivider and compatibleAccountsList are found but description is not, the
    // message names the description resource.
    missingId: {
      id = R.id.compatibleAccountsDivider;
      View compatibleAccountsDivider = ViewBindings.findChildViewById(rootView, id);
      if (compatibleAccountsDivider == null) {
        break missingId;
      }

      id = R.id.compatibleAccountsList;
      ToolkitListView compatibleAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (compatibleAccountsList == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.newAccountListView;
      ToolkitListView newAccountListView = ViewBindings.findChildViewById(rootView, id);
      if (newAccountListView == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all five children exist.
      return new AssetDetailSelectAccountBottomSheetBinding((LinearLayout) rootView,
          compatibleAccountsDivider, compatibleAccountsList, description, newAccountListView,
          title);
    }
    // This is reached only through a break; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
