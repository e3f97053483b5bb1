/*
 * Edits application settings through a form of field groups: application and libraries, output
 * queue, margins, optional external-delivery monitoring, XML delivery, mail, office download and
 * OnBase. Every input passes through initialize, which preloads it from the ApplicationSettings
 * store under the component's name and saves each change back under that name, so setName must
 * come before initialize. The application combobox decides which library or operation-area fields
 * are shown and required, and the automail checkbox does the same for the mail server fields. The
 * folder validators check typed paths on the file system and report problems as user error
 * messages.
 */
package nl.quarara.spoolfilemanager.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.CheckBox;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.NumberField;
import nl.quarara.esp.uiobjects.Panel;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.uiobjects.UserErrorMessage;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.helpers.SpoolfileManagerLicenseHelper;
import nl.quarara.spoolfilemanager.util.ApplicationSettings;

public class ApplicationSettingsPanel extends Panel
{
	private static final long serialVersionUID = 5454670786488269048L;
	
	/**
	 * Read by initialize for every input, so it has to be assigned before any create method runs,
	 * as the second constructor does first.
	 */
	private ApplicationSettings applicationSettings;

	private ComboBox application;
	
	private Field programLibrary;
	
	private Field dataLibrary;
	
	private Field operationArea;
	
	private Field queueLibrary;
	
	private Field queueName;
	
	public Field folder;
	
	private NumberField leftMargin;
	
	private NumberField topMargin;
	
	@SuppressWarnings("unused")
	private NumberField fontSize;
	
	public Field monitorFolder;
	private Field monitorInterval;
	
	public Field xmlFolder;
	private Field xmlInterval;
	
	
	private CheckBox automail;
	
	private CheckBox mailFromSend;

	private Field mailserver;
	
	private Field mailport;
	
	private CheckBox officeSaveOptions;
	
	public CheckBox onBaseCoupling;
	
	/**
	 * Adapts a plain Map to the settings store: reads turn a stored object into its String form
	 * and keep null as null, and writes put the String back into the caller's map, so the map sees
	 * every edit directly.
	 */
	public ApplicationSettingsPanel(final Map settings) throws Exception
	{
		this("SpoolfileManager",new ApplicationSettings() {
			private static final long serialVersionUID = -7630892858850759557L;

			public String getValue(String key) {
				Object value = settings.get(key);
				return value==null?null:String.valueOf(value);
			}

			public void setValue(String key, String value) {
				settings.put(key,value);
			}
	});
	}
	
	public ApplicationSettingsPanel(String headerLabel, ApplicationSettings applicationSettings) throws Exception
	{
		this.applicationSettings = applicationSettings;
		
		// A null or blank label gives a panel without a header; the Map constructor always passes
		// "SpoolfileManager".
		if(headerLabel != null && headerLabel.trim().length() > 0)
			addUIObject(new Header(
					headerLabel
					,"screen_name"));

		addUIObject(createApplicationFieldGroup());
		addUIObject(createQueueFieldGroup());
		addUIObject(createMarginFieldGroup());
		
		// The monitor group exists only with the "PLS" module license; without it monitorFolder
		// and monitorInterval stay null, which validateMonitorFolder tests for.
		if (SpoolfileManagerLicenseHelper.moduleLicensePresent("PLS")) {
			addUIObject(createMonitorFieldGroup());
		}
		
		addUIObject(createXMLFieldGroup());
		addUIObject(createMailfieldGroup());
		addUIObject(createOfficeDownloadOptions());
		addUIObject(createOnBaseGroup());
	}
	
	private UIObject createOfficeDownloadOptions() {
		FieldGroup officeDownloadGroup = new FieldGroup("officedownload");

		officeSaveOptions = new CheckBox("officedownloadoptions");
		officeSaveOptions.setName("officedownloadoptions");
		officeDownloadGroup.add(officeSaveOptions);
		initialize(officeSaveOptions);
		
		return officeDownloadGroup;
	}

