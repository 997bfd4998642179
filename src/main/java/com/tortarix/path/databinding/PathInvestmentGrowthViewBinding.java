/*
 * Binds the path_investment_growth_view layout, a NestedScrollView root with one required
 * LinearLayout child, to typed fields. Both inflate overloads inflate the layout and pass the root
 * to bind, which looks up accountContainer among the root's children and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathInvestmentGrowthViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout accountContainer;

  private PathInvestmentGrowthViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout accountContainer) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathInvestmentGrowthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathInvestmentGrowthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.path_investment_growth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathInvestmentGrowthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so binding a root of another type throws
      // ClassCastException.
      return new PathInvestmentGrowthViewBinding((NestedScrollView) rootView, accountContainer);
    }
    // id can only be R.id.accountContainer here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
