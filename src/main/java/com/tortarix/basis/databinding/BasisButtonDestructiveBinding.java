/*
 * Binds the destructive button layout, where the inflated root is the button itself. inflate
 * creates it without attaching and adds it to parent when attachToParent is true. bind casts that
 * root, so getRoot and wrappedButton return one and the same MaterialButtonWrapper.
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

public final class BasisButtonDestructiveBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonWrapper rootView;

  @NonNull
  public final MaterialButtonWrapper wrappedButton;

  private BasisButtonDestructiveBinding(@NonNull MaterialButtonWrapper rootView,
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
  public static BasisButtonDestructiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisButtonDestructiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_button_destructive, parent, false);
    // A true attachToParent with a null parent throws from addView; the one-argument overload
    // always uses null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisButtonDestructiveBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButtonWrapper wrappedButton = (MaterialButtonWrapper) rootView;

    return new BasisButtonDestructiveBinding((MaterialButtonWrapper) rootView, wrappedButton);
  }
}
