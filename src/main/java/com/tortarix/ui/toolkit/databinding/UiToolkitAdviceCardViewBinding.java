/*
 * Inflates the advice-card layout and resolves its five child views into final fields, so callers
 * reach them without repeated lookups. Both inflate overloads lead to bind, which looks each child
 * up by id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The root must be a FrameLayout, because bind casts it.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.ui.toolkit.R;

/**
 * Holds the root and its children; instances come only from bind, since the constructor is
 * private.
 */
public final class UiToolkitAdviceCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final TextView adviceTag;

  @NonNull
  public final ToolkitCardView cardContainer;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  /**
   * Stores views that bind has already found; it makes no checks of its own.
   */
  private UiToolkitAdviceCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitButtonView actionButton, @NonNull TextView adviceTag,
      @NonNull ToolkitCardView cardContainer, @NonNull TextView cardDescription,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adviceTag = adviceTag;
    this.cardContainer = cardContainer;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAdviceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and no container supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitAdviceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added by hand below; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_toolkit_advice_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitAdviceCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view; for example,
    // if actionButton and adviceTag are found but cardContainer is not, id equals
    // R.id.cardContainer and the message names that resource.
    missingId: {
      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.adviceTag;
      TextView adviceTag = ViewBindings.findChildViewById(rootView, id);
      if (adviceTag == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ToolkitCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new UiToolkitAdviceCardViewBinding((FrameLayout) rootView, actionButton, adviceTag,
          cardContainer, cardDescription, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
