/*
 * Binds investment_activities_header_spinner_item, a layout whose root is itself the TextView, so
 * spinnerTextView and getRoot() are one object. The inflate overloads end in bind, which needs no
 * child lookups.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.investment.R;

public final class InvestmentActivitiesHeaderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerTextView;

  private InvestmentActivitiesHeaderSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentActivitiesHeaderSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentActivitiesHeaderSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_activities_header_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentActivitiesHeaderSpinnerItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null view, so this check is what keeps a null
    // root out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the spinner text view itself; a root that is not a TextView throws
    // ClassCastException here.
    TextView spinnerTextView = (TextView) rootView;

    return new InvestmentActivitiesHeaderSpinnerItemBinding((TextView) rootView, spinnerTextView);
  }
}
