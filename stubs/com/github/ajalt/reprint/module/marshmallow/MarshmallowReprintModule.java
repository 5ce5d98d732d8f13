package com.github.ajalt.reprint.module.marshmallow;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import fingerprint.*;

/** Stand-in for the fingerprint library's API 23 module, over the framework's service. */
public final class MarshmallowReprintModule implements FingerprintModule {
    private final Context context;

    public MarshmallowReprintModule(Context context, FingerprintCallback callback) {
        this.context = context;
    }

    @Override
    public int tag() {
        return 1;
    }

    @Override
    public boolean isHardwarePresent() {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected();
    }
}
