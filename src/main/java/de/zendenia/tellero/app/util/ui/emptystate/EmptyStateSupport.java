/*
 * Switches an observable empty-state value between one configured display model and the hidden
 * NONE model, based on data arriving from Rx streams. Callers subscribe to getEmptyState() and
 * attach one of the actions or transformers to a list or paging-result stream; each emission then
 * sets the value. The value starts as NONE until the first emission or explicit setter call.
 */
package de.zendenia.tellero.app.util.ui.emptystate;

import de.tellero.api.model.PagingResult;
import de.tellero.raclette.rx.Value;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class EmptyStateSupport {

    private final EmptyStateDisplayModel emptyStateDisplayModel;

    private final Value<EmptyStateDisplayModel> emptyState = Value.create(EmptyStateDisplayModel.NONE);

    public EmptyStateSupport(EmptyStateDisplayModel emptyStateDisplayModel) {
        this.emptyStateDisplayModel = emptyStateDisplayModel;
    }

    public Value<EmptyStateDisplayModel> getEmptyState() {
        return emptyState;
    }

    public void setShowEmptyState() {
        emptyState.set(emptyStateDisplayModel);
    }

    public void setShowNoEmptyState() {
        emptyState.set(EmptyStateDisplayModel.NONE);
    }

    private <T extends List<?>> void updateState(T values, boolean emptyLoaded) {
        // The empty model shows only when loading has finished and the list is null or empty. For
        // example, an empty list with emptyLoaded false still shows NONE.
        if (emptyLoaded && (values == null || values.isEmpty())) {
            setShowEmptyState();
        } else {
            setShowNoEmptyState();
        }
    }

    public <T extends List<?>> Action1<T> applyAction() {
        return values -> {
            updateState(values, true);
            return;
        };
    }

    public <T extends PagingResult> Action1<T> applyPagingResultAction() {
        return pagingResult -> {
            // A missing result, a null count, or a count of zero or below counts as empty. The
            // contents of the result are not looked at.
            if (pagingResult == null || pagingResult.getCount() == null || pagingResult.getCount() <= 0) {
                setShowEmptyState();
            } else {
                setShowNoEmptyState();
            }
            return;
        };
    }

    public <T extends List<?>> Observable.Transformer<T, T> applyToListCombinedWith(Observable<Boolean> b) {
        // combineLatest emits only after both streams have emitted once, then re-evaluates on each
        // emission from either one. The list passes through unchanged.
        return items -> Observable.combineLatest(items, b, (values, emptyLoaded) -> {
            updateState(values, emptyLoaded);
            return values;
        });
    }

    public <T extends List<?>> Observable.Transformer<T, T> applyToList() {
        return items -> items.doOnNext(applyAction());
    }

}
