// Stand-in for Servoy's plugin API: the host hands it in at run time.
package com.servoy.j2db.plugins;

public class PluginException extends Exception {
}
