/*
 * Binds one bond-ladder list item layout, rooted in a ConstraintLayout, to its accessory image,
 * trailing image and three text views. The inflate overloads create the item view and pass it to
 * bind, which resolves children in a fixed order and fails on the first absent one. The root is
 * exposed twice, through getRoot and through the public root field, and both point to the same
 * view. Holding the binding keeps these child references, so repeated lookups are not needed when
 * the item's content is set.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupNewBondLadderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView accessoryImage;

  @NonNull
  public final ToolkitTextView listItemDescription;

  @NonNull
  public final ToolkitTextView listItemFlair;

  @NonNull
  public final ToolkitTextView listItemTitle;

  /**
   * Same object as rootView; it is cast from the root in bind rather than found among its
   * children.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolkitSingleColorImageView trailingImage;

  private SignupNewBondLadderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitMulticolorImageView accessoryImage,
      @NonNull ToolkitTextView listItemDescription, @NonNull ToolkitTextView listItemFlair,
      @NonNull ToolkitTextView listItemTitle, @NonNull ConstraintLayout root,
      @NonNull ToolkitSingleColorImageView trailingImage) {
    this.rootView = rootView;
    this.accessoryImage = accessoryImage;
    this.listItemDescription = listItemDescription;
    this.listItemFlair = listItemFlair;
    this.listItemTitle = listItemTitle;
    this.root = root;
    this.trailingImage = trailingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewBondLadderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item gets no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewBondLadderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's root. Passing a parent still lets
    // that root take layout params matching the container, and attaching by hand needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.signup_new_bond_ladder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewBondLadderListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup; the order accessory image, description, flair, title, trailing
    // image decides which id is reported when several children are absent.
    int id;
    missingId: {
      id = R.id.accessoryImage;
      ToolkitMulticolorImageView accessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.listItemDescription;
      ToolkitTextView listItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemDescription == null) {
        break missingId;
      }

      id = R.id.listItemFlair;
      ToolkitTextView listItemFlair = ViewBindings.findChildViewById(rootView, id);
      if (listItemFlair == null) {
        break missingId;
      }

      id = R.id.listItemTitle;
      ToolkitTextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      // The cast sits between the title and trailing-image lookups, so a root that isn't a
      // ConstraintLayout throws ClassCastException only after the first four children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.trailingImage;
      ToolkitSingleColorImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      return new SignupNewBondLadderListItemBinding((ConstraintLayout) rootView, accessoryImage,
          listItemDescription, listItemFlair, listItemTitle, root, trailingImage);
    }
    // For example, an item missing only trailingImage passes every earlier check, leaves id as
    // R.id.trailingImage, and the message ends with that resource's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
