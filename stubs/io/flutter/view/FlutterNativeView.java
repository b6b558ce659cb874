// Stand-in for Flutter's v1 io.flutter.view.FlutterNativeView, the engine running the app's Dart code (neither the
// engine nor the Dart app can be had here). It keeps what the Dart side holds: the route stack, starting at the
// initial route, and the channels the native side handles. A run or test acts as Dart through the methods marked
// "Dart's side": navigate, call a method on a channel and get the native answer, read what native sent.
package io.flutter.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlutterNativeView implements BinaryMessenger {
    private final Context context;
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, List<ByteBuffer>> sentToDart = new HashMap<>();
    private final Set<String> plugins = new HashSet<>();
    private final LinkedList<String> routes = new LinkedList<>();
    private String initialRoute = "/";
    private Activity activity;

    public FlutterNativeView(Context context) {
        this.context = context;
    }

    void attachViewAndActivity(Activity activity) {
        this.activity = activity;
    }

    void setInitialRoute(String route) {
        initialRoute = route;
    }

    /** Starts the Dart app once: its navigator opens the initial route. */
    void runFromBundle() {
        if (routes.isEmpty()) {
            routes.add(initialRoute);
        }
    }

    /** Dart's navigator pops its top route; on the last one it asks the platform to leave (SystemNavigator.pop). */
    void popRoute() {
        if (routes.size() > 1) {
            routes.removeLast();
        } else if (activity != null) {
            activity.finish();
        }
    }

    public PluginRegistry getPluginRegistry() {
        return new PluginRegistry() {
            @Override
            public Registrar registrarFor(String pluginKey) {
                if (!plugins.add(pluginKey)) {
                    throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
                }
                return new Registrar() {
                    @Override
                    public Context context() {
                        return context;
                    }

                    @Override
                    public BinaryMessenger messenger() {
                        return FlutterNativeView.this;
                    }
                };
            }

            @Override
            public boolean hasPlugin(String key) {
                return plugins.contains(key);
            }
        };
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    /** A message from native to Dart: Dart keeps it; the Dart app has no handlers here, so a reply is empty. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (!sentToDart.containsKey(channel)) {
            sentToDart.put(channel, new ArrayList<>());
        }
        sentToDart.get(channel).add(message);
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Dart's side: the route the Flutter navigator shows. */
    public String getRoute() {
        return routes.peekLast();
    }

    /** Dart's side: Navigator.pushNamed(route). */
    public void pushNamed(String route) {
        routes.add(route);
    }

    /** Dart's side: MethodChannel(channel).invokeMethod(method, arguments), answered by the native handler. */
    public Object invokeMethod(String channel, String method, Object arguments) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("MissingPluginException(No implementation found for method " + method + " on channel " + channel + ")");
        }
        final ByteBuffer[] answer = new ByteBuffer[1];
        final boolean[] answered = new boolean[1];
        handler.onMessage(StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            answer[0] = reply;
            answered[0] = true;
        });
        if (!answered[0]) {
            throw new IllegalStateException("No answer yet on channel " + channel);
        }
        if (answer[0] == null) {
            throw new IllegalStateException("MissingPluginException(No implementation found for method " + method + " on channel " + channel + ")");
        }
        return StandardMethodCodec.INSTANCE.decodeEnvelope(answer[0]);
    }

    /** Dart's side: the messages native sent to Dart on a channel (e.g. an EventChannel's encoded events). */
    public List<ByteBuffer> getMessages(String channel) {
        List<ByteBuffer> messages = sentToDart.get(channel);
        return messages == null ? new ArrayList<>() : messages;
    }
}
