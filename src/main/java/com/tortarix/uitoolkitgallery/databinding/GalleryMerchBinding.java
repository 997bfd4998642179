/*
 * Binds the gallery_merch layout, a LoadingLayout root containing a FrameLayout (merchContainer)
 * and a ToolkitListView (options). bind casts the root once and stores it both as the root and as
 * loadingLayout. It then looks up the two children in order and throws with the resource name of
 * the first absent one. Every instance comes from bind, reached directly or through either inflate
 * overload.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.uitoolkitgallery.R;
import com.tortarix.views.LoadingLayout;

public final class GalleryMerchBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout merchContainer;

  @NonNull
  public final ToolkitListView options;

  private GalleryMerchBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull FrameLayout merchContainer,
      @NonNull ToolkitListView options) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.merchContainer = merchContainer;
    this.options = options;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMerchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gallery_merch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMerchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the loading layout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Only descendants of the root are searched, which is why the root itself is taken by the
      // cast above rather than looked up. A root that is not a LoadingLayout fails that cast with
      // ClassCastException before this line runs.
      id = R.id.merchContainer;
      FrameLayout merchContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchContainer == null) {
        break missingId;
      }

      id = R.id.options;
      ToolkitListView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new GalleryMerchBinding((LoadingLayout) rootView, loadingLayout, merchContainer,
          options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
