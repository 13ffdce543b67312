/*
 * Republishes a display model's text through an observable Value, so bound views follow each
 * update call.
 */
package de.zendenia.tellero.app.views.simpletext;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class SimpleTextViewModel extends BaseUpdatableViewModel<SimpleTextDisplayModel> {
    public Value<String> text = Value.create();

    @Override
    public void update(SimpleTextDisplayModel model) {
        text.set(model.getText());
    }
}
