/*
 * Binds a bullet line, a delimiter text and a body text, into a parent the caller provides.
 * inflate adds the layout's views directly into that parent, and the parent then acts as the root.
 * bind checks the delimiter, then the text, and throws with the resource name of the first missing
 * id.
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

public final class UiToolkitTextDelimiterBulletViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView delimiter;

  @NonNull
  public final ToolkitTextView text;

  /**
   * rootView is the view bind searched, which after inflate is the caller's parent.
   */
  private UiToolkitTextDelimiterBulletViewBinding(@NonNull View rootView,
      @NonNull ToolkitTextView delimiter, @NonNull ToolkitTextView text) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitTextDelimiterBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", since @NonNull is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent by this call, so parent is what bind receives as
    // the root.
    inflater.inflate(R.layout.ui_toolkit_text_delimiter_bullet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitTextDelimiterBulletViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // The delimiter is checked before the text, so it is the id reported when both are missing.
      id = R.id.delimiter;
      ToolkitTextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.text;
      ToolkitTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new UiToolkitTextDelimiterBulletViewBinding(rootView, delimiter, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
