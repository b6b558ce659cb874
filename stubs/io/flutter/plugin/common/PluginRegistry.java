// Stand-in for Flutter's v1 io.flutter.plugin.common.PluginRegistry: plugins register under a unique key and get a
// Registrar giving them the messenger of the Flutter view and the context.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {
    /** Throws IllegalStateException when the key is already in use. */
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String key);

    interface Registrar {
        Context context();

        BinaryMessenger messenger();
    }
}
