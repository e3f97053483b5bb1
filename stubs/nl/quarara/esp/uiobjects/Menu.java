// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * A drop-down menu; its items are its children.
 */
public class Menu extends UIObject
{
	private static final long serialVersionUID = 1L;

	private final String type;
	private String icon;

	public Menu(String label, String type)
	{
		setLabel(label);
		this.type = type;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public void addMenuItem(Action action)
	{
		addUIObject(action);
	}
}
