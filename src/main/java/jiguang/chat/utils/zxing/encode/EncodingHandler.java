package jiguang.chat.utils.zxing.encode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with zxing-android-embedded's BarcodeEncoder.
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    /**
     * A black-on-white QR code of text (UTF-8), size x size pixels with a one-module margin.
     *
     * @throws WriterException when zxing cannot encode the text
     */
    public static Bitmap create2Code(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, size, size, hints);
    }
}
