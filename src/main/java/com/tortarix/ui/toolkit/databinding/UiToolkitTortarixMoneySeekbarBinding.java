/*
 * Binds the views of a layout that is inflated straight into a caller's container, so the binding
 * has no root view of its own. The two-argument inflate adds the layout's views to the given
 * parent and then hands that parent to bind. bind looks up fourteen child views by ID, one after
 * another, and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * ID that failed. After inflate, getRoot returns the caller's parent. Callers should not treat
 * that root as a fresh view they own.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_tortarix_money_seekbar.xml}.
 */
public final class UiToolkitTortarixMoneySeekbarBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   *
   * <p>When inflated through {@link #inflate(LayoutInflater, ViewGroup)}, this is the
   * {@code parent} argument.
   */
  @NonNull
  private final View rootView;

  /**
   * Container of the affordability message
   */
  @NonNull
  public final ConstraintLayout affordabilityContainer;

  /**
   * Triangle icon of the affordability message
   */
  @NonNull
  public final ToolkitSingleColorImageView affordabilityTriangle;

  /**
   * Amount of money selected in the seekbar
   */
  @NonNull
  public final ToolkitTextView amount;

  /**
   * Container of the amount
   */
  @NonNull
  public final LinearLayout amountContainer;

  /**
   * Edit icon
   */
  @NonNull
  public final ToolkitSingleColorImageView editIcon;

  /**
   * Container of the header
   */
  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Info footer
   */
  @NonNull
  public final ToolkitTextView infoFooter;

  /**
   * Info text footer
   */
  @NonNull
  public final ToolkitTextView infoTextFooter;

  /**
   * Legacy amount
   */
  @NonNull
  public final TextView legacyAmount;

  /**
   * Link footer
   */
  @NonNull
  public final ToolkitTextView linkFooter;

  /**
   * Question icon
   */
  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  /**
   * Reset icon
   */
  @NonNull
  public final ToolkitSingleColorImageView resetIcon;

  /**
   * Slider bar that can be used to select monetary value
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Title of the seekbar
   */
  @NonNull
  public final ToolkitTextView title;

  /**
   * Private, so bind is the only path that creates a binding. Every field is therefore a view that
   * was found before the object existed.
   */
  private UiToolkitTortarixMoneySeekbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout affordabilityContainer,
      @NonNull ToolkitSingleColorImageView affordabilityTriangle,
      @NonNull ToolkitTextView amount, @NonNull LinearLayout amountContainer,
      @NonNull ToolkitSingleColorImageView editIcon, @NonNull LinearLayout headerContainer,
      @NonNull ToolkitTextView infoFooter, @NonNull ToolkitTextView infoTextFooter,
      @NonNull TextView legacyAmount, @NonNull ToolkitTextView linkFooter,
      @NonNull ToolkitSingleColorImageView questionIcon,
      @NonNull ToolkitSingleColorImageView resetIcon, @NonNull SeekBar seekBar,
      @NonNull ToolkitTextView title) {
    // Kept as a plain View because bind accepts any View and never casts it. When the binding
    // comes from inflate, this is the parent container.
    this.rootView = rootView;
    this.affordabilityContainer = affordabilityContainer;
    this.affordabilityTriangle = affordabilityTriangle;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.editIcon = editIcon;
    this.headerContainer = headerContainer;
    this.infoFooter = infoFooter;
    this.infoTextFooter = infoTextFooter;
    this.legacyAmount = legacyAmount;
    this.linkFooter = linkFooter;
    this.questionIcon = questionIcon;
    this.resetIcon = resetIcon;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns exactly the view passed to bind. After inflate that is the caller's parent, so
    // adding it to another container would move the parent, not just this layout.
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and returns the corresponding binding object.
   */
  @NonNull
  public static UiToolkitTortarixMoneySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument. This check makes such a call fail at once with
    // the message "parent", before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent. That has
    // to happen first, because bind searches parent's children.
    inflater.inflate(R.layout.ui_toolkit_tortarix_money_seekbar, parent);
    // Binding parent instead of a separate inflated root is what lets the ID lookups find the
    // views just added.
    return bind(parent);
  }

  /**
   * Binds a layout hierarchy and returns the corresponding binding object.
   *
   * @param rootView The root of the layout that the binding class represents.
   */
  @NonNull
  public static UiToolkitTortarixMoneySeekbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails, id still holds the ID of the view that
    // was not found.
    int id;
    // Every failed lookup leaves this block by break, which skips the return. For example, if
    // amount is missing, id stays R.id.amount and the ten later lookups never run.
    missingId: {
      id = R.id.affordabilityContainer;
      // findChildViewById returns null when no child has this ID, and each null check treats that
      // as missing. The generic result is cast to the declared type on assignment. A view of an
      // unrelated class under this ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout affordabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityContainer == null) {
        break missingId;
      }

      id = R.id.affordabilityTriangle;
      ToolkitSingleColorImageView affordabilityTriangle = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityTriangle == null) {
        break missingId;
      }

      id = R.id.amount;
      ToolkitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ToolkitSingleColorImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoFooter;
      ToolkitTextView infoFooter = ViewBindings.findChildViewById(rootView, id);
      if (infoFooter == null) {
        break missingId;
      }

      id = R.id.infoTextFooter;
      ToolkitTextView infoTextFooter = ViewBindings.findChildViewById(rootView, id);
      if (infoTextFooter == null) {
        break missingId;
      }

      id = R.id.legacyAmount;
      TextView legacyAmount = ViewBindings.findChildViewById(rootView, id);
      if (legacyAmount == null) {
        break missingId;
      }

      id = R.id.linkFooter;
      ToolkitTextView linkFooter = ViewBindings.findChildViewById(rootView, id);
      if (linkFooter == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ToolkitSingleColorImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so the constructor never receives
      // null.
      return new UiToolkitTortarixMoneySeekbarBinding(rootView, affordabilityContainer,
          affordabilityTriangle, amount, amountContainer, editIcon, headerContainer, infoFooter,
          infoTextFooter, legacyAmount, linkFooter, questionIcon, resetIcon, seekBar, title);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
