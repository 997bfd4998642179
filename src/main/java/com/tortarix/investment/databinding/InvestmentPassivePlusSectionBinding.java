/*
 * Binds the passive-plus section, a LinearLayout with a title, a description and an edit icon, to
 * typed fields. Each inflate overload creates the tree and passes the root to bind. bind takes the
 * container from the root itself and looks up the other three children by id. The root is exposed
 * both through getRoot and as passivePlusContainer.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.investment.R;

public final class InvestmentPassivePlusSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout passivePlusContainer;

  @NonNull
  public final TextView passivePlusDescription;

  @NonNull
  public final ToolkitSingleColorImageView passivePlusEditButton;

  @NonNull
  public final TextView passivePlusTitle;

  private InvestmentPassivePlusSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout passivePlusContainer, @NonNull TextView passivePlusDescription,
      @NonNull ToolkitSingleColorImageView passivePlusEditButton,
      @NonNull TextView passivePlusTitle) {
    this.rootView = rootView;
    this.passivePlusContainer = passivePlusContainer;
    this.passivePlusDescription = passivePlusDescription;
    this.passivePlusEditButton = passivePlusEditButton;
    this.passivePlusTitle = passivePlusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentPassivePlusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentPassivePlusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, which keeps bind working on the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.investment_passive_plus_section, parent, false);
    // A true flag with a null parent would fail at addView, so callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentPassivePlusSectionBinding bind(@NonNull View rootView) {
    // The container is the root view itself, and it is cast before the lookup block. A root that
    // is not a LinearLayout therefore throws ClassCastException before any child is searched.
    LinearLayout passivePlusContainer = (LinearLayout) rootView;

    int id;
    // Lookups run in the order description, edit button, title. Each null result breaks out with
    // id set to that view. If the description and title exist but the edit button does not, id is
    // R.id.passivePlusEditButton and the message names it.
    missingId: {
      id = R.id.passivePlusDescription;
      TextView passivePlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (passivePlusDescription == null) {
        break missingId;
      }

      id = R.id.passivePlusEditButton;
      ToolkitSingleColorImageView passivePlusEditButton = ViewBindings.findChildViewById(rootView, id);
      if (passivePlusEditButton == null) {
        break missingId;
      }

      id = R.id.passivePlusTitle;
      TextView passivePlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (passivePlusTitle == null) {
        break missingId;
      }

      return new InvestmentPassivePlusSectionBinding((LinearLayout) rootView, passivePlusContainer,
          passivePlusDescription, passivePlusEditButton, passivePlusTitle);
    }
    // Reached only from a break, so id always names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
