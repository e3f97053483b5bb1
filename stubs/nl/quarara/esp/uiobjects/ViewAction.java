// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * Switches the view; the host carries it out.
 */
public class ViewAction extends Action
{
	private static final long serialVersionUID = 1L;
}
