/*
 * Servlet that answers GET and POST alike by writing the web application's real root path, the
 * whole system property set on one line, and then each property as a "key ::: value" line.
 */
package WT;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Tst extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// getSession() creates a session when the request has none.
		HttpSession session = request.getSession();  
		ServletContext context = session.getServletContext();
		PrintWriter out = response.getWriter();
		out.println(context.getRealPath("/"));
		out.println("\n"+System.getProperties()+"\n\n");
		Properties prp = System.getProperties();
		Set<Object> st = prp.keySet();
		Iterator<Object> it = st.iterator();
		while(it.hasNext()){
			Object s = it.next();
			// The cast assumes every system property key is a String.
			out.println(s+" ::: "+prp.getProperty((String)s));
		}
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
	
}
