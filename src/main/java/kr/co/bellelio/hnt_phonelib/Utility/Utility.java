/*
 * Small helpers around the native bridge. Two write to the Android log under the "IPPhoneCore"
 * tag. Two read node text from the native XML parser and turn it into int or long, with a fallback
 * value. One saves a YUV frame as a JPEG file, converting YV12 to NV21 first because YuvImage
 * accepts only NV21 and YUY2.
 */
package kr.co.bellelio.hnt_phonelib.Utility;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kr.co.bellelio.hnt_phonelib.IPPhoneCore_Native;

public class Utility {
    public static void LogMsg(String strMsg){
        Log.i("IPPhoneCore", strMsg);
    }
    /**
     * If the format and the arguments do not match, String.format throws IllegalFormatException
     * before anything is logged.
     */
    public static void FormatedLogMsg(String format, Object... params) {
        LogMsg(String.format(format, params));
    }
    public static class XML_Parser {
        /**
         * With the default of 0, a missing tag and a literal 0 look the same. Use the
         * four-argument form to choose a distinct fallback.
         */
        static public int GetInt(long xmlDoc, long nodeHandle, String tagPath) {
            return GetInt(xmlDoc, nodeHandle, tagPath, 0);
        }
        /**
         * Trace: text "42" gives 42. Null or "" returns defaultValue untouched. "4.2" or " 42"
         * fail parseInt, print a stack trace and also return defaultValue. A value above
         * Integer.MAX_VALUE fails the same way.
         */
        static public int GetInt(long xmlDoc, long nodeHandle, String tagPath, int defaultValue) {
            int output = defaultValue;
            String resultStr = IPPhoneCore_Native.XML_Parser_GetNodeValueFromTagPath(xmlDoc, nodeHandle, tagPath);
            if (resultStr != null) {
                if (resultStr.length() > 0) {
                    try {
                        output = Integer.parseInt(resultStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            return output;
        }
        static public long GetLong(long xmlDoc, long nodeHandle, String tagPath) {
            return GetLong(xmlDoc, nodeHandle, tagPath, 0);
        }
        /**
         * Same rules as GetInt but with Long.parseLong, so "3000000000" parses here, while GetInt
         * would fall back to its default.
         */
        static public long GetLong(long xmlDoc, long nodeHandle, String tagPath, long defaultValue) {
            long output = defaultValue;
            String resultStr = IPPhoneCore_Native.XML_Parser_GetNodeValueFromTagPath(xmlDoc, nodeHandle, tagPath);
            if (resultStr != null) {
                if (resultStr.length() > 0) {
                    try {
                        output = Long.parseLong(resultStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            return output;
        }
    }
    public static class Graphics {
        /**
         * Returns true only after the whole JPEG is written at quality 100. An IOException or
         * IllegalArgumentException is printed and gives false.
         */
        public static boolean SaveYuvImageAsJpeg(String strFilename, byte[] byteFrameData, int sourceOffset, int frameFormat, int frameWidth, int frameHeight) {
            boolean okResponse = false;
            try {
                YuvImage jpgImage;
                if ( frameFormat == ImageFormat.YV12 ) {
                    // YV12 -> NV21: copy Y plane, then interleave V and U
                    int frameSize = frameWidth * frameHeight;
                    // Each chroma plane holds one sample per 2x2 pixel block, a quarter of the Y
                    // size. The planes must be tightly packed, with the width as stride.
                    int chromasize = frameSize >> 2;
                    // The output buffer has the input's length, which includes sourceOffset, but
                    // the NV21 data starts at index 0.
                    byte[] nv21FrameData = new byte[byteFrameData.length];
                    System.arraycopy(byteFrameData, sourceOffset, nv21FrameData, 0, frameSize);
                    sourceOffset += frameSize;
                    int indexY = frameSize;
                    int indexV = sourceOffset;
                    // In YV12 the V plane comes first and U follows it. Trace for 4x2 with
                    // sourceOffset 0: frameSize is 8 and chromasize is 2. V is read from 8 and U
                    // from 10, and the loop writes V0 U0 V1 U1 into indexes 8 to 11.
                    int indexU = indexV + (frameSize >> 2);
                    for (int i = 0; i < chromasize; i++) {
                        nv21FrameData[indexY++] = byteFrameData[indexV++];
                        nv21FrameData[indexY++] = byteFrameData[indexU++];
                    }
                    jpgImage = new YuvImage(nv21FrameData, ImageFormat.NV21, frameWidth, frameHeight, null);
                } else {
                    // On this path sourceOffset is ignored, so the frame must start at index 0.
                    // YuvImage rejects any format other than NV21 and YUY2 with
                    // IllegalArgumentException, which the catch below turns into false.
                    jpgImage = new YuvImage(byteFrameData, frameFormat, frameWidth, frameHeight, null);
                }

                // The crop rectangle covers the whole frame, so the JPEG has the full width and
                // height.
                Rect jpgRect = new Rect(0, 0, frameWidth, frameHeight);

                File file = new File(strFilename);

                FileOutputStream fOut;
                fOut = new FileOutputStream(file);
                jpgImage.compressToJpeg(jpgRect, 100, fOut);
                fOut.flush();
                fOut.close(); // do not forget to close the stream

                okResponse = true;
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            return okResponse;
        }
    }
}
