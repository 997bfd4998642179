/*
 * Binds the gallery_custom_list_item layout, a ConstraintLayout root with three ToolkitTextView
 * children held in final fields. inflate creates the view, optionally adds it to a parent, and
 * passes it to bind. bind resolves dynamicText, header and subheader in that order. If any is
 * missing, it throws a NullPointerException with that ID's resource name and no binding is
 * returned.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryCustomListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView dynamicText;

  @NonNull
  public final ToolkitTextView header;

  @NonNull
  public final ToolkitTextView subheader;

  private GalleryCustomListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView dynamicText, @NonNull ToolkitTextView header,
      @NonNull ToolkitTextView subheader) {
    this.rootView = rootView;
    this.dynamicText = dynamicText;
    this.header = header;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.gallery_custom_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCustomListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicText;
      ToolkitTextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.header;
      ToolkitTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subheader;
      ToolkitTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a ConstraintLayout.
      return new GalleryCustomListItemBinding((ConstraintLayout) rootView, dynamicText, header,
          subheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
