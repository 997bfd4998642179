/*
 * Holds direct references to the eleven views of the expandable card layout, so callers reach them
 * without repeated lookups. inflate adds the layout's views under a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * each view by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it passes every view to the private constructor, which stores them
 * in final fields. The card is therefore reachable only through inflate with a non-null parent, or
 * through bind on a view that already contains all eleven ids.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableCardBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent ViewGroup, not a view that came from
   * the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is set once in the constructor and is never null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView collapsedDescription;

  @NonNull
  public final ConstraintLayout collapsedHeader;

  @NonNull
  public final ToolkitSingleColorImageView collapsedIcon;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView expandedDescription;

  @NonNull
  public final LinearLayout expandedHeader;

  @NonNull
  public final ToolkitSingleColorImageView expandedIcon;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checking
   * them again.
   */
  private UiToolkitExpandableCardBinding(@NonNull View rootView,
      @NonNull LinearLayout cardContainer, @NonNull TextView collapsedDescription,
      @NonNull ConstraintLayout collapsedHeader, @NonNull ToolkitSingleColorImageView collapsedIcon,
      @NonNull TextView collapsedTitle, @NonNull LinearLayout contentContainer,
      @NonNull TextView expandedDescription, @NonNull LinearLayout expandedHeader,
      @NonNull ToolkitSingleColorImageView expandedIcon, @NonNull TextView expandedTitle,
      @NonNull FrameLayout headerContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.collapsedDescription = collapsedDescription;
    this.collapsedHeader = collapsedHeader;
    this.collapsedIcon = collapsedIcon;
    this.collapsedTitle = collapsedTitle;
    this.contentContainer = contentContainer;
    this.expandedDescription = expandedDescription;
    this.expandedHeader = expandedHeader;
    this.expandedIcon = expandedIcon;
    this.expandedTitle = expandedTitle;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, since bind
    // then has to search the parent for the card's views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent and
    // returns parent, so the return value is dropped and parent is bound instead.
    inflater.inflate(R.layout.ui_toolkit_expandable_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitExpandableCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // The labeled block gives every failed lookup one shared throw path: break leaves the block
    // with id still holding the id just tried. For example, if collapsedIcon is absent, the first
    // three lookups pass, id is R.id.collapsedIcon at the break, the message names that id, and
    // the later seven views are never checked.
    missingId: {
      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.collapsedDescription;
      TextView collapsedDescription = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDescription == null) {
        break missingId;
      }

      id = R.id.collapsedHeader;
      ConstraintLayout collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }

      id = R.id.collapsedIcon;
      ToolkitSingleColorImageView collapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIcon == null) {
        break missingId;
      }

      id = R.id.collapsedTitle;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.expandedDescription;
      TextView expandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandedDescription == null) {
        break missingId;
      }

      id = R.id.expandedHeader;
      LinearLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }

      id = R.id.expandedIcon;
      ToolkitSingleColorImageView expandedIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandedIcon == null) {
        break missingId;
      }

      id = R.id.expandedTitle;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new UiToolkitExpandableCardBinding(rootView, cardContainer, collapsedDescription,
          collapsedHeader, collapsedIcon, collapsedTitle, contentContainer, expandedDescription,
          expandedHeader, expandedIcon, expandedTitle, headerContainer);
    }
    // getResourceName turns the int id into its readable package:type/entry name; it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
