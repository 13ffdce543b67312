/*
 * Declares the abstract binding for the recipe comments screen. It holds the bindable
 * RezeptKommentarViewModel and public references to the add-comment button, the app bar, and the
 * filter and order spinners. Subclasses pass the inflated views into the constructor, which hands
 * the binding component, root and observed field count to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel;

public abstract class RezeptKommentarActivityBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field together with a dirty flag and a rebind
     * request.
     */
    @Bindable
    protected RezeptKommentarViewModel mViewModel;
    @NonNull
    public final FloatingActionButton addComment
;
    @NonNull
    public final AppBarLayout appbar
;
    @NonNull
    public final AppCompatSpinner filter
;
    @NonNull
    public final AppCompatSpinner order
;

    protected RezeptKommentarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addComment
        , AppBarLayout appbar
        , RecyclerView list
        , AppCompatSpinner filter
        , LinearLayout rezeptKommentarHeader
        , AppCompatSpinner order
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.appbar = appbar;
        this.filter = filter;
        this.order = order;
    }
}
