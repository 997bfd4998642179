/*
 * Binds the basis_overlapping_icon_view layout, which places two multicolor image views and a
 * single-color background view into a parent the caller supplies. inflate attaches the layout's
 * views to that parent and binds against it, so the parent becomes getRoot. bind resolves
 * fromAccount, toAccount and toAccountBackground in that order, returns the binding when all three
 * exist, and otherwise throws naming the first id it could not find.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;

public final class BasisOverlappingIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitMulticolorImageView fromAccount;

  @NonNull
  public final ToolkitMulticolorImageView toAccount;

  @NonNull
  public final ToolkitSingleColorImageView toAccountBackground;

  private BasisOverlappingIconViewBinding(@NonNull View rootView,
      @NonNull ToolkitMulticolorImageView fromAccount,
      @NonNull ToolkitMulticolorImageView toAccount,
      @NonNull ToolkitSingleColorImageView toAccountBackground) {
    this.rootView = rootView;
    this.fromAccount = fromAccount;
    this.toAccount = toAccount;
    this.toAccountBackground = toAccountBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisOverlappingIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException naming parent, since the views need a
    // container to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the layout's views to parent straight
    // away.
    inflater.inflate(R.layout.basis_overlapping_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisOverlappingIconViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both toAccount and toAccountBackground are missing, the message names toAccount, because
    // it is looked up first.
    missingId: {
      id = R.id.fromAccount;
      ToolkitMulticolorImageView fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = R.id.toAccount;
      ToolkitMulticolorImageView toAccount = ViewBindings.findChildViewById(rootView, id);
      if (toAccount == null) {
        break missingId;
      }

      id = R.id.toAccountBackground;
      ToolkitSingleColorImageView toAccountBackground = ViewBindings.findChildViewById(rootView, id);
      if (toAccountBackground == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here, unlike the
      // bindings that cast to ConstraintLayout.
      return new BasisOverlappingIconViewBinding(rootView, fromAccount, toAccount, toAccountBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
