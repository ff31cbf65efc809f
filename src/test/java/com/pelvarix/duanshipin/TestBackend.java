package com.pelvarix.duanshipin;

import backend.Server;

/** Starts the backend stand-in once on a free port of this machine and points the app at it. */
public final class TestBackend {
    private static int port;

    private TestBackend() {
    }

    public static synchronized Server server() {
        if (port == 0 || Server.at(port) == null) {
            try {
                port = Server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox (one per SDK and graphics mode) has its own server: point the app at this one.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("qiniu.upload.host", "127.0.0.1:" + port);
        return Server.at(port);
    }
}
