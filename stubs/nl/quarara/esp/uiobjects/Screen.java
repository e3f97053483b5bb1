// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

public class Screen extends Panel
{
	private static final long serialVersionUID = 1L;

	public Screen(String title)
	{
		setLabel(title);
	}
}
