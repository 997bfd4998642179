/*
 * Holds only the FrameLayout root of the basis_list_adapter_divider_inset layout, which exposes no
 * views by id. inflate creates that root, optionally adds it to parent, and passes it to bind for
 * a null check and a cast.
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

public final class BasisListAdapterDividerInsetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BasisListAdapterDividerInsetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterDividerInsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterDividerInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_list_adapter_divider_inset, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterDividerInsetBinding bind(@NonNull View rootView) {
    // An explicit null check, since @NonNull is only an annotation and is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasisListAdapterDividerInsetBinding((FrameLayout) rootView);
  }
}
