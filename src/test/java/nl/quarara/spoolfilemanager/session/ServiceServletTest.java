/*
 * Starts the web application from src/main/webapp in an embedded Jetty server. Over HTTP, it
 * checks that the service path answers the version as text/xml and that the help index under
 * help/nl is served.
 */
package nl.quarara.spoolfilemanager.session;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class ServiceServletTest
{
	@Test
	public void webAppAnswersVersionAndServesHelp() throws Exception
	{
		// Port 0 lets the system pick a free port. The real port is read from the first connector
		// after start.
		Server server = new Server(0);
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Classes are looked up in the parent loader first, so the webapp uses those already on
		// the test's classpath.
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		try {
			String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
			HttpURLConnection service = (HttpURLConnection) new URL(base + "service").openConnection();
			assertEquals(200, service.getResponseCode());
			assertEquals("text/xml", service.getContentType());
			// The \A delimiter makes next() return the whole body as one token.
			assertEquals("2023.01.000", new Scanner(service.getInputStream()).useDelimiter("\\A").next());
			HttpURLConnection help = (HttpURLConnection) new URL(base + "help/nl/SpoolfileManager/index.html").openConnection();
			assertEquals(200, help.getResponseCode());
		} finally {
			server.stop();
		}
	}
}
