/*
 * Binds six child views of the path_current_income_edit_view layout under a LinearLayout root: a
 * TextView, an edit image and a ConstraintLayout row for a primary income, and the same three for
 * a secondary income. A caller uses one of the inflate methods or passes an existing root to bind.
 * bind looks the children up by id in a fixed order and stops at the first one that is absent, so
 * a returned binding always holds all six.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

public final class PathCurrentIncomeEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryIncome;

  @NonNull
  public final ToolkitSingleColorImageView primaryIncomeEditImage;

  @NonNull
  public final ConstraintLayout primaryIncomeRow;

  @NonNull
  public final TextView secondaryIncome;

  @NonNull
  public final ToolkitSingleColorImageView secondaryIncomeEditImage;

  @NonNull
  public final ConstraintLayout secondaryIncomeRow;

  /**
   * Because the constructor is private, only bind creates instances, and that happens only after
   * every argument was found.
   */
  private PathCurrentIncomeEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryIncome, @NonNull ToolkitSingleColorImageView primaryIncomeEditImage,
      @NonNull ConstraintLayout primaryIncomeRow, @NonNull TextView secondaryIncome,
      @NonNull ToolkitSingleColorImageView secondaryIncomeEditImage,
      @NonNull ConstraintLayout secondaryIncomeRow) {
    this.rootView = rootView;
    this.primaryIncome = primaryIncome;
    this.primaryIncomeEditImage = primaryIncomeEditImage;
    this.primaryIncomeRow = primaryIncomeRow;
    this.secondaryIncome = secondaryIncome;
    this.secondaryIncomeEditImage = secondaryIncomeEditImage;
    this.secondaryIncomeRow = secondaryIncomeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCurrentIncomeEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCurrentIncomeEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. Attaching
    // afterwards means bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.path_current_income_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCurrentIncomeEditViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and goes to the error path with id still holding the failed
    // lookup. For example, if primaryIncome and primaryIncomeEditImage resolve but
    // primaryIncomeRow does not, the message names primaryIncomeRow and the last three lookups are
    // never tried.
    missingId: {
      id = R.id.primaryIncome;
      TextView primaryIncome = ViewBindings.findChildViewById(rootView, id);
      if (primaryIncome == null) {
        break missingId;
      }

      id = R.id.primaryIncomeEditImage;
      ToolkitSingleColorImageView primaryIncomeEditImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryIncomeEditImage == null) {
        break missingId;
      }

      id = R.id.primaryIncomeRow;
      ConstraintLayout primaryIncomeRow = ViewBindings.findChildViewById(rootView, id);
      if (primaryIncomeRow == null) {
        break missingId;
      }

      id = R.id.secondaryIncome;
      TextView secondaryIncome = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIncome == null) {
        break missingId;
      }

      id = R.id.secondaryIncomeEditImage;
      ToolkitSingleColorImageView secondaryIncomeEditImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIncomeEditImage == null) {
        break missingId;
      }

      id = R.id.secondaryIncomeRow;
      ConstraintLayout secondaryIncomeRow = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIncomeRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type throws ClassCastException here.
      return new PathCurrentIncomeEditViewBinding((LinearLayout) rootView, primaryIncome,
          primaryIncomeEditImage, primaryIncomeRow, secondaryIncome, secondaryIncomeEditImage,
          secondaryIncomeRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
