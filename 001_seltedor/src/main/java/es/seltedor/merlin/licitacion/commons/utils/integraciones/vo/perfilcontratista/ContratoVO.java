/*
 * Describes the contract of a case for publication on the bidder profile: title, object, type and
 * subtype identifiers, price as a CosteVO, and two lists of subject codes, one CPV and one CPA.
 * All fields are public and also have accessors.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import es.seltedor.merlin.licitacion.commons.business.entities.cpacodes.CPACodes;
import es.seltedor.merlin.licitacion.commons.business.entities.cpvcodes.CPVCodes;

import java.util.List;

/**
 * Estructura de datos referida al expediente para ser publicada en Perfil de Licitador.
 */
public class ContratoVO 
{
		public String titulo;
		public String objeto;
		public String idTipo;
		public String idSubtipo;
		/**
		 * The field holds the same CosteVO reference passed to setCoste, so later changes to that
		 * object show here.
		 */
		public CosteVO coste; // precio contrato
		public List<CPVCodes> materiasCPV;
		public List<CPACodes> materiasCPA;
		public String getTitulo() {
			return titulo;
		}
		public void setTitulo(String titulo) {
			this.titulo = titulo;
		}
		public String getObjeto() {
			return objeto;
		}
		public void setObjeto(String objeto) {
			this.objeto = objeto;
		}
		public String getIdTipo() {
			return idTipo;
		}
		/**
		 * The setter is named setTipo while the getter is getIdTipo, so bean tools that pair
		 * accessors by name see idTipo as read-only and tipo as write-only.
		 */
		public void setTipo(String tipo) {
			this.idTipo = tipo;
		}
		public String getIdSubtipo() {
			return idSubtipo;
		}
		public void setIdSubtipo(String subtipo) {
			this.idSubtipo = subtipo;
		}
		public CosteVO getCoste() {
			return coste;
		}
		public void setCoste(CosteVO coste) {
			this.coste = coste;
		}
		public List<CPVCodes> getMateriasCPV() {
			return materiasCPV;
		}
		public void setMateriasCPV(List<CPVCodes> materiasCPV) {
			this.materiasCPV = materiasCPV;
		}
		public List<CPACodes> getMateriasCPA() {
			return materiasCPA;
		}
		public void setMateriasCPA(List<CPACodes> materiasCPA) {
			this.materiasCPA = materiasCPA;
		}
		@Override
		public String toString() {
			// titulo is left out, and the rest print in an order unlike the declarations: price,
			// CPA list, CPV list, object, subtype, type.
			StringBuilder builder = new StringBuilder();
			builder.append("(( ContratoVO [");
			builder.append(this.coste);
			builder.append(" // ");
			builder.append(this.materiasCPA);
			builder.append(" // ");
			builder.append(this.materiasCPV);
			builder.append(" // ");
			builder.append(this.objeto);
			builder.append(" // ");
			builder.append(this.idSubtipo);
			builder.append(" // ");
			builder.append(this.idTipo);
			builder.append("] ))");
			return builder.toString();
		}
}
