// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;

/**
 * A choice between options; the value is the chosen option's value.
 */
public class ComboBox extends InputComponent
{
	private static final long serialVersionUID = 1L;

	private final ArrayList<Option> options = new ArrayList<Option>();
	private String width;
	private int labelWidth;
	private String helpId;

	public ComboBox(String label)
	{
		setLabel(label);
	}

	public void addOption(String label, String value)
	{
		addOption(new Option(label, value));
	}

	public void addOption(Option option)
	{
		options.add(option);
	}

	public void clearOptions()
	{
		options.clear();
	}

	public ArrayList<Option> getOptions()
	{
		return options;
	}

	public void setWidth(String width)
	{
		this.width = width;
	}

	public void setLabelWidth(int labelWidth)
	{
		this.labelWidth = labelWidth;
	}

	public void setHelpId(String helpId)
	{
		this.helpId = helpId;
	}

	protected String describe()
	{
		return super.describe() + " options " + options;
	}
}
