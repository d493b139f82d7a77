// Stand-in for the SIP phone library's native loading in RemoteService: a Robolectric shadow
// whose static initializer replaces the class's own, which loads the native libraries (crypto,
// ssl, avutil, avcodec, IPPhoneCore) that do not exist on the host. Everything else in
// RemoteService runs as written, with ShadowIPPhoneCore_Native answering the natives. Registered
// by the start command and the tests with @Config(shadows = ...), next to
// ShadowIPPhoneCore_Native. It extends ShadowService, because Robolectric hands this shadow to
// Service's shadowed methods (super.onDestroy and the like).
package kr.co.bellelio.hnt_phonelib.service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

@Implements(RemoteService.class)
public class ShadowRemoteService extends ShadowService {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
