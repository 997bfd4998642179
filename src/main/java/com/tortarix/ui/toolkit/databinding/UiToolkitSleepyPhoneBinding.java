/*
 * Wraps the sleepy-phone layout, a single multicolor image view, in a binding. inflate builds the
 * image unattached, optionally adds it to a parent, and passes it to bind. bind checks for null
 * and casts the root, so getRoot and image return the same view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitSleepyPhoneBinding implements ViewBinding {
  @NonNull
  private final ToolkitMulticolorImageView rootView;

  @NonNull
  public final ToolkitMulticolorImageView image;

  /**
   * When called from bind, rootView and image are the same object.
   */
  private UiToolkitSleepyPhoneBinding(@NonNull ToolkitMulticolorImageView rootView,
      @NonNull ToolkitMulticolorImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ToolkitMulticolorImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitSleepyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached image view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitSleepyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the image as the returned root; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_toolkit_sleepy_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitSleepyPhoneBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check alone prevents a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ToolkitMulticolorImageView; otherwise ClassCastException is thrown here.
    ToolkitMulticolorImageView image = (ToolkitMulticolorImageView) rootView;

    return new UiToolkitSleepyPhoneBinding((ToolkitMulticolorImageView) rootView, image);
  }
}
