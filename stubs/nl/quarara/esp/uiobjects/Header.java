// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

public class Header extends UIObject
{
	private static final long serialVersionUID = 1L;

	private final String style;

	public Header(String label, String style)
	{
		setLabel(label);
		this.style = style;
	}
}
