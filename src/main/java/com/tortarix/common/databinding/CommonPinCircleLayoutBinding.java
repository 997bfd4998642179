/*
 * Binds a layout made of a single ToolkitMulticolorImageView with no child views. bind looks up no
 * ids and only checks the root and casts it.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.common.R;

public final class CommonPinCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final ToolkitMulticolorImageView rootView;

  /**
   * The root is the only view held; there are no child fields.
   */
  private CommonPinCircleLayoutBinding(@NonNull ToolkitMulticolorImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolkitMulticolorImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPinCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPinCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the image view itself. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.common_pin_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPinCircleLayoutBinding bind(@NonNull View rootView) {
    // The only check here, because there are no child lookups. A null root fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new CommonPinCircleLayoutBinding((ToolkitMulticolorImageView) rootView);
  }
}
