/*
 * Decodes incoming Binder transactions into calls to extractPack (code 2) or extractPackAsync
 * (code 3) on a concrete subclass. Both cases read the request Bundle first and then a strong
 * binder. They turn the binder into a callback proxy before dispatching, and any other code
 * returns false.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AssetPackExtractionStub extends BinderStub
    implements AssetPackExtractionService {
  public AssetPackExtractionStub() {
    super("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Stays null when the sender passed no binder, so the implementation then gets a null
    // callback.
    AssetPackExtractionCallbackProxy callback = null;
    switch (code) {
      case 2:
        {
          Bundle request = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            // If the binder is local and already is a proxy of this type, that object is reused.
            // Otherwise a new proxy wraps the binder for outgoing calls.
            IInterface local =
                binder.queryLocalInterface(
                    "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
            if (local instanceof AssetPackExtractionCallbackProxy) {
              callback = (AssetPackExtractionCallbackProxy) local;
            } else {
              callback = new AssetPackExtractionCallbackProxy(binder);
            }
          }
          extractPack(request, callback);
          return true;
        }
      case 3:
        {
          // Decoding is the same as for code 2; only the target method differs.
          Bundle request = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            IInterface local =
                binder.queryLocalInterface(
                    "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
            if (local instanceof AssetPackExtractionCallbackProxy) {
              callback = (AssetPackExtractionCallbackProxy) local;
            } else {
              callback = new AssetPackExtractionCallbackProxy(binder);
            }
          }
          extractPackAsync(request, callback);
          return true;
        }
      default:
        return false;
    }
  }
}
