/*
 * Inflates a bullet-delimiter text layout into a caller's container and exposes its delimiter and
 * text views. inflate attaches the layout's content directly to parent and binds parent as the
 * root, so getRoot returns the caller's own container. bind can also be called on a container that
 * already holds both views, and it throws a NullPointerException naming whichever view it finds
 * missing first.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisTextDelimiterBulletViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView delimiter;

  @NonNull
  public final ToolkitTextView text;

  private BasisTextDelimiterBulletViewBinding(@NonNull View rootView,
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
  public static BasisTextDelimiterBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.basis_text_delimiter_bullet_view, parent);
    // The root passed to bind is parent, so lookups search the container the layout was just added
    // to.
    return bind(parent);
  }

  @NonNull
  public static BasisTextDelimiterBulletViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // If delimiter is present but text is absent, id is R.id.text when the error message is built.
    missingId: {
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

      return new BasisTextDelimiterBulletViewBinding(rootView, delimiter, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
