package de.zendenia.generated.callback;

/** Routes a user check change to the binding that created it, with the id of the bound expression. */
public final class OnUserCheckedChangeListener
        implements de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.OnUserCheckedChangeListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnUserCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onUserCheckChange(Boolean callbackArg_0) {
        mListener._internalCallbackOnUserCheckChange(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnUserCheckChange(int sourceId, Boolean callbackArg_0);
    }
}
