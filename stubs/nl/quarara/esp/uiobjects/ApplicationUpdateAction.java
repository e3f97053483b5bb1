// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * Updates the application; the host carries it out.
 */
public class ApplicationUpdateAction extends Action
{
	private static final long serialVersionUID = 1L;
}
