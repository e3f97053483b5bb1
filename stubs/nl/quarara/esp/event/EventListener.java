// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.event;

import java.io.Serializable;

import nl.quarara.esp.uiobjects.UIObject;

public interface EventListener extends Serializable
{
	void event(UIObject uiObject, String event) throws Exception;
}
