/*
 * Declares the header binding's public members: six views for title, kicker, instructions, a
 * rating bar with its numeric value and a vote count. It also holds a protected display model slot
 * filled by a subclass's setDisplayModel, and inflate helpers for the rds_header_view layout. The
 * subclass constructor supplies every view once, and the view fields are final afterwards.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public abstract class RdsHeaderViewBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView instructions;

    public final android.widget.TextView kicker;

    public final android.widget.TextView ratingValue;

    public final android.widget.RatingBar ratingbar;

    public final android.widget.TextView title;

    public final android.widget.TextView votecount;

    /**
     * Null until setDisplayModel stores a model; getDisplayModel returns it as is.
     */
    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel mDisplayModel;

    protected RdsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView instructions
        , android.widget.TextView kicker
        , android.widget.TextView ratingValue
        , android.widget.RatingBar ratingbar
        , android.widget.TextView title
        , android.widget.TextView votecount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructions = instructions;
        this.kicker = kicker;
        this.ratingValue = ratingValue;
        this.ratingbar = ratingbar;
        this.title = title;
        this.votecount = votecount;
    }

    public abstract void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel DisplayModel);

    public static RdsHeaderViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers can skip that argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RdsHeaderViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.rds_header_view and returns its binding, cast to this
        // type.
        return (RdsHeaderViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zendenia.R.layout.rds_header_view, root, attachToRoot, component);
    }

    @Nullable
    public de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
