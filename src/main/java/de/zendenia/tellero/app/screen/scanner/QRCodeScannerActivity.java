/*
 * Runs the camera scanner only while the activity is resumed and forwards each decoded result to
 * the view model's scanResultCommand. The @Bind annotation ties the activity to its layout and
 * view model.
 */
package de.zendenia.tellero.app.screen.scanner;

import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.QrcodeScannerActivityBinding;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Scans a recipe's QR code with the camera and hands each result to the view model, which opens
 * the recipe.
 */
@Bind(layoutResource = R.layout.qrcode_scanner_activity, viewModel = QRCodeScannerViewModel.class)
public class QRCodeScannerActivity extends BaseActivity<QRCodeScannerViewModel, QrcodeScannerActivityBinding>
        implements ZBarScannerView.ResultHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so the first result already has a receiver;
        // it is set again on every resume.
        binding().scannerView.setResultHandler(this);
        binding().scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        // The camera stops before the base class pauses, the reverse of the order used in
        // onResume.
        binding().scannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void handleResult(Result result) {
        viewModel().scanResultCommand.call(result);
    }
}
