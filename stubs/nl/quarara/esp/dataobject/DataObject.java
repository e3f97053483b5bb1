// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.dataobject;

import java.util.HashMap;

/**
 * The user's session as the host hands it to actions.
 */
public class DataObject
{
	private final HashMap<String, Object> sessionAttributes = new HashMap<String, Object>();

	public Object getSessionAttribute(String name)
	{
		return sessionAttributes.get(name);
	}

	/** Host: the host stores what the session carries. */
	public void setSessionAttribute(String name, Object value)
	{
		sessionAttributes.put(name, value);
	}
}
