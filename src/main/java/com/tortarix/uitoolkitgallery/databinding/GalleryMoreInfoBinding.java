/*
 * Binds the gallery_more_info layout: a NestedScrollView root, a LinearLayout with the id
 * container, and two ToolkitMoreInfo views, moreInfo1 and moreInfo2. bind finds the three views in
 * that order and stops at the first absent one, throwing with its resource name. Otherwise it
 * hands the root and all three views to the private constructor. Both inflate overloads end in
 * bind.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.composeui.wrapped.ToolkitMoreInfo;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryMoreInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitMoreInfo moreInfo1;

  @NonNull
  public final ToolkitMoreInfo moreInfo2;

  private GalleryMoreInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull ToolkitMoreInfo moreInfo1,
      @NonNull ToolkitMoreInfo moreInfo2) {
    this.rootView = rootView;
    this.container = container;
    this.moreInfo1 = moreInfo1;
    this.moreInfo2 = moreInfo2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params based on parent and returns
    // the root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gallery_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants, so container, moreInfo1 and moreInfo2
      // may sit at any depth below it, not only as direct children.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.moreInfo1;
      ToolkitMoreInfo moreInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo1 == null) {
        break missingId;
      }

      id = R.id.moreInfo2;
      ToolkitMoreInfo moreInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo2 == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only when all
      // three children exist.
      return new GalleryMoreInfoBinding((NestedScrollView) rootView, container, moreInfo1,
          moreInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
