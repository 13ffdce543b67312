/*
 * Encodes a string as a 512 by 512 QR code and paints it pixel by pixel into a bitmap. It returns
 * the result as a base64 JPEG data URI, which can be embedded in HTML.
 */
package de.zendenia.tellero.app.redux.features

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature
import java.io.ByteArrayOutputStream

class QrCodeFeature : IQrCodeFeature {

    override fun generateBase64QrCodeForUrl(qrCodeContent: String): String {
        // Generate qr code
        val qrCodeWidth = 512
        val qrCodeHeight = 512
        val bitMatrix: BitMatrix =
            QRCodeWriter().encode(qrCodeContent, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight)

        val bitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.RGB_565)

        for (x in 0 until (qrCodeWidth)) {
            for (y in 0 until (qrCodeHeight)) {
                // Set modules are painted black and all others white, so the bitmap holds only
                // those two colours.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        // Transform to base64
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val qrByteArray = byteArrayOutputStream.toByteArray()
        return "data:image/jpg;base64, ${Base64.encodeToString(qrByteArray, Base64.DEFAULT)}"
    }
}
