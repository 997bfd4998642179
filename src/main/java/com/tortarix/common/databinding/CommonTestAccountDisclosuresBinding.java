/*
 * Wraps the common_test_account_disclosures layout, whose root is itself a DisclosureFooterView.
 * No child views are bound, so the binding holds only that root. inflate builds the tree and hands
 * the root to bind, which rejects null and casts it.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.common.R;
import com.tortarix.ui.disclosure.DisclosureFooterView;

public final class CommonTestAccountDisclosuresBinding implements ViewBinding {
  @NonNull
  private final DisclosureFooterView rootView;

  private CommonTestAccountDisclosuresBinding(@NonNull DisclosureFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DisclosureFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTestAccountDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTestAccountDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the DisclosureFooterView itself, which the
    // cast in bind needs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.common_test_account_disclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTestAccountDisclosuresBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonTestAccountDisclosuresBinding((DisclosureFooterView) rootView);
  }
}
