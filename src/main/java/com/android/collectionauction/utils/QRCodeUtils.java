/*
 * Turns a string into a black-on-white QR bitmap by encoding it with ZXing into a BitMatrix and
 * copying that matrix pixel by pixel into an ARGB_8888 bitmap.
 */
package com.android.collectionauction.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images, encoded with ZXing (com.google.zxing:core).
 */
public class QRCodeUtils {

    /**
     * A black-on-white QR code of the content, widthPx by heightPx, or null if the content cannot
     * be encoded (empty or too long).
     */
    public static Bitmap createQRImage(String content, int widthPx, int heightPx) {
        // Empty content is turned away before ZXing is called.
        if (content == null || content.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The quiet zone around the code is one module wide.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPx, heightPx, hints);
        } catch (WriterException e) {
            return null;
        }
        // The bitmap takes the matrix's size, which can be larger than requested when the code
        // needs more modules than the requested size allows.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so (x, y) is at index y * width + x, the layout
                // that setPixels expects with stride width.
                pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
