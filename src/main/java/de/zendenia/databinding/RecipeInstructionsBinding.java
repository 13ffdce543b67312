/*
 * Holds typed references to the recipe instructions views and the slot for their
 * RecipeInstructionsViewModel. A subclass passes the views it mapped from the layout to the
 * constructor. The constructor keeps the instruction text, the preparation, cooking and resting
 * times, the note and its header, and the cook button in public final fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel;

public abstract class RecipeInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView instructions;
    @NonNull
    public final TextView instructionsCookingTime;
    @NonNull
    public final TextView instructionsPreperationTime;
    @NonNull
    public final TextView instructionsRestingTime;
    @NonNull
    public final TextView meineNotiz;
    @NonNull
    public final TextView meineNotizHeader;
    @NonNull
    public final MaterialButton recipeCook;
    /**
     * Protected so subclasses can store and read the model; null until assigned.
     */
    protected RecipeInstructionsViewModel mViewModel;

    protected RecipeInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructions, TextView instructionsCookingTime, TextView instructionsCookingTimeLabel
        , TextView instructionsPreperationTime, TextView instructionsPreperationTimeLabel, TextView instructionsRestingTime
        , TextView instructionsRestingTimeLabel, TableLayout instructionsTable, TextView meineNotiz
        , TextView meineNotizHeader, MaterialButton recipeCook) {
        // _localFieldCount is passed on unchanged to ViewDataBinding, which uses it as the number
        // of observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.instructions = instructions;
        this.instructionsCookingTime = instructionsCookingTime;
        this.instructionsPreperationTime = instructionsPreperationTime;
        this.instructionsRestingTime = instructionsRestingTime;
        this.meineNotiz = meineNotiz;
        this.meineNotizHeader = meineNotizHeader;
        this.recipeCook = recipeCook;
    }
}
