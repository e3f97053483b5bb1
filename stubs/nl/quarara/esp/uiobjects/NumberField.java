// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

public class NumberField extends Field
{
	private static final long serialVersionUID = 1L;

	public NumberField(String label, long value, int length)
	{
		super(label, "number");
		setValue(String.valueOf(value));
		setLength(length);
	}
}
