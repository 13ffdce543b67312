// Stand-in for the data binding adapters' AbsSpinnerBindingAdapter
// (androidx.databinding:databinding-adapters, not served): shows a list as the spinner's entries.
package androidx.databinding.adapters;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

public class AbsSpinnerBindingAdapter {
    public static <T> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        SpinnerAdapter current = view.getAdapter();
        if (current instanceof ArrayAdapter && sameItems((ArrayAdapter<?>) current, entries)) return;
        // The library gives the list to its own ObservableListAdapter, which follows
        // ObservableList changes; this stub builds a plain ArrayAdapter instead.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }

    private static boolean sameItems(ArrayAdapter<?> adapter, List<?> entries) {
        if (adapter.getCount() != entries.size()) return false;
        for (int i = 0; i < entries.size(); i++) {
            Object item = adapter.getItem(i);
            if (item == null ? entries.get(i) != null : !item.equals(entries.get(i))) return false;
        }
        return true;
    }
}
