/*
 * Binds a loading button made of a progress bar and a toolkit button. Inflation requires a parent:
 * the layout is inflated into parent, and bind is then run on parent itself. Both children are
 * therefore found under parent, and getRoot returns parent. If either child is missing, bind
 * throws a NullPointerException naming it.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitLoadingButtonBinding implements ViewBinding {
  /**
   * Whatever view bind was given, stored without a cast. From inflate, this is the parent passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar wrappedLoader;

  @NonNull
  public final ToolkitButtonView wrappedToolkitButton;

  private UiToolkitLoadingButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar wrappedLoader, @NonNull ToolkitButtonView wrappedToolkitButton) {
    this.rootView = rootView;
    this.wrappedLoader = wrappedLoader;
    this.wrappedToolkitButton = wrappedToolkitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null parent at runtime. This gives an explicit
    // NullPointerException before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to parent. For that
    // reason bind is called on parent rather than on the value inflate returns.
    inflater.inflate(R.layout.ui_toolkit_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // wrappedLoader is looked up before wrappedToolkitButton. The first missing one stops the
    // search and is reported.
    missingId: {
      id = R.id.wrappedLoader;
      ProgressBar wrappedLoader = ViewBindings.findChildViewById(rootView, id);
      if (wrappedLoader == null) {
        break missingId;
      }

      id = R.id.wrappedToolkitButton;
      ToolkitButtonView wrappedToolkitButton = ViewBindings.findChildViewById(rootView, id);
      if (wrappedToolkitButton == null) {
        break missingId;
      }

      return new UiToolkitLoadingButtonBinding(rootView, wrappedLoader, wrappedToolkitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
