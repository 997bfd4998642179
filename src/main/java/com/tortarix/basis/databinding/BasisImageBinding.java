/*
 * Wraps the basis_image layout, whose root is itself an ImageView, so rootView and wrappedImage
 * always refer to the same object. inflate builds the view and optionally attaches it to parent,
 * and bind only checks and casts.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;

public final class BasisImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView wrappedImage;

  private BasisImageBinding(@NonNull ImageView rootView, @NonNull ImageView wrappedImage) {
    this.rootView = rootView;
    this.wrappedImage = wrappedImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_image, parent, false);
    // When the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisImageBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the layout root is the image itself; for any other view type
    // this cast throws ClassCastException.
    ImageView wrappedImage = (ImageView) rootView;

    return new BasisImageBinding((ImageView) rootView, wrappedImage);
  }
}
