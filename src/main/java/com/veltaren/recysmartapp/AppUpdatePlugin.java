/*
 * Exposes Google Play in-app update checks to the web layer through a Capacitor plugin registered
 * as "AppUpdate". load() builds one AppUpdateManager that both plugin methods share. Each method
 * asks it for update info asynchronously and settles the JavaScript call from the success or
 * failure listener, so the call stays pending until Play answers. checkForUpdate only reports
 * availability and the offered version code, while startUpdate launches the immediate update flow.
 */
package com.veltaren.recysmartapp;

import android.content.IntentSender;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

@CapacitorPlugin(name = "AppUpdate")
public class AppUpdatePlugin extends Plugin {
    /**
     * Request code handed to startUpdateFlowForResult; no code here reads the activity result
     * back.
     */
    private static final int UPDATE_REQUEST_CODE = 1001;

    /**
     * Package-private and non-final so a test can replace it with a fake manager after load() has
     * run.
     */
    AppUpdateManager appUpdateManager;

    @Override
    public void load() {
        appUpdateManager = AppUpdateManagerFactory.create(getContext());
    }

    @PluginMethod
    public void checkForUpdate(PluginCall call) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            JSObject result = new JSObject();
            result.put("updateAvailable", info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE);
            result.put("availableVersionCode", info.availableVersionCode());
            call.resolve(result);
        }).addOnFailureListener(e -> call.reject(e.getMessage()));
    }

    @PluginMethod
    public void startUpdate(PluginCall call) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Rejects when no update is offered or the immediate type is not allowed for it, so
            // the flow is only started with an option Play permits.
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                call.reject("No immediate update available");
                return;
            }
            try {
                appUpdateManager.startUpdateFlowForResult(info, getActivity(), AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE);
                // Resolves as soon as the flow is launched, not when the update finishes
                // installing.
                call.resolve();
            } catch (IntentSender.SendIntentException e) {
                call.reject(e.getMessage());
            }
        }).addOnFailureListener(e -> call.reject(e.getMessage()));
    }
}
