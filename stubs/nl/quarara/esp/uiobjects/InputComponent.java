// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.servlet.ESPSessionContext;

/**
 * An element that holds a value the user can change.
 */
public class InputComponent extends UIObject
{
	private static final long serialVersionUID = 1L;

	private String value = "";

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value == null ? "" : value;
	}

	public void setValueAsString(String value)
	{
		setValue(value);
	}

	/**
	 * Host: the user changed the input. The change listeners run in the order they were added; a
	 * UserErrorMessage from one of them is shown as a Message on the current screen.
	 */
	public void change(String value) throws Exception
	{
		setValue(value);
		try {
			for (EventListener listener : changeListeners)
				listener.event(this, "change");
		} catch (UserErrorMessage e) {
			if (ESPSessionContext.getScreen() != null)
				ESPSessionContext.getScreen().addUIObject(new Message(e.getMessage()));
		}
	}

	protected String describe()
	{
		return " = " + value;
	}
}
