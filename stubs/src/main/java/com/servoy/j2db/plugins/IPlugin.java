// Stand-in for Servoy's plugin API: the host hands it in at run time.
package com.servoy.j2db.plugins;

import java.beans.PropertyChangeListener;

public interface IPlugin extends PropertyChangeListener {
}
