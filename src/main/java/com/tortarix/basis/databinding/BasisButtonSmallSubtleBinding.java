/*
 * Binds the small subtle button layout, a single MaterialButtonWrapper that is also the root.
 * inflate inflates against parent for layout params but attaches only when asked, then calls bind.
 * bind null-checks and casts the root and stores it as both rootView and wrappedButton.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.wrappers.MaterialButtonWrapper;

public final class BasisButtonSmallSubtleBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonWrapper rootView;

  @NonNull
  public final MaterialButtonWrapper wrappedButton;

  private BasisButtonSmallSubtleBinding(@NonNull MaterialButtonWrapper rootView,
      @NonNull MaterialButtonWrapper wrappedButton) {
    this.rootView = rootView;
    this.wrappedButton = wrappedButton;
  }

  @Override
  @NonNull
  public MaterialButtonWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisButtonSmallSubtleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisButtonSmallSubtleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachment happens below through addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.basis_button_small_subtle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisButtonSmallSubtleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is another view type; no child lookup is
    // done.
    MaterialButtonWrapper wrappedButton = (MaterialButtonWrapper) rootView;

    return new BasisButtonSmallSubtleBinding((MaterialButtonWrapper) rootView, wrappedButton);
  }
}
