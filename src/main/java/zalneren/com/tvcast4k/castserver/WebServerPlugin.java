/*
 * Extends NanoHTTPD's plugin contract: set up from parameters, check whether a URI can be served
 * under a root, then serve the file.
 */
package zalneren.com.tvcast4k.castserver;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.util.Map;

public interface WebServerPlugin extends fi.iki.elonen.WebServerPlugin {
  void initialize(Map<String, String> parameters);

  boolean canServeUri(String uri, File rootDir);

  NanoHTTPD.Response serveFile(String uri, Map<String, String> headers, NanoHTTPD.IHTTPSession session, File file, String mimeType);
}
