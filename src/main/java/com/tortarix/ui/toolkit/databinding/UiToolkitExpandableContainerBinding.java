/*
 * Binds the expandable container layout: a relative container, a dropdown arrow, an expand
 * container, a header frame and two header sub-layouts that are each wrapped in their own binding.
 * inflate attaches the layout under a required parent and then binds that parent. bind looks up
 * ids in a fixed order, and for the two header entries it immediately delegates to the default and
 * inverse header bindings, so their inner views are checked at that point in the sequence. A
 * missing id raises a NullPointerException naming it, whether the miss is at this level or inside
 * a nested header.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Gives access to the default header's title and description; its root is the view found under
   * R.id.defaultHeader.
   */
  @NonNull
  public final UiToolkitExpandableContainerHeaderDefaultBinding defaultHeader;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Gives access to the inverse header's title and description; its root is the view found under
   * R.id.inverseHeader.
   */
  @NonNull
  public final UiToolkitExpandableContainerHeaderInverseBinding inverseHeader;

  private UiToolkitExpandableContainerBinding(@NonNull View rootView,
      @NonNull RelativeLayout containerLayout,
      @NonNull UiToolkitExpandableContainerHeaderDefaultBinding defaultHeader,
      @NonNull ToolkitSingleColorImageView dropdownArrow, @NonNull LinearLayout expandContainer,
      @NonNull FrameLayout headerContainer,
      @NonNull UiToolkitExpandableContainerHeaderInverseBinding inverseHeader) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.defaultHeader = defaultHeader;
    this.dropdownArrow = dropdownArrow;
    this.expandContainer = expandContainer;
    this.headerContainer = headerContainer;
    this.inverseHeader = inverseHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because bind searches the parent for
    // every view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; parent, not a view from the layout, then becomes the
    // root.
    inflater.inflate(R.layout.ui_toolkit_expandable_container, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitExpandableContainerBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // On a break, id holds the last id tried, so the error names the first view found missing in
    // this order.
    missingId: {
      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.defaultHeader;
      View defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header that lacks its title or description throws
      // from the nested bind ahead of any missing dropdownArrow. The nested bind also casts the
      // found view to LinearLayout, so the view under R.id.defaultHeader must be one.
      UiToolkitExpandableContainerHeaderDefaultBinding defaultBinding = UiToolkitExpandableContainerHeaderDefaultBinding.bind(defaultHeader);

      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.expandContainer;
      LinearLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inverseHeader;
      View inverseHeader = ViewBindings.findChildViewById(rootView, id);
      if (inverseHeader == null) {
        break missingId;
      }
      // Same nested binding as for the default header: the view under R.id.inverseHeader must be a
      // LinearLayout containing the inverse title and description.
      UiToolkitExpandableContainerHeaderInverseBinding inverseBinding = UiToolkitExpandableContainerHeaderInverseBinding.bind(inverseHeader);

      return new UiToolkitExpandableContainerBinding(rootView, containerLayout, defaultBinding,
          dropdownArrow, expandContainer, headerContainer, inverseBinding);
    }
    // Resolves the int id to its resource name only on failure, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
