/*
 * Maps the chain's barcode type name to a zxing BarcodeFormat and draws text as a Bitmap with
 * zxing's MultiFormatWriter. getBarcodeFormat normalises the name before matching; encodeAsBitmap
 * copies the encoded BitMatrix into black and white ARGB pixels.
 */
package com.syterel.com.android.migym.util.app.other;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The membership card's barcode (zxing).
 */
public class BarcodeUtil {

    private BarcodeUtil() {
        throw new IllegalStateException("Barcode Utility class");
    }

    /** The format named by the chain's barcode type (e.g. "code39", "code128", "qr"); Code 39 when unknown. */
    public static BarcodeFormat getBarcodeFormat(String barcodeType) {
        // Lower-casing and dropping everything but letters and digits lets spellings match
        // loosely: "Code-128", "CODE 128" and "code_128" all become "code128"; null becomes "" and
        // gets the default.
        String type = barcodeType == null ? "" : barcodeType.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
        if (type.equals("code128")) {
            return BarcodeFormat.CODE_128;
        } else if (type.equals("code93")) {
            return BarcodeFormat.CODE_93;
        } else if (type.equals("qr") || type.equals("qrcode")) {
            return BarcodeFormat.QR_CODE;
        } else if (type.equals("ean13")) {
            return BarcodeFormat.EAN_13;
        } else if (type.equals("ean8")) {
            return BarcodeFormat.EAN_8;
        } else if (type.equals("upca")) {
            return BarcodeFormat.UPC_A;
        } else if (type.equals("codabar")) {
            return BarcodeFormat.CODABAR;
        } else if (type.equals("itf") || type.equals("interleaved2of5")) {
            return BarcodeFormat.ITF;
        } else if (type.equals("pdf417")) {
            return BarcodeFormat.PDF_417;
        } else if (type.equals("datamatrix")) {
            return BarcodeFormat.DATA_MATRIX;
        } else if (type.equals("aztec")) {
            return BarcodeFormat.AZTEC;
        }
        // Any name not matched above, empty included, gets Code 39.
        return BarcodeFormat.CODE_39;
    }

    /** The text drawn as a black-on-white barcode of the given size. */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null or empty text gives null instead of a bitmap, so callers must check the result.
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A zero margin leaves no blank border around the code, so the bars fill the requested
        // size.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
        // The matrix size is read back because the writer's result can differ from the requested
        // size, and the bitmap must match the matrix.
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are stored row by row: in a 100-wide matrix, point (3, 2) lands at index
            // 2*100+3 = 203.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals the matrix width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
