/*
 * Typed base for the shortcut teaser layout: it exposes the heading TextView and eight
 * SearchShortcutView slots as public final fields so callers can reach each slot directly. A
 * subclass locates those views in the inflated layout and passes them to the protected
 * constructor. The constructor also takes the binding component, root and local observation count,
 * and passes these straight to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompSearchShortcutTeaserBinding extends ViewDataBinding {
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot1;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot2;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot3;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot4;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot5;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot6;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot7;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot8;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount sizes how many observable fields the binding can watch; the subclass in
     * this package passes 0 because it watches none.
     */
    protected CompSearchShortcutTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot1,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot2,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot3,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot4,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot5,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot6,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot7,
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView shortcutSlot8,
        android.widget.TextView title
    ) {
        // ViewDataBinding must be set up before the view fields are assigned, which Java's rule
        // that super runs first also enforces.
        super(_bindingComponent, _root, _localFieldCount);
        this.shortcutSlot1 = shortcutSlot1;
        this.shortcutSlot2 = shortcutSlot2;
        this.shortcutSlot3 = shortcutSlot3;
        this.shortcutSlot4 = shortcutSlot4;
        this.shortcutSlot5 = shortcutSlot5;
        this.shortcutSlot6 = shortcutSlot6;
        this.shortcutSlot7 = shortcutSlot7;
        this.shortcutSlot8 = shortcutSlot8;
        this.title = title;
    }
}
