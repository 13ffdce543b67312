/*
 * Gets the clicked item, its adapter position and the clicked view.
 */
package de.tellero.raclette.android;

import android.view.View;

public interface AdapterItemClickListener<T> {
    void onClick(T item, int position, View view);
}
