// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

import java.io.Serializable;

public class Option implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String label;
	private final String value;

	public Option(String label, String value)
	{
		this.label = label;
		this.value = value;
	}

	public String getLabel()
	{
		return label;
	}

	public String getValue()
	{
		return value;
	}

	public String toString()
	{
		return label + "=" + value;
	}
}
