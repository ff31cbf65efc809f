/*
 * Robolectric runs the static method below in place of ClassUtils' own. It looks up every
 * class-path root that holds the package's directory and collects the names of the classes lying
 * directly in that package, whether the root is a jar or a plain folder.
 */
package com.pelvarix.duanshipin;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part of ARouter.init: on a device ARouter finds its generated route classes by scanning the APK's dex
 * files, which Robolectric has none of; this lists them from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources gives one URL per root holding the directory, so a package split across
        // jars and build folders is fully listed; the set drops any name found twice.
        Enumeration<URL> urls = ShadowRouteClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    // Only direct members count: for path a/b, a/b/C.class passes, but
                    // a/b/sub/D.class fails because another slash follows the prefix.
                    if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                        // Dropping the last 6 characters removes ".class" and turns slashes into
                        // dots, so a/b/C.class becomes a.b.C.
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                String[] files = new File(url.toURI()).list();
                // list() yields null when the URL is not a readable directory; the empty array
                // then adds nothing.
                for (String n : files == null ? new String[0] : files) {
                    if (n.endsWith(".class")) {
                        names.add(packageName + "." + n.substring(0, n.length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
