/*
 * Implements the teaser binding as a static layout: it finds the title and eight shortcut slot
 * views by id, hands them to the base class and keeps the root LinearLayout. No view model data
 * reaches the views, so the dirty-flag cycle only ever records and clears a single
 * full-invalidation bit.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revenuecat.purchases.R;

public class CompSearchShortcutTeaserBindingImpl extends CompSearchShortcutTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array: title to 1 and shortcut_slot1
        // through shortcut_slot8 to 2–9, leaving 0 for the root, which is why mapBindings is asked
        // for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.shortcut_slot1, 2);
        sViewsWithIds.put(R.id.shortcut_slot2, 3);
        sViewsWithIds.put(R.id.shortcut_slot3, 4);
        sViewsWithIds.put(R.id.shortcut_slot4, 5);
        sViewsWithIds.put(R.id.shortcut_slot5, 6);
        sViewsWithIds.put(R.id.shortcut_slot6, 7);
        sViewsWithIds.put(R.id.shortcut_slot7, 8);
        sViewsWithIds.put(R.id.shortcut_slot8, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompSearchShortcutTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompSearchShortcutTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[2]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[3]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[4]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[5]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[6]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[7]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[8]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 19 returns true even though setViewModel keeps nothing, so callers treat the
            // variable as accepted.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel ViewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations made, no observable change can reach here, and returning false
        // leaves the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that binding does, and it ends the pending state reported
            // by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
