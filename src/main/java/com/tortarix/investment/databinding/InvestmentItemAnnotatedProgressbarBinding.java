/*
 * Binds the investment_item_annotated_progressbar layout: a LinearLayoutCompat root holding a
 * ToolkitProgressBarView and a ToolkitTextView. inflate creates the tree and calls bind, which
 * finds both views by id and builds the binding. If either view is absent, bind throws instead.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView;
import com.tortarix.investment.R;

public final class InvestmentItemAnnotatedProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolkitProgressBarView progressBar;

  @NonNull
  public final ToolkitTextView progressPercent;

  /**
   * Private, so every instance passes through bind's checks and both view fields are non-null.
   */
  private InvestmentItemAnnotatedProgressbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolkitProgressBarView progressBar, @NonNull ToolkitTextView progressPercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentItemAnnotatedProgressbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentItemAnnotatedProgressbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; the addView call attaches, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.investment_item_annotated_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentItemAnnotatedProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // If progressBar is missing, id stays at its value and progressPercent is never searched.
    missingId: {
      id = R.id.progressBar;
      ToolkitProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      ToolkitTextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a different top element throws
      // ClassCastException.
      return new InvestmentItemAnnotatedProgressbarBinding((LinearLayoutCompat) rootView,
          progressBar, progressPercent);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
