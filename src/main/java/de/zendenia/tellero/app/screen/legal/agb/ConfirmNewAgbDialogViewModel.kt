/*
 * Presents new terms for confirmation. fromStore reads the terms text and active-from date from
 * the app state. A missing text counts as loading and is shown as empty. The dialog's actions send
 * actions to the store and then leave through the back handler.
 */
package de.zendenia.tellero.app.screen.legal.agb

import android.os.Build
import android.text.Html
import de.tellero.api.model.user.ApiAgbSource
import de.zendenia.tellero.app.navigation.BackHandler
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreViewModel
import de.zendenia.tellero.app.redux.legal.AgbLoad
import de.zendenia.tellero.app.redux.legal.NewAgbCancel
import de.zendenia.tellero.app.redux.legal.NewAgbConfirm
import de.zendenia.tellero.app.redux.legal.selectAgbActiveFrom
import de.zendenia.tellero.app.redux.legal.selectAgbText
import org.obratra.Store

class ConfirmNewAgbDialogViewModel(
  private val dispatch: (Any) -> Any,
  private val agbActiveFrom: String,
  private val newAgb: String,
  private val isLoading: Boolean = false,
  private val backHandler: BackHandler
) : StoreViewModel() {

  companion object {
    fun fromStore(
      store: Store<AppState>,
      onBack: BackHandler
    ): ConfirmNewAgbDialogViewModel {

      // Read once so newAgb and isLoading agree: a null text gives newAgb "" and isLoading true,
      // while any text gives isLoading false.
      val agbText = selectAgbText(store.state)
      return ConfirmNewAgbDialogViewModel(
        dispatch = store.dispatch,
        agbActiveFrom = selectAgbActiveFrom(store.state) ?: "",
        newAgb = agbText ?: "",
        isLoading = agbText == null,
        backHandler = onBack
      )
    }
  }

  fun getAgbActiveFrom(): String = agbActiveFrom

  fun isLoading(): Boolean = isLoading

  /**
   * Turns the HTML terms into plain text; toString drops all spans, so formatting is lost. API 24
   * and newer needs the flag argument, while older versions only have the one-argument form.
   */
  fun htmlNewAgb() = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(newAgb, Html.FROM_HTML_MODE_LEGACY).toString()
    else -> Html.fromHtml(newAgb).toString()
  }

  fun init() {
    // Requests the terms; the dialog calls this once through onFirstInit.
    dispatch(AgbLoad())
  }

  fun cancel() {
    // The cancel action is sent to the store before the back handler leaves the dialog.
    dispatch(NewAgbCancel())
    backHandler.back()
  }

  fun confirm() {
    // BANNER is passed as the source of this confirmation.
    dispatch(NewAgbConfirm(ApiAgbSource.BANNER))
    backHandler.back()
  }
}
