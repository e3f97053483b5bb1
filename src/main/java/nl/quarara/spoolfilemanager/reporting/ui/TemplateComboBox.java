/*
 * A template chooser whose options are a blank entry, the fixed "Template_FIS.html", then the name
 * of every regular file in the templates subfolder of the configured xmlfolder. The folder is read
 * only in the constructor, so files added later appear only in boxes built afterwards.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import java.io.File;
import java.util.Hashtable;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.spoolfilemanager.Constants;

public class TemplateComboBox extends ComboBox
{
   	private static final long serialVersionUID = -4958142378759275855L;
   	private Hashtable applicationSettings;
	
	static final String[] TYPES = new String[]{"AANMAN","REKOVZ","BETSPC","INCSPC","VERREK"};
	
	public TemplateComboBox()
	{
		super(
			"Label.Template"
		);
		setWidth("220");
		setLabelWidth(20);
		addOption("", "");
		addOption("Template_FIS.html", "Template_FIS.html");
		
		try{
				applicationSettings =  Constants.getProperties();
				String folder = (String)applicationSettings.get("xmlfolder");
				folder += "/templates";
				File dir = new File(folder);
				// listFiles returns null when the path is missing or not a directory, for example
				// "null/templates" when xmlfolder is absent; the null check then leaves only the
				// two fixed options.
				File[] files = dir.listFiles();
				
		
				if (files != null) {
					for (int i = 0; i < files.length; i++) {
						if(files[i].isFile()){
							addOption(files[i].getName(), files[i].getName()); 
						}
					}
				}
		}catch(Exception e){
			// Failures while reading settings are printed and swallowed, so construction still
			// succeeds with whatever options were added so far.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Registers an Action whose execute does nothing but return true.
	 */
	public void add()
	{
		Action action=new Action()
		{
			private static final long serialVersionUID = 1L;

			public boolean execute(DataObject dataObject) throws Exception
			{
				return true;
			}
			
		};
		addUIObject(action);
		
	}
	
}
