// Test/start stand-in for the app's web hosts: an HTTP proxy on 127.0.0.1 serving stubs/www/<host>/<path>.
package stubserver;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * A proxied {@code GET http://host/path} (or a request inside a {@code CONNECT host:443} tunnel,
 * where TLS ends here with {@code stubs/stub-keystore.p12}) answers with the file
 * {@code stubs/www/<host>/<decoded path>}, or 404. {@link #start()} points the JVM at it through
 * the proxy and trust store system properties; {@link #stop()} makes every connection fail until
 * the next {@link #start()}.
 */
public class StubServer {

    public static final String PASSWORD = "changeit";

    // System properties are shared by every Robolectric sandbox's copy of this class.
    private static final String PORT_PROPERTY = "stubserver.port";
    private static final String DOWN_PROPERTY = "stubserver.down";

    private static StubServer instance;

    private final File stubs;
    private final File root;
    private int port;
    private SSLSocketFactory sslFactory;
    private ServerSocket serverSocket;

    private StubServer() {
        stubs = new File(System.getProperty("stubserver.stubs", "stubs")).getAbsoluteFile();
        root = new File(stubs, "www");
    }

    /** Starts the server once per JVM (or finds the one already running) and sets the JVM's proxy and trust store. */
    public static synchronized StubServer start() {
        System.clearProperty(DOWN_PROPERTY);
        // Retrofit picks its callback thread once per class loader by java.vm.name: on "Dalvik",
        // as on a device, callbacks run on the main looper instead of OkHttp's thread.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StubServer.class.getClassLoader());
        } catch (ClassNotFoundException ignored) {
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (instance == null) {
            String running = System.getProperty(PORT_PROPERTY);
            if (running != null && listening(Integer.parseInt(running))) {
                instance = new StubServer();
                instance.port = Integer.parseInt(running);
            } else {
                try {
                    instance = new StubServer().listen();
                } catch (Exception e) {
                    throw new IllegalStateException("stub server did not start", e);
                }
            }
        }
        try {
            instance.setProperties();
        } catch (Exception e) {
            throw new IllegalStateException("stub trust store did not load", e);
        }
        return instance;
    }

    /** Until the next {@link #start()}, the server closes each connection without an answer, so every request fails. */
    public static synchronized void stop() {
        System.setProperty(DOWN_PROPERTY, "true");
    }

    public int getPort() {
        return port;
    }

    private static boolean listening(int port) {
        Socket probe = new Socket();
        try {
            probe.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                probe.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static KeyStore load(File file) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(file);
        try {
            keyStore.load(in, PASSWORD.toCharArray());
        } finally {
            in.close();
        }
        return keyStore;
    }

    private void setProperties() throws Exception {
        String p = String.valueOf(getPort());
        System.setProperty(PORT_PROPERTY, p);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("javax.net.ssl.trustStore", new File(stubs, "stub-truststore.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The JVM's default SSL context reads the trust store properties once, perhaps before this ran.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(new File(stubs, "stub-truststore.p12")));
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private StubServer listen() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(new File(stubs, "stub-keystore.p12")), PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        sslFactory = context.getSocketFactory();

        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        port = serverSocket.getLocalPort();
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "stubserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    private void acceptLoop() {
        while (true) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        socket.setSoTimeout(30000);
                        if (System.getProperty(DOWN_PROPERTY) == null) {
                            serve(socket);
                        }
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }, "stubserver-connection");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void serve(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return;
        }
        String[] parts = requestLine.split(" ");
        String host = readHeaders(in);
        if (parts.length > 1 && "CONNECT".equalsIgnoreCase(parts[0])) {
            String target = parts[1];
            int colon = target.lastIndexOf(':');
            String tunnelHost = colon < 0 ? target : target.substring(0, colon);
            int tunnelPort = colon < 0 ? 443 : Integer.parseInt(target.substring(colon + 1));
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket tls = (SSLSocket) sslFactory.createSocket(socket, tunnelHost, tunnelPort, true);
            tls.setUseClientMode(false);
            tls.startHandshake();
            InputStream tlsIn = tls.getInputStream();
            String tlsRequest = readLine(tlsIn);
            if (tlsRequest == null || tlsRequest.isEmpty()) {
                return;
            }
            readHeaders(tlsIn);
            // Only one request is answered inside each tunnel before the TLS socket closes,
            // whereas a real HTTPS host can keep the connection open for further requests.
            answer(tls.getOutputStream(), tunnelHost, tlsRequest.split(" "));
            tls.close();
        } else {
            answer(socket.getOutputStream(), host, parts);
        }
    }

    /** Answers a request line's target (absolute URI, or a path on the given host) with the file it names. */
    private void answer(OutputStream rawOut, String host, String[] parts) throws IOException {
        String target = parts.length > 1 ? parts[1] : "/";
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            host = target.substring(scheme + 3, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        if (host != null && host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        // The query string is cut off before the file lookup, so requests that differ only in
        // their query get the same file, where a real host can answer each one differently.
        int query = target.indexOf('?');
        if (query >= 0) {
            target = target.substring(0, query);
        }
        String path = URLDecoder.decode(target.replace("+", "%2B"), "UTF-8");
        File file = host == null ? null : new File(new File(root, host.toLowerCase(Locale.ROOT)), path);
        boolean found = file != null && file.isFile() && !path.contains("..");
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes(StandardCharsets.UTF_8);
        String type = found ? contentType(file.getName()) : "text/plain; charset=utf-8";
        OutputStream out = new BufferedOutputStream(rawOut);
        String head = (found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        // Any method but HEAD, POST included, gets the file's body, and a request body is never
        // read, so nothing a client sends beyond the request line and Host header changes the
        // answer.
        if (!"HEAD".equalsIgnoreCase(parts[0])) {
            out.write(body);
        }
        out.flush();
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    /** Reads header lines up to the blank line; returns the Host header's value, or null. */
    private static String readHeaders(InputStream in) throws IOException {
        String host = null;
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            if (line.regionMatches(true, 0, "Host:", 0, 5)) {
                host = line.substring(5).trim();
            }
        }
        return host;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
