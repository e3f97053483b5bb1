/*
 * Assembles the main menu bar for one user, with the admin flag and license checks deciding which
 * entries appear. getMenuBar fills and returns a new MenuBar rather than the helper instance
 * itself. In order it adds the IFS files action (admin only), the document log, the Queues menu,
 * the admin and reports menus (admin only), the help menu and finally logoff.
 */
package nl.quarara.spoolfilemanager.ui;

import java.util.Properties;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPUserContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ApplicationUpdateAction;
import nl.quarara.esp.uiobjects.LinkAction;
import nl.quarara.esp.uiobjects.LogoffActionWithConfirmation;
import nl.quarara.esp.uiobjects.Menu;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.ViewAction;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.adapters.AboutAdapter;
import nl.quarara.spoolfilemanager.adapters.ApplicationSettingAdapter;
import nl.quarara.spoolfilemanager.adapters.DocumentLogAdapter;
import nl.quarara.spoolfilemanager.adapters.DocumentTypeAdapter;
import nl.quarara.spoolfilemanager.adapters.FileAdapter;
import nl.quarara.spoolfilemanager.adapters.IFSFileAdapter;
import nl.quarara.spoolfilemanager.adapters.JobAdapter;
import nl.quarara.spoolfilemanager.adapters.LetterPaperAdapter;
import nl.quarara.spoolfilemanager.adapters.MailTextAdapter;
import nl.quarara.spoolfilemanager.adapters.OutputQueueAdapter;
import nl.quarara.spoolfilemanager.helpers.SpoolfileManagerLicenseHelper;
import nl.quarara.spoolfilemanager.reporting.ui.DocumentAdapter;
import nl.quarara.spoolfilemanager.reporting.ui.LayOutAdapter;

public class MenuBarHelper extends MenuBar{
	public MenuBar getMenuBar(boolean admin, DataObject sc)throws Exception{
		
		MenuBar menu = new MenuBar();
	
		if(admin){
			menu.addAction(new Action("IFSFiles").setAdapter(IFSFileAdapter.class.getName()).setMethod("show").setIcon("app2folder.png"));
		}

		menu.addAction(new Action("documentlog").setAdapter(DocumentLogAdapter.class.getName()).setMethod("show").setIcon("table.png"));
		
		Menu queuesMenu = new Menu("menu-Queues","text");
		queuesMenu.setIcon("group_gear.png");
		queuesMenu.addMenuItem(new Action("Title.Jobs",JobAdapter.class).setIcon("group_gear.png"));
		queuesMenu.addMenuItem(new Action("outputqueue").setAdapter(OutputQueueAdapter.class.getName()).setMethod("show").setIcon("group_gear.png"));
		menu.addMenu(queuesMenu);
		
		if(admin){
			Menu adminMenu = new Menu("menu-admin","text");
			adminMenu.setIcon("application_edit.png");

			// The external document type screen needs the "PLS" module license, the same check
			// ApplicationSettingsPanel uses for its monitor group.
			if (SpoolfileManagerLicenseHelper.moduleLicensePresent("PLS")) {
				adminMenu.addMenuItem(
						new Action("DocumentType_external")
						.setAdapter(DocumentTypeAdapter.class.getName())
						.setMethod("show")
						.setIcon("application_form.png")
				);
			}
			adminMenu.addMenuItem(new Action("MailText").setAdapter(MailTextAdapter.class.getName()).setMethod("show").setIcon("email_edit.png"));		
			adminMenu.addMenuItem(new Action("LetterPaper").setAdapter(LetterPaperAdapter.class.getName()).setMethod("show").setIcon("email_attach.png"));
			adminMenu.addMenuItem(new Action("properties").setAdapter(ApplicationSettingAdapter.class.getName()).setIcon("cog.png"));
			adminMenu.addMenuItem(new ApplicationUpdateAction().setIcon("application_edit.png"));

			menu.addMenu(adminMenu);
			
			Properties prop = Constants.getProperties();
			// Reports appear whenever an xmlfolder property exists, even an empty one, since only
			// null is tested; TemplateComboBox lists the templates subfolder of this same
			// property.
			if (prop.getProperty("xmlfolder") != null) {
				Menu reportsMenu =new Menu("Label.Reports","text");
				reportsMenu.setIcon("application_edit.png");

				reportsMenu.addMenuItem(new Action("Label.Layouts").setAdapter(LayOutAdapter.class.getName()).setMethod("show").setIcon("group_gear.png"));		
				reportsMenu.addMenuItem(new Action("Label.Documents").setAdapter(DocumentAdapter.class.getName()).setMethod("show").setIcon("email_edit.png"));
				reportsMenu.addMenuItem(new Action("Title.Files",FileAdapter.class,"show").setIcon("database.png"));

				menu.addMenu(reportsMenu);
			}
		}
			
		Menu hlp = new Menu ("help","text");
		hlp.setIcon("information.png");
		
		// The help path embeds the user's locale as text, so a locale rendering as "nl" yields
		// "help/nl/SpoolfileManager/index.html".
		hlp.addMenuItem(new LinkAction("help","help/"+ESPUserContext.getLocale()+"/SpoolfileManager/index.html").setIcon("help.png"));
		hlp.addMenuItem(new ViewAction().setIcon("images.png"));
		hlp.addMenuItem(new Action("about").setAdapter(AboutAdapter.class.getName()).setMethod("about").setIcon("information.png"));
		
		menu.addMenu(hlp);
		
		// The flag is true exactly when the session carries a "SingleSigOn" attribute, whatever
		// its value.
		menu.addAction(new LogoffActionWithConfirmation("logoff",sc.getSessionAttribute("SingleSigOn") !=  null));
		
		return menu;
	}

}
