/*
 * Binds the gallery_wrap_test layout: a LinearLayout root, a ToolkitBottomButtonsView and a
 * LinearLayout named textViewContainer. inflate produces the root and passes it to bind. bind
 * finds the two children by id and either builds the binding or throws, naming the first absent
 * one.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryWrapTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the id gallery_wrap_test_switch, as the lookup in
   * bind shows. Code that searches by id must use the underscore spelling.
   */
  @NonNull
  public final ToolkitBottomButtonsView galleryWrapTestSwitch;

  @NonNull
  public final LinearLayout textViewContainer;

  private GalleryWrapTestBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView galleryWrapTestSwitch,
      @NonNull LinearLayout textViewContainer) {
    this.rootView = rootView;
    this.galleryWrapTestSwitch = galleryWrapTestSwitch;
    this.textViewContainer = textViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryWrapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryWrapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root rather than the parent. Attaching, when asked,
    // is done by addView on the next line.
    View root = inflater.inflate(R.layout.gallery_wrap_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryWrapTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This switch is checked before textViewContainer, so with both absent the exception names
      // gallery_wrap_test_switch.
      id = R.id.gallery_wrap_test_switch;
      ToolkitBottomButtonsView galleryWrapTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (galleryWrapTestSwitch == null) {
        break missingId;
      }

      id = R.id.textViewContainer;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root passed to bind to be a LinearLayout.
      return new GalleryWrapTestBinding((LinearLayout) rootView, galleryWrapTestSwitch,
          textViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
