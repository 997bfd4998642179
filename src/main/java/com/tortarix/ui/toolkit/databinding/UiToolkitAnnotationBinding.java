/*
 * Binds the annotation layout, which is inflated directly into a given parent that then serves as
 * the root. inflate requires a non-null parent, and bind resolves two single-color images and a
 * plain view in order, throwing with the name of the first id it cannot find.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitAnnotationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView border;

  @NonNull
  public final ToolkitSingleColorImageView goalIcon;

  @NonNull
  public final View pinLine;

  private UiToolkitAnnotationBinding(@NonNull View rootView, @NonNull ToolkitSingleColorImageView border,
      @NonNull ToolkitSingleColorImageView goalIcon, @NonNull View pinLine) {
    this.rootView = rootView;
    this.border = border;
    this.goalIcon = goalIcon;
    this.pinLine = pinLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's content to parent, and bind then
    // receives parent as its root.
    inflater.inflate(R.layout.ui_toolkit_annotation, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitAnnotationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id on the missing view; if border and goalIcon exist but pinLine does
    // not, the message carries pinLine's resource name.
    missingId: {
      id = R.id.border;
      ToolkitSingleColorImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ToolkitSingleColorImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.pinLine;
      // pinLine is typed as a plain View, so any view class with this id is accepted.
      View pinLine = ViewBindings.findChildViewById(rootView, id);
      if (pinLine == null) {
        break missingId;
      }

      return new UiToolkitAnnotationBinding(rootView, border, goalIcon, pinLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
