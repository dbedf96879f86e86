/*
 * Starts a SimpleWebServer on loopback over a temp folder that holds two text files. It registers
 * an anonymous plugin for "text/plain" that accepts only URIs starting with "/cast" and answers
 * with its mime type. A request to /cast.txt reaches the plugin, while /other.txt is declined and
 * served as the raw file.
 */
package zalneren.com.tvcast4k.castserver;

import static org.junit.Assert.assertEquals;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

public class WebServerPluginTest {
    @Test
    public void pluginServesTheFilesItAccepts() throws Exception {
        File root = Files.createTempDirectory("www").toFile();
        Files.writeString(new File(root, "cast.txt").toPath(), "plain");
        Files.writeString(new File(root, "other.txt").toPath(), "plain");
        WebServerPlugin plugin = new WebServerPlugin() {
            public void initialize(Map<String, String> parameters) {
            }

            public boolean canServeUri(String uri, File rootDir) {
                return uri.startsWith("/cast");
            }

            public NanoHTTPD.Response serveFile(String uri, Map<String, String> headers, NanoHTTPD.IHTTPSession session, File file, String mimeType) {
                return NanoHTTPD.newFixedLengthResponse("plugin " + mimeType);
            }
        };
        // Port 0 lets the system pick a free port, which getListeningPort reports after start.
        SimpleWebServer server = new SimpleWebServer("127.0.0.1", 0, root, true) {
            {
                registerPluginForMimeType(null, "text/plain", plugin, null);
            }
        };
        server.start();
        String base = "http://127.0.0.1:" + server.getListeningPort();
        assertEquals("plugin text/plain", new String(new URL(base + "/cast.txt").openStream().readAllBytes()));
        // The plugin declines this URI, so the server falls back to returning the file's own
        // contents.
        assertEquals("plain", new String(new URL(base + "/other.txt").openStream().readAllBytes()));
        server.stop();
    }
}
