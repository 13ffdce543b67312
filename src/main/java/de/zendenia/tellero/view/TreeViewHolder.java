/*
 * Builds the row view for one RecipeCategory tree node. It inflates a selectable item, shows the
 * title indented by category level and binds a checkbox to the node's selected flag. The indent
 * widths are computed once per holder from the display density. toggleSelectionMode shows or hides
 * the checkbox and resyncs it with the node. It needs createNodeView to have run first, because
 * cbCategory is assigned only there.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.recipe.RecipeCategory;
import de.zendenia.tellero.util.TreeNode;

/**
 * View holder of a tree view node
 */
public class TreeViewHolder extends TreeNode.BaseNodeViewHolder<RecipeCategory> {

    private final int level2Margin;
    private final int level3Margin;
    private final int level4Margin;

    /**
     * CheckBox view to select a category
     */
    CheckBox cbCategory;

    public TreeViewHolder(Context context) {
        super(context);

        // initializing margins of levels depending on current display density
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds dp to px. At density 2.75 the indents come to 83,
        // 166 and 248 px; for example 30 * 2.75 = 82.5, plus 0.5 is 83.
        this.level2Margin = (int) (30 * scale + 0.5f);
        this.level3Margin = (int) (60 * scale + 0.5f);
        this.level4Margin = (int) (90 * scale + 0.5f);
    }

    @Override
    public View createNodeView(final TreeNode node, RecipeCategory value) {
        View view = LayoutInflater.from(context).inflate(R.layout.li_tree_selectable_item, null, false);
        TextView tvValue = (TextView) view.findViewById(R.id.node_value);
        cbCategory = (CheckBox) view.findViewById(R.id.node_selector);

        tvValue.setText(value.getTitle());

        // Category will be displayed indented based on its category level of the tree
        switch (value.getLevel()) {
            case 2:
                tvValue.setPadding(level2Margin, 0, 0, 0);
                break;
            case 3:
                tvValue.setPadding(level3Margin, 0, 0, 0);
                break;
            case 4:
                tvValue.setPadding(level4Margin, 0, 0, 0);
                break;
        }

        // The listener is attached before the initial setChecked. If the node is selected, that
        // call fires the listener and writes the same value back to the node.
        cbCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                node.setSelected(isChecked);
            }
        });
        cbCategory.setChecked(node.isSelected());

        return view;
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        cbCategory.setVisibility(editModeEnabled ? View.VISIBLE : View.GONE);
        // Resyncing after the visibility change makes the box match the node's current selection.
        cbCategory.setChecked(mNode.isSelected());
    }

}
