/*
 * Maps the gallery_typography layout onto four typed fields under a NestedScrollView root: a
 * LinearLayout named container and three ToolkitTextView instances. inflate builds the layout and
 * calls bind. bind looks up each view by id in declaration order and returns a binding only when
 * all four exist.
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
import com.tortarix.uitoolkitgallery.R;

public final class GalleryTypographyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A child layout distinct from the root. getRoot gives the scroll view, while this gives the
   * LinearLayout found under the id container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitTextView disabledText;

  @NonNull
  public final ToolkitTextView multiStyle;

  @NonNull
  public final ToolkitTextView truncatedText;

  private GalleryTypographyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull ToolkitTextView disabledText,
      @NonNull ToolkitTextView multiStyle, @NonNull ToolkitTextView truncatedText) {
    this.rootView = rootView;
    this.container = container;
    this.disabledText = disabledText;
    this.multiStyle = multiStyle;
    this.truncatedText = truncatedText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. With false, parent may be null and only affects the layout params the root
   * receives.
   */
  @NonNull
  public static GalleryTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTypographyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disabledText;
      ToolkitTextView disabledText = ViewBindings.findChildViewById(rootView, id);
      if (disabledText == null) {
        break missingId;
      }

      id = R.id.multiStyle;
      ToolkitTextView multiStyle = ViewBindings.findChildViewById(rootView, id);
      if (multiStyle == null) {
        break missingId;
      }

      // Last of four lookups; reaching the return below means container, disabledText, multiStyle
      // and truncatedText were all found.
      id = R.id.truncatedText;
      ToolkitTextView truncatedText = ViewBindings.findChildViewById(rootView, id);
      if (truncatedText == null) {
        break missingId;
      }

      return new GalleryTypographyBinding((NestedScrollView) rootView, container, disabledText,
          multiStyle, truncatedText);
    }
    // Runs only when a lookup failed, so a successful bind never resolves a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
