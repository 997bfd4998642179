/*
 * Binds the path_savings_plan_header layout, a LinearLayout root with two LinearLayout and two
 * ToolkitTickerView children, to final fields. It is used both on its own through inflate and
 * nested: PathSavingsPlanBinding passes it the header view it found and keeps the resulting
 * binding as a field. Its bind throws a NullPointerException naming the first of its four IDs that
 * cannot be found below the root.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.ui.toolkit.text.ToolkitTickerView;

public final class PathSavingsPlanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout averageSavingsContainer;

  /**
   * findChildViewById searches every descendant, so the value views are found by their own IDs
   * whether or not they sit inside their containers.
   */
  @NonNull
  public final ToolkitTickerView averageSavingsValue;

  @NonNull
  public final LinearLayout savingsRateContainer;

  @NonNull
  public final ToolkitTickerView savingsRateValue;

  private PathSavingsPlanHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout averageSavingsContainer,
      @NonNull ToolkitTickerView averageSavingsValue, @NonNull LinearLayout savingsRateContainer,
      @NonNull ToolkitTickerView savingsRateValue) {
    this.rootView = rootView;
    this.averageSavingsContainer = averageSavingsContainer;
    this.averageSavingsValue = averageSavingsValue;
    this.savingsRateContainer = savingsRateContainer;
    this.savingsRateValue = savingsRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSavingsPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSavingsPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params.
    View root = inflater.inflate(R.layout.path_savings_plan_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSavingsPlanHeaderBinding bind(@NonNull View rootView) {
    // When called from PathSavingsPlanBinding, rootView is the view found under
    // savings_plan_header, so a failure here names one of this layout's four IDs.
    int id;
    missingId: {
      id = R.id.averageSavingsContainer;
      LinearLayout averageSavingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageSavingsContainer == null) {
        break missingId;
      }

      id = R.id.averageSavingsValue;
      ToolkitTickerView averageSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (averageSavingsValue == null) {
        break missingId;
      }

      id = R.id.savingsRateContainer;
      LinearLayout savingsRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsRateContainer == null) {
        break missingId;
      }

      id = R.id.savingsRateValue;
      ToolkitTickerView savingsRateValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsRateValue == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a header root of another type fails
      // here with ClassCastException.
      return new PathSavingsPlanHeaderBinding((LinearLayout) rootView, averageSavingsContainer,
          averageSavingsValue, savingsRateContainer, savingsRateValue);
    }
    // Reached only by a break; id still holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
