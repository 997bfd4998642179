/*
 * Binds the basis_list_adapter_divider layout, whose root is a FrameLayout, with no child views
 * exposed by id. The binding holds only that root: inflate builds it, attaches it to parent if
 * asked, and bind casts it.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;

public final class BasisListAdapterDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BasisListAdapterDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.basis_list_adapter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if given a view that is not a FrameLayout.
    return new BasisListAdapterDividerBinding((FrameLayout) rootView);
  }
}
