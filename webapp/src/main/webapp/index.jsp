<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="sle" uri="urn:seltedor:tags" %>
<html>
<head>
<title><sle:i18n key="webapp.titulo" locale="es"/></title>
</head>
<body>
<h1><sle:i18n key="webapp.titulo" locale="es"/></h1>
<p><sle:i18n key="webapp.bienvenida" locale="es" arg0="${empty param.nombre ? 'Ana' : param.nombre}"/></p>
<p><sle:i18n key="webapp.charset" locale="es"/> <sle:getParam paramKey="CHARSET" defaultValue="iso-8859-1"/></p>
<sle:loadMetadata propertyId="webapp.email" var="pmd"/>
<p><sle:i18n key="webapp.metadato" locale="es" arg0="${pmd.id}" arg1="${pmd.domain}" arg2="${pmd.mandatory}" arg3="${pmd.maxLength}"/></p>
<p><sle:stringWrapper textLine="Procedimiento<abierto>supersimplificadodecontratacionelectronica" length="9" totalLength="60"/></p>
<p><img alt="QR" src="barcode?barcodeContents=webapp%7C0106%7C00%7C2012-03-03&amp;barcodeFormat=QR"/>
<img alt="Code128" src="barcode?barcodeContents=0106002012&amp;barcodeFormat=Code128&amp;imageWidth=300&amp;imageHeight=80"/></p>
<p><a href="vcard?vcardFirstName=Ana&amp;vcardLastName=Garcia&amp;vcardFullName=Ana%20Garcia&amp;vcardEmailAddresses=ana%40example.org"><sle:i18n key="webapp.vcard" locale="es"/></a></p>
</body>
</html>
