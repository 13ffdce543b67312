package de.zendenia.tellero.fragment;

/**
 * Use this class as your BaseFragment if you want to enable lazy loading when using {@link android.support.v4.view.ViewPager}
 * you can override {@link #onVisible()}, {@link #onInvisible()} and {@link #onFirstVisible()} like this:
 * <pre><code>
 *
 *   protected void onVisible(){
 *     // live sports stuff goes here (make sure its stopped in {@link #onInvisible()} )
 *   }
 *
 *   protected void onInvisible(){
 *     // stop the live sports stuff
 *   }
 *
 *   protected void onFirstVisible(){
 *     // things that should only be done once
 *   }
 *
 * </code></pre>
 */
public class BaseLazyFragment extends BaseFragment {
    private boolean isVisible = false;
    private boolean isFirst = true;

    /**
     * Perform lazy loading on this fragment
     *
     * @see android.support.v4.app.Fragment#setUserVisibleHint(boolean)
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint stored by super rather than the raw argument, so both agree.
        if (getUserVisibleHint()) {
            isVisible = true;
            // isFirst is cleared after onFirstVisible, so it runs once per instance. onVisible
            // follows on every visible hint, including the first.
            if (isFirst) {
                onFirstVisible();
                isFirst = false;
            }
            onVisible();
        } else {
            // onInvisible fires for any false hint, including one that arrives before the fragment
            // was ever visible.
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Gives request on if this fragment is visible or not.
     *
     * @return True if this fragment is visible
     */
    public boolean isUserVisible() {
        return isVisible;
    }

    /** Called every time the fragment becomes invisible. */
    protected void onInvisible() {
        // Do nothing. Override me.
    }

    /** Called the first time the fragment becomes visible. */
    protected void onFirstVisible() {
        // Do nothing. Override me.
    }

    /** Called every the time the fragment becomes visible (after onFirstVisible). */
    protected void onVisible() {
        // Do nothing. Override me.
    }
}
