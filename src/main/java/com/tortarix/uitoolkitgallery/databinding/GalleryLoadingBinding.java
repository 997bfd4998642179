/*
 * Binds the gallery_loading layout, whose LoadingLayout root contains a ToolkitListView with the
 * id toolkitList. bind exposes the root twice, through getRoot and through the loadingLayout
 * field, both the same object. It requires the list to be present, and both inflate overloads end
 * in bind.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.uitoolkitgallery.R;
import com.tortarix.views.LoadingLayout;

public final class GalleryLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView toolkitList;

  private GalleryLoadingBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView toolkitList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.toolkitList = toolkitList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching sets layout params from it; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gallery_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the loading layout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The root is cast directly above because findChildViewById searches only below the root and
      // would not find it. That cast throws ClassCastException before any lookup if the root is
      // not a LoadingLayout.
      id = R.id.toolkitList;
      ToolkitListView toolkitList = ViewBindings.findChildViewById(rootView, id);
      if (toolkitList == null) {
        break missingId;
      }

      return new GalleryLoadingBinding((LoadingLayout) rootView, loadingLayout, toolkitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
