/*
 * Wraps a disclosures layout whose root is a DisclosureFooterView. No child views are bound, so
 * the binding holds only that root. inflate builds the tree and hands the root to bind, which
 * rejects null and casts it.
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

public final class CommonTestCoinbaseDisclosuresBinding implements ViewBinding {
  @NonNull
  private final DisclosureFooterView rootView;

  private CommonTestCoinbaseDisclosuresBinding(@NonNull DisclosureFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DisclosureFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTestCoinbaseDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTestCoinbaseDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_test_coinbase_disclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTestCoinbaseDisclosuresBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView even when a
    // caller ignores the annotation. A non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonTestCoinbaseDisclosuresBinding((DisclosureFooterView) rootView);
  }
}
