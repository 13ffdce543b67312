/*
 * Binds a help screen to a ShopHelpViewModel, which is used only by the support button click. Five
 * included list-item bindings receive fixed string resources for their index and text on each full
 * refresh. Every invalidation, pending check, lifecycle owner and execution pass is forwarded to
 * all five. The nested bindings are watched as slots 0 to 4, so a change in any of them sets a
 * dirty bit and requests a rebind, though only the 0x40 full-refresh bit changes views here.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class ShopHelpActivityBindingImpl extends ShopHelpActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The five includes sit inside view slot 1 and land in binding slots 3 to 7, in the same
        // order as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"ordered_list_item", "ordered_list_item", "ordered_list_item", "ordered_list_item_second_level", "ordered_list_item_second_level"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {de.zendenia.R.layout.ordered_list_item,
                de.zendenia.R.layout.ordered_list_item,
                de.zendenia.R.layout.ordered_list_item,
                de.zendenia.R.layout.ordered_list_item_second_level,
                de.zendenia.R.layout.ordered_list_item_second_level});
        // Two views are located by id into slots 8 and 9. With these, the total reaches the 10
        // slots that mapBindings is given below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 8);
        sViewsWithIds.put(de.zendenia.R.id.scrollView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopHelpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopHelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 5 equals the number of nested bindings watched in onFieldChange. Slot
        // 2 is the support button, slots 3 to 7 are the nested bindings, and slots 8 and 9 are the
        // id-located views.
        super(bindingComponent, root, 5
            , (de.zendenia.databinding.OrderedListItemBinding) bindings[3]
            , (de.zendenia.databinding.OrderedListItemBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (de.zendenia.databinding.OrderedListItemBinding) bindings[5]
            , (de.zendenia.databinding.OrderedListItemSecondLevelBinding) bindings[6]
            , (de.zendenia.databinding.OrderedListItemSecondLevelBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each nested binding is registered as contained, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.firstStep);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondStep);
        this.supportCta.setTag(null);
        setContainedBinding(this.thirdStep);
        setContainedBinding(this.thirdStepFirst);
        setContainedBinding(this.thirdStepSeconds);
        setRootTag(root);
        // listeners
        mCallback8 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Creating the listener before invalidateAll lets the first pass attach mCallback8 to the
        // support button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. It is the only bit executeBindings tests, so
                // it is what applies the strings and the listener.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated as well, and they run in the same pass through
        // executeBindingsOn.
        firstStep.invalidateAll();
        secondStep.invalidateAll();
        thirdStep.invalidateAll();
        thirdStepFirst.invalidateAll();
        thirdStepSeconds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the five nested ones has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstStep.hasPendingBindings()) {
            return true;
        }
        if (secondStep.hasPendingBindings()) {
            return true;
        }
        if (thirdStep.hasPendingBindings()) {
            return true;
        }
        if (thirdStepFirst.hasPendingBindings()) {
            return true;
        }
        if (thirdStepSeconds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only accepted variable; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shop.ShopHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.ShopHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is never tested in executeBindings. The new view model instead takes effect on
            // the next support click, which reads mViewModel at that moment.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding follows the same lifecycle owner for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        firstStep.setLifecycleOwner(lifecycleOwner);
        secondStep.setLifecycleOwner(lifecycleOwner);
        thirdStep.setLifecycleOwner(lifecycleOwner);
        thirdStepFirst.setLifecycleOwner(lifecycleOwner);
        thirdStepSeconds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from declaration order: 0 thirdStepSeconds, 1 firstStep, 2
        // secondStep, 3 thirdStepFirst, 4 thirdStep, with bits 0x1 to 0x10 in that order.
        switch(localFieldId) {
            case 0 :
                return onChangeThirdStepSeconds((de.zendenia.databinding.OrderedListItemSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeFirstStep((de.zendenia.databinding.OrderedListItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondStep((de.zendenia.databinding.OrderedListItemBinding) object, fieldId);
            case 3 :
                return onChangeThirdStepFirst((de.zendenia.databinding.OrderedListItemSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeThirdStep((de.zendenia.databinding.OrderedListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdStepSeconds(de.zendenia.databinding.OrderedListItemSecondLevelBinding ThirdStepSeconds, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false. The four handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstStep(de.zendenia.databinding.OrderedListItemBinding FirstStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondStep(de.zendenia.databinding.OrderedListItemBinding SecondStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdStepFirst(de.zendenia.databinding.OrderedListItemSecondLevelBinding ThirdStepFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdStep(de.zendenia.databinding.OrderedListItemBinding ThirdStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Bits 0x1 to 0x20 are consumed without
        // changing any view, because only 0x40 is checked.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The two second-level items below receive text only; no index is set on them.
            this.firstStep.setIndex(getRoot().getResources().getString(R.string.first_step));
            this.firstStep.setText(getRoot().getResources().getString(R.string.first_step_text));
            this.secondStep.setIndex(getRoot().getResources().getString(R.string.second_step));
            this.secondStep.setText(getRoot().getResources().getString(R.string.second_step_text));
            this.supportCta.setOnClickListener(mCallback8);
            this.thirdStep.setIndex(getRoot().getResources().getString(R.string.third_step));
            this.thirdStep.setText(getRoot().getResources().getString(R.string.third_step_text));
            this.thirdStepFirst.setText(getRoot().getResources().getString(R.string.third_step_first_second_level_text));
            this.thirdStepSeconds.setText(getRoot().getResources().getString(R.string.third_step_second_second_level_text));
        }
        // The nested bindings run on every pass, after the values above were set, whether or not
        // 0x40 was set.
        executeBindingsOn(firstStep);
        executeBindingsOn(secondStep);
        executeBindingsOn(thirdStep);
        executeBindingsOn(thirdStepFirst);
        executeBindingsOn(thirdStepSeconds);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        de.zendenia.tellero.app.screen.shop.ShopHelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, because mCallback8 (id 1) is the only listener. With no view
        // model the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.openSupport();
        }
    }
}
