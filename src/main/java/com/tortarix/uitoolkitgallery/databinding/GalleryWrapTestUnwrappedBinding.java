/*
 * Binds the views of one inflated layout to typed fields. The inflate methods build the view tree
 * without attaching it, optionally add it to the parent, and then hand the root to bind. bind
 * looks up each required child by id and either builds the binding or throws. The root must be a
 * LinearLayout, because bind casts it to one.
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

public final class GalleryWrapTestUnwrappedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView galleryWrapTestSwitch;

  @NonNull
  public final LinearLayout textViewContainer;

  private GalleryWrapTestUnwrappedBinding(@NonNull LinearLayout rootView,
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
  public static GalleryWrapTestUnwrappedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryWrapTestUnwrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent only supplies layout params
    // during inflation. parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.gallery_wrap_test_unwrapped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryWrapTestUnwrappedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id holds the last
    // id tried, so the message names the first missing view; for example, it names
    // textViewContainer when only the switch is found.
    missingId: {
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

      return new GalleryWrapTestUnwrappedBinding((LinearLayout) rootView, galleryWrapTestSwitch,
          textViewContainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
