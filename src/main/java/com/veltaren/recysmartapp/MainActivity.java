/*
 * Starts the Capacitor bridge activity with the custom update plugin registered.
 */
package com.veltaren.recysmartapp;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register custom plugins
        registerPlugin(AppUpdatePlugin.class);

        // Called after registration so the bridge includes that plugin when it starts.
        super.onCreate(savedInstanceState);
    }
}
