// Stand-in route to the remote ID-card OCR and face-compare service (FaceService names it with full
// https URLs): an HTTPS proxy on a loopback port that accepts CONNECT to that host only, ends TLS
// with a self-signed certificate for it and hands the plain request on to MallServer, which answers
// cardpp/v1/ocridcard and facepp/v3/compare. Any other CONNECT is refused, as the closed port was.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class FaceTunnel {
    static final String HOST = "api-cn.faceplusplus.com";
    private static final String PASS = "changeit";
    private static int port;

    private FaceTunnel() {
    }

    /**
     * Starts once per JVM (after MallServer.start()) and points the JVM at it: https.proxyHost/Port,
     * and a trust store holding its certificate. Call before the application is created, so that
     * the app's HTTP client trusts the certificate.
     */
    public static synchronized void start() {
        try {
            if (port == 0) {
                File store = new File(Files.createTempDirectory("face-tls").toFile(), "face.p12");
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-alias", "face", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                        "-keystore", store.getPath(), "-storepass", PASS, "-keypass", PASS).inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (FileInputStream in = new FileInputStream(store)) {
                    keys.load(in, PASS.toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASS.toCharArray());
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
                daemon(() -> {
                    while (true) {
                        try {
                            Socket client = server.accept();
                            daemon(() -> tunnel(client, tls));
                        } catch (IOException e) {
                            return;
                        }
                    }
                });
                port = server.getLocalPort();
                System.setProperty("javax.net.ssl.trustStore", store.getPath());
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    private static void tunnel(Socket client, SSLContext tls) {
        try (Socket c = client) {
            String head = head(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (!head.startsWith("CONNECT " + HOST + ":443 ")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket plain = (SSLSocket) tls.getSocketFactory().createSocket(c, HOST, 443, false);
            plain.setUseClientMode(false);
            URL backend = new URL(MallServer.start());
            try (Socket mall = new Socket(backend.getHost(), backend.getPort())) {
                Thread up = daemon(() -> pipe(plain, mall));
                pipe(mall, plain);
                up.join(1000);
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /** Reads the proxy request up to its blank line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            head.write(b);
            if (head.toString("ISO-8859-1").endsWith("\r\n\r\n")) break;
        }
        return head.toString("ISO-8859-1");
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            if (to instanceof SSLSocket) to.close();
            else to.shutdownOutput();
        } catch (IOException ignored) {
            // either side closed
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "face-tunnel");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
