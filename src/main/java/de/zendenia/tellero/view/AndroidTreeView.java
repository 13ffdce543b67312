/*
 * Shows every node below a root TreeNode as one flat vertical LinearLayout, built once on the
 * first getView call. Each node gets a fresh holder of the class set by setDefaultViewHolder,
 * which must therefore be set before getView. Selection, selected nodes and saved expansion all
 * walk the same depth-first list from allNodes. setSelectionModeEnabled reaches only nodes that
 * already have holders, and the stored flag is applied to any holder created later.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import de.zendenia.tellero.util.TreeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a util.TreeNode tree as a vertical list of node views, one holder per node.
 */
public class AndroidTreeView {

    private final Context context;
    private final TreeNode root;
    /**
     * Instantiated by reflection, so the class needs a public constructor taking a Context;
     * getView throws NullPointerException if this was never set.
     */
    private Class<? extends TreeNode.BaseNodeViewHolder> defaultViewHolder;
    private boolean selectionModeEnabled;
    private LinearLayout view;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        this.root = root;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        this.defaultViewHolder = viewHolder;
    }

    public void setSelectionModeEnabled(boolean selectionModeEnabled) {
        this.selectionModeEnabled = selectionModeEnabled;
        for (TreeNode node : allNodes()) {
            if (node.getViewHolder() != null) {
                node.getViewHolder().toggleSelectionMode(selectionModeEnabled);
            }
        }
    }

    /**
     * Built on the first call and cached, so nodes added to the tree afterwards get no view.
     */
    public View getView() {
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            for (TreeNode node : allNodes()) {
                view.addView(createNodeView(node));
            }
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private View createNodeView(TreeNode node) {
        try {
            TreeNode.BaseNodeViewHolder holder = defaultViewHolder.getConstructor(Context.class).newInstance(context);
            node.setViewHolder(holder);
            View nodeView = holder.createNodeView(node, node.getValue());
            // Applies the stored flag, so a setSelectionModeEnabled call before getView still
            // takes effect.
            holder.toggleSelectionMode(selectionModeEnabled);
            return nodeView;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create view holder " + defaultViewHolder, e);
        }
    }

    public List<TreeNode> getSelected() {
        List<TreeNode> selected = new ArrayList<>();
        for (TreeNode node : allNodes()) {
            if (node.isSelected()) {
                selected.add(node);
            }
        }
        return selected;
    }

    /**
     * The paths of the expanded nodes, separated by ";".
     */
    public String getSaveState() {
        StringBuilder state = new StringBuilder();
        for (TreeNode node : allNodes()) {
            if (node.isExpanded()) {
                if (state.length() > 0) {
                    state.append(';');
                }
                state.append(node.getPath());
            }
        }
        return state.toString();
    }

    public void restoreState(String saveState) {
        Set<String> expanded = new HashSet<>();
        for (String path : saveState.split(";")) {
            expanded.add(path);
        }
        // Every node is set, so a node whose path is not listed is collapsed rather than left as
        // it was.
        for (TreeNode node : allNodes()) {
            node.setExpanded(expanded.contains(node.getPath()));
        }
    }

    /** All nodes below the root, depth first. */
    private List<TreeNode> allNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    private void collect(TreeNode parent, List<TreeNode> nodes) {
        for (TreeNode child : parent.getChildren()) {
            nodes.add(child);
            collect(child, nodes);
        }
    }
}
