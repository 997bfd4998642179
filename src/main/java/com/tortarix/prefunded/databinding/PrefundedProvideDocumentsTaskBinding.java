/*
 * Binds the documents task card, whose root is a MaterialCardView holding an action button, a
 * question icon, and title and description text. The inflate overloads create that card and pass
 * it to bind, which can also wrap a card inflated elsewhere. bind resolves the four children by ID
 * and builds the binding only when each is found; otherwise it throws with the first missing ID.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.prefunded.R;

public final class PrefundedProvideDocumentsTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that only bind, after checking all four children, can create an instance.
   */
  private PrefundedProvideDocumentsTaskBinding(@NonNull MaterialCardView rootView,
      @NonNull ToolkitButtonView actionButton, @NonNull TextView descriptionText,
      @NonNull ToolkitSingleColorImageView questionIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.questionIcon = questionIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedProvideDocumentsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedProvideDocumentsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout parameters. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.prefunded_provide_documents_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedProvideDocumentsTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run actionButton, descriptionText, questionIcon, titleText. id is set before each
    // one, so a break carries the failing ID.
    missingId: {
      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The MaterialCardView cast is checked only after all children are found; any other root
      // type throws ClassCastException here.
      return new PrefundedProvideDocumentsTaskBinding((MaterialCardView) rootView, actionButton,
          descriptionText, questionIcon, titleText);
    }
    // Resolves the numeric ID left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
