/*
 * Declares the callback methods a remote service calls over Binder to report asset module status,
 * downloads, chunk work and extraction. Each method takes Bundles, or an int and a Bundle, and may
 * throw RemoteException. AssetModuleCallbackStub maps incoming transaction codes onto these
 * methods.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleCallback extends IInterface {
  public void onStatusUpdate(int versionCode, Bundle sessionState) throws RemoteException;

  public void onRequestDownload(Bundle packNames, Bundle sessionState) throws RemoteException;

  public void onCancelDownload(Bundle packNames) throws RemoteException;

  public void onGetChunkSizes(Bundle moduleNames, Bundle chunkSizes) throws RemoteException;

  public void onVerify(Bundle moduleNames, Bundle chunkIntents) throws RemoteException;

  public void onCopyDone(Bundle moduleNames, Bundle chunkIntents) throws RemoteException;

  public void onStartTransfer(Bundle moduleNames, Bundle chunkIntents) throws RemoteException;

  public void onDownloadProgress(Bundle moduleNames) throws RemoteException;

  public void onDownloadComplete(int versionCode, Bundle moduleNames) throws RemoteException;

  public void onDownloadPause(Bundle packNames, Bundle sessionState) throws RemoteException;

  public void onDownloadError(int versionCode, Bundle packNames) throws RemoteException;

  public void onExtractFinished(Bundle moduleNames, Bundle chunkIntents) throws RemoteException;

  /**
   * The list is raw. The stub fills it with Bundles read from the parcel.
   */
  public void onPackageStates(List states) throws RemoteException;
}
