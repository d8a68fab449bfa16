/*
 * Declares two extraction entry points. Each takes a request Bundle and a callback proxy for
 * reporting back.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AssetPackExtractionService extends IInterface {
  public void extractPack(Bundle extractionRequest, AssetPackExtractionCallbackProxy callback)
      throws RemoteException;

  public void extractPackAsync(Bundle extractionRequest, AssetPackExtractionCallbackProxy callback)
      throws RemoteException;
}
