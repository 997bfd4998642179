/*
 * Inflates or wraps the loading layout and exposes its FrameLayout root, a content FrameLayout and
 * three ViewStubs as final fields. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all four are found; otherwise it throws,
 * naming the first missing id.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so after that these stub fields
   * still point at the detached stubs, not at the views that replaced them.
   */
  @NonNull
  public final ViewStub networkLoadingViewStub;

  @NonNull
  public final ViewStub opaqueLoadingViewStub;

  @NonNull
  public final ViewStub translucentLoadingViewStub;

  private UiToolkitLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ViewStub networkLoadingViewStub, @NonNull ViewStub opaqueLoadingViewStub,
      @NonNull ViewStub translucentLoadingViewStub) {
    this.rootView = rootView;
    this.content = content;
    this.networkLoadingViewStub = networkLoadingViewStub;
    this.opaqueLoadingViewStub = opaqueLoadingViewStub;
    this.translucentLoadingViewStub = translucentLoadingViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view; attaching is done separately below. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_toolkit_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so leaving this labeled block keeps the id of the
    // first view not found. For example, a layout lacking networkLoadingViewStub reports that name
    // even if later stubs are also missing.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.networkLoadingViewStub;
      ViewStub networkLoadingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (networkLoadingViewStub == null) {
        break missingId;
      }

      id = R.id.opaqueLoadingViewStub;
      ViewStub opaqueLoadingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (opaqueLoadingViewStub == null) {
        break missingId;
      }

      id = R.id.translucentLoadingViewStub;
      ViewStub translucentLoadingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (translucentLoadingViewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout; that case never
      // reaches the missing-view message below.
      return new UiToolkitLoadingLayoutBinding((FrameLayout) rootView, content,
          networkLoadingViewStub, opaqueLoadingViewStub, translucentLoadingViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
