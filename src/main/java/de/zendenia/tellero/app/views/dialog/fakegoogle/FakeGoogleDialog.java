/*
 * Dialog fragment whose layout and view model are named in the Bind annotation. The base class
 * does the inflation and binding; this subclass only removes the window title before handing over.
 */
package de.zendenia.tellero.app.views.dialog.fakegoogle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.FakeGoogleDialogBinding;

@Bind(layoutResource = R.layout.fake_google_dialog, viewModel = FakeGoogleDialogViewModel.class)
public class FakeGoogleDialog extends BaseDialogFragment<FakeGoogleDialogViewModel, FakeGoogleDialogBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Called before delegating to the base class so the title setting is already in place when the
    // base builds the view.
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
