/*
 * Gives typed access to the linking_financial_institution layout, whose root is a single TextView
 * with no named children, so the binding exposes only that root.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.linking.R;

public final class LinkingFinancialInstitutionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LinkingFinancialInstitutionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingFinancialInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingFinancialInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_financial_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingFinancialInstitutionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check reports a null argument by name instead
    // of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no lookups, the only other failure is ClassCastException when the root is not a
    // TextView.
    return new LinkingFinancialInstitutionBinding((TextView) rootView);
  }
}
