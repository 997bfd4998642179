/*
 * Binds the section header's single text view into a parent the caller supplies. inflate adds the
 * layout to that parent and then binds against the parent, which becomes the root. bind makes one
 * lookup and throws, naming the id, if the text view is absent.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView sectionHeaderText;

  /**
   * Reached only from bind, so sectionHeaderText is never null here.
   */
  private UiToolkitSectionHeaderBinding(@NonNull View rootView,
      @NonNull ToolkitTextView sectionHeaderText) {
    this.rootView = rootView;
    this.sectionHeaderText = sectionHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a named exception for a null parent, since @NonNull is not checked
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent by this call, and parent is then passed to bind as
    // the root.
    inflater.inflate(R.layout.ui_toolkit_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the child view not found.
    int id;
    missingId: {
      // With one child, the id reported on failure can only be sectionHeaderText.
      id = R.id.sectionHeaderText;
      ToolkitTextView sectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderText == null) {
        break missingId;
      }

      // The root stays a plain View, so bind accepts any parent type.
      return new UiToolkitSectionHeaderBinding(rootView, sectionHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
