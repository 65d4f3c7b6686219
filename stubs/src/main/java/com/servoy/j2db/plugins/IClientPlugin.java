// Stand-in for Servoy's plugin API: the host hands it in at run time.
package com.servoy.j2db.plugins;

import com.servoy.j2db.preference.PreferencePanel;
import com.servoy.j2db.scripting.IScriptObject;

import java.util.Properties;

import javax.swing.Icon;

public interface IClientPlugin extends IPlugin {

	void initialize(IClientPluginAccess app) throws PluginException;

	PreferencePanel[] getPreferencePanels();

	String getName();

	Icon getImage();

	IScriptObject getScriptObject();

	void load() throws PluginException;

	void unload() throws PluginException;

	Properties getProperties();
}
