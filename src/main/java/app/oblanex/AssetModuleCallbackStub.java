/*
 * Decodes incoming Binder transactions into calls on the AssetModuleCallback methods, which a
 * concrete subclass implements. The constructor passes the interface descriptor to BinderStub.
 * dispatchTransaction picks the method by transaction code and reads its arguments from the parcel
 * in the order the sender wrote them. No case writes anything to the reply parcel.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AssetModuleCallbackStub extends BinderStub implements AssetModuleCallback {
  public AssetModuleCallbackStub() {
    super("com.google.android.play.core.oblanex.protocol.IAssetModuleServiceCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes 1 and 9, and any code outside 2 to 15, reach the default case. Returning false there
    // signals that the code was not handled.
    switch (code) {
      case 2:
        // The int is read before the Bundle because the parcel is read strictly in sequence.
        // Swapping the two reads would misalign both values.
        onStatusUpdate(data.readInt(), (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 3:
        onDownloadComplete(
            data.readInt(), (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 4:
        onDownloadError(data.readInt(), (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 5:
        // Reads the whole list of Bundles in one call instead of a single typed object.
        onPackageStates(data.createTypedArrayList(Bundle.CREATOR));
        return true;
      case 6:
        // Java evaluates arguments left to right, so the first Bundle read from the parcel becomes
        // moduleNames and the second chunkIntents. The other two-Bundle cases rely on the same
        // order.
        onExtractFinished(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 7:
        onDownloadProgress((Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 8:
        onDownloadPause(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 10:
        onRequestDownload(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 11:
        onCopyDone(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 12:
        onStartTransfer(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 13:
        onGetChunkSizes(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 14:
        onVerify(
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR),
            (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      case 15:
        onCancelDownload((Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR));
        return true;
      default:
        return false;
    }
  }
}
