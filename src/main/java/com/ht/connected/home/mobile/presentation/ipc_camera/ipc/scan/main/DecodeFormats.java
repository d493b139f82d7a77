/*
 * Builds fixed barcode format sets when the class loads and maps a scan request onto them.
 * fromIntent and fromUri reduce the request to a list of format names plus a mode string.
 * parseDecodeFormats then gives the name list priority, falls back to the mode, and finally falls
 * back to null.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Format groups the scan screen can be asked for, and how a scan intent or scan URI names them:
 * a comma-separated "SCAN_FORMATS" list, or a "SCAN_MODE" of ONE_D_MODE, PRODUCT_MODE,
 * QR_CODE_MODE or DATA_MATRIX_MODE. null means no restriction.
 */
public final class DecodeFormats {

    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    public static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    /**
     * A copy, so adding the industrial formats in the static block leaves PRODUCT_FORMATS
     * unchanged. The result is the product formats plus the industrial ones.
     */
    public static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
    /**
     * Product search pages scan the product and QR formats.
     */
    public static final Set<BarcodeFormat> PRODUCT_SEARCH_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);

    static {
        // Static initializers run in text order, so both sets being extended already exist here.
        ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
        PRODUCT_SEARCH_FORMATS.addAll(QR_CODE_FORMATS);
    }

    private DecodeFormats() {
    }

    public static Collection<BarcodeFormat> fromIntent(Intent intent) {
        List<String> scanFormats = null;
        String scanFormatsString = intent.getStringExtra("SCAN_FORMATS");
        if (scanFormatsString != null) {
            // "QR_CODE,EAN_13" becomes ["QR_CODE", "EAN_13"]. Spaces are kept, so "QR_CODE,
            // EAN_13" yields " EAN_13", which parseDecodeFormats will not accept.
            scanFormats = Arrays.asList(COMMA_PATTERN.split(scanFormatsString));
        }
        return parseDecodeFormats(scanFormats, intent.getStringExtra("SCAN_MODE"));
    }

    public static Collection<BarcodeFormat> fromUri(Uri inputUri) {
        List<String> formats = inputUri.getQueryParameters("SCAN_FORMATS");
        // A single value with commas is split the same way as the intent extra. Repeated
        // SCAN_FORMATS parameters are kept as given, one name each.
        if (formats != null && formats.size() == 1 && formats.get(0) != null) {
            formats = Arrays.asList(COMMA_PATTERN.split(formats.get(0)));
        }
        return parseDecodeFormats(formats, inputUri.getQueryParameter("SCAN_MODE"));
    }

    private static Collection<BarcodeFormat> parseDecodeFormats(Iterable<String> scanFormats, String decodeMode) {
        if (scanFormats != null) {
            Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            try {
                for (String format : scanFormats) {
                    // valueOf needs the exact enum constant name. One unknown name, as in
                    // "QR_CODE,FOO", throws and discards the whole list, including names already
                    // added, so the mode decides instead.
                    formats.add(BarcodeFormat.valueOf(format));
                }
                return formats;
            } catch (IllegalArgumentException iae) {
                // An unknown name falls through to the mode.
            }
        }
        if (decodeMode != null) {
            // The null check is needed because a switch on a null String throws. A mode outside
            // the four cases also ends in null.
            switch (decodeMode) {
                case "ONE_D_MODE":
                    return ONE_D_FORMATS;
                case "PRODUCT_MODE":
                    return PRODUCT_FORMATS;
                case "QR_CODE_MODE":
                    return QR_CODE_FORMATS;
                case "DATA_MATRIX_MODE":
                    return DATA_MATRIX_FORMATS;
            }
        }
        return null;
    }
}
