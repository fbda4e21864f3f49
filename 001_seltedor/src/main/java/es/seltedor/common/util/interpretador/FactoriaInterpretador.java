/*
 * Declares two ways to obtain an InterpretadorCertificados: from a certificate filter alone, or
 * from a supplied configuration plus a filter. Failures are reported as InterpretadorException.
 */
package es.seltedor.common.util.interpretador;

import es.seltedor.common.util.interpretador.exception.InterpretadorException;

public interface FactoriaInterpretador {

    public InterpretadorCertificados getInterpretadorCertificados(FiltroCertificados filtroCertificados) throws InterpretadorException;

    public InterpretadorCertificados getInterpretadorCertificados( ConfiguracionInterpretador unaConfiguracion, FiltroCertificados filtroCertificados) throws InterpretadorException;
}
