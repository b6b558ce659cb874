// Stand-in for ARouter: init() finds the app's own @Route classes on its class path, build(path) makes a Postcard.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String APP_ROOT = "com/talreren";
    private static final ARouter INSTANCE = new ARouter();
    private static Map<String, Class<?>> routes;
    private Context context;

    /**
     * ARouter throws when init has not been called, but this stub returns its instance at any
     * time, and find then gives null.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.context = application;
        if (routes == null) {
            routes = scan(application.getClassLoader());
        }
    }

    public Context getContext() {
        return context;
    }

    public void inject(Object thiz) {
        // no @Autowired fields in the app
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Class<?> find(String path) {
        return routes == null ? null : routes.get(path);
    }

    private static Map<String, Class<?>> scan(ClassLoader loader) {
        Map<String, Class<?>> found = new HashMap<>();
        try {
            List<String> names = new ArrayList<>();
            Enumeration<URL> roots = loader.getResources(APP_ROOT);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(APP_ROOT)) {
                            names.add(name);
                        }
                    }
                } else {
                    File dir = new File(root.toURI());
                    collect(dir, APP_ROOT, names);
                }
            }
            for (String name : names) {
                if (!name.endsWith(".class") || name.contains("$") || name.endsWith("_ViewBinding.class")) {
                    continue;
                }
                Class<?> cls = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                Route route = cls.getAnnotation(Route.class);
                if (route != null) {
                    found.put(route.path(), cls);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route scan failed", e);
        }
        return found;
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + "/" + f.getName(), names);
            } else {
                names.add(prefix + "/" + f.getName());
            }
        }
    }
}
