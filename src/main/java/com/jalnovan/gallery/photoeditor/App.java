/*
 * Sets up process-wide services when the application starts: it chooses a fingerprint module for
 * the shared FingerprintManager and installs the one ImageLoader. Fingerprint setup runs only
 * while the manager has no module. It builds a Marshmallow module with the manager's shared
 * callback, and on API 23 without hardware it tries a module loaded by class name instead. The
 * image loader gets its downloader before it is built, and the built loader is stored as
 * ImageLoader.instance, which may be set only once per process.
 */
package com.jalnovan.gallery.photoeditor;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.jalnovan.commons.extensions.AppKt;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintManager;
import fingerprint.FingerprintModule;

import fingerprintdefaults.DefaultFingerprintCallback;

import imageloader.ImageDownloader;
import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AppKt.checkUseEnglish(this);

        FingerprintManager fingerprintManager = FingerprintManager.INSTANCE;
        // The context is set on every start, before the module check, even when a module already
        // exists.
        fingerprintManager.context = getApplicationContext();
        if (fingerprintManager.module == null) {
            DefaultFingerprintCallback callback = FingerprintManager.callback;
            MarshmallowReprintModule reprintModule = new MarshmallowReprintModule(this, callback);

            // Only API level 23 exactly, with no hardware, takes the reflective path; any other
            // level, or hardware present, goes to the else branch.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !reprintModule.isHardwarePresent()) {
                // Optional module, looked up by name; any failure leaves the current module in place
                try {
                    Class<?> cls = Class.forName("com.github.ajalt.reprint.module.spass.SpassReprintModule");
                    Constructor<?> ctor = cls.getConstructor(Context.class, FingerprintCallback.class);
                    // The looked-up constructor must have exactly the (Context,
                    // FingerprintCallback) signature, and it gets the same shared callback as the
                    // Marshmallow module.
                    FingerprintModule realModule = (FingerprintModule) ctor.newInstance(this, callback);

                    if (realModule != null) {
                        FingerprintModule current = fingerprintManager.module;
                        boolean switchModule = current == null || realModule.tag() != current.tag();
                        if (switchModule && realModule.isHardwarePresent()) {
                            fingerprintManager.module = realModule;
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                FingerprintModule current = fingerprintManager.module;
                // With no module installed, current is null, so switchModule is true and hardware
                // presence alone decides; without hardware the module stays null.
                boolean switchModule = current == null || reprintModule.tag() != current.tag();
                if (switchModule && reprintModule.isHardwarePresent()) {
                    fingerprintManager.module = reprintModule;
                }
            }
        }

        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);
        ImageDownloader downloader = new ImageDownloader() {
            @Override
            public Response load(Request request) {
                // Throws on a null request; otherwise the request is not read.
                Intrinsics.checkNotNullParameter(request, "request");
                return new Response.Builder().build();
            }

            public void shutdown() {
            }
        };

        // Refuses to overwrite a downloader that was set on the builder earlier.
        if (builder.downloader != null) {
            throw new IllegalStateException("Downloader already set.");
        } else {
            builder.downloader = downloader;
            ImageLoader loader = builder.build();
            // The class lock makes the check and the store one step, so two callers cannot both
            // install a loader.
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance != null) { // Singleton instance already exists
                    throw new IllegalStateException("Singleton instance already exists.");
                } else {
                    ImageLoader.instance = loader;
                }
            }
        }
    }
}
