/*
 * A tappable row showing an icon, a type label, an amount and a hidden description that expands
 * and collapses with animation. Tapping a row collapses any open sibling's description and then
 * toggles its own. Expanding also rotates the dropdown arrow, narrows the top divider by the
 * description's left padding and shows the bottom divider; collapsing reverses these steps. The
 * setters return this so they can be chained.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.animation.Animations;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.text.MarkupText;
import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.image.SingleColorDrawable;

import javax.inject.Inject;

public class ExpandableItem extends LinearLayout {

  public interface ExpandedStateListener {
    void itemExpanding();
  }

  View itemTopDivider;
  View itemBottomDivider;
  TextView itemType;
  TextView itemAmount;
  ToolkitSingleColorImageView itemIcon;
  ToolkitSingleColorImageView dropdownArrow;
  ToolkitTextView itemDescription;

  /**
   * Filled by the toolkit component when one exists, otherwise by FakeInjectKt.fakeInject. It is
   * needed by setDescription(int).
   */
  @Inject
  MarkupText markupText;

  /**
   * Width of the top divider saved when expanding, and restored when collapsing.
   */
  int originalWidth;
  /**
   * Called only when the description expands, never when it collapses.
   */
  ExpandedStateListener listener;

  public ExpandableItem(final Context context) {
    this(context, null);
  }

  public ExpandableItem(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpandableItem(final Context context, final AttributeSet attrs, final int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    // Inflated before the findViewById lookups below, which depend on the layout's ids.
    inflate(getContext(), R.layout.ui_toolkit_expandable_item, this);

    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    } else {
      // No component available, fall back to fake injection
      FakeInjectKt.fakeInject(this);
    }

    itemIcon = findViewById(R.id.itemIcon);
    dropdownArrow = findViewById(R.id.dropdownArrow);
    itemAmount = findViewById(R.id.itemAmount);
    itemType = findViewById(R.id.itemType);
    itemDescription = findViewById(R.id.itemDescription);
    itemTopDivider = findViewById(R.id.itemTopDivider);
    itemBottomDivider = findViewById(R.id.itemBottomDivider);

    // Every child of the parent is cast to ExpandableItem, so the parent must hold only
    // ExpandableItems or a tap throws ClassCastException.
    setOnClickListener(view -> {
      final ViewGroup parent = (ViewGroup) view.getParent();
      for (int i = 0; i < parent.getChildCount(); i++) {
        final ExpandableItem child = (ExpandableItem) parent.getChildAt(i);
        if (child != view) {
          child.hideDescription();
        }
      }
      ((ExpandableItem) view).toggleDescription();
    });
  }

  public void toggleDescription() {
    // GONE is the closed state; any other visibility counts as open, even INVISIBLE.
    if (itemDescription.getVisibility() == GONE) {
      expandDescription();
    } else {
      collapseDescription();
    }
  }

  private void expandDescription() {
    if (listener != null) {
      listener.itemExpanding();
    }
    Animations.expand(itemDescription);
    Animations.rotate(dropdownArrow, 0, 180.0f);
    shrinkTopDivider();
    itemBottomDivider.setVisibility(VISIBLE);
  }

  /**
   * Collapses only an open item, so calling this on a closed one does not replay the collapse
   * animations or disturb the saved divider width.
   */
  public void hideDescription() {
    if (itemDescription.getVisibility() != GONE) {
      collapseDescription();
    }
  }

  private void collapseDescription() {
    Animations.collapse(itemDescription);
    Animations.rotate(dropdownArrow, 180.0f, 0.0f);
    expandTopDivider();
    Animations.fadeOutToGone(itemBottomDivider);
  }

  public ExpandableItem setIcon(SingleColorDrawable iconDrawable) {
    itemIcon.setImageDrawable(iconDrawable);
    return this;
  }

  public ExpandableItem setType(int typeRes) {
    itemType.setText(typeRes);
    return this;
  }

  /**
   * Parses the resource through MarkupText into a spannable, then shows it through the
   * CharSequence overload.
   */
  public ExpandableItem setDescription(int descriptionRes) {
    setDescription(markupText.parse(descriptionRes).toSpannableString());
    return this;
  }

  public ExpandableItem setDescription(CharSequence description) {
    itemDescription.setText(description);
    return this;
  }

  public ExpandableItem setAmount(String amount) {
    itemAmount.setText(amount);
    return this;
  }

  public void setExpandingCollapsingListener(ExpandedStateListener listener) {
    this.listener = listener;
  }

  /**
   * The width is measured when expansion starts: a 300 px divider with 48 px of padding animates
   * down to 252 px.
   */
  private void shrinkTopDivider() {
    originalWidth = itemTopDivider.getWidth();
    int endingWidth = originalWidth - getDescriptionLeftPaddingPx();
    Animations.changeWidth(itemTopDivider, originalWidth, endingWidth);
  }

  /**
   * Starts from the current width rather than the shrunk one, so a collapse begun partway through
   * a shrink animates from wherever the shrink reached.
   */
  private void expandTopDivider() {
    int startingWidth = itemTopDivider.getWidth();
    Animations.changeWidth(itemTopDivider, startingWidth, originalWidth);
  }

  /**
   * getDimensionPixelSize converts the dimension to whole pixels for the current display.
   */
  private int getDescriptionLeftPaddingPx() {
    return getContext().getResources()
        .getDimensionPixelSize(com.tortarix.core.R.dimen.expandableItemDescriptionLeftPadding);
  }
}
