package de.tellero.raclette.rx;

import de.tellero.raclette.routing.ResultValue;

/**
 * What a screen opened for a result gave back: its result, or that it was canceled.
 */
public class ForResultReturn {
    private final ResultValue result;
    private final boolean canceled;

    public ForResultReturn(ResultValue result, boolean canceled) {
        this.result = result;
        this.canceled = canceled;
    }

    public ResultValue getResult() {
        return result;
    }

    public boolean hasResult() {
        return result != null;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
