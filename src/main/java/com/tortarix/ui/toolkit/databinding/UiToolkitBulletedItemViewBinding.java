/*
 * Binds one bullet list item, a LinearLayout root holding a symbol text and a choice text. The
 * inflate overloads produce the root and pass it to bind, which finds the choice text, takes the
 * root as the container, then finds the symbol, throwing with the name of the first missing id.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitBulletedItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView bulletItemChoiceText;

  /**
   * The same LinearLayout as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout bulletItemContainer;

  @NonNull
  public final ToolkitTextView bulletItemSymbol;

  private UiToolkitBulletedItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView bulletItemChoiceText,
      @NonNull LinearLayout bulletItemContainer, @NonNull ToolkitTextView bulletItemSymbol) {
    this.rootView = rootView;
    this.bulletItemChoiceText = bulletItemChoiceText;
    this.bulletItemContainer = bulletItemContainer;
    this.bulletItemSymbol = bulletItemSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitBulletedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitBulletedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_bulleted_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitBulletedItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id keeps the id of a failed lookup, so the exception names that view; for example, with the
    // choice text present and the symbol missing, it names bulletItemSymbol.
    missingId: {
      id = R.id.bulletItemChoiceText;
      ToolkitTextView bulletItemChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (bulletItemChoiceText == null) {
        break missingId;
      }

      // The container is the root itself, so it cannot be missing and is not looked up; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bulletItemContainer = (LinearLayout) rootView;

      id = R.id.bulletItemSymbol;
      ToolkitTextView bulletItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (bulletItemSymbol == null) {
        break missingId;
      }

      return new UiToolkitBulletedItemViewBinding((LinearLayout) rootView, bulletItemChoiceText,
          bulletItemContainer, bulletItemSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
