/*
 * Binds the path_time_off_income_selector_view layout, whose ConstraintLayout root contains two
 * TriButtonSelector controls and four TextViews. inflate creates the tree and passes it to bind,
 * which resolves the six children in turn and throws, naming the first one that is absent. Only a
 * fully resolved tree yields a binding. getRoot returns that same root.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.TriButtonSelector;

public final class PathTimeOffIncomeSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six public fields are final and non-null, each taken from a bind lookup that succeeded.
   */
  @NonNull
  public final TriButtonSelector secondaryIncomeSelector;

  @NonNull
  public final TextView spouse;

  @NonNull
  public final TextView timeOffIncomePrimary;

  @NonNull
  public final TextView timeOffIncomeSecondary;

  @NonNull
  public final TextView you;

  @NonNull
  public final TriButtonSelector yourIncomeSelector;

  private PathTimeOffIncomeSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriButtonSelector secondaryIncomeSelector, @NonNull TextView spouse,
      @NonNull TextView timeOffIncomePrimary, @NonNull TextView timeOffIncomeSecondary,
      @NonNull TextView you, @NonNull TriButtonSelector yourIncomeSelector) {
    this.rootView = rootView;
    this.secondaryIncomeSelector = secondaryIncomeSelector;
    this.spouse = spouse;
    this.timeOffIncomePrimary = timeOffIncomePrimary;
    this.timeOffIncomeSecondary = timeOffIncomeSecondary;
    this.you = you;
    this.yourIncomeSelector = yourIncomeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeOffIncomeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeOffIncomeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added through addView after
    // inflating with attach false.
    View root = inflater.inflate(R.layout.path_time_off_income_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeOffIncomeSelectorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If secondaryIncomeSelector and spouse resolve but timeOffIncomePrimary does not, the block
    // exits with id equal to R.id.timeOffIncomePrimary, and the later views are never looked up.
    missingId: {
      id = R.id.secondaryIncomeSelector;
      TriButtonSelector secondaryIncomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIncomeSelector == null) {
        break missingId;
      }

      id = R.id.spouse;
      TextView spouse = ViewBindings.findChildViewById(rootView, id);
      if (spouse == null) {
        break missingId;
      }

      id = R.id.timeOffIncomePrimary;
      TextView timeOffIncomePrimary = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIncomePrimary == null) {
        break missingId;
      }

      id = R.id.timeOffIncomeSecondary;
      TextView timeOffIncomeSecondary = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIncomeSecondary == null) {
        break missingId;
      }

      id = R.id.you;
      TextView you = ViewBindings.findChildViewById(rootView, id);
      if (you == null) {
        break missingId;
      }

      id = R.id.yourIncomeSelector;
      TriButtonSelector yourIncomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (yourIncomeSelector == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new PathTimeOffIncomeSelectorViewBinding((ConstraintLayout) rootView,
          secondaryIncomeSelector, spouse, timeOffIncomePrimary, timeOffIncomeSecondary, you,
          yourIncomeSelector);
    }
    // getResourceName turns the id into its package:type/entry form for the message, and the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
