/*
 * Binds the subtle button layout, in which the root view is itself the button. The two-argument
 * inflate creates the view, adds it to parent only when attachToParent is true, and passes it to
 * bind. bind rejects null, casts the root, and stores it in both rootView and wrappedButton.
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

public final class BasisButtonSubtleBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonWrapper rootView;

  @NonNull
  public final MaterialButtonWrapper wrappedButton;

  private BasisButtonSubtleBinding(@NonNull MaterialButtonWrapper rootView,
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
  public static BasisButtonSubtleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisButtonSubtleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_button_subtle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisButtonSubtleBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialButtonWrapper wrappedButton = (MaterialButtonWrapper) rootView;

    return new BasisButtonSubtleBinding((MaterialButtonWrapper) rootView, wrappedButton);
  }
}
