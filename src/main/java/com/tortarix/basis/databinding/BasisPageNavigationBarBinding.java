/*
 * Binds the basis_page_navigation_bar layout, whose views are inflated directly into a parent the
 * caller supplies. inflate attaches them and binds against that parent, so getRoot returns the
 * parent. bind requires a MaterialToolbar with id wrappedToolbar under the root, and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortarix.basis.R;

public final class BasisPageNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar wrappedToolbar;

  private BasisPageNavigationBarBinding(@NonNull View rootView,
      @NonNull MaterialToolbar wrappedToolbar) {
    this.rootView = rootView;
    this.wrappedToolbar = wrappedToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisPageNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate attach the layout's views to parent at once.
    inflater.inflate(R.layout.basis_page_navigation_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisPageNavigationBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wrappedToolbar;
      MaterialToolbar wrappedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrappedToolbar == null) {
        break missingId;
      }

      // The root is stored uncast, so any View type may serve as the root.
      return new BasisPageNavigationBarBinding(rootView, wrappedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
