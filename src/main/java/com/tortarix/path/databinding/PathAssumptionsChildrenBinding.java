/*
 * Binds the path_assumptions_children layout. Its root is a LoadingLayout that also serves as the
 * disableLayout field, and the layout holds a ParallaxScrollView and a LinearLayout section
 * container. inflate builds the tree detached and attaches it only on request. bind then casts the
 * root and looks up the two children, failing on the first one that is missing.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.ParallaxScrollView;

public final class PathAssumptionsChildrenBinding implements ViewBinding {
  /**
   * rootView and disableLayout refer to the same LoadingLayout object, because bind passes the one
   * cast root into both constructor slots.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ParallaxScrollView parallaxScroll;

  @NonNull
  public final LinearLayout sectionContainer;

  private PathAssumptionsChildrenBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull ParallaxScrollView parallaxScroll,
      @NonNull LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.parallaxScroll = parallaxScroll;
    this.sectionContainer = sectionContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAssumptionsChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAssumptionsChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, so bind always gets the inflated root
    // whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.path_assumptions_children, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAssumptionsChildrenBinding bind(@NonNull View rootView) {
    // The root itself is the disableLayout view, so no id lookup is needed for it. A root that is
    // not a LoadingLayout throws ClassCastException here, before any child lookup.
    LoadingLayout disableLayout = (LoadingLayout) rootView;

    int id;
    missingId: {
      id = R.id.parallaxScroll;
      ParallaxScrollView parallaxScroll = ViewBindings.findChildViewById(rootView, id);
      if (parallaxScroll == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      return new PathAssumptionsChildrenBinding((LoadingLayout) rootView, disableLayout,
          parallaxScroll, sectionContainer);
    }
    // For example, if parallaxScroll is found but sectionContainer is not, id is
    // R.id.sectionContainer when control reaches here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
