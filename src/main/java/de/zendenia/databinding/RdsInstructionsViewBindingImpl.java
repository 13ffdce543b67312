/*
 * Binds a recipe instruction panel to an RdsInstructionsDisplayModel and an observable RecipeNote.
 * It shows the instruction text, up to four time-information cells held by included
 * rds_extra_information bindings in two table rows, misc infos, the source name as plain text or
 * as a link, and the note text with its style. Setters and note change notifications set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, updates
 * only the views tied to them, then runs the four included bindings. Bit 0x1 means the note
 * changed, 0x2 the display model changed, and 0x4 a full invalidation, which also attaches the two
 * click listeners. Clicks go through _internalCallbackOnClick, which reads the current model and
 * note at click time and calls editNote or openSource.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RdsInstructionsViewBindingImpl extends RdsInstructionsViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 binding slots; slots 2 and 3, the two TableRows, each include two
        // rds_extra_information layouts, which land in slots 14/15 and 16/17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"rds_extra_information", "rds_extra_information"},
            new int[] {14, 15},
            new int[] {de.zendenia.R.layout.rds_extra_information,
                de.zendenia.R.layout.rds_extra_information});
        sIncludes.setIncludes(3, 
            new String[] {"rds_extra_information", "rds_extra_information"},
            new int[] {16, 17},
            new int[] {de.zendenia.R.layout.rds_extra_information,
                de.zendenia.R.layout.rds_extra_information});
        // Views found by id instead of by binding tag go to slots 12, 13 and 18 to 21, which the
        // constructor then hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296550, 12);
        sViewsWithIds.put(2131296551, 13);
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 18);
        sViewsWithIds.put(2131297341, 19);
        sViewsWithIds.put(2131296818, 20);
        sViewsWithIds.put(de.zendenia.R.id.sourceIcon, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView2;
    /**
     * Included bindings of the first table row, fed with time information entries 0 and 1.
     */
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView21;
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView22;
    @NonNull
    private final android.widget.TableRow mboundView3;
    /**
     * Included bindings of the second table row, fed with time information entries 2 and 3.
     */
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView31;
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView32;
    /**
     * Both listeners are created once in the constructor with callback ids 1 and 2 and never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mOpenSourceCallback;
    @Nullable
    private final android.view.View.OnClickListener mEditNoteCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RdsInstructionsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array from the view tree using the two static tables; the
        // private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RdsInstructionsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the note observable registered in
        // setNote.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Tags on bound views only served mapBindings to locate them, so they are cleared once the
        // slots are assigned.
        this.instructions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[14];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[15];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[16];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[17];
        setContainedBinding(this.mboundView32);
        this.meineNotiz.setTag(null);
        this.miscInfos.setTag(null);
        this.miscInfosHeader.setTag(null);
        this.notizLayout.setTag(null);
        this.source.setTag(null);
        this.sourceHeader.setTag(null);
        this.sourceLink.setTag(null);
        setRootTag(root);
        // listeners
        mOpenSourceCallback = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mEditNoteCallback = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // A full invalidation here makes the first executeBindings set every view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 alone already hits both masks
                // 0x5 and 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each one is invalidated as well.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if any included binding still has unbound
        // changes; the children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged; an unknown id
        // returns false, so the caller can tell that the variable is not part of this layout.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel) variable);
        }
        else if (13 == variableId) {
            setNote((androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel DisplayModel) {
        // Only 0x2 is raised, so the next pass refreshes model-derived views but leaves the note
        // text and the listeners alone.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setNote(@Nullable androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote> Note) {
        // Registering before storing moves the change listener from the old observable to the new
        // one under local field 0; later set() calls on the note arrive through onFieldChange.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            // 0x1 limits the next pass to the note text and style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that all of them share this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the note, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNote((androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote> Note, int fieldId) {
        // Only the whole-object notification BR._all counts; any other fieldId returns false, so
        // no rebind is scheduled.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; a change that lands while views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelGetSourceName = null;
        de.zendenia.tellero.app.service.cookbook.RecipeNote noteGet = null;
        boolean displayModelHasLinkSource = false;
        int displayModelTimeInformation1VisibilityViewVISIBLEViewGONE = 0;
        boolean displayModelHasPlainSource = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel displayModelTimeInformationInt3 = null;
        boolean displayModelHasTimeInformationInt2 = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel displayModelTimeInformationInt2 = null;
        java.lang.String displayModelGetInstructions = null;
        java.util.List<de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel> displayModelTimeInformation = null;
        java.lang.String noteGetText = null;
        int displayModelTimeInformation0VisibilityViewVISIBLEViewGONE = 0;
        int displayModelTimeInformationInt3VisibilityViewVISIBLEViewGONE = 0;
        boolean displayModelShowSecondTableRow = false;
        int noteGetStyle = 0;
        boolean displayModelHasTimeInformationInt0 = false;
        int displayModelLinkSourceViewVISIBLEViewGONE = 0;
        boolean displayModelHasTimeInformationInt1 = false;
        boolean displayModelHasTimeInformationInt3 = false;
        boolean displayModelHasSource = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel displayModelTimeInformationInt1 = null;
        java.lang.String displayModelMiscInfos = null;
        boolean displayModelHasMiscInfos = false;
        int displayModelTimeInformationInt2VisibilityViewVISIBLEViewGONE = 0;
        int displayModelHasMiscInfosInt1 = 0;
        int displayModelHasSourceInt1 = 0;
        int displayModelHasPlainSourceViewVISIBLEViewGONE = 0;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel displayModelTimeInformationInt0 = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel displayModel = mDisplayModel;
        androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote> note = mNote;

        // Runs for a note change (0x1) or a full invalidation (0x4); a null observable or an empty
        // one leaves the text null and the style 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (note != null) {
                    // read note.get()
                    noteGet = note.get();
                }



                if (noteGet != null) {
                    // read note.get().getText()
                    noteGetText = noteGet.getText();
                    // read note.get().getStyle()
                    noteGetStyle = noteGet.getStyle();
                }
        }
        // Runs for a model change (0x2) or a full invalidation; with a null model every flag stays
        // false, so all conditional views become GONE and the included bindings receive null
        // models.
        if ((dirtyFlags & 0x6L) != 0) {

            if(displayModel != null) {
                // read displayModel.timeInformation()
                displayModelTimeInformation = displayModel.timeInformation();
            }
            if(displayModel != null) {
                displayModelHasLinkSource = displayModel.hasLinkSource();
            }
            if(displayModel != null) {
                // read displayModel.getSourceName()
                displayModelGetSourceName = displayModel.getSourceName();
            }
            if(displayModel != null) {
                displayModelHasTimeInformationInt1 = displayModel.hasTimeInformation(1);
            }
            if(displayModel != null) {
                displayModelHasTimeInformationInt3 = displayModel.hasTimeInformation(3);
            }
            if(displayModel != null) {
                displayModelHasTimeInformationInt2 = displayModel.hasTimeInformation(2);
            }
            if(displayModel != null) {
                // read displayModel.getMiscInfos()
                displayModelMiscInfos = displayModel.getMiscInfos();
            }
            if(displayModel != null) {
                displayModelHasMiscInfos = displayModel.hasMiscInfos();
            }
            if(displayModel != null) {
                displayModelHasSource = displayModel.hasSource();
            }
            if(displayModel != null) {
                displayModelHasPlainSource = displayModel.hasPlainSource();
            }
            if(displayModel != null) {
                displayModelGetInstructions = displayModel.getInstructions();
            }
            if(displayModel != null) {
                displayModelShowSecondTableRow = displayModel.showSecondTableRow();
            }
            if(displayModel != null) {
                displayModelHasTimeInformationInt0 = displayModel.hasTimeInformation(0);
            }
            // Each boolean sets one of a pair of bits in the local copy only, e.g. hasLinkSource
            // true sets 0x10000 and false sets 0x8000; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasLinkSource) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasTimeInformationInt1) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasTimeInformationInt3) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasTimeInformationInt2) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasMiscInfos) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasSource) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasPlainSource) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if (displayModelHasTimeInformationInt0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
                // getFromList is the binding library's bounds-checked lookup, so a list with fewer
                // than four entries gives null for the missing indices instead of throwing.
                if (displayModelTimeInformation != null) {
                    // read displayModel.timeInformation().get(1)
                    displayModelTimeInformationInt1 = getFromList(displayModelTimeInformation, 1);
                }
                if (displayModelTimeInformation != null) {
                    // read displayModel.timeInformation().get(2)
                    displayModelTimeInformationInt2 = getFromList(displayModelTimeInformation, 2);
                }
                if (displayModelTimeInformation != null) {
                    // read displayModel.timeInformation().get(0)
                    displayModelTimeInformationInt0 = getFromList(displayModelTimeInformation, 0);
                }
                if (displayModelTimeInformation != null) {
                    // read displayModel.timeInformation().get(3)
                    displayModelTimeInformationInt3 = getFromList(displayModelTimeInformation, 3);
                }
                // Each visibility follows its has-flag alone: true gives VISIBLE, false gives
                // GONE.
                if (displayModelHasLinkSource) {
                    displayModelLinkSourceViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelLinkSourceViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (displayModelHasTimeInformationInt1) {
                    displayModelTimeInformation1VisibilityViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelTimeInformation1VisibilityViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (displayModelHasTimeInformationInt3) {
                    displayModelTimeInformationInt3VisibilityViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelTimeInformationInt3VisibilityViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (displayModelHasTimeInformationInt2) {
                    displayModelTimeInformationInt2VisibilityViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelTimeInformationInt2VisibilityViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (displayModelHasMiscInfos) {
                    displayModelHasMiscInfosInt1 = android.view.View.VISIBLE;
                }
                else {
                    displayModelHasMiscInfosInt1 = android.view.View.GONE;
                }
                if (displayModelHasSource) {
                    displayModelHasSourceInt1 = android.view.View.VISIBLE;
                }
                else {
                    displayModelHasSourceInt1 = android.view.View.GONE;
                }
                if (displayModelHasPlainSource) {
                    displayModelHasPlainSourceViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelHasPlainSourceViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (displayModelHasTimeInformationInt0) {
                    displayModelTimeInformation0VisibilityViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    displayModelTimeInformation0VisibilityViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full invalidation; because the callbacks read
        // mDisplayModel and mNote when clicked, a model or note change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notizLayout.setOnClickListener(mEditNoteCallback);
            this.sourceLink.setOnClickListener(mOpenSourceCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, displayModelGetInstructions);
            // Time information 0 and 1 fill the first row (mboundView21, mboundView22) and 2 and 3
            // fill the second (mboundView31, mboundView32); each included root gets its visibility
            // before its model is set.
            this.mboundView21.getRoot().setVisibility(displayModelTimeInformation0VisibilityViewVISIBLEViewGONE);
            this.mboundView21.setDisplayModel(displayModelTimeInformationInt0);
            this.mboundView22.getRoot().setVisibility(displayModelTimeInformation1VisibilityViewVISIBLEViewGONE);
            this.mboundView22.setDisplayModel(displayModelTimeInformationInt1);
            // The second row as a whole follows showSecondTableRow, separately from the visibility
            // of its two cells.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView3, displayModelShowSecondTableRow);
            this.mboundView31.getRoot().setVisibility(displayModelTimeInformationInt2VisibilityViewVISIBLEViewGONE);
            this.mboundView31.setDisplayModel(displayModelTimeInformationInt2);
            this.mboundView32.getRoot().setVisibility(displayModelTimeInformationInt3VisibilityViewVISIBLEViewGONE);
            this.mboundView32.setDisplayModel(displayModelTimeInformationInt3);
            // The single flag hasMiscInfos shows or hides both the text and its header together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miscInfos, displayModelMiscInfos);
            this.miscInfos.setVisibility(displayModelHasMiscInfosInt1);
            this.miscInfosHeader.setVisibility(displayModelHasMiscInfosInt1);
            // The same source name goes to both source and sourceLink; hasPlainSource shows the
            // plain view, hasLinkSource the link, and hasSource the shared header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, displayModelGetSourceName);
            this.source.setVisibility(displayModelHasPlainSourceViewVISIBLEViewGONE);
            this.sourceHeader.setVisibility(displayModelHasSourceInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceLink, displayModelGetSourceName);
            this.sourceLink.setVisibility(displayModelLinkSourceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meineNotiz, noteGetText);
            // setTextAppearance(int) exists only from API 23, so on older devices the note text is
            // set but its style is not applied.
            if(getBuildSdkInt() >= 23) {
                this.meineNotiz.setTextAppearance(noteGetStyle);
            }
        }
        // Included bindings run after their new models were set above, so their views reflect this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    /**
     * Shared click entry point; the fields are copied into locals once, so a concurrent setter
     * cannot swap the model between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // note != null
        boolean noteJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel displayModel = mDisplayModel;
        // displayModel.editNote
        kotlin.jvm.functions.Function1<de.zendenia.tellero.app.service.cookbook.RecipeNote, kotlin.Unit> displayModelEditNote = null;
        // note
        androidx.databinding.ObservableField<de.zendenia.tellero.app.service.cookbook.RecipeNote> note = mNote;
        // note.get()
        de.zendenia.tellero.app.service.cookbook.RecipeNote noteGet = null;



        switch(sourceId) {
            // Edit-note click on notizLayout: it needs a model, a non-null editNote and a non-null
            // note observable, and it passes the note's current value, which may itself be null.
            case 2: {
                // note != null
                noteJavaLangObjectNull = (note) != (null);



                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {
                    // read displayModel.getEditNote()
                    displayModelEditNote = displayModel.getEditNote();


                    if ((displayModelEditNote) != (null) && noteJavaLangObjectNull) {
                        // read note.get()
                        noteGet = note.get();

                        displayModelEditNote.invoke(noteGet);
                    }
                }
                break;
            }
            // Open-source click on sourceLink: openSource is called when both the model and the
            // function exist; otherwise the click does nothing.
            case 1: {
                // displayModel != null
                boolean displayModelJavaLangObjectNull_1 = (displayModel) != (null);
                // displayModel.openSource
                kotlin.jvm.functions.Function0<kotlin.Unit> displayModelOpenSource = null;



                if (displayModelJavaLangObjectNull_1) {
                    displayModelOpenSource = displayModel.getOpenSource();


                    if ((displayModelOpenSource) != (null)) {

                        displayModelOpenSource.invoke();
                    }
                }
                break;
            }
        }
    }
}
