/*
 * Binds the gallery_page_navigation_bar layout to typed final fields: a LinearLayout root with a
 * page title text view, a NestedScrollView and a page navigation bar. Both inflate overloads pass
 * the inflated root to bind. bind looks up the children in the order title, scroll view, toolbar,
 * and the private constructor runs only when all three are found.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryPageNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView pageTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolkitPageNavigationBar toolbar;

  private GalleryPageNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView pageTitle, @NonNull NestedScrollView scrollView,
      @NonNull ToolkitPageNavigationBar toolbar) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPageNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPageNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; with attachToRoot false the call returns the
    // layout root rather than the parent, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.gallery_page_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPageNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.page_title;
      ToolkitTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolkitPageNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GalleryPageNavigationBarBinding((LinearLayout) rootView, pageTitle, scrollView,
          toolbar);
    }
    // Here id holds the first id that was not found. For example, if the title exists but the
    // scroll view does not, the message names the scrollView resource and the toolbar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
