/*
 * Binds one expandable list item: a LinearLayout root with an icon, type and amount texts, a
 * description, a dropdown arrow, and top and bottom divider views. Both inflate overloads end in
 * bind, which checks seven ids in order and throws naming the first missing one, then casts the
 * root to LinearLayout. The dividers are held as plain View because bind asks only for View when
 * it looks them up.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableItemBinding implements ViewBinding {
  /**
   * The item's LinearLayout root, which getRoot returns without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  @NonNull
  public final TextView itemAmount;

  /**
   * Held as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View itemBottomDivider;

  @NonNull
  public final ToolkitTextView itemDescription;

  @NonNull
  public final ToolkitSingleColorImageView itemIcon;

  /**
   * Also a plain View, looked up the same way as the bottom divider.
   */
  @NonNull
  public final View itemTopDivider;

  @NonNull
  public final TextView itemType;

  private UiToolkitExpandableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView dropdownArrow, @NonNull TextView itemAmount,
      @NonNull View itemBottomDivider, @NonNull ToolkitTextView itemDescription,
      @NonNull ToolkitSingleColorImageView itemIcon, @NonNull View itemTopDivider,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.itemAmount = itemAmount;
    this.itemBottomDivider = itemBottomDivider;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
    this.itemTopDivider = itemTopDivider;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item that the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false argument leaves attaching to the
    // explicit addView.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name. If both itemIcon and itemType are missing, the
    // break comes at itemIcon, so only that id appears in the message.
    missingId: {
      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemBottomDivider;
      // The bottom divider is as required as the other views; an item without it cannot be bound.
      View itemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomDivider == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      ToolkitTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ToolkitSingleColorImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTopDivider;
      View itemTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTopDivider == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must also be a LinearLayout, or the cast
      // throws ClassCastException.
      return new UiToolkitExpandableItemBinding((LinearLayout) rootView, dropdownArrow, itemAmount,
          itemBottomDivider, itemDescription, itemIcon, itemTopDivider, itemType);
    }
    // Resolves the failing int id to its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
