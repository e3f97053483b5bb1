// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * A check box; its value is "true" or "false".
 */
public class CheckBox extends InputComponent
{
	private static final long serialVersionUID = 1L;

	public CheckBox(String label)
	{
		this(label, false);
	}

	public CheckBox(String label, boolean checked)
	{
		setLabel(label);
		setValue(String.valueOf(checked));
	}

	public boolean isChecked()
	{
		return "true".equals(getValue());
	}
}
