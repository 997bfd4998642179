/*
 * Gives typed access to a RecyclerView and a FrameLayout that the basis_chip_tabs layout adds into
 * a caller's parent. inflate puts the layout's views straight into the given parent, so the parent
 * itself becomes the binding's root. bind then looks up both children by id beneath that root.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;

public final class BasisChipTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView chipTabsRecyclerView;

  @NonNull
  public final FrameLayout panelContainer;

  private BasisChipTabsBinding(@NonNull View rootView, @NonNull RecyclerView chipTabsRecyclerView,
      @NonNull FrameLayout panelContainer) {
    this.rootView = rootView;
    this.chipTabsRecyclerView = chipTabsRecyclerView;
    this.panelContainer = panelContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisChipTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, which
    // is why bind receives parent.
    inflater.inflate(R.layout.basis_chip_tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisChipTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.chipTabsRecyclerView;
      RecyclerView chipTabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipTabsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      return new BasisChipTabsBinding(rootView, chipTabsRecyclerView, panelContainer);
    }
    // Reached only through a break. For example, if panelContainer is absent, the message ends
    // with the resource name of R.id.panelContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
