/*
 * Dialog fragment that shows a title, a text and one button. Its layout and
 * SimpleTextDialogViewModel are tied together by the @Bind annotation, and the base class does the
 * inflation.
 */
package de.zendenia.tellero.app.views.dialog.simpletext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.SimpleTextDialogBinding;

@Bind(layoutResource = R.layout.simple_text_dialog, viewModel = SimpleTextDialogViewModel.class)
public class SimpleTextDialog extends BaseDialogFragment<SimpleTextDialogViewModel, SimpleTextDialogBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before super.onCreateView, so the window setting is in place before the base class
        // builds the view.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
