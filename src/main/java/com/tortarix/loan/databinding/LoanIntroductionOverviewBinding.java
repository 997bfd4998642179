/*
 * Wraps the root of the loan_introduction_overview layout, a LinearLayout. No child ids are bound,
 * so binding needs no lookups and only checks and casts the root.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.loan.R;

public final class LoanIntroductionOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoanIntroductionOverviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanIntroductionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanIntroductionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_introduction_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanIntroductionOverviewBinding bind(@NonNull View rootView) {
    // This null root check is the only failure with a message, and there is no id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LoanIntroductionOverviewBinding((LinearLayout) rootView);
  }
}
