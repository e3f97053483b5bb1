/*
 * Answers HTTP GET with a fixed literal string and content type text/xml; other HTTP methods fall
 * back to HttpServlet's default handling.
 */
package nl.quarara.spoolfilemanager.session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServiceServlet extends HttpServlet {
	private static final long serialVersionUID = 1864830500662297222L;


	@Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        handleRequest(req, resp, "GET");
    }

    private void handleRequest(HttpServletRequest req, HttpServletResponse resp, String httpMethod) throws ServletException, IOException {
        try {
                        resp.setContentType("text/xml");
                        resp.getOutputStream().print("2023.01.000");
     
        } catch (Exception e) {
                // Any failure while writing the response reaches the container as a
                // ServletException wrapping the cause.
                throw new ServletException(e);
        }
	}
}
