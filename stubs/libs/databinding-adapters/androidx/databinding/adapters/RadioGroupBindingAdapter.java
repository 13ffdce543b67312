// Stand-in for the data binding adapters' RadioGroupBindingAdapter
// (androidx.databinding:databinding-adapters, not served): checks a button of a group and reports changes.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) view.check(id);
    }

    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) listener.onCheckedChanged(group, checkedId);
            attrChange.onChange();
        });
    }
}
