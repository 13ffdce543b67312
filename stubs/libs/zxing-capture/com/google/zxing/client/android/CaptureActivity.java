// Stand-in for the old embedded scanner's com.google.zxing.client.android.CaptureActivity (zxing-android
// 2.x, not served): scans through the served scanner activity of com.journeyapps:zxing-android-embedded,
// which reads the same SCAN intent and returns the same SCAN_RESULT extra.
package com.google.zxing.client.android;

public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
