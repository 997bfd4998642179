/*
 * Binds the expandable header layout: a RelativeLayout root holding a dropdown arrow and a content
 * LinearLayout. Both inflate overloads end in bind. bind finds the arrow and the content by id,
 * takes the header container to be the root itself, and throws naming the first missing id.
 * Because the root appears twice in the binding, as rootView and as headerContainer, both fields
 * refer to the same RelativeLayout.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  /**
   * The same object as rootView, as set in bind; changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout headerContent;

  private UiToolkitExpandableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolkitSingleColorImageView dropdownArrow,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout headerContent) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.headerContainer = headerContainer;
    this.headerContent = headerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root stays detached unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_header, parent, false);
    // A true value with a null parent fails at addView, so callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Only two ids are looked up here, so the error can name only dropdownArrow or headerContent.
    missingId: {
      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so it needs no id check and
      // can never cause the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, after dropdownArrow has already been found.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      // The same cast as above, applied to the same object, which fills both the rootView and
      // headerContainer fields.
      return new UiToolkitExpandableHeaderBinding((RelativeLayout) rootView, dropdownArrow,
          headerContainer, headerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
