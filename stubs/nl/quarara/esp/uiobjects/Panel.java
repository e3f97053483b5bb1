// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

public class Panel extends UIObject
{
	private static final long serialVersionUID = 1L;
}
