/*
 * Builds a tab bar from a call chain (container, title colours, items) ended by build(). build
 * makes one equal-width tab per item, an icon over its title, and selects the first; select
 * recolours every tab and puts a new instance of the chosen Fragment into the container through
 * the host activity's support FragmentManager.
 */
package com.galnoto.winning.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each an icon over a title; a tap shows the tab's Fragment in the container.
 */
public class BottomBar extends LinearLayout {

    /**
     * Id of the view the Fragments replace into; must be set before build, since build selects the
     * first tab at once.
     */
    private int containerId;
    private int titleBeforeColor;
    /**
     * Both colours stay 0, fully transparent, unless setTitleBeforeAndAfterColor is called;
     * Color.parseColor throws on a string it cannot read.
     */
    private int titleAfterColor;
    private List<Item> items = new ArrayList<>();

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int icon, int checkedIcon) {
        items.add(new Item(fragmentClass, title, icon, checkedIcon));
        return this;
    }

    /**
     * Needs at least one item, as items.get(0) throws on an empty list. Calling it again removes
     * the old tabs and makes new views for every item.
     */
    public void build() {
        removeAllViews();
        for (final Item item : items) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            item.icon = new ImageView(getContext());
            item.title = new TextView(getContext());
            item.title.setText(item.titleText);
            tab.addView(item.icon);
            tab.addView(item.title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the bar, e.g. a quarter each
            // for four items.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(items.get(0));
    }

    private void select(Item selected) {
        for (Item item : items) {
            item.icon.setImageResource(item == selected ? item.checkedIconRes : item.iconRes);
            item.title.setTextColor(item == selected ? titleAfterColor : titleBeforeColor);
        }
        // The context must be a FragmentActivity, or this cast throws.
        FragmentActivity activity = (FragmentActivity) getContext();
        // Tapping the selected tab again replaces it with a new instance, so that Fragment's
        // earlier state is lost.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, Fragment.instantiate(activity, selected.fragmentClass.getName()))
                .commit();
    }

    private static class Item {
        Class<? extends Fragment> fragmentClass;
        String titleText;
        int iconRes;
        int checkedIconRes;
        ImageView icon;
        TextView title;

        Item(Class<? extends Fragment> fragmentClass, String titleText, int iconRes, int checkedIconRes) {
            this.fragmentClass = fragmentClass;
            this.titleText = titleText;
            this.iconRes = iconRes;
            this.checkedIconRes = checkedIconRes;
        }
    }
}
