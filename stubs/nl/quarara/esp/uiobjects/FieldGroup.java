// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

public class FieldGroup extends UIObject
{
	private static final long serialVersionUID = 1L;

	public FieldGroup(String label)
	{
		setLabel(label);
	}

	public void add(UIObject uiObject)
	{
		addUIObject(uiObject);
	}
}
