/*
 * Holds typed references to three section header views of the gallery_section_header layout under
 * a NestedScrollView root: plain, with money and with spinner. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds the headers by id in field order and returns a
 * binding only when all three exist; otherwise it throws, naming the first missing id.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.uitoolkitgallery.R;

public final class GallerySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitSectionHeaderView sectionHeaderPlain;

  @NonNull
  public final ToolkitSectionHeaderView sectionHeaderWithMoney;

  @NonNull
  public final ToolkitSectionHeaderView sectionHeaderWithSpinner;

  private GallerySectionHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitSectionHeaderView sectionHeaderPlain,
      @NonNull ToolkitSectionHeaderView sectionHeaderWithMoney,
      @NonNull ToolkitSectionHeaderView sectionHeaderWithSpinner) {
    this.rootView = rootView;
    this.sectionHeaderPlain = sectionHeaderPlain;
    this.sectionHeaderWithMoney = sectionHeaderWithMoney;
    this.sectionHeaderWithSpinner = sectionHeaderWithSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs, and parent
    // only contributes layout parameters. Attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so a layout lacking both sectionHeaderWithMoney and
    // sectionHeaderWithSpinner reports only sectionHeaderWithMoney, the earlier one.
    missingId: {
      id = R.id.sectionHeaderPlain;
      ToolkitSectionHeaderView sectionHeaderPlain = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderPlain == null) {
        break missingId;
      }

      id = R.id.sectionHeaderWithMoney;
      ToolkitSectionHeaderView sectionHeaderWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderWithMoney == null) {
        break missingId;
      }

      id = R.id.sectionHeaderWithSpinner;
      ToolkitSectionHeaderView sectionHeaderWithSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderWithSpinner == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast then also requires
      // the root itself to be a NestedScrollView, or a ClassCastException is thrown.
      return new GallerySectionHeaderBinding((NestedScrollView) rootView, sectionHeaderPlain,
          sectionHeaderWithMoney, sectionHeaderWithSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
