/*
 * Holds static client key and builder constants for the account-transfer Api, filled in a static
 * initializer; the class cannot be instantiated.
 */
package com.google.android.gms.auth.api.accounttransfer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzt;
import com.google.android.gms.internal.auth.zzu;

import accountclient.AccountTransferClientBuilder;

public final class AccountTransfer {
    public static final Api.ClientKey<zzu> a;
    public static final Api.AbstractClientBuilder<zzu, zzn> b;

    private AccountTransfer() {}

    static {
        a = new Api.ClientKey<>();
        b = new AccountTransferClientBuilder();
        // The constructed Api and both zzt objects are discarded.
        new Api<>("AccountTransfer.ACCOUNT_TRANSFER_API", b, a);
        new zzt();
        new zzt();
    }
}
