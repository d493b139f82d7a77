/*
 * Connects native code to Android's MediaCodec so that one object per native handle encodes or
 * decodes video. Native code sends an XML create request, which picks the first codec for the MIME
 * type with a usable YUV420 color format, configures and starts it, and stores the instance in a
 * static list keyed by handle. Each later EnDecode call for that handle feeds at most one input
 * buffer, filled by a native callback, and hands at most one output buffer back to native code.
 * Close stops and releases the codec and drops it from the list, and the chosen color formats
 * reach native code through the noti callbacks.
 */
package kr.co.bellelio.hnt_phonelib;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kr.co.bellelio.hnt_phonelib.Utility.Utility;

public class AndroidPort_VideoCodec {
	// for instance
	private long					m_Handle=0;
	private MediaCodec 				mMediaCodec =null;
	private boolean 				m_isEncoder;
	/**
	 * Written by the inner CodecAvailability.CheckFormat, and only on Lollipop or later for an
	 * encoder whose chosen codec reports CBR support.
	 */
	private boolean					m_isCBRSupported = false;
	/**
	 * Filled only on Jelly Bean to KitKat, where buffers are reached by the index that dequeue
	 * returns instead of getInputBuffer or getOutputBuffer.
	 */
	private ByteBuffer[]			m_inputBufferArrays = null;
	private ByteBuffer[]			m_outputBufferArrays = null;
	/**
	 * Scratch buffer that native code fills; it is kept between calls and only ever grows.
	 */
	private ByteBuffer				m_inputBufferDirect = null;
	/**
	 * Stays null until the codec reports INFO_OUTPUT_FORMAT_CHANGED, and NotiOutputFormat reads it
	 * to choose between the codec's format and the values passed in.
	 */
	private MediaFormat             m_outputFormat = null;
	private String 					m_strCodecName =null;
	private MediaFormat 			m_mediaFormat =null;
	
	// for Global
	private static ArrayList<AndroidPort_VideoCodec> mNodeList = new ArrayList<AndroidPort_VideoCodec>();
	
	/**
	 * Finds a codec for a MIME type and direction, and records which color format it accepted so
	 * the caller can read it afterwards.
	 */
	private class CodecAvailability {
		private int m_format = 0;
		
		/**
		 * Returns false for a codec of the wrong direction. For each matching MIME type it walks
		 * the color formats, accepting only Flexible YUV420 on Lollipop or later, or Planar or
		 * SemiPlanar before that.
		 */
		private boolean CheckFormat(MediaCodecInfo mci, String strCodecMime, boolean isEncoder) {
			boolean result = false;
			
			if(isEncoder != mci.isEncoder()) return result;
				
			String[] types = mci.getSupportedTypes();
	
			for (int j = 0; j < types.length; j++) {
				if (types[j].equals(strCodecMime)) {
					MediaCodecInfo.CodecCapabilities capa = mci.getCapabilitiesForType(types[j]);
					for (int i = 0; i < capa.colorFormats.length; i++) {
						// Set before the test so that, after the break, it holds the accepted
						// format; if nothing matches it keeps the last format examined.
						m_format = capa.colorFormats[i]; 
						
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							if(	capa.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) {
								result = true;
								if(isEncoder) {
									MediaCodecInfo.EncoderCapabilities encoderCapa = capa.getEncoderCapabilities();
									if(encoderCapa != null) {
										m_isCBRSupported = encoderCapa.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
									}
								}
								break;
							}											
						}
						else {
							if(	   capa.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
								|| capa.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
								result = true;
								break;
							}
						}
					}
					if(result) break; // usable color format found, look no more
				}
			}			
			

			return result;
		}
		
