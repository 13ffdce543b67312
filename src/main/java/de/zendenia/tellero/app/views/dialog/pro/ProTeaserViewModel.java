/*
 * Backs the teaser dialog. ProTeaserParams.inject fills dialogText, and onViewModelCreated copies
 * it into the bound text value. Of the two commands, one dispatches ShopOpen with an empty origin
 * and then goes back; the other cancels the result and then goes back.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.shop.ShopOpen;

import rx.functions.Action1;

public class ProTeaserViewModel extends BaseViewModel {

  private ContextProvider contextProvider;

  String dialogText;

  public Value<String> text = Value.create();

  public Command<Void> showMoreClick = createAndBindCommand();

  public Command<Void> cancelClick = createAndBindCommand();

  public ProTeaserViewModel(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  protected void onViewModelCreated(Bundle bundle) {
    super.onViewModelCreated(bundle);
    // A null dialogText, for example from a bundle without the key, is not written, so text keeps
    // its initial state from Value.create().
    if (dialogText != null) {
      text.set(dialogText);
    }
    // Commands are subscribed here rather than in the constructor, so their handlers attach only
    // when the view model is created.
    bindCommands();
  }

  private void bindCommands() {
    showMoreClick.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(Origin.Empty()));
        navigate().back();
      }
    });
    cancelClick.subscribe(aVoid -> {
      navigate().cancelResult();
      navigate().back();
    });
  }
}
