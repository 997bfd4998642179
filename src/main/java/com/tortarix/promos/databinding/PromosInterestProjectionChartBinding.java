/*
 * Binds the promos_interest_projection_chart layout, a ConstraintLayout holding a divider, two
 * account bars, and a label and value text for each account. inflate calls bind. bind resolves all
 * seven children by id in order and creates the binding through the private constructor only if
 * every lookup succeeds. Unlike the other bindings here, there is no loadingLayout field, so the
 * root is reachable only through getRoot. A missing child makes bind throw a NullPointerException
 * naming the resource.
 */
package com.tortarix.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.promos.R;

public final class PromosInterestProjectionChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, as are the two bars, so any view class at these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View externalAccountBar;

  @NonNull
  public final ToolkitTextView externalAccountLabel;

  @NonNull
  public final ToolkitTextView externalAccountValue;

  @NonNull
  public final View internalAccountBar;

  @NonNull
  public final ToolkitTextView internalAccountLabel;

  @NonNull
  public final ToolkitTextView internalAccountValue;

  /**
   * Private, so bind is the only way to obtain an instance, and it does so with all fields set.
   */
  private PromosInterestProjectionChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull View externalAccountBar,
      @NonNull ToolkitTextView externalAccountLabel,
      @NonNull ToolkitTextView externalAccountValue, @NonNull View internalAccountBar,
      @NonNull ToolkitTextView internalAccountLabel,
      @NonNull ToolkitTextView internalAccountValue) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.externalAccountBar = externalAccountBar;
    this.externalAccountLabel = externalAccountLabel;
    this.externalAccountValue = externalAccountValue;
    this.internalAccountBar = internalAccountBar;
    this.internalAccountLabel = internalAccountLabel;
    this.internalAccountValue = internalAccountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosInterestProjectionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosInterestProjectionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is this layout's ConstraintLayout root, not the
    // parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.promos_interest_projection_chart, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosInterestProjectionChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. The first absent id in this sequence is the one named,
      // even if later ones are also missing.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.external_account_bar;
      View externalAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountBar == null) {
        break missingId;
      }

      id = R.id.external_account_label;
      ToolkitTextView externalAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountLabel == null) {
        break missingId;
      }

      id = R.id.external_account_value;
      ToolkitTextView externalAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountValue == null) {
        break missingId;
      }

      id = R.id.internal_account_bar;
      View internalAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (internalAccountBar == null) {
        break missingId;
      }

      id = R.id.internal_account_label;
      ToolkitTextView internalAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (internalAccountLabel == null) {
        break missingId;
      }

      id = R.id.internal_account_value;
      ToolkitTextView internalAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (internalAccountValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new PromosInterestProjectionChartBinding((ConstraintLayout) rootView, dividerLine,
          externalAccountBar, externalAccountLabel, externalAccountValue, internalAccountBar,
          internalAccountLabel, internalAccountValue);
    }
    // id still holds the lookup that failed, because the block is left by break right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
