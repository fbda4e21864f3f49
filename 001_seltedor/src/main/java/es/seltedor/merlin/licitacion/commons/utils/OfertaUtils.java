/*
 * Provides static linear searches over raw Vectors of offer value objects. They find a lot offer
 * by code, a variant inside a lot, a unit price inside a variant, and the companies whose offers
 * contain a given lot. buscarEmpresasLote reuses buscarOfertaLote with the flag "N". Each search
 * returns the first match, or null when an input is null or nothing matches.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.merlin.licitacion.commons.vo.oferta.OfertaLoteVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.OfertaVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.PrecioUnitarioOfertaVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.VariantesVO;

import java.util.Enumeration;
import java.util.Vector;

public abstract class OfertaUtils
{

    /**
     * Only entries whose getCalificacionPlica is "1" are considered. With lotesNoCalificados "N",
     * any such entry with the matching code is returned; with any other flag its getCalificacion
     * must also be "0". For example, an entry with plica "1", code "L2" and calificacion "1" is
     * found under "N" but skipped otherwise.
     */
    public static OfertaLoteVO buscarOfertaLote(Vector listaLotes, String codigoLote, String lotesNoCalificados)
    {
        OfertaLoteVO aux = null, lote = null;

        if ((codigoLote != null) && (listaLotes != null))
        {
            for (Enumeration e = listaLotes.elements(); e.hasMoreElements();)
            {
                aux = (OfertaLoteVO) e.nextElement();

                if (BasicTypesOperations.equals(aux.getCalificacionPlica(), "1"))
                {
                    if (BasicTypesOperations.equals(lotesNoCalificados, "N")
                        && BasicTypesOperations.equals(codigoLote, aux.getCodigoOferLote()))
                    {
                        lote = aux;
                        break;
                    }
                    else
                    {
                        if (BasicTypesOperations.equals(codigoLote, aux.getCodigoOferLote()) && (aux.getCalificacion() != null)
                            && BasicTypesOperations.equals(aux.getCalificacion(), "0"))
                        {
                            lote = aux;
                            break;
                        }

                    }
                }
            }
        }

        return lote;

    }

    /**
     * Matches codigo against getCodigoVarianteLote, and returns null when the lot has no variant
     * vector.
     */
    public static VariantesVO buscarOfertaVariante(OfertaLoteVO lote, String codigo)
    {
        Vector variantes = null;
        VariantesVO actual = null, variante = null;

        if ((lote != null) && (codigo != null))
        {
            variantes = lote.getVariantes();
            if (variantes == null)
            {
                return null;
            }

            for (Enumeration e = variantes.elements(); e.hasMoreElements();)
            {
                actual = (VariantesVO) e.nextElement();

                if (BasicTypesOperations.equals(codigo, actual.getCodigoVarianteLote()))
                {
                    variante = actual;
                    break;
                }
            }
        }

        return variante;
    }

    /**
     * Matches codigoUnitario against getCodConceptoLote, and returns null when the variant has no
     * price vector.
     */
    public static PrecioUnitarioOfertaVO buscarOfertaVarianteUnitario(VariantesVO variante, String codigoUnitario)
    {
        Vector unitarios = null;
        PrecioUnitarioOfertaVO actual = null, unitario = null;

        if ((variante != null) && (codigoUnitario != null))
        {
            unitarios = variante.getPrecios();
            if (unitarios == null)
            {
                return null;
            }

            for (Enumeration e = unitarios.elements(); e.hasMoreElements();)
            {
                actual = (PrecioUnitarioOfertaVO) e.nextElement();

                if (BasicTypesOperations.equals(codigoUnitario, actual.getCodConceptoLote()))
                {
                    unitario = actual;
                    break;
                }
            }
        }

        return unitario;
    }

    /**
     * Each OfertaVO's lot list is searched with flag "N", so only the plica rule applies.
     */
    public static Vector buscarEmpresasLote(String codLote, Vector empresasLicitacion)
    {
    	Vector empresasLote = new Vector();
    	OfertaVO ofertaEmpresa = null;
    	
    	if ((codLote != null) && (empresasLicitacion !=null)){
    		for (Enumeration e=empresasLicitacion.elements();e.hasMoreElements();){
    			
    			ofertaEmpresa = (OfertaVO) e.nextElement();
    			
    			if (buscarOfertaLote(ofertaEmpresa.getOfertasLote(), codLote, "N") != null)
    				empresasLote.add(ofertaEmpresa);	
    		}
    	}
    	
    	// Returns null rather than an empty Vector when no company matches, so callers must check
    	// for null.
    	if (empresasLote.size() > 0) return empresasLote;
    	else return null;
    }
    

}
