/*
 * Sends extraction callbacks to a remote Binder object. Each method obtains a data parcel, writes
 * its Bundles as typed objects in parameter order, and sends a transaction whose code marks the
 * event: 2 for transfer started, 3 for progress, 4 for complete.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends RemoteProxy {
  public AssetPackExtractionCallbackProxy(IBinder delegate) {
    super(delegate, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
  }

  public final void onExtractionComplete(Bundle state) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtils.writeTypedObject(data, state);
    sendTransaction(4, data);
  }

  public final void onTransferStarted(Bundle state, Bundle unused) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtils.writeTypedObject(data, state);
    // The second Bundle is still written, so the parcel holds two typed objects.
    ParcelUtils.writeTypedObject(data, unused);
    sendTransaction(2, data);
  }

  public final void onExtractionProgress(Bundle extractionProgress) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtils.writeTypedObject(data, extractionProgress);
    sendTransaction(3, data);
  }
}
