// Stand-in for the font download hosts (fonts.example, fontstore.example, fonts-host.example, files.example,
// downloads.example, talnelin.com, dl.dropboxusercontent.com), which can't be had here: an HTTPS file server on
// 127.0.0.1:443 that serves the files of one folder by path. stubs/hosts points those names at this machine
// (-Djdk.net.hosts.file) and the build makes its certificate (target/stub-server-key.jks), trusted through
// -Djavax.net.ssl.trustStore. Tests run it in a process of its own (main), outside Robolectric's sandbox.
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the files of one folder over TLS on a loopback port, using the key from a JKS keystore;
 * each request path is resolved under that folder, and anything that is not a regular file gets a
 * 404 with no body.
 */
public final class DownloadHost {

    private DownloadHost() {
    }

    /** Serves FOLDER/PATH for https://HOST/PATH, whatever the host: FOLDER KEYSTORE PASSWORD PORT. */
    public static void main(String[] args) throws Exception {
        File root = new File(args[0]);
        File keyStore = new File(args[1]);
        String password = args[2];
        int port = Integer.parseInt(args[3]);
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            }
            exchange.close();
        });
        server.start();
    }
}
