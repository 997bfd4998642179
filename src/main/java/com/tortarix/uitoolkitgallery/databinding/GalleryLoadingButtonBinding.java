/*
 * Binds the gallery_loading_button layout: a NestedScrollView root holding a
 * ToolkitLoadingButtonView (loading_button) and a ToolkitButtonView (stop_loading). Both inflate
 * overloads run bind, which finds the two views in that order. It either returns a binding over
 * the root and both views, or throws naming the first id not found.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitLoadingButtonView loadingButton;

  /**
   * The snake-case layout ids loading_button and stop_loading map to the camel-case fields
   * loadingButton and stopLoading.
   */
  @NonNull
  public final ToolkitButtonView stopLoading;

  private GalleryLoadingButtonBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitLoadingButtonView loadingButton, @NonNull ToolkitButtonView stopLoading) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.stopLoading = stopLoading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so the returned view
    // is the root rather than parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_button;
      ToolkitLoadingButtonView loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // Checked only after loading_button was found, so the error reports loading_button whenever
      // both are absent.
      id = R.id.stop_loading;
      ToolkitButtonView stopLoading = ViewBindings.findChildViewById(rootView, id);
      if (stopLoading == null) {
        break missingId;
      }

      return new GalleryLoadingButtonBinding((NestedScrollView) rootView, loadingButton,
          stopLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
