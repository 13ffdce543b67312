/*
 * Base fragment that records whether it was recreated from saved state. On destroy it hands itself
 * to the reference watcher obtained from TelleroApplication.
 */
package de.zendenia.tellero.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.zendenia.tellero.TelleroApplication;

public class BaseFragment extends Fragment {

    private boolean isRestart;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A non-null bundle means the fragment is being recreated, for example after a rotation.
        isRestart = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TelleroApplication.getRefWatcher(getActivity()).watch(this);
    }

    public boolean isRestart() {
        return isRestart;
    }
}
