// Stand-in example of the Servoy host, not Servoy itself: it loads the client plugin as the host
// does, shows a script method as Servoy Developer does and calls it as a script would.
package com.servoy.j2db.example;

import com.servoy.j2db.plugins.IClientPlugin;
import com.servoy.j2db.plugins.IClientPluginAccess;
import com.servoy.j2db.plugins.IPlugin;
import com.servoy.j2db.scripting.IScriptObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.ServiceLoader;

public class PluginHost {

	/**
	 * Arguments: the script method's name, the value, then the method's other arguments, if any.
	 */
	public static void main(String[] args) throws Exception {
		for (IPlugin found : ServiceLoader.load(IPlugin.class)) {
			IClientPlugin plugin = (IClientPlugin) found;
			// Passes an access object with no methods, where Servoy passes the running client's
			// access.
			plugin.initialize(new IClientPluginAccess() {});
			plugin.load();
			IScriptObject scriptObject = plugin.getScriptObject();
			System.out.println("plugins." + plugin.getName() + "." + args[0] + "(" + String.join(", ", scriptObject.getParameterNames(args[0])) + ")");
			System.out.print(scriptObject.getToolTip(args[0]));
			System.out.print(scriptObject.getSample(args[0]));
			Method method = Arrays.stream(scriptObject.getClass().getMethods())
				.filter(m -> m.getName().equals("js_" + args[0])).findFirst().get();
			// a script's number arrives as a Double; arguments left out arrive as null
			Object[] arguments = new Object[method.getParameterCount()];
			for (int i = 0; i < arguments.length && i + 1 < args.length; i++) {
				arguments[i] = i == 0 ? Double.valueOf(args[1]) : args[i + 1];
			}
			System.out.println(method.invoke(scriptObject, arguments));
			plugin.unload();
		}
	}
}
