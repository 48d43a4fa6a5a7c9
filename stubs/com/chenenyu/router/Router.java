/*
 * Stand-in for the router library (com.chenenyu.router, not served by any registry), with the
 * members the app calls. It loads every com.chenenyu.router.Module*RouteTable on the class path,
 * starts the class registered under a key, and fills @InjectParam fields from a screen's extras or
 * a fragment's arguments.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.os.Bundle;

import com.chenenyu.router.annotation.InjectParam;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

public final class Router {
    private static final String PACKAGE = "com/chenenyu/router/";
    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static IRouter build(String key) {
        return new IRouter(key);
    }

    static synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            Map<String, Class<?>> map = new HashMap<>();
            for (String name : tableNames()) {
                try {
                    ((RouteTable) Class.forName(name).newInstance()).handle(map);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot load route table " + name, e);
                }
            }
            routes = map;
        }
        return routes;
    }

    /** The class names of the Module*RouteTable classes found on the class path. */
    private static List<String> tableNames() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> dirs = Router.class.getClassLoader().getResources(PACKAGE);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                List<String> files = new ArrayList<>();
                if ("jar".equals(url.getProtocol())) {
                    for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                        files.add(entry.getName());
                    }
                } else {
                    String[] list = new File(url.toURI()).list();
                    if (list != null) for (String file : list) files.add(PACKAGE + file);
                }
                for (String file : files) {
                    String simple = file.substring(file.lastIndexOf('/') + 1);
                    if (file.startsWith(PACKAGE) && simple.startsWith("Module") && simple.endsWith("RouteTable.class")) {
                        names.add(file.substring(0, file.length() - ".class".length()).replace('/', '.'));
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("cannot list route tables", e);
        }
        return names;
    }

    /** Fills the target's @InjectParam fields from an activity's extras or a fragment's arguments. */
    public static void injectParams(Object target) {
        Bundle extras = null;
        if (target instanceof Activity) {
            extras = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof android.support.v4.app.Fragment) {
            extras = ((android.support.v4.app.Fragment) target).getArguments();
        } else if (target instanceof android.app.Fragment) {
            extras = ((android.app.Fragment) target).getArguments();
        }
        if (extras == null) return;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectParam param = field.getAnnotation(InjectParam.class);
                if (param == null) continue;
                String key = param.key().isEmpty() ? field.getName() : param.key();
                if (!extras.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(key));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot inject " + field, e);
                }
            }
        }
    }
}
