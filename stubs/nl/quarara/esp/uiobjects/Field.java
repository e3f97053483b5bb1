// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * A text input. Type "upper" keeps its value in upper case.
 */
public class Field extends InputComponent
{
	private static final long serialVersionUID = 1L;

	private String type;
	private int length;
	private int maxLength;

	public Field()
	{
	}

	public Field(String label)
	{
		setLabel(label);
	}

	public Field(String label, String type)
	{
		setLabel(label);
		this.type = type;
	}

	public void setValue(String value)
	{
		super.setValue("upper".equals(type) && value != null ? value.toUpperCase() : value);
	}

	public Field setLength(int length)
	{
		this.length = length;
		return this;
	}

	public Field setMaxLength(int maxLength)
	{
		this.maxLength = maxLength;
		return this;
	}
}
