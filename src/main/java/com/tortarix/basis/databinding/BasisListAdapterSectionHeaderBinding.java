/*
 * Wraps the basis_list_adapter_section_header layout, whose root view is a ToolkitListHeaderView,
 * so getRoot and sectionHeader return the same instance. inflate builds that view and adds it to
 * parent only on request. bind checks for null and casts.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.list.ToolkitListHeaderView;

public final class BasisListAdapterSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ToolkitListHeaderView rootView;

  @NonNull
  public final ToolkitListHeaderView sectionHeader;

  private BasisListAdapterSectionHeaderBinding(@NonNull ToolkitListHeaderView rootView,
      @NonNull ToolkitListHeaderView sectionHeader) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ToolkitListHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_list_adapter_section_header, parent, false);
    if (attachToParent) {
      // When attaching, parent must not be null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast is used instead of a lookup because the layout root is the header itself; another
    // root type throws ClassCastException.
    ToolkitListHeaderView sectionHeader = (ToolkitListHeaderView) rootView;

    return new BasisListAdapterSectionHeaderBinding((ToolkitListHeaderView) rootView, sectionHeader);
  }
}
