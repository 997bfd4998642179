/*
 * Wraps a layout whose root is itself the CameraView. inflate creates it and optionally adds it to
 * a parent, and bind casts the root, so getRoot and toolkitCamera return the same object.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitCameraBinding implements ViewBinding {
  @NonNull
  private final CameraView rootView;

  @NonNull
  public final CameraView toolkitCamera;

  private UiToolkitCameraBinding(@NonNull CameraView rootView, @NonNull CameraView toolkitCamera) {
    this.rootView = rootView;
    this.toolkitCamera = toolkitCamera;
  }

  @Override
  @NonNull
  public CameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitCameraBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only check is on the root itself. A root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CameraView toolkitCamera = (CameraView) rootView;

    return new UiToolkitCameraBinding((CameraView) rootView, toolkitCamera);
  }
}
