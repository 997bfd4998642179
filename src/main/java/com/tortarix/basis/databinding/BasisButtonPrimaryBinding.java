/*
 * Binds the primary button layout, whose root view is the button. inflate builds the view
 * unattached, optionally adds it to parent, and hands it to bind. bind checks for null and casts
 * the root, so rootView and wrappedButton hold the same object and no id lookup takes place.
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

public final class BasisButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonWrapper rootView;

  @NonNull
  public final MaterialButtonWrapper wrappedButton;

  private BasisButtonPrimaryBinding(@NonNull MaterialButtonWrapper rootView,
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
  public static BasisButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisButtonPrimaryBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds; without it a null root would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout root is not a MaterialButtonWrapper.
    MaterialButtonWrapper wrappedButton = (MaterialButtonWrapper) rootView;

    return new BasisButtonPrimaryBinding((MaterialButtonWrapper) rootView, wrappedButton);
  }
}
