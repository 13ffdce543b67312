/*
 * Renders one navigation drawer row from a DrawerItem, either as a plain entry with icon and text
 * or as a category header, stacked vertically. populate shows exactly one of the two text views,
 * hides the other and recolors the border view. Category headers are made clickable and get a
 * different border color, while plain entries are made non-clickable. The view fields are assigned
 * by AndroidAnnotations after inflation, so populate must run only after that.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.DrawerItem;
import de.zendenia.tellero.view.CheckedLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_drawer)
public class ItemNavigationDrawerView extends CheckedLinearLayout {

    @ViewById
    public TextView drawerItemDefault;

    @ViewById
    public TextView drawerItemCategory;

    @ViewById
    public View drawerItemBorder;

    public ItemNavigationDrawerView(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void populate(DrawerItem drawerItem) {
        switch (drawerItem.getType()) {
            // Every type other than TYPE_CATEGORY lands here. The default label sits first, but
            // switch matching does not depend on case order.
            default:
                // Each branch sets the visibility of both text views, so a reused row never keeps
                // the other layout from an earlier item.
                drawerItemCategory.setVisibility(View.GONE);
                drawerItemDefault.setVisibility(View.VISIBLE);

                drawerItemDefault.setText(drawerItem.getText());

                // getIcon is used as a drawable resource id. An id with no matching resource makes
                // getDrawable throw Resources.NotFoundException.
                Drawable icon = getContext().getResources().getDrawable(drawerItem.getIcon());
                drawerItemDefault.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

                drawerItemBorder.setBackgroundColor(getContext().getResources().getColor(R.color.BorderLightGrey));
                setClickable(false);
                break;

            // category header
            case DrawerItem.TYPE_CATEGORY:
                drawerItemCategory.setVisibility(View.VISIBLE);
                drawerItemCategory.setText(drawerItem.getText());
                drawerItemDefault.setVisibility(View.GONE);
                setClickable(true);

                drawerItemBorder.setBackgroundColor(getContext().getResources().getColor(R.color.CKGreen));
                break;
        }
    }
}
