/*
 * Launches stubserver.DownloadHost in its own JVM, serving the given folder on localhost port 443,
 * unless something already listens there. The method is synchronized so callers cannot race, and a
 * shutdown hook destroys the process. The wait polls at most 100 times, 100 ms apart, and returns
 * quietly even if the host never comes up.
 */
package net.talnelin.fontsapp;

import java.io.File;
import java.net.Socket;

/** Starts the download stand-in (stubs/stubserver) once per test run, in a process of its own. */
public final class DownloadHostProcess {

    private DownloadHostProcess() {
    }

    public static synchronized void start(File served) throws Exception {
        served.mkdirs();
        if (listening()) {
            return;
        }
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "stubserver.DownloadHost", served.getPath(), "target/stub-server-key.jks", "changeit", "443")
                .inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(host::destroy));
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
