package de.zendenia.tellero.app.base;

import androidx.databinding.ViewDataBinding;

public class BaseLazyFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> {
    private boolean isVisibleForUser = false;
    /**
     * Ensures onFirstVisible fires at most once per fragment instance.
     */
    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The state is read back from getUserVisibleHint after super, rather than taken from the
        // argument.
        if (getUserVisibleHint()) { // visible fragment
            isVisibleForUser = true;
            if (isFirst) {
                onFirstVisible();
                isFirst = false;
            }
            onVisible();
        } else { // invisible fragment
            isVisibleForUser = false;
            onInvisible();
        }
    }

    public boolean isVisibleForUser() {
        return isVisibleForUser;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isVisibleForUser) { // in case the user has not switched to another ViewPager page the onVisible() is executed here
            onVisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onInvisible runs on every stop, even if the page was already invisible.
        onInvisible();
    }

    protected void onInvisible() {
        // Without a view model the hooks are skipped; onViewModelCreated delivers a missed visible
        // callback later.
        if (!hasViewModel()) return;
        onInvisibleViewModelSafe();
    }

    protected void onVisible() {
        if (!hasViewModel()) return;
        onVisibleViewModelSafe();
    }

    @Override
    protected void onViewModelCreated() {
        if (isVisibleForUser()) {
            // the ViewModel may not have existed when the fragment became visible, so the visible callback is delivered here
            onVisibleViewModelSafe();
        }
    }

    private boolean hasViewModel() {
        // The delegate is checked first because viewModel() relies on it.
        return racletteLifecycleDelegate != null && viewModel() != null;
    }

    @SuppressWarnings("unused")
    /**
     * called when a page gets visible at the first time, before onVisible was called
     */
    protected void onFirstVisible() {
        // NOP
    }

    @SuppressWarnings("unused")
    /**
     * called when a page got invisible, only while a ViewModel exists
     */
    protected void onInvisibleViewModelSafe() {
        // NOP
    }

    /**
     * May run more than once for one visible period, e.g. from the visibility hint and again from
     * onStart.
     */
    @SuppressWarnings("unused")
    protected void onVisibleViewModelSafe() {
        // NOP
    }
}
