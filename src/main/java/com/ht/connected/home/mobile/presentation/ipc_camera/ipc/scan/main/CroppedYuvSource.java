/*
 * Wraps a camera preview buffer as a ZXing LuminanceSource over a crop rectangle, reading one byte
 * per pixel from row-major data whose row stride is dataWidth. The constructor checks the
 * rectangle and can mirror each cropped row in place. getMatrix, getRow and toBitmap then compute
 * offsets from the same left, top and stride to copy the crop out as a byte matrix, a single row,
 * or a grey ARGB bitmap.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * This object extends LuminanceSource around Yuv image to allow cropping.
 */
public final class CroppedYuvSource extends LuminanceSource {

    /**
     * The caller's buffer itself, not a copy, so mirroring in the constructor changes the caller's
     * bytes too.
     */
    private final byte[] data;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public CroppedYuvSource(byte[] yuvData, int dataWidth, int dataHeight,
                            int left, int top, int width, int height,
                            boolean reverseHorizontal) {
        super(width, height);

        // Only the right and bottom edges are tested: with dataWidth 480, left 100 and width 400
        // gives 500 > 480 and throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.data = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        // Mirroring is done once, here, so every later read (matrix, row, bitmap) sees the
        // mirrored rows.
        if (reverseHorizontal) {
            reverseRowsHorizontally(width, height);
        }
    }

    /**
     * Swaps bytes from both ends of each cropped row toward its centre; with width 5 the pairs are
     * (0,4) and (1,3), and pixel 2 stays put.
     */
    private void reverseRowsHorizontally(int width, int height) {
        byte[] yuvData = data;
        int start = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            int middle = start + width / 2;
            for (int x1 = start, x2 = start + width - 1; x1 < middle; x1++, x2--) {
                byte temp = yuvData[x1];
                yuvData[x1] = yuvData[x2];
                yuvData[x2] = temp;
            }
            // Moves to the same column in the next frame row, since the crop shares the frame's
            // stride.
            start += dataWidth;
        }
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();

        // 如果裁减矩阵等于数据源矩阵，就不 copy
        //
        // If the caller asks for the entire underlying image, save the copy and give them the
        // original data.
        if (width == dataWidth && height == dataHeight) {
            // The shared buffer is returned as is, so writes by the caller land in this source's
            // data.
            return data;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        // Offset of the crop's first pixel: top 10, left 20 and dataWidth 640 give 6420.
        int inputOffset = top * dataWidth + left;

        // If the width matches the full width of the underlying data, perform a single copy.
        if (width == dataWidth) {
            // When width equals the stride the cropped rows sit back to back, so one copy of
            // width*height bytes covers them all.
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        byte[] yuv = data;
        for (int y = 0; y < height; y++) {
            // Row y goes to y*width in the output, while the source jumps a full stride per row.
            System.arraycopy(yuv, inputOffset, matrix, y * width, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int rowNum, byte[] rowArr) {
        if (rowNum < 0 || rowNum >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + rowNum);
        }
        int width = getWidth();
        // A caller array of at least width bytes is reused, and any bytes past width stay
        // untouched; otherwise a new array is made.
        if (rowArr == null || rowArr.length < width) {
            rowArr = new byte[width];
        }
        // rowNum is relative to the crop: rowNum 2, top 10, dataWidth 640 and left 20 give
        // 12*640+20 = 7700.
        int offset = (rowNum + top) * dataWidth + left;
        System.arraycopy(data, offset, rowArr, 0, width);
        return rowArr;
    }


    /**
     * Returns a grey ARGB_8888 bitmap of the crop, or null if allocating it throws
     * OutOfMemoryError.
     */
    public Bitmap toBitmap() {

        int width = getWidth();
        int height = getHeight();
        int pixelsSize = width * height;
        int pixels[] = new int[pixelsSize];

        byte[] rawData = data;
        int offset = top * dataWidth + left;
        // Bytes to jump from the end of one cropped row to the start of the next: dataWidth 640
        // and width 400 give 240.
        int skip = dataWidth - width;
        int pixelsIndex = 0;

        for (int y = 0; y < height; y++) {
            // Luminance-only bitmap: the grey value is repeated into R, G and B
            for (int x = 0; x < width; x++) {
                // 65793 is 0x010101, so a byte 0x80 becomes 0x808080, and the OR adds full alpha,
                // giving 0xff808080.
                pixels[pixelsIndex++] = 0xff000000 | ((rawData[offset++] & 0xff)) * 65793;
            }
            offset += skip;
        }

        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
