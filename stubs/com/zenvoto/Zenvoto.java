// Stand-in for the marketing SDK's entry point (com.zenvoto; no registry serves it).
// It sends nothing: contact and events stay on the device.
package com.zenvoto;

import java.util.Map;

public final class Zenvoto {
    private Zenvoto() {
    }

    public static void setContact(int contactFieldId, String contactFieldValue) {
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
    }
}
