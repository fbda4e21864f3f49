/*
 * Serves a vCard built from the request. GET and POST both go to one handler. It reads the
 * single-valued name and URL parameters and the multi-valued email, organization and phone
 * parameters, then hands them to the shared VCardOperations instance. The generated text is
 * written back as UTF-8 text/x-vcard. If generation throws an exception, or the writer reports
 * errors, the response is a 500 error instead.
 */
package es.seltedor.common.util.vcard;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>Descripci&oacute;n</b> :<br>
 * Genera una vCard a partir de los parámetros recibidos y
 * devuelve su contenido.
 */
public class VCardServlet extends HttpServlet 
{
	// ===================================================		
	// ===================================================
	// EVENTOS
	@Override
	public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException,IOException
	{
		doService(req, resp);
	}
	
	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,IOException
	{
		doService(req, resp);
	}

	// ===================================================		
	// ===================================================
	// PRIVADO
	/** 
	 * Genera la vCard con los parámetros de la petición y la escribe en la respuesta,
	 * o responde con error 500 si no se pudo generar.
	 */
	private void doService(HttpServletRequest req, HttpServletResponse resp) throws ServletException,IOException
	{
		String
		vcardFirstName = req.getParameter("vcardFirstName");
		String
		vcardLastName = req.getParameter("vcardLastName");
		String
		vcardFullName = req.getParameter("vcardFullName");
		
		String[]
		vcardEmailAddresses = req.getParameterValues("vcardEmailAddresses");
		// The organizations come from the parameter named vcardOrgUnits, not one named after
		// organizations.
		String[]
		vcardOrganizationNames = req.getParameterValues("vcardOrgUnits");
		String[]
		vcardHomePhones = req.getParameterValues("vcardHomePhones");
		String[]
		vcardWorkPhones = req.getParameterValues("vcardWorkPhones");
		String[]
		vcardCellPhones = req.getParameterValues("vcardCellPhones");
		
		String
		vcardURL = req.getParameter("vcardURL");
		
		// ====
		boolean ok = true;
		// The buffer is created here and passed in non-null, so generateVCard appends into this
		// same object; a null buffer would be replaced inside that method and its content would
		// not reach this caller.
		StringBuffer buff = new StringBuffer();
		try
		{
			ok = VCardOperations.getInstance().generateVCard
			(vcardFirstName
					, vcardLastName
					, vcardFullName
					, vcardEmailAddresses
					, vcardOrganizationNames
					, vcardHomePhones
					, vcardWorkPhones
					, vcardCellPhones
					, vcardURL		
					, buff
			);
		}
		catch(Exception e)
		{
			// An exception here, such as MalformedURLException for an unparsable vcardURL, is
			// printed to standard error and turned into the 500 response below.
			e.printStackTrace();
			ok = false;
		}
		// ====
		if(ok)
		{
			resp.setContentType("text/x-vcard");
			resp.setCharacterEncoding("UTF-8");
			PrintWriter out  = resp.getWriter();
			// println writes a line separator after the vCard text.
			out.println(buff);
			out.flush();
		}
		else
		{
			resp.sendError(500,"Could not generate VCARD");
		}
	}
	
	// ===================================================
	// ===================================================

}
