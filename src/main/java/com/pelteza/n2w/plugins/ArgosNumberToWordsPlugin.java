/*
 * Registers a client plugin, known to scripts as argosNumberToWords, that exposes number-to-words
 * methods. The host hands over client access through initialize. getScriptObject then builds a
 * single MethodProvider from that access on first use and returns the same one on later calls.
 */
package com.pelteza.n2w.plugins;

import com.servoy.j2db.plugins.IClientPlugin;
import com.servoy.j2db.plugins.IClientPluginAccess;
import com.servoy.j2db.plugins.PluginException;
import com.servoy.j2db.preference.PreferencePanel;
import com.servoy.j2db.scripting.IScriptObject;

import java.beans.PropertyChangeEvent;
import java.util.Properties;

import javax.swing.Icon;

public class ArgosNumberToWordsPlugin implements IClientPlugin {
	
	private MethodProvider methodProvider = null;
	private IClientPluginAccess clientPluginAccess = null;
	
	@Override
	public void initialize(IClientPluginAccess app) throws PluginException {
		this.clientPluginAccess = app;	
	}

	@Override
	public PreferencePanel[] getPreferencePanels() {
		return null;
	}

	@Override
	public String getName() {
		return "argosNumberToWords";
	}

	@Override
	public Icon getImage() {
		return null;
	}

	@Override
	public IScriptObject getScriptObject() {
		if(methodProvider == null) {
			methodProvider = new MethodProvider(clientPluginAccess);
		}
		return methodProvider;
	}

	@Override
	public void load() throws PluginException {		
	}

	@Override
	public void unload() throws PluginException {
		// Clearing the cached provider makes the next getScriptObject call after unload create a
		// new one.
		methodProvider = null;
	}

	@Override
	public Properties getProperties() {
		Properties properties = new Properties();
		// A new Properties object is built on each call, holding only the display name.
		properties.put("display_name", "Argos Number To Words");
		return properties;
	}

    public void propertyChange(PropertyChangeEvent evt) {
    }
}
