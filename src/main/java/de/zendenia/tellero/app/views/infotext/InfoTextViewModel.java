/*
 * Copies an InfoTextDisplayModel into observable values for the text and the italics flag, which
 * start unset and false.
 */
package de.zendenia.tellero.app.views.infotext;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class InfoTextViewModel extends BaseUpdatableViewModel<InfoTextDisplayModel> {
    public Value<String> text = Value.create();
    public Value<Boolean> kursiv = Value.create(false);

    @Override
    public void update(InfoTextDisplayModel model) {
        // Precondition: model is not null. Both values are set on every update.
        text.set(model.getText());
        kursiv.set(model.isKursiv());
    }
}