	private FieldGroup createMailfieldGroup() throws Exception
	{
		FieldGroup mailFieldGroup = new FieldGroup("mail");

		mailFromSend = new CheckBox(
				"mailFromSend", true);
		mailFromSend.setName("mailFromSend");
		mailFieldGroup.add(mailFromSend);
		initialize(mailFromSend);
		
		automail = new CheckBox(
				"automail", true);
		automail.setName("automail");
		mailFieldGroup.add(automail);
		initialize(automail);

		mailserver = new Field(
					 "mailserver");
		mailserver.setName("mailserver");
		// In suite mode the server and port fields are created but never added or initialized, so
		// they neither show nor load or save settings; configurateMailFields still sets them,
		// which works because they exist in either case.
		if (!Constants.inSuite()) {
			mailFieldGroup.add(mailserver);
			initialize(mailserver);
		}
		
		mailport = new Field(
			 "mailport"
					,"number");
		mailport.setName("mailport");
		mailport.setLength(5);
		mailport.setMaxLength(5);
		// This default survives only when no non-blank port is stored, since initialize runs
		// afterwards and overwrites it; it reaches the settings only once the user changes the
		// field.
		mailport.setValue("25");
		if (!Constants.inSuite()) {
			mailFieldGroup.add(mailport);
			initialize(mailport);
		}
		
		// Runs once so visibility matches the loaded automail value, then again on each automail
		// change.
		configurateMailFields();
		
		automail.addOnChangeListener(new EventListener()
		{

			private static final long serialVersionUID = 1L;

			public void event(UIObject uiObject, String event) throws Exception
			{
				configurateMailFields();
			}
		});
		
		return mailFieldGroup;
	}
	
	private FieldGroup createOnBaseGroup() throws Exception
	{
		FieldGroup onBaseFieldGroup = new FieldGroup("onbase");

		onBaseCoupling = new CheckBox(
				"onbasecoupling", false);
		onBaseCoupling.setName("onbasecoupling");
		onBaseFieldGroup.add(onBaseCoupling);
		initialize(onBaseCoupling);

		return onBaseFieldGroup;
	}

	

	private FieldGroup createMonitorFieldGroup()
	{
		FieldGroup monitorFieldGroup = new FieldGroup("externaldelivery");

		monitorFolder = new Field(
					"monitorfolder"
				);
		monitorFolder.setName("monitorfolder");
		monitorFolder.setLength(50);
		monitorFolder.setMandatory(false);
		monitorFieldGroup.add(monitorFolder);
		initialize(monitorFolder);
		monitorFolder.addOnChangeListener(new EventListener()
		{
			
			private static final long serialVersionUID = 1L;
			
			public void event(UIObject uiObject, String event) throws Exception
			{
				validateMonitorFolder();
			}
		});

		monitorInterval = new Field(
			 "monitorinterval"
					,"number");
		monitorInterval.setName("monitorinterval");
		// As with the mail port, 60 applies only when no interval is stored.
		monitorInterval.setValue("60");
		monitorInterval.setMandatory(false);
		monitorInterval.setLength(4);
		monitorInterval.setMaxLength(4);
		monitorFieldGroup.add(monitorInterval);
		initialize(monitorInterval);
		return monitorFieldGroup;
	}
	
	private FieldGroup createXMLFieldGroup()
	{
		FieldGroup xmlFieldGroup = new FieldGroup("xmldelivery");

		xmlFolder = new Field(
					"xmlfolder"
				);
		xmlFolder.setName("xmlfolder");
		xmlFolder.setLength(50);
		xmlFolder.setMandatory(false);
		xmlFieldGroup.add(xmlFolder);
		initialize(xmlFolder);
		xmlFolder.addOnChangeListener(new EventListener()
		{
			
			private static final long serialVersionUID = 1L;

			public void event(UIObject uiObject, String event) throws Exception
			{
				validateXMLFolder();
			}
		});

		xmlInterval = new Field(
			 "xmlinterval"
					,"number");
		xmlInterval.setName("xmlinterval");
		xmlInterval.setValue("60");
		xmlInterval.setMandatory(false);
		xmlInterval.setLength(4);
		xmlInterval.setMaxLength(4);
		xmlFieldGroup.add(xmlInterval);
		initialize(xmlInterval);
		
		return xmlFieldGroup;
	}


	private FieldGroup createMarginFieldGroup()
	{
		FieldGroup marginFieldGroup = new FieldGroup(
					"margin");
		
		leftMargin = new NumberField(
						 "leftmargin"
				, 20L, 3);
		leftMargin.setName("leftmargin");
		marginFieldGroup.add(leftMargin);
		initialize(leftMargin);

		topMargin = new NumberField(
					"topmargin"
				, 20L, 3);
		topMargin.setName("topmargin");
		marginFieldGroup.add(topMargin);
		initialize(topMargin);

		return marginFieldGroup;
	}
	
