/*
 * Describes a plugin's MIME types, their index files, and the plugin for each type.
 */
package zalneren.com.tvcast4k.castserver;

public interface WebServerPluginInfo extends fi.iki.elonen.WebServerPluginInfo {
  String[] getMimeTypes();

  String[] getIndexFilesForMimeType(String mimeType);

  WebServerPlugin getWebServerPlugin(String mimeType);
}
