// Stand-in for the Getui push SDK: initialisation with the app's services, and the client id of this device.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends PushService> pushService;
    private Class<? extends GTIntentService> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> service) {
        pushService = service;
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** The service that receives this app's messages. */
    public Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }

    public String getClientid(Context context) {
        return clientId;
    }
}
