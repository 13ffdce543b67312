/*
 * Exposes the recipe instructions section layout rds_instructions_view with two bindable
 * variables: an RdsInstructionsDisplayModel and an ObservableField holding a RecipeNote. Its
 * public fields give callers the instructions, miscInfos and source text views with their headers,
 * the notizLayout container, the meineNotiz text, two dividers and the sourceLink button. Both
 * setters are abstract and left to a subclass. The inflate overloads share one path through
 * ViewDataBinding.inflateInternal, using either the default binding component or a given one.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;

public abstract class RdsInstructionsViewBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView instructions;
    @NonNull
    public final TextView meineNotiz;
    @NonNull
    public final TextView miscInfos;
    @NonNull
    public final TextView miscInfosHeader;
    @NonNull
    public final ConstraintLayout notizLayout;
    @NonNull
    public final TextView source;
    @NonNull
    public final TextView sourceHeader;
    @NonNull
    public final MaterialButton sourceLink;
    @Bindable
    protected RdsInstructionsDisplayModel mDisplayModel;
    /**
     * The variable is the ObservableField container itself rather than a RecipeNote. setNote
     * replaces the container, and getNote returns the one last stored, or null.
     */
    @Bindable
    protected ObservableField<RecipeNote> mNote;

    /**
     * The ten views exposed as public fields are assigned from these parameters in the order the
     * layout provides them.
     */
    protected RdsInstructionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1
        , View divider2
        , ImageView notizImage
        , TextView instructions
        , TextView meineNotiz
        , TextView notizHeader
        , TextView miscInfos
        , TextView miscInfosHeader
        , ConstraintLayout notizLayout
        , TextView source
        , TextView sourceHeader
        , MaterialButton sourceLink
        , TableLayout table
        , TextView notizText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.instructions = instructions;
        this.meineNotiz = meineNotiz;
        this.miscInfos = miscInfos;
        this.miscInfosHeader = miscInfosHeader;
        this.notizLayout = notizLayout;
        this.source = source;
        this.sourceHeader = sourceHeader;
        this.sourceLink = sourceLink;
    }
    public abstract void setDisplayModel(@Nullable RdsInstructionsDisplayModel DisplayModel);

    /**
     * Receives the container. The RecipeNote inside it can change later through the field's own
     * set method without this setter being called again.
     */
    public abstract void setNote(@Nullable ObservableField<RecipeNote> Note);

    @NonNull
    public static RdsInstructionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers do not have to pick one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RdsInstructionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class registered for
        // rds_instructions_view.
        return (RdsInstructionsViewBinding)androidx.databinding.ViewDataBinding.<RdsInstructionsViewBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_instructions_view, root, attachToRoot, component);
    }

    @Nullable
    public RdsInstructionsDisplayModel getDisplayModel() {
        // Returns the model last passed to setDisplayModel, or null before that.
        return mDisplayModel;
    }

    @Nullable
    public ObservableField<RecipeNote> getNote() {
        // Returns the container reference, not the note, so callers must still read its value and
        // handle a null result.
        return mNote;
    }
}
