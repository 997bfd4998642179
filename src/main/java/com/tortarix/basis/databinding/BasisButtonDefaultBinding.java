/*
 * Binds the default button layout, whose root is itself the button. inflate builds it unattached
 * and adds it to parent only when asked. bind casts the root to MaterialButtonWrapper, so rootView
 * and wrappedButton refer to the same view and no child lookup can fail.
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

public final class BasisButtonDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonWrapper rootView;

  @NonNull
  public final MaterialButtonWrapper wrappedButton;

  private BasisButtonDefaultBinding(@NonNull MaterialButtonWrapper rootView,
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
  public static BasisButtonDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisButtonDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_button_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisButtonDefaultBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast and be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    MaterialButtonWrapper wrappedButton = (MaterialButtonWrapper) rootView;

    return new BasisButtonDefaultBinding((MaterialButtonWrapper) rootView, wrappedButton);
  }
}