	private FieldGroup createFontFieldGroup()
	{
		FieldGroup fontFieldGroup = new FieldGroup(
						"fontSize");
		
		fontSize = new NumberField(
						"fontSize"
				, 0L,2
		);
		fontSize.setName("fontSize");
		fontFieldGroup.add(fontSize);
		initialize(fontSize);

		return fontFieldGroup;
	}


	private FieldGroup createQueueFieldGroup()
	{
		FieldGroup queFieldGroup = new FieldGroup(
					"outputqueue");

		queueLibrary = new Field(
					"QueueLibrary"
				, "upper");
		queueLibrary.setName("QueueLibrary");
		// The schema name is only a default; a non-blank stored QueueLibrary value replaces it in
		// initialize.
		queueLibrary.setValue(SfmDBConfig.getSchema());
		queueLibrary.setMandatory(true);
		queueLibrary.setLength(10);
		queueLibrary.setMaxLength(10);
		queFieldGroup.add(queueLibrary);
		initialize(queueLibrary);

		queueName = new Field(
					"QueueName"
				, "upper");
		queueName.setName("QueueName");
		queueName.setMandatory(true);
		queueName.setLength(10);
		queueName.setMaxLength(10);
		queFieldGroup.add(queueName);
		initialize(queueName);
	                          
		folder = new Field(
					"folder");
		folder.setName("folder");
		folder.setMandatory(true);
		folder.setLength(50);
		queFieldGroup.add(folder);
		initialize(folder);
		
		return queFieldGroup;

	}

	private FieldGroup createApplicationFieldGroup() throws Exception
	{
		FieldGroup applicationFieldGroup = new FieldGroup(
					"application");

		application = new ComboBox(
					"ServerApplication");
		application.setName("ServerApplication");
		application.addOption("","");
		application.addOption("FIS2000","FIS");
		application.addOption("FMS","FMS");
		application.setWidth("100");
		application.setMandatory(true);
		applicationFieldGroup.add(application);
		initialize(application);

		programLibrary = new Field(
					"ProgramLibrary"
				, "upper");
		programLibrary.setName("ProgramLibrary");
		programLibrary.setMandatory(true);
		programLibrary.setLength(10);
		programLibrary.setMaxLength(10);
		applicationFieldGroup.add(programLibrary);
		initialize(programLibrary);

		dataLibrary = new Field(
					"DataLibrary"
				, "upper");
		dataLibrary.setName("DataLibrary");
		dataLibrary.setMandatory(true);
		dataLibrary.setLength(10);
		dataLibrary.setMaxLength(10);
		applicationFieldGroup.add(dataLibrary);
		initialize(dataLibrary);

		operationArea = new Field(
					"OperationArea"
				, "upper");
		operationArea.setName("OperationArea");
		operationArea.setMandatory(true);
		operationArea.setLength(3);
		operationArea.setMaxLength(3);
		applicationFieldGroup.add(operationArea);
		initialize(operationArea);

		// Runs after the combobox is initialized, so the first layout follows the stored
		// application rather than the empty default.
		configurateApplicationFields();
	
		application.addOnChangeListener(new EventListener()
		{
			
			private static final long serialVersionUID = 1L;
			
			public void event(UIObject uiObject, String event) throws Exception
			{
				configurateApplicationFields();
			}
		});
		
		
		return applicationFieldGroup;
	}
	
	
	public void validateMonitorFolder() throws Exception {
		
		// monitorFolder is null when the license check skipped the group, making validation a
		// no-op.
		if (monitorFolder == null) {
			return;
		}
		
		// remove messages
		Screen screen = ESPSessionContext.getScreen();
		if(screen != null) {
			ArrayList list = screen.getUIObjects(Message.class, false);
			for(int i = 0; i < list.size(); i++) {
				Message o = (Message) list.get(i);
				// Drops earlier messages containing the text fragment shared by both errors thrown
				// below, so repeated validation does not pile up messages.
				if (o.getLabel() != null && o.getLabel().indexOf("older voor externe aanlevering") >= 0) {
					screen.removeUIObject(o, false);
				}
			}
		}

		// validate
        monitorFolder.removeInvalidTag();
		String monFolder = monitorFolder.getValue();
		// An empty path is accepted because the folder is not mandatory.
		if (monFolder == null || monFolder.trim().length() == 0) {
			return;
		}
			
        File monDirectory = new File(monFolder);
        // A path naming an existing regular file passes exists but fails isDirectory and gets the
        // second message; either throw also skips the interval default below.
        if (!monDirectory.exists()) {
        	monitorFolder.setInvalidTag();
        	throw new UserErrorMessage("Folder voor externe aanlevering bestaat niet");
        } else if (!monDirectory.isDirectory()) {
            monitorFolder.setInvalidTag();
        	throw new UserErrorMessage("Folder voor externe aanlevering is geen directory");
        }
		// Only after a valid folder is a blank interval reset to 60.
		if (monitorInterval.getValue() == null || monitorInterval.getValue().trim().length() == 0) {
			monitorInterval.setValue("60");
		}
	}
	
