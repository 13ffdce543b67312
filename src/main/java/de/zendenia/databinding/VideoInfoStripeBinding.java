/*
 * Holds references to a RelativeLayout container and a RecyclerView list for subclasses, which
 * locate those views and pass them to the constructor.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoInfoStripeBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final RecyclerView videoList;

    protected VideoInfoStripeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, TextView title, RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.videoList = videoList;
    }
}
