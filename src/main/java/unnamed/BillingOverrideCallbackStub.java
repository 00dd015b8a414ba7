/*
 * Binder stub that takes one int from transaction code 1 and completes a FutureCompleter with it.
 * It rejects any parcel that still holds unread bytes after that int.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class BillingOverrideCallbackStub extends BinderBase {
    public final FutureCompleter callback;

    public BillingOverrideCallbackStub(FutureCompleter callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", (byte) 0);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) {
        // Only code 1 is handled; any other code returns false, which reports the transaction as
        // unhandled.
        if (code == 1) {
            int readInt = parcel.readInt();
            int marker = ParcelSupport.MARKER;
            int dataAvail = parcel.dataAvail();
            // The leftover-data check comes before the callback, so a parcel with extra bytes
            // throws and never completes the future.
            if (dataAvail > 0) {
                throw new BadParcelableException(StringConcat.format(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            this.callback.complete(readInt);
            return true;
        }
        return false;
    }
}
