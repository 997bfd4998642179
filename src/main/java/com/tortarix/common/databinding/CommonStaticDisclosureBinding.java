/*
 * Binds the common_static_disclosure layout, a LoadingLayout root holding one ToolkitTextView, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. The root is
 * exposed twice, through getRoot and through the loadingLayout field.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;

public final class CommonStaticDisclosureBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView disclosureText;

  @NonNull
  public final LoadingLayout loadingLayout;

  private CommonStaticDisclosureBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView disclosureText, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.disclosureText = disclosureText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStaticDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStaticDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.common_static_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStaticDisclosureBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed: a missing disclosureText throws at
    // once, naming its resource.
    int id = R.id.disclosureText;
    ToolkitTextView disclosureText = ViewBindings.findChildViewById(rootView, id);
    if (disclosureText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taken by cast rather than by lookup, so loadingLayout and rootView are the same object; a
    // root of another type throws ClassCastException.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new CommonStaticDisclosureBinding((LoadingLayout) rootView, disclosureText,
        loadingLayout);
  }
}
