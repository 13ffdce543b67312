// Stand-in for the data binding adapters' CompoundButtonBindingAdapter
// (androidx.databinding:databinding-adapters, not served): checks a button and reports its changes.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Works as the library's class does, but without its binding annotations, such as android:checked
 * on setChecked.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) listener.onCheckedChanged(button, isChecked);
            attrChange.onChange();
        });
    }

    public interface OnCheckedChanged extends CompoundButton.OnCheckedChangeListener {
    }
}
