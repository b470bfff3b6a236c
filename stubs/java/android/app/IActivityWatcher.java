// Stand-in for the hidden framework interface android.app.IActivityWatcher (an AIDL interface of old
// Android releases, absent from the SDK and from android-all). AspireUtils only implements it and hands
// it to the activity manager by reflection, which finds no such registration method on current releases.
package android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IActivityWatcher extends IInterface {

    void activityResuming(int activityId) throws RemoteException;

    void closingSystemDialogs(String reason) throws RemoteException;

    abstract class Stub extends Binder implements IActivityWatcher {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
