/*
 * Defines a Binder callback interface with three calls (a string notification, an argument-free
 * refresh signal and a byte array of log data) plus the Stub and Proxy pair that carries them
 * between processes. A holder of an IBinder calls Stub.asInterface to get either the local object
 * or a Proxy. Each Proxy method writes the interface token and arguments into a Parcel and
 * transacts with a numeric code. The receiving Stub.onTransact checks the token, reads the
 * arguments in the same order and dispatches to the implementation. A process-wide default
 * implementation can be registered once and receives calls whose transaction is not handled.
 */
package kr.co.bellelio.hnt_phonelib.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIPPhoneCallback extends IInterface{
    void NotificationHandler(String message) throws RemoteException;
    void GLRefresh() throws RemoteException;
    void LogPoolHandler(byte[] log_data) throws RemoteException;

    abstract class Stub extends Binder implements IIPPhoneCallback {
        /**
         * Both sides must use this exact string, since enforceInterface rejects any parcel whose
         * token differs.
         */
        private static final String DESCRIPTOR = "kr.co.bellelio.hnt_phonelib.service.IIPPhoneCallback";
        /**
         * These codes are shared by Proxy and Stub; a peer built with different numbers would
         * dispatch a call to the wrong method.
         */
        static final int TRANSACTION_NotificationHandler = 1;
        static final int TRANSACTION_GLRefresh = 2;
        static final int TRANSACTION_LogPoolHandler = 3;

        /**
         * attachInterface registers this object under the descriptor so that queryLocalInterface
         * in asInterface can find it within the same process.
         */
        public Stub() { this.attachInterface(this, DESCRIPTOR); }
        public static IIPPhoneCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the object itself is returned and calls skip parceling;
            // otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IIPPhoneCallback))) {
                return ((IIPPhoneCallback) iin);
            }
            return new IIPPhoneCallback.Stub.Proxy(obj);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code){
                // This is the framework's descriptor query; answering with DESCRIPTOR lets a
                // client confirm which interface it reached.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_NotificationHandler:{
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments must be read in the exact order Proxy wrote them after the token.
                    NotificationHandler(data.readString());
                    // Writing the no-exception marker is what lets the caller's readException
                    // return normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GLRefresh:{
                    data.enforceInterface(DESCRIPTOR);
                    GLRefresh();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_LogPoolHandler:{
                    data.enforceInterface(DESCRIPTOR);
                    LogPoolHandler(data.createByteArray());
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here fall back to Binder's own handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IIPPhoneCallback {
            private IBinder mRemote;
            Proxy(IBinder remote) { mRemote = remote; }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void NotificationHandler(String message) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(message);
                    // Flag 0 makes this a blocking call that waits for the reply parcel.
                    boolean _status = mRemote.transact(TRANSACTION_NotificationHandler, _data, _reply, 0);
                    // A false status means the remote did not handle the code; the registered
                    // default implementation then takes the call and the reply is never read.
                    if (!_status && IIPPhoneCallback.Stub.getDefaultImpl() != null) {
                        IIPPhoneCallback.Stub.getDefaultImpl().NotificationHandler(message);
                        return;
                    }
                    // Rethrows on this side any exception the remote side recorded in the reply.
                    _reply.readException();

                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void GLRefresh() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_GLRefresh, _data, _reply, 0);
                    if (!_status && IIPPhoneCallback.Stub.getDefaultImpl() != null) {
                        IIPPhoneCallback.Stub.getDefaultImpl().GLRefresh();
                        return;
                    }
                    _reply.readException();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void LogPoolHandler(byte[] log_data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(log_data);
                    boolean _status = mRemote.transact(TRANSACTION_LogPoolHandler, _data, _reply, 0);
                    if (!_status && IIPPhoneCallback.Stub.getDefaultImpl() != null) {
                        IIPPhoneCallback.Stub.getDefaultImpl().LogPoolHandler(log_data);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by every proxy in the process and written only through setDefaultImpl.
             */
            public static IIPPhoneCallback sDefaultImpl;
        }

        public static IIPPhoneCallback getDefaultImpl() { return IIPPhoneCallback.Stub.Proxy.sDefaultImpl; }
        /**
         * Once a non-null implementation is stored, any further call throws; passing null stores
         * nothing and returns false, so a later call can still set it.
         */
        public static boolean setDefaultImpl(IIPPhoneCallback impl) {
            if (IIPPhoneCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IIPPhoneCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

    }

    /**
     * All methods do nothing and asBinder returns null, so this object cannot be sent to another
     * process as a binder.
     */
    class Default implements IIPPhoneCallback {
        @Override
        public void NotificationHandler(String message) {}
        @Override
        public void GLRefresh() {}
        @Override
        public void LogPoolHandler(byte[] log_data) {}
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
