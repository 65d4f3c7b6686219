// Stand-in for Servoy's plugin API: the host hands it in at run time.
package com.servoy.j2db.scripting;

public interface IScriptObject {

	String getSample(String methodName);

	String getToolTip(String methodName);

	String[] getParameterNames(String methodName);

	boolean isDeprecated(String methodName);

	Class<?>[] getAllReturnedTypes();
}
