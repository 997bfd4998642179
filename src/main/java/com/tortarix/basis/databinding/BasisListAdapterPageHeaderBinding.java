/*
 * Wraps the basis_list_adapter_page_header layout, whose single root is a ToolkitPageHeaderView
 * exposed both through getRoot and as pageHeader. inflate builds the header and attaches it if
 * asked. bind turns the root into the typed binding by casting it.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.list.ToolkitPageHeaderView;

public final class BasisListAdapterPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ToolkitPageHeaderView rootView;

  @NonNull
  public final ToolkitPageHeaderView pageHeader;

  private BasisListAdapterPageHeaderBinding(@NonNull ToolkitPageHeaderView rootView,
      @NonNull ToolkitPageHeaderView pageHeader) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ToolkitPageHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the header itself; parent, if given, only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.basis_list_adapter_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterPageHeaderBinding bind(@NonNull View rootView) {
    // Fails fast on null, since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header itself, so this cast stands in for an id lookup; any other root type
    // throws ClassCastException.
    ToolkitPageHeaderView pageHeader = (ToolkitPageHeaderView) rootView;

    return new BasisListAdapterPageHeaderBinding((ToolkitPageHeaderView) rootView, pageHeader);
  }
}
