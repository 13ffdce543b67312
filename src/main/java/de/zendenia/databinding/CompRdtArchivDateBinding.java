/*
 * Base binding for the archive date filter: holds the panel, the month and year spinners and the
 * previous and next month arrows as public fields, plus the RdtArchivDateViewModel they are bound
 * to. The subclass supplies the views in constructor order and binds them to the view model.
 */
package de.zendenia.databinding;

import android.view.View;

public abstract class CompRdtArchivDateBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout filterWeekPanel;
    public final androidx.appcompat.widget.AppCompatSpinner monthSpinner;
    public final android.widget.ImageView nextMonth;
    public final android.widget.ImageView previousMonth;
    public final androidx.appcompat.widget.AppCompatSpinner yearSpinner;
    protected de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel mViewModel;

    protected CompRdtArchivDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout filterWeekPanel
        , androidx.appcompat.widget.AppCompatSpinner monthSpinner
        , android.widget.ImageView nextMonth
        , android.widget.ImageView previousMonth
        , androidx.appcompat.widget.AppCompatSpinner yearSpinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterWeekPanel = filterWeekPanel;
        this.monthSpinner = monthSpinner;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.yearSpinner = yearSpinner;
    }
}
