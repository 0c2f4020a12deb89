/*
 * Encodes the R.string.web_url text as a QR code with ZXing when the activity is created. It turns
 * the resulting bit matrix into a black-and-white pixel array and shows it as a bitmap in
 * iv_qrcode.
 */
package com.sk.jianshen;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Shows a QR code of R.string.web_url, the page WebActivity opens.
 */
public class QRcodeActivity extends AppCompatActivity {
    /**
     * Width and height in pixels for both the encode request and the bitmap, so the pixel array
     * holds SIZE * SIZE = 160000 ints.
     */
    private static final int SIZE = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        ImageView iv_qrcode = findViewById(R.id.iv_qrcode);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(getString(R.string.web_url), BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major layout matching createBitmap: the module at x = 5, y = 2 lands at
                    // index 2 * 400 + 5 = 805.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            iv_qrcode.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // On a WriterException no bitmap is set, and the view keeps whatever its layout gives
            // it.
            e.printStackTrace();
        }
    }
}