		/**
		 * Returns the first codec, in platform list order, for which CheckFormat succeeds; it
		 * returns null below Jelly Bean or when none match.
		 */
		public MediaCodecInfo Check(String strCodecMime, boolean isEncoder) {
			MediaCodecInfo result = null;
			
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
				MediaCodecInfo [] codecInfos = mcl.getCodecInfos();
				for(MediaCodecInfo mci : codecInfos) {
					if(CheckFormat(mci, strCodecMime, isEncoder)) {
						result = mci;
						break;
					}
				}
			}
			else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				int numCodecs = MediaCodecList.getCodecCount();
				for (int i = 0; i < numCodecs; i++) {
					MediaCodecInfo mci = MediaCodecList.getCodecInfoAt(i);
					if(CheckFormat(mci, strCodecMime, isEncoder)) {
						result = mci;
						break;
					}
				}
			}
			
			return result;
		}
		
		/**
		 * Meaningful only on the same instance after Check returned a codec.
		 */
		int GetFormat() {
			return m_format;
		}
	};
	
	private boolean isHandlerOwner(long handle) {
		return (m_Handle == handle) ? true : false;
	}
	
	/**
	 * Returns the first instance whose handle matches, or null when none does.
	 */
	private static AndroidPort_VideoCodec Manager_GetNodeFromHandle(long handle) {
		for(AndroidPort_VideoCodec node : mNodeList) {
			if(node.isHandlerOwner(handle)) 
				return node;
		}
		return null;
	}
	
	private AndroidPort_VideoCodec() {
	}
	
	/**
	 * Stop and release are wrapped separately so that release still runs when stop throws;
	 * clearing the field turns later EnDecode calls into no-ops and makes a second Close do
	 * nothing.
	 */
	private void VideoCodec_Close() {
		if (mMediaCodec != null) {
    		try {
    			mMediaCodec.stop();
    		} catch (IllegalStateException e) {
    			e.printStackTrace();
    		}
    		try {
    			mMediaCodec.release();
    		} catch (IllegalStateException e) {
    			e.printStackTrace();
    		}
        	mMediaCodec = null;
        }		
	}
	
	/**
	 * Builds the codec from m_strCodecName and m_mediaFormat, which VideoCodec_Start sets, so it
	 * can also rebuild after a failure; if configure or start throws, the half-made codec is
	 * closed.
	 */
	private boolean VideoCodec_Create() {
        try {
    		Utility.LogMsg((m_isEncoder ? "Encoder" : "Decoder") + " name is " + m_strCodecName);

    		mMediaCodec = MediaCodec.createByCodecName(m_strCodecName);
    		if (mMediaCodec == null) {
    			return false;
    		}
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        
    	try {
			mMediaCodec.configure(m_mediaFormat, null/*surface*/, null /*Crypto*/,  m_isEncoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0);
			mMediaCodec.start();
		} catch (IllegalStateException | IllegalArgumentException e) {
			e.printStackTrace();
			VideoCodec_Close();
			return false;
		}
    	
    	// Cleared so that, for a decoder, NotiOutputFormat reports the configured input values
    	// until the codec announces its real output format.
    	m_outputFormat = null;
    	if(!m_isEncoder) {
    		int colorFormat = m_mediaFormat.getInteger("color-format");
            int width = m_mediaFormat.getInteger("width");
            int height = m_mediaFormat.getInteger("height");
            NotiOutputFormat(colorFormat, width, height);
    	}
    	    	
    	if(	Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
    	&&	Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    		m_inputBufferArrays = mMediaCodec.getInputBuffers();
    		m_outputBufferArrays = mMediaCodec.getOutputBuffers();
    	}
        
		return true;
	}
	
	/**
	 * Closes and rebuilds the codec with the same name and format.
	 */
	private boolean VideoCodec_Recover() {
		Utility.LogMsg("Video codec has some problem!!");
		VideoCodec_Close();
		if(!VideoCodec_Create()) return false;
		Utility.LogMsg("But, it is success to recover!!");
		return true;
	}
	
	/**
	 * Reads Request/Handle and Request/Param/{IsEncoder, CodecMime, Width, Height, ...} from the
	 * parsed XML, picks a codec and builds its MediaFormat before creating it.
	 */
	private boolean VideoCodec_Start(long hParam) {		
		CodecAvailability ca = new CodecAvailability();
		
		long lpRequest = IPPhoneCore_Native.XML_Parser_GetNodeFromTagPath(hParam, 0, "Request");
		if((m_Handle = Utility.XML_Parser.GetLong(hParam, lpRequest, "Handle")) == 0) return false;
		
		long lpParam = IPPhoneCore_Native.XML_Parser_GetNodeFromTagPath(hParam, lpRequest, "Param");
		
		String strIsEncoder = IPPhoneCore_Native.XML_Parser_GetNodeValueFromTagPath(hParam, lpParam, "IsEncoder");
		String strCodecMime = IPPhoneCore_Native.XML_Parser_GetNodeValueFromTagPath(hParam, lpParam, "CodecMime");
		int width = Utility.XML_Parser.GetInt(hParam, lpParam, "Width");
		int height = Utility.XML_Parser.GetInt(hParam, lpParam, "Height");
		
		if(strIsEncoder == null || strCodecMime == null) 
			return false;
		
		// Any value other than "true" (case-insensitive) makes a decoder.
		m_isEncoder = (strIsEncoder.equalsIgnoreCase("true") ? true : false);
		
		MediaCodecInfo mci = ca.Check(strCodecMime, m_isEncoder);
		if(mci == null) {
			return false;
		}
		
		m_strCodecName = mci.getName();
		// Must come from the same CodecAvailability object that ran Check.
		int colorFormat = ca.GetFormat();
		
		if(m_isEncoder) {
			m_mediaFormat = MediaFormat.createVideoFormat(strCodecMime, width, height);
			
			int frameRate = Utility.XML_Parser.GetInt(hParam, lpParam, "FrameRate");
			int intraInterval = Utility.XML_Parser.GetInt(hParam, lpParam, "IFrameInterval");
			// IFrameInterval is taken as a frame count and turned into the whole seconds
			// MediaFormat expects: 60 frames at 30 fps gives 2, 15 at 30 gives 0, and the next
			// line raises it to 1, while missing values also give 1.
			intraInterval = (intraInterval > 0 && frameRate > 0 ? (intraInterval / frameRate) : 1);
			if(intraInterval <= 0) intraInterval = 1;
			
			m_mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, Utility.XML_Parser.GetInt(hParam, lpParam, "Bitrate"));
			m_mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
			m_mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
	        m_mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, intraInterval);
	        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && m_isCBRSupported) {
	        	m_mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
	        }
	        
	        // Native code learns the encoder's input color format before the codec is created.
	        notiInputFormatForEncoder(m_Handle, colorFormat);
		}
		else {
			// A decoder with a missing or non-positive size falls back to 16x16, and the real size
			// arrives later through a format change.
			m_mediaFormat = MediaFormat.createVideoFormat(strCodecMime, width > 0 ? width : 16, height > 0 ? height : 16);
			m_mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);			
		}

		return VideoCodec_Create();
	}
	
	/**
	 * Runs one step: queue at most one input buffer, then poll for at most one output buffer.
	 */
	private void VideoCodec_EnDecode() {
		if (mMediaCodec == null) return;
		
    	int inputBufferIndex = -1;
    	
        try {
        	// Timeouts are in microseconds; a negative index means no buffer was free, so the
        	// input stage is skipped.
        	inputBufferIndex = mMediaCodec .dequeueInputBuffer(10*1000); // wait for 10ms
        } catch (IllegalStateException e) {
        	e.printStackTrace();
        	return;
        }
    	
        if (inputBufferIndex >= 0) {
        	ByteBuffer inputBuffer = null;
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        		try {
					inputBuffer = mMediaCodec.getInputBuffer(inputBufferIndex);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
        	}
        	else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        		inputBuffer = m_inputBufferArrays[inputBufferIndex];
        	}
        	
        	long length = 0;
        	long flags = 0;
        	if(inputBuffer != null) {
        		((Buffer) inputBuffer).clear();
        		// After clear, limit equals capacity, so length starts as the room available, and
        		// native code returns how many bytes it actually wrote.
        		length = inputBuffer.limit();
        		
        		// For example, a 150000-byte codec buffer replaces a 100000-byte scratch buffer,
        		// while a smaller one reuses it.
        		if(m_inputBufferDirect == null || m_inputBufferDirect.capacity() < length) {
        			m_inputBufferDirect = ByteBuffer.allocateDirect((int)length);
        		}
        		
        		((Buffer) m_inputBufferDirect).clear();				
        				
        		if(m_isEncoder) {
					length = passInputBufferForEncoder(m_Handle, m_inputBufferDirect, length);
				}
        		else {
        			length = passInputBufferForDecoder(m_Handle, m_inputBufferDirect, length);
        		}
        		
				byte data[] = m_inputBufferDirect.array();
				int offset = m_inputBufferDirect.arrayOffset();
				
				if(m_isEncoder) {
					// Encoder input is copied as is, with no header.
					inputBuffer.put(data, offset, (int)length);       
				}
				else {
					// the first byte marks codec config data, the payload starts 4 bytes in
					if((data[offset]&0x1) == 0x1) flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
					offset += 4;
					inputBuffer.put(data, offset, (int)length);
				}
        	}
        	else {
        		Utility.LogMsg("inputBuffer is null");
        	}
        	
        	try {
        		// Queued even when no buffer was obtained (length 0), so the dequeued index goes
        		// back to the codec.
        		mMediaCodec .queueInputBuffer(
        			inputBufferIndex,
        			0, (int)length, // offset , size
        			0, // presentationTimeUs
        			(int)flags);
        	} catch (IllegalStateException e) {
        		e.printStackTrace();
        		return;
        	}
        }

    	int outputBufferIndex = -1;
    	
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();	
                
        try {
        	// If this throws, the index stays -1 and nothing is read.
        	outputBufferIndex = mMediaCodec .dequeueOutputBuffer(info, 33 * 1000); // wait for 33ms
        } catch (IllegalStateException e) {
        	e.printStackTrace();
        }
        
        if (outputBufferIndex >= 0) {
        	ByteBuffer outputBuffer = null;
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        		outputBuffer = mMediaCodec .getOutputBuffer(outputBufferIndex);
        	}
        	else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        		outputBuffer = m_outputBufferArrays[outputBufferIndex];
        	}
        	
        	// isIFrame is true only when the flags equal exactly BUFFER_FLAG_KEY_FRAME.
        	if(m_isEncoder)
        		passOutputBufferForEncoder(m_Handle, outputBuffer, info.size, (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME ? true : false));
        	else 
        		passOutputBufferForDecoder(m_Handle, outputBuffer, info.size);

        	// release
        	mMediaCodec .releaseOutputBuffer(outputBufferIndex, false);
        	
        	// End of stream is only logged, and the codec keeps its state.
        	if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM ) != 0) {
        		Utility.LogMsg("met BUFFER_FLAG_END_OF_STREAM");
                return;
            }	
        } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED ) {
        	// Once the format is stored, the zero arguments below are ignored, because
        	// NotiOutputFormat now reads this format.
        	m_outputFormat = mMediaCodec.getOutputFormat();
        	m_outputBufferArrays = mMediaCodec.getOutputBuffers();
        	NotiOutputFormat(0, 0, 0);
        } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED ) {
        	m_outputBufferArrays = mMediaCodec.getOutputBuffers();
        }       	
    }
	
	/**
	 * Decoder only. Stride and slice height are read only on Marshmallow or later and are sent as
	 * 0 otherwise, or when no output format has been seen yet.
	 */
	private void NotiOutputFormat(int format, int width, int height) {
		if(m_isEncoder) return;
		
		if(m_outputFormat != null) {
			int stride = 0;
			int slice_height = 0;
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				stride = m_outputFormat.getInteger(MediaFormat.KEY_STRIDE);
				slice_height = m_outputFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT);
			}
			notiOutputFormat(
					m_Handle,
					m_outputFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT), 
					m_outputFormat.getInteger(MediaFormat.KEY_WIDTH), 
					m_outputFormat.getInteger(MediaFormat.KEY_HEIGHT), 
					stride,
					slice_height);
		}
		else {
			notiOutputFormat(
					m_Handle,
					format, 
					width, 
					height,
					0,
					0);
		}
	}
	
		
	///////////////////////////
	// Global interface
	///////////////////////////
	private static native void initVideoCodec();
	private static native void releaseVideoCodec();	
	/**
	 * The input callbacks return the number of bytes written into buff; at most size bytes are
	 * expected.
	 */
	private static native int passInputBufferForEncoder(long nativeObj, ByteBuffer buff, long size);
	private static native int passInputBufferForDecoder(long nativeObj, ByteBuffer buff, long size);
	private static native void passOutputBufferForEncoder(long nativeObj, ByteBuffer buff, long size, boolean isIFrame);
	private static native void passOutputBufferForDecoder(long nativeObj, ByteBuffer buff, long size);
	private static native void notiInputFormatForEncoder(long nativeObj, int format);
	private static native void notiOutputFormat(long nativeObj, int format, int width, int height, int stride, int slice_height);
	
	public static void Init() {
		initVideoCodec();
	}
	
	public static void Release() {
		releaseVideoCodec();
	}
	
	/**
	 * Registers the instance only when the codec started, and closes the parser whenever it was
	 * opened, whatever the result.
	 */
	public static boolean Request_FromNative_CreateCodec(String strRequest) {
    	long hParam = IPPhoneCore_Native.XML_Parser_Open(strRequest);

    	boolean bCreate = false;
    	 
    	if(hParam != 0) {
    		AndroidPort_VideoCodec adpc = new AndroidPort_VideoCodec();
    		if(adpc.VideoCodec_Start(hParam)) {
    			mNodeList.add(adpc);
    			bCreate = true;
    		}
    			
    		// Release parser
    		IPPhoneCore_Native.XML_Parser_Close(hParam);
    	}
    	return bCreate;
	}
	
	/**
	 * Handles that are unknown or already closed are ignored.
	 */
	public static void Request_FromNative_CloseCodec(long hHandle) {
		AndroidPort_VideoCodec adpc = Manager_GetNodeFromHandle(hHandle);
		if(adpc == null) return;
		adpc.VideoCodec_Close();
		mNodeList.remove(adpc);
	}
	
	/**
	 * Called repeatedly by native code, once per step, and ignored for unknown handles.
	 */
	public static void Request_FromNative_EnDecode(long hHandle) {
		AndroidPort_VideoCodec adpc = Manager_GetNodeFromHandle(hHandle);
		if(adpc == null) return;
		adpc.VideoCodec_EnDecode();
	}
}