	public void validateXMLFolder() throws Exception {
		
		// Mirrors validateMonitorFolder for the XML folder and interval; it removes messages by
		// the same text fragment, so either validator clears the other's earlier messages.
		if (xmlFolder == null) {
			return;
		}
		
		// remove messages
		Screen screen = ESPSessionContext.getScreen();
		if(screen != null) {
			ArrayList list = screen.getUIObjects(Message.class, false);
			for(int i = 0; i < list.size(); i++) {
				Message o = (Message) list.get(i);
				if (o.getLabel() != null && o.getLabel().indexOf("older voor externe aanlevering") >= 0) {
					screen.removeUIObject(o, false);
				}
			}
		}

		// validate
        xmlFolder.removeInvalidTag();
		String xmlFolderName = xmlFolder.getValue();
		if (xmlFolderName == null || xmlFolderName.trim().length() == 0) {
			return;
		}
			
        File xmlDirectory = new File(xmlFolderName);
        if (!xmlDirectory.exists()) {
        	xmlFolder.setInvalidTag();
        	throw new UserErrorMessage("Folder voor externe aanlevering bestaat niet");
        } else if (!xmlDirectory.isDirectory()) {
            xmlFolder.setInvalidTag();
        	throw new UserErrorMessage("Folder voor externe aanlevering is geen directory");
        }
		if (xmlInterval.getValue() == null || xmlInterval.getValue().trim().length() == 0) {
			xmlInterval.setValue("60");
		}
	}


	public void configurateApplicationFields() throws Exception
	{
		// Everything starts hidden and optional, so switching from FIS to FMS does not leave the
		// library fields required. "FIS" shows and requires program and data library, "FMS" only
		// the operation area, and a blank or other value leaves all three hidden and optional.
		operationArea.setMandatory(false);
		operationArea.setHidden(true);
		programLibrary.setMandatory(false);
		programLibrary.setHidden(true);
		dataLibrary.setMandatory(false);
		dataLibrary.setHidden(true);
		
		if ( application.getValue().equals( "FIS" ) )
		{
			programLibrary.setMandatory(true);
			programLibrary.setHidden(false);
			dataLibrary.setMandatory(true);
			dataLibrary.setHidden(false);
		}
		if ( application.getValue().equals( "FMS" ) )
		{
			operationArea.setMandatory(true);
			operationArea.setHidden(false);
		}
	}

	public void configurateMailFields() throws Exception
	{
		// Checked automail makes server and port visible and required; unchecked hides them and
		// makes them optional.
		mailserver.setMandatory(automail.isChecked());
		mailport.setMandatory(automail.isChecked());
		mailserver.setHidden(!automail.isChecked());
		mailport.setHidden(!automail.isChecked());
	}
	
	private void initialize(InputComponent inputComponent)
	{
		String value = applicationSettings.getValue(inputComponent.getName());
		// A null or whitespace-only stored value leaves the component's preset default in place.
		if(value != null && value.trim().length() > 0)
		{
			inputComponent.setValueAsString(value);
		}

		inputComponent.addOnChangeListener(new EventListener()
		{
			private static final long serialVersionUID = 1L;

			public void event(UIObject object, String event) throws Exception
			{
				// Stores the component's current value as text under its name; this listener is
				// registered before any group-specific listener on the same component.
				applicationSettings.setValue(object.getName(), ((InputComponent)object).getValue());
			}
		});
	}

	/**
	 * Only the monitor folder is checked here; the XML folder is validated through its change
	 * listener.
	 */
	public void validate() throws Exception {
		validateMonitorFolder();
	}	
	
}
