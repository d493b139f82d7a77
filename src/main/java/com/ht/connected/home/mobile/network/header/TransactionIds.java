/*
 * Provides a random UUID string in its standard hyphenated form, used as a per-request transaction
 * id.
 */
package com.ht.connected.home.mobile.network.header;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class TransactionIds
{
    public static final String newTransactionId()
    {
        String readomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(readomUUID, "getReadomUUID");
        return readomUUID;
    }
}
