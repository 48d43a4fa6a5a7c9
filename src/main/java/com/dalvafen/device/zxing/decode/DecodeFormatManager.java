/*
 * Holds two fixed sets of ZXing barcode formats to pass as a scan's decode formats; the class
 * cannot be instantiated.
 */
package com.dalvafen.device.zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * 扫描时识别的条码格式
 */
public final class DecodeFormatManager {

    /**
     * 商品条码与工业一维码
     */
    public static final Collection<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    /**
     * Holds QR_CODE only, so a scan limited to this set does not read one-dimensional codes.
     */
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    private DecodeFormatManager() {
    }
}
