/*
 * Loads the first IPlugin the ServiceLoader finds, as the host does, and checks its name, its
 * display name and the lifetime of its script object, which stays the same while loaded.
 */
package com.pelteza.n2w.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.servoy.j2db.plugins.IClientPlugin;
import com.servoy.j2db.plugins.IPlugin;
import com.servoy.j2db.scripting.IScriptObject;

import java.util.ServiceLoader;

import org.junit.Test;

public class ArgosNumberToWordsPluginTest {

	@Test
	public void hostFindsThePluginAndKeepsItsScriptObjectUntilUnload() throws Exception {
		IClientPlugin plugin = (IClientPlugin) ServiceLoader.load(IPlugin.class).iterator().next();
		assertEquals("argosNumberToWords", plugin.getName());
		assertEquals("Argos Number To Words", plugin.getProperties().get("display_name"));
		plugin.initialize(null);
		plugin.load();
		IScriptObject scriptObject = plugin.getScriptObject();
		assertSame(scriptObject, plugin.getScriptObject());
		plugin.unload();
		// After unload, the next getScriptObject call must return a new instance.
		assertNotSame(scriptObject, plugin.getScriptObject());
	}
}
