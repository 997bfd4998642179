/*
 * Binds the gallery_icon_repo layout: a LinearLayout root with a RecyclerView (iconList) and a
 * ToolkitTextFieldView (iconNameInput). Inflation goes through bind, which looks up the two views
 * in that order and stops at the first absent one, throwing with its resource name. Otherwise it
 * returns a binding that holds the root and both views.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryIconRepoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final ToolkitTextFieldView iconNameInput;

  private GalleryIconRepoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView iconList,
      @NonNull ToolkitTextFieldView iconNameInput) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.iconNameInput = iconNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryIconRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryIconRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params based on parent.
    // Attaching is done next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_icon_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryIconRepoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconList;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      // Reached only when iconList was found; if both views are absent, the message names iconList
      // because it is checked first.
      id = R.id.iconNameInput;
      ToolkitTextFieldView iconNameInput = ViewBindings.findChildViewById(rootView, id);
      if (iconNameInput == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new GalleryIconRepoBinding((LinearLayout) rootView, iconList, iconNameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
