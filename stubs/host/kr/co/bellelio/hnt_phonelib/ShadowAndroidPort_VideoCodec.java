// Stand-in for the SIP phone library's native video codec bridge in AndroidPort_VideoCodec: a
// Robolectric shadow for the two natives RemoteService calls on create and destroy. With no
// native library there is nothing to set up or free. The codec requests come from the native
// side, so they never arrive. Registered by the start command and the tests with
// @Config(shadows = ...), next to ShadowIPPhoneCore_Native.
package kr.co.bellelio.hnt_phonelib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidPort_VideoCodec.class)
public class ShadowAndroidPort_VideoCodec {

    @Implementation
    protected static void initVideoCodec() {
    }

    @Implementation
    protected static void releaseVideoCodec() {
    }
}
